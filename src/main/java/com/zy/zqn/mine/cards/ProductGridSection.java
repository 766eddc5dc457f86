/*
 * Supplies one dated group of product transfer records to a sectioned RecyclerView adapter. The
 * header row shows the group's date text. Each item row shows one record's title, a gift label
 * with the friend's mobile number, its time and timeline decorations. Everything is read from the
 * ListBean given to the constructor, so the adapter can rebuild any row from that bean at any
 * time.
 */
package com.zy.zqn.mine.cards;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zy.zqn.R;
import com.zy.zqn.bean.ProductGiveListBean;
import com.zy.zqn.bean.ProductTransferBean;
import com.zy.zqn.tool.DateUtils;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection;

public class ProductGridSection extends StatelessSection
{
    ProductGiveListBean.ListBean mData;

    public ProductGridSection(ProductGiveListBean.ListBean mData)
    {
        // The parent section inflates these two layouts and passes the resulting views to
        // getHeaderViewHolder and getItemViewHolder.
        super(SectionParameters.builder()
                .itemResourceId(R.layout.adapter_vip_give_list)
                .headerResourceId(R.layout.header_vip_give_list)
                .build());

        this.mData = mData;
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view)
    {
        return new HeaderHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder)
    {
        final HeaderHolder headerHolder = (HeaderHolder) holder;
        headerHolder.title.setText(mData.getDateTime());
    }

    @Override
    public int getContentItemsTotal()
    {
        // A null bean or a null inner list counts as an empty section, so no item rows are
        // requested.
        if (mData == null || mData.getListDtoList() == null)
        {
            return 0;
        }
        else
        {
            return mData.getListDtoList().size();
        }
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view)
    {
        return new ItemHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        ItemHolder itemHolder = (ItemHolder) holder;

        ProductTransferBean.ListDTO data = mData.getListDtoList().get(position);

        // Type 0 is labelled as given to a friend and any other type as received from a friend,
        // with the mobile number inside the parentheses.
        if (data.getType() == 0)
        {
            itemHolder.title.setText(data.getTitle());
            itemHolder.title1.setText("(转赠给好友" + data.getMobile() + ")");
        }
        else
        {
            itemHolder.title.setText(data.getTitle());
            itemHolder.title1.setText("(获赠于好友" + data.getMobile() + ")");
        }
        // The record's timestamp is formatted for display by DateUtils.timeStampToStrNoss.
        itemHolder.time.setText(DateUtils.timeStampToStrNoss(data.getDateTime()));

        // With more than one record, ll_view shows on every row and view_line shows only on the
        // last one. For three records, positions 0 and 1 hide the line and position 2 shows it. A
        // single record hides both.
        if (mData.getListDtoList().size() > 1)
        {
            itemHolder.ll_view.setVisibility(View.VISIBLE);
            if (position == mData.getListDtoList().size() - 1)
            {
                itemHolder.view_line.setVisibility(View.VISIBLE);
            }
            else
            {
                itemHolder.view_line.setVisibility(View.GONE);
            }
        }
        else
        {
            itemHolder.ll_view.setVisibility(View.GONE);
            itemHolder.view_line.setVisibility(View.GONE);
        }
    }

    class HeaderHolder extends RecyclerView.ViewHolder
    {
        public TextView title;

        public HeaderHolder(View view)
        {
            super(view);
            title = view.findViewById(R.id.title);
        }
    }

    /**
     * Looks up its child views once when the row is created, so each bind only sets text and
     * visibility.
     */
    class ItemHolder extends RecyclerView.ViewHolder
    {
        public View rootView;
        public TextView title, title1, time;
        private LinearLayout ll_view;
        private View view_line;

        public ItemHolder(View view)
        {
            super(view);
            this.rootView = view;
            this.title = view.findViewById(R.id.title);
            this.title1 = view.findViewById(R.id.title1);
            this.time = view.findViewById(R.id.time);
            this.ll_view = view.findViewById(R.id.ll_view);
            this.view_line = view.findViewById(R.id.view_line);
        }
    }
}
