/*
 * Shows VIP product entries in a RecyclerView, one item_vip row each, with name, level badge,
 * price, two commission lines and a product image. replaceAll swaps in a new list and redraws;
 * onBindViewHolder passes the entry at a position to the holder's setData, which fills the views
 * and sets a click handler that reports position and product id to the registered listener.
 * BaseViewHolder's setData does nothing; only the private ViewHolder subclass fills views.
 */
package com.zy.zqn.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zy.zqn.R;
import com.zy.zqn.application.MZApplication;
import com.zy.zqn.bean.ProductBean;

import java.util.ArrayList;
import java.util.List;

public class VipAdapter extends RecyclerView.Adapter<VipAdapter.BaseViewHolder> {
    private onItemClickListener mOnItemClickListener;
    /**
     * The adapter's own list; replaceAll copies element references into it instead of keeping the
     * caller's list.
     */
    private List<ProductBean.ListDTO> mDatas = new ArrayList<>();
    private Context mContext;

    public interface onItemClickListener {
        void click(int position, Long id);
    }

    public void setOnItemClickListener(onItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    public VipAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * A null or empty list leaves the adapter empty; notifyDataSetChanged rebinds all visible rows
     * either way.
     */
    public void replaceAll(List<ProductBean.ListDTO> list) {
        mDatas.clear();
        if (list != null && list.size() > 0) {
            mDatas.addAll(list);
        }
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public VipAdapter.BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip, parent, false);
        return new VipAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.setData(mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas != null ? mDatas.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they do not stay with a product when the list changes.
        return position;
    }


    public class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * No-op default that the ViewHolder subclass overrides.
         */
        void setData(ProductBean.ListDTO itemBean, final int position) {
        }
    }


    private class ViewHolder extends BaseViewHolder {

        TextView tvVipName;
        TextView tvVipPrice;
        TextView tvVipSpecial1;
        TextView tvVipSpecial2;
        ImageView imgItemVipAsk;
        ImageView imgItemVipLevel;

        public ViewHolder(View itemView) {
            super(itemView);
            tvVipName = itemView.findViewById(R.id.tv_vip_name);
            tvVipPrice = itemView.findViewById(R.id.tv_vip_price);
            tvVipSpecial1 = itemView.findViewById(R.id.tv_vip_special_1);
            tvVipSpecial2 = itemView.findViewById(R.id.tv_vip_special_2);
            imgItemVipAsk = itemView.findViewById(R.id.img_item_vip_ask);
            imgItemVipLevel = itemView.findViewById(R.id.img_item_vip_level);
        }

        @Override
        void setData(final ProductBean.ListDTO itemBean, final int position) {
            if (itemBean != null) {


                tvVipName.setText(itemBean.getProductName());
                // Levels 1 to 7 set an image; any other level clears the badge a recycled holder
                // last had.
                switch (itemBean.getVipLevel()) {
                    case 1:
                        // Level badges load a local mipmap through the application context, while
                        // the product image below uses the adapter's Context.
                        Glide.with(MZApplication.getContext()).load(R.mipmap.icon_v1_bg).into(imgItemVipLevel);
                        break;
                    case 2:
                        Glide.with(MZApplication.getContext()).load(R.mipmap.icon_v2_bg).into(imgItemVipLevel);
                        break;
                    case 3:
                        Glide.with(MZApplication.getContext()).load(R.mipmap.icon_v3_bg).into(imgItemVipLevel);
                        break;
                    case 4:
                        Glide.with(MZApplication.getContext()).load(R.mipmap.icon_v4_bg).into(imgItemVipLevel);
                        break;
                    case 5:
                        Glide.with(MZApplication.getContext()).load(R.mipmap.icon_v5_bg).into(imgItemVipLevel);
                        break;
                    case 6:
                        Glide.with(MZApplication.getContext()).load(R.mipmap.icon_v6_bg).into(imgItemVipLevel);
                        break;
                    case 7:
                        Glide.with(MZApplication.getContext()).load(R.mipmap.icon_v7_bg).into(imgItemVipLevel);
                        break;
                    default:
                        Glide.with(MZApplication.getContext()).clear(imgItemVipLevel);
                        break;
                }
                tvVipPrice.setText(itemBean.getProductPrice());
                // The commission is appended between the fixed label and a percent sign, so a
                // commission of 10 shows as 直推提成10%.
                tvVipSpecial1.setText("直推提成" + itemBean.getCommission() + "%");
                // Same pattern as the line above, e.g. a permanent commission of 5 shows as
                // 永久提成5%.
                tvVipSpecial2.setText("永久提成" + itemBean.getPermanentCommissions() + "%");
                // Shows icon_vip_ask while loading and when the product URL fails.
                Glide.with(mContext)
                        .load(itemBean.getProductUrl())
                        .apply(RequestOptions.placeholderOf(R.mipmap.icon_vip_ask).error(R.mipmap.icon_vip_ask))
                        .into(imgItemVipAsk);
            }
            // The handler is replaced on every bind and captures the bind-time position and entry;
            // a listener must be registered before a row is tapped because it is called directly.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.click(position, itemBean.getId());
                }
            });
        }
    }

}
