/*
 * Shows card vouchers in a RecyclerView, one row per entry in mBean. Each row is styled by the
 * voucher's status and labelled by its type. reloadData swaps in a list and redraws every row.
 * onBindViewHolder reads the entry at the row's position and fills a ViewHolder whose views are
 * bound through ButterKnife. Clicks on a row's button or give view go to the ClickListener from
 * setCustomOnClickListener, but only for vouchers with status 0. That listener must be set before
 * such a click, because the handlers call it directly.
 */
package com.zy.zqn.mine.cards;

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
import butterknife.OnClick;

import com.zy.zqn.R;
import com.zy.zqn.application.MZApplication;
import com.zy.zqn.bean.CardVoucherBean;
import com.zy.zqn.tool.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class CardVoucherAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used only to read the price colors from resources.
     */
    Context mContext;
    /**
     * Starts empty, so no rows show before reloadData; after that it is whatever list the caller
     * passed.
     */
    List<CardVoucherBean.ListDTO> mBean = new ArrayList<>();
    private ClickListener clickListener;

    public CardVoucherAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setCustomOnClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so changes the caller makes later show at
     * the next redraw.
     */
    public void reloadData(List<CardVoucherBean.ListDTO> data) {
        this.mBean = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to parent itself.
        View view = LayoutInflater.from(MZApplication.getContext()).inflate(R.layout.item_card_voucher, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        CardVoucherBean.ListDTO bean = this.mBean.get(position);
        viewHolder.tv_card_voucher_name.setText(bean.getUserCardVoucherName());
        // Concatenating with an empty string makes the price a String, so setText never treats it
        // as a resource id.
        viewHolder.tv_card_voucher_price.setText(bean.getUserCardVoucherPrice() + "");
        // Every case sets the visibility of img_invalid, tv_term_of_validity, tv_card_voucher_btn
        // and tv_card_voucher_give, so a recycled row never keeps them from an earlier voucher. A
        // status outside 0 to 3 sets none of them and leaves whatever the recycled row last
        // showed.
        switch (bean.getUserCardVoucherStatus()) {
            // Status 0 shows an activate button and the give view, with a blue price. It is the
            // only status whose clicks reach the listener.
            case 0:
                viewHolder.tv_card_flag.setBackgroundResource(R.mipmap.icon_item_flag);
                viewHolder.img_invalid.setVisibility(View.INVISIBLE);
                viewHolder.tv_term_of_validity.setVisibility(View.INVISIBLE);
                viewHolder.tv_card_voucher_btn.setVisibility(View.VISIBLE);
                viewHolder.tv_card_voucher_give.setVisibility(View.VISIBLE);
                viewHolder.tv_card_voucher_btn.setText("去激活");
                viewHolder.tv_card_voucher_price_unit.setTextColor(mContext.getResources().getColor(R.color.color_0180FF));
                viewHolder.tv_card_voucher_price.setTextColor(mContext.getResources().getColor(R.color.color_0180FF));
                viewHolder.tv_card_voucher_btn.setBackgroundResource(R.mipmap.icon_item_btn);
                break;
            // Status 1 keeps the blue price but hides the give view and labels the button as
            // activated, with another background.
            case 1:
                viewHolder.tv_card_flag.setBackgroundResource(R.mipmap.icon_item_flag);
                viewHolder.img_invalid.setVisibility(View.INVISIBLE);
                viewHolder.tv_term_of_validity.setVisibility(View.INVISIBLE);
                viewHolder.tv_card_voucher_btn.setVisibility(View.VISIBLE);
                viewHolder.tv_card_voucher_give.setVisibility(View.INVISIBLE);
                viewHolder.tv_card_voucher_btn.setText("已激活");
                viewHolder.tv_card_voucher_price_unit.setTextColor(mContext.getResources().getColor(R.color.color_0180FF));
                viewHolder.tv_card_voucher_price.setTextColor(mContext.getResources().getColor(R.color.color_0180FF));
                viewHolder.tv_card_voucher_btn.setBackgroundResource(R.mipmap.black_icon);
                break;
            // Status 2 turns the flag and price gray, shows the validity range and labels the
            // button as used.
            case 2:
                viewHolder.tv_card_flag.setBackgroundResource(R.mipmap.icon_item_flag_gray);
                viewHolder.img_invalid.setVisibility(View.INVISIBLE);
                viewHolder.tv_term_of_validity.setVisibility(View.VISIBLE);
                viewHolder.tv_card_voucher_give.setVisibility(View.INVISIBLE);
                // Start and end are each formatted with the pattern yyyy.MM.dd and joined by a
                // hyphen after the validity label.
                viewHolder.tv_term_of_validity.setText("有效期" + DateUtils.formatDate(bean.getStartTime(), "yyyy.MM.dd") + "-" + DateUtils.formatDate(bean.getEndTime(), "yyyy.MM.dd"));
                viewHolder.tv_card_voucher_btn.setVisibility(View.VISIBLE);
                viewHolder.tv_card_voucher_btn.setText("已使用");
                viewHolder.tv_card_voucher_price_unit.setTextColor(mContext.getResources().getColor(R.color.color_999));
                viewHolder.tv_card_voucher_price.setTextColor(mContext.getResources().getColor(R.color.color_999));
                viewHolder.tv_card_voucher_btn.setBackgroundResource(R.mipmap.icon_item_btn_gray);
                break;
            // Status 3 looks like status 2 plus the invalid image. The button is hidden, so its
            // text and background are left as they were.
            case 3:
                viewHolder.tv_card_flag.setBackgroundResource(R.mipmap.icon_item_flag_gray);
                viewHolder.img_invalid.setVisibility(View.VISIBLE);
                viewHolder.tv_term_of_validity.setVisibility(View.VISIBLE);
                viewHolder.tv_card_voucher_give.setVisibility(View.INVISIBLE);
                viewHolder.tv_term_of_validity.setText("有效期" + DateUtils.formatDate(bean.getStartTime(), "yyyy.MM.dd") + "-" + DateUtils.formatDate(bean.getEndTime(), "yyyy.MM.dd"));
                viewHolder.tv_card_voucher_btn.setVisibility(View.INVISIBLE);
                viewHolder.tv_card_voucher_price_unit.setTextColor(mContext.getResources().getColor(R.color.color_999));
                viewHolder.tv_card_voucher_price.setTextColor(mContext.getResources().getColor(R.color.color_999));
                break;
        }

        // Only the flag's text depends on type. A type outside 1 to 4 keeps the text the recycled
        // row last showed, while the flag background was already set above.
        switch (bean.getUserCardVoucherType()) { //(周卡1，月卡2，季卡3，年卡4)
            case 1:
                viewHolder.tv_card_flag.setText("周卡");
                break;
            case 2:
                viewHolder.tv_card_flag.setText("月卡");
                break;
            case 3:
                viewHolder.tv_card_flag.setText("季卡");
                break;
            case 4:
                viewHolder.tv_card_flag.setText("年卡");
                break;
        }

        // Each bind installs a new listener, replacing the one from the row's previous voucher.
        // The closure captures bean, so the check reads the voucher of this bind, not the current
        // position.
        viewHolder.tv_card_voucher_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks on vouchers with status 1 or 2 are ignored even though the button is
                // visible for them.
                if (bean.getUserCardVoucherStatus() == 0) {
                    clickListener.Click(bean.getUserCardVoucherId());
                }
            }
        });

        viewHolder.tv_card_voucher_give.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getUserCardVoucherStatus() == 0) {
                    clickListener.giveClick(bean.getUserCardVoucherId(), bean.getUserCardVoucherName());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Follows mBean, so the count changes only through reloadData or through the caller
        // editing the list it passed.
        return mBean.size();
    }

    /**
     * CardVoucherAdapter_ViewBinding wires the view with id mButton to this method.
     */
    @OnClick(R.id.mButton)
    public void onViewClicked() {
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_card_flag)
        TextView tv_card_flag;

        @BindView(R.id.tv_card_voucher_name)
        TextView tv_card_voucher_name;

        @BindView(R.id.tv_card_voucher_price)
        TextView tv_card_voucher_price;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding here sets every field before onBindViewHolder first reads it. The returned
            // Unbinder is not kept.
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.img_invalid)
        ImageView img_invalid;

        @BindView(R.id.tv_term_of_validity)
        TextView tv_term_of_validity;

        @BindView(R.id.tv_card_voucher_btn)
        TextView tv_card_voucher_btn;

        @BindView(R.id.tv_card_voucher_price_unit)
        TextView tv_card_voucher_price_unit;

        @BindView(R.id.tv_card_voucher_give)
        TextView tv_card_voucher_give;

    }

    /**
     * Receives clicks for status-0 vouchers: Click from the button with the voucher id, and
     * giveClick from the give view with the id and name.
     */
    public interface ClickListener {
        void Click(int userCardVoucherId);

        void giveClick(int userCardVoucherId, String userCardVoucherName);
    }
}
