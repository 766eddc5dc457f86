/*
 * Fills one section of a sectioned RecyclerView with a group of VIP gift transfer records that
 * share a date. The header shows the group's date text, and each item row shows one transfer's
 * amount, its direction and the friend's mobile number. The item count treats a null group or list
 * as zero rows, and item binding reads the same list by position.
 */
package com.zy.zqn.mine.vip;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zy.zqn.R;
import com.zy.zqn.bean.TransferBean;
import com.zy.zqn.bean.VipGiveListBean;
import com.zy.zqn.tool.DateUtils;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection;

public class GridSection extends StatelessSection {

    /**
     * The group shown by this section; it supplies both the header text and the item rows.
     */
    VipGiveListBean.ListBean mData;

    public GridSection(VipGiveListBean.ListBean mData) {
        super(SectionParameters.builder()
                .itemResourceId(R.layout.adapter_vip_give_list)
                .headerResourceId(R.layout.header_vip_give_list)
                .build());
        this.mData = mData;
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new HeaderHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        HeaderHolder headerHolder = (HeaderHolder) holder;
        headerHolder.title.setText(mData.getDateTime());
    }

    @Override
    public int getContentItemsTotal() {
        // A null group or a null record list gives 0, so the section shows no item rows.
        return mData != null && mData.getListDtoList() != null ? mData.getListDtoList().size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ItemHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemHolder itemHolder = (ItemHolder) holder;
        TransferBean.ListDTO record =mData.getListDtoList().get(position);

        // Type 0 is an outgoing gift, shown as a minus amount and "gifted to friend". Any other
        // type is shown as received, with a plus sign.
        if (record.getType() == 0) {
            itemHolder.title.setText("-¥" + record.getAmount());
            itemHolder.title1.setText("(转赠给好友"+record.getMobile()+")");
        } else {
            itemHolder.title.setText("+¥" + record.getAmount());
            itemHolder.title1.setText("(获赠于好友"+record.getMobile()+")");
        }

        // The record's timestamp is converted to a long and formatted by DateUtils.
        itemHolder.time.setText(DateUtils.timeStampToStrNoss(record.getDateTime().longValue()));

        // In groups of more than one record, every row shows ll_view and only the last row shows
        // view_line. Example: with 3 records, positions 0 and 1 hide the line and position 2 shows
        // it. A single record hides both.
        if(mData.getListDtoList().size()>1){
            itemHolder.ll_view.setVisibility(View.VISIBLE);
            if(position == (mData.getListDtoList().size()-1)){
                itemHolder.view_line.setVisibility(View.VISIBLE);
            }else {
                // Both branches are set explicitly because holders are recycled and may still
                // carry the visibility from an earlier row.
                itemHolder.view_line.setVisibility(View.GONE);
            }
        }else {
            itemHolder.ll_view.setVisibility(View.GONE);
            itemHolder.view_line.setVisibility(View.GONE);
        }
    }


    /**
     * Holds the views of one transfer row, looked up once when the holder is created.
     */
    class ItemHolder extends RecyclerView.ViewHolder {

        public View rootView;
        public TextView title,title1;
        public TextView time;
        private LinearLayout ll_view;
        private View view_line;

        public ItemHolder(View itemView) {
            super(itemView);

            this.rootView = itemView;
            this.title = itemView.findViewById(R.id.title);
            this.title1 = itemView.findViewById(R.id.title1);
            this.time = itemView.findViewById(R.id.time);
            this.ll_view = itemView.findViewById(R.id.ll_view);
            this.view_line = itemView.findViewById(R.id.view_line);
        }
    }

    /**
     * Holds the header's title view, which shows the group's date text.
     */
    class HeaderHolder extends RecyclerView.ViewHolder {

        public TextView title;

        public HeaderHolder(View headerView) {
            super(headerView);

            title = headerView.findViewById(R.id.title);
        }
    }
}
