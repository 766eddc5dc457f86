/*
 * Lists the products of a VIP detail in a RecyclerView, one item_vip_detail row each, showing
 * title, price and quantity. replaceAll swaps in a new list and redraws, and onBindViewHolder
 * hands the entry at each position to the holder's setData. Rows have no click handling, and
 * BaseViewHolder's setData does nothing; only the private ViewHolder subclass fills views.
 */
package com.zy.zqn.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.zqn.R;
import com.zy.zqn.bean.ProductInfoBean;

import java.util.ArrayList;
import java.util.List;

public class VipDetailsAdapter extends RecyclerView.Adapter<VipDetailsAdapter.BaseViewHolder> {
    private List<ProductInfoBean.ProductList> mDatas = new ArrayList<>();
    private Context mContext;


    public VipDetailsAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Clears before copying, so a null or empty list leaves no rows; notifyDataSetChanged rebinds
     * all visible rows.
     */
    public void replaceAll(List<ProductInfoBean.ProductList> list) {
        mDatas.clear();
        if (list != null && list.size() > 0) {
            mDatas.addAll(list);
        }
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public VipDetailsAdapter.BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_detail, parent, false);
        return new VipDetailsAdapter.ViewHolder(view);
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
        // Ids are positions, not product identifiers.
        return position;
    }


    public class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * No-op default that the ViewHolder subclass overrides.
         */
        void setData(ProductInfoBean.ProductList itemBean, final int position) {
        }
    }


    private class ViewHolder extends BaseViewHolder {

        TextView tvVipName;
        TextView tvVipPrice;
        TextView tvNum;

        public ViewHolder(View itemView) {
            super(itemView);
            // This layout reuses the product ids for name and price, so the VIP-named fields read
            // tv_product_name and tv_product_price.
            tvVipName = itemView.findViewById(R.id.tv_product_name);
            tvVipPrice = itemView.findViewById(R.id.tv_product_price);
            tvNum = itemView.findViewById(R.id.product_num);
        }

        @Override
        void setData(final ProductInfoBean.ProductList itemBean, final int position) {
            if (itemBean != null) {
                tvVipName.setText(itemBean.getProductTitle());
                tvVipPrice.setText(itemBean.getProductPrice());
                // Concatenating with an empty string turns the count into text, so the
                // CharSequence overload of setText is used; a count of 3 shows as "3".
                tvNum.setText(itemBean.getNum()+"");
            }
        }
    }

}
