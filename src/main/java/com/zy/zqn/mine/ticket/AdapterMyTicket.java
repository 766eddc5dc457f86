/*
 * Lists tickets the user may pick and marks at most one as selected. reloadData swaps in a list
 * and a preselected ticket. While rows are bound, the row whose id matches that ticket becomes the
 * selected position, and only that row shows its top image. Tapping a row selects it, or clears
 * the selection if it was already selected. The tap then passes the new position, or null, to the
 * ClickListener and redraws every row.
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

public class AdapterMyTicket extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Holds the very list given to reloadData. It starts empty, so the count is 0 before the first
     * load.
     */
    List<TicketsBean.ListBean> mBean = new ArrayList<>();
    Context mContext;
    private ClickListener clickListener;

    /**
     * Adapter position of the selected row, or null. Binding sets it from mSelectTicket, and taps
     * set it directly.
     */
    Integer select;

    public AdapterMyTicket(Context context) {
        this.mContext = context;
    }

    /**
     * Set this before rows can be tapped: every tap calls Click on it.
     */
    public void setCustomOnClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }
    /**
     * Matched to rows by id, not by reference, so it may be a separate object from the list
     * entries.
     */
    TicketsBean.ListBean mSelectTicket;

    /**
     * Replaces the list as given (the list is not copied) and the preselected ticket; the selected
     * position is found again as the rows are bound. A null list makes getItemCount throw, so
     * callers must pass an empty list instead.
     */
    public void reloadData(List<TicketsBean.ListBean> tickets,TicketsBean.ListBean selectTicket) {
        this.mSelectTicket=selectTicket;
        // Dropped because a position from the old list means nothing in the new one. The binding
        // of the row with the matching id sets it again.
        this.select=null;
        this.mBean = tickets;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies
        // layout params.
        View view = LayoutInflater.from(MZApplication.getContext())
                .inflate(R.layout.adapter_my_ticket, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        final ViewHolder mHolder = (ViewHolder) holder;
        final TicketsBean.ListBean subBean = mBean.get(position);

        // The tip text appears above the first row only.
        if(position==0){
            mHolder.mTipTextView.setVisibility(View.VISIBLE);
        }else{
            mHolder.mTipTextView.setVisibility(View.GONE);
        }

        mHolder.mMoney.setText(subBean.getAmount()+"");
        mHolder.mTime.setText("有效期"+DateUtils.timestampToTimeDate(subBean.getAccessTime())+"-"+DateUtils.timestampToTimeDate(subBean.getInvalidTime()));

        mHolder.mMoney.setText(subBean.getAmount()+"");
        mHolder.mTitleName.setText(subBean.getTitle());

        // Hidden first because holders are recycled, and a reused view may still show the mark of
        // a selected row.
        mHolder.mTopImageView.setVisibility(View.GONE);
        // Example: the preselected ticket has id 7 and sits at position 3, so binding row 3 sets
        // select to 3. A matching row that has not been bound yet leaves select unset.
        if(mSelectTicket!=null && mSelectTicket.getId()==subBean.getId()){
            select=position;
        }

        if(select!=null){
            if(select ==position){
                mHolder.mTopImageView.setVisibility(View.VISIBLE);
            }
        }

        // The listener captures this bind's position and subBean. Every tap calls
        // notifyDataSetChanged, so all rows are rebound with fresh captures.
        mHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){

                if(select!=null){
                    // Example: with select at 2, tapping row 2 clears both fields and sends
                    // Click(null), while tapping row 5 sets select to 5 and sends Click(5).
                    // Clearing mSelectTicket keeps the next bind from choosing row 2 again by id.
                    if(position==select){
                        select=null;
                        mSelectTicket=null;
                        clickListener.Click(select);
                        notifyDataSetChanged();
                    }
                    else{
                        select=position;
                        mSelectTicket=subBean;
                        clickListener.Click(select);
                        notifyDataSetChanged();
                    }
                }
                else {
                    select=position;
                    mSelectTicket=subBean;
                    clickListener.Click(select);
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mBean.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTopImageView)
        ImageView mTopImageView;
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

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Receives the newly selected adapter position, or null when the selection was cleared.
     */
    public interface ClickListener {
        void Click(Integer p);
    }

}
