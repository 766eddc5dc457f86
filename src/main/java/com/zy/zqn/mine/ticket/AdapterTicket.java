/*
 * Shows the user's tickets with kind, title, amount, validity dates and state. Binding labels each
 * row from useBusinessType 0, 1 or 2, and styles it from status. Status 1 uses the accent colour
 * and shows mUser, 2 and 3 are grey with mUser, and 4 is grey with the tip image and no mUser.
 * Tapping mUser on a status 1 ticket of type 1 or 2 passes that type to the listener. reloadData
 * replaces the list and redraws.
 */
package com.zy.zqn.mine.ticket;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zy.zqn.R;
import com.zy.zqn.application.MZApplication;
import com.zy.zqn.bean.TicketsBean;
import com.zy.zqn.tool.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class AdapterTicket extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Starts empty, so the count is 0 before reloadData.
     */
    List<TicketsBean.ListBean> mBean = new ArrayList<>();
    Context mContext;
    /**
     * Typed with AdapterMyTicket's listener interface, so callers pass that type.
     */
    private AdapterMyTicket.ClickListener clickListener;

    public AdapterTicket(Context context) {
        this.mContext = context;
    }

    public void setCustomOnClickListener(AdapterMyTicket.ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void reloadData(List<TicketsBean.ListBean> tickets) {
        // Stored as given, not copied; passing null would make getItemCount throw.
        this.mBean = tickets;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(MZApplication.getContext())
                .inflate(R.layout.adapter_ticket, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        final ViewHolder mHolder = (ViewHolder) holder;
        final TicketsBean.ListBean subBean = mBean.get(position);


        mHolder.mTitleName.setText(subBean.getTitle());

        // Any other type sets no text, so the label keeps what the recycled holder showed before.
        if (subBean.getUseBusinessType() == 0) {
            mHolder.mTipTextView.setText("通用券");
        } else if (subBean.getUseBusinessType() == 1) {
            mHolder.mTipTextView.setText("收款券");
        } else if (subBean.getUseBusinessType() == 2) {
            mHolder.mTipTextView.setText("还款券");
        }
        mHolder.mMoney.setText(subBean.getAmount() + "");
        mHolder.mTime.setText("有效期" + DateUtils.timestampToTimeDate(subBean.getAccessTime()) + "-" + DateUtils.timestampToTimeDate(subBean.getInvalidTime()));

        // Reset on every bind since holders are reused; only status 4 turns it back on.
        mHolder.mTipImageView.setVisibility(View.GONE);

        // A status outside 1 to 4 changes none of the backgrounds, colours or mUser visibility, so
        // they stay as last bound.
        if (subBean.getStatus() == 1) {
            mHolder.mTipTextView.setBackgroundResource(R.mipmap.ticket_top_bg);
            mHolder.mMoneyType.setTextColor(mContext.getResources().getColor(R.color.color_FF7E70));
            mHolder.mMoney.setTextColor(mContext.getResources().getColor(R.color.color_FF7E70));

            mHolder.mUser.setBackgroundResource(R.mipmap.ticket_bottom_bg);
            mHolder.mUser.setVisibility(View.VISIBLE);
        } else if (subBean.getStatus() == 2 || subBean.getStatus() == 3) {
            mHolder.mTipTextView.setBackgroundResource(R.mipmap.ticket_top_bg_l);
            mHolder.mMoneyType.setTextColor(mContext.getResources().getColor(R.color.color_999));
            mHolder.mMoney.setTextColor(mContext.getResources().getColor(R.color.color_999));

            mHolder.mUser.setBackgroundResource(R.mipmap.ticket_bottom_bg_l);
            mHolder.mUser.setVisibility(View.VISIBLE);
        } else if (subBean.getStatus() == 4) {

            mHolder.mTipImageView.setVisibility(View.VISIBLE);
            mHolder.mTipTextView.setBackgroundResource(R.mipmap.ticket_top_bg_l);
            mHolder.mMoneyType.setTextColor(mContext.getResources().getColor(R.color.color_999));
            mHolder.mMoney.setTextColor(mContext.getResources().getColor(R.color.color_999));

            mHolder.mUser.setVisibility(View.GONE);
        }


        // Status and type are read at tap time. Example: status 1 with type 2 sends Click(2),
        // while type 0 or any other status sends nothing. The value passed is the ticket type, not
        // a position.
        mHolder.mUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (subBean.getStatus() == 1) {
                    if (subBean.getUseBusinessType() == 1) {  //1-收款券
                        clickListener.Click(1);    //0-通用券，1-收款券，2-还款券
                    } else if (subBean.getUseBusinessType() == 2) { //2-还款券
                        clickListener.Click(2);    //0-通用券，1-收款券，2-还款券
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mBean.size();
    }

    /**
     * ButterKnife fills these fields by id when the constructor calls bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTipTextView)
        TextView mTipTextView;
        @BindView(R.id.mTitleName)
        TextView mTitleName;
        @BindView(R.id.mMoneyType)
        TextView mMoneyType;
        @BindView(R.id.mMoney)
        TextView mMoney;
        @BindView(R.id.mTime)
        TextView mTime;
        @BindView(R.id.mUser)
        TextView mUser;
        @BindView(R.id.mTipImageView)
        ImageView mTipImageView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    public interface ClickListener {
        void Click(Integer p);
    }

}
