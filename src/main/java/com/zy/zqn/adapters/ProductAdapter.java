/*
 * Shows a list of product entries in a RecyclerView, one item_product row each, with name,
 * interests text, original price, a recommend badge and a product image loaded through Glide.
 * replaceAll swaps in a new list and redraws every row. onBindViewHolder looks up the entry by
 * position and hands it to the holder's setData, which fills the views and sets a click handler
 * that reports the position and product id to the registered listener. BaseViewHolder's setData
 * does nothing; only the private ViewHolder subclass fills views.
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
import com.zy.zqn.bean.ProductBean;

import java.util.ArrayList;
import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.BaseViewHolder> {
    private ProductAdapter.onItemClickListener mOnItemClickListener;
    /**
     * The adapter's own list: replaceAll copies element references into it, so later changes to
     * the caller's list do not reach the adapter.
     */
    private List<ProductBean.ListDTO> mDatas = new ArrayList<>();
    private Context mContext;

    /**
     * Receives the bind-time adapter position and the product id of the tapped row.
     */
    public interface onItemClickListener {
        void click(int position, Long id);
    }

    public void setOnItemClickListener(ProductAdapter.onItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    public ProductAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Clears first, so a null or empty argument leaves the adapter with no rows;
     * notifyDataSetChanged then rebinds every visible row.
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
    public ProductAdapter.BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product, parent, false);
        return new ProductAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // position indexes mDatas directly, so it must be below getItemCount.
        holder.setData(mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas != null ? mDatas.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so after replaceAll the same id can refer to a different
        // product.
        return position;
    }


    public class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * No-op default; the ViewHolder subclass overrides it to fill the row.
         */
        void setData(ProductBean.ListDTO itemBean, final int position) {
        }
    }


    private class ViewHolder extends BaseViewHolder {

        TextView tvProductName;
        TextView tvProductDetail;
        TextView tvProductPrice;
        ImageView imgItemAsk;
        ImageView imgItemRecommend;

        public ViewHolder(View itemView) {
            super(itemView);
            tvProductName = itemView.findViewById(R.id.tv_product_name);
            tvProductDetail = itemView.findViewById(R.id.tv_product_detail);
            tvProductPrice = itemView.findViewById(R.id.tv_product_price);
            imgItemAsk = itemView.findViewById(R.id.img_item_ask);
            imgItemRecommend = itemView.findViewById(R.id.img_item_recommend);
        }

        @Override
        void setData(final ProductBean.ListDTO itemBean, final int position) {
            if (itemBean != null) {

                tvProductName.setText(itemBean.getProductName());
                tvProductDetail.setText(itemBean.getProductInterests());
                tvProductPrice.setText(itemBean.getProductOriginalPrice());
                // An isRecommended value of 0 shows the badge and any other value, e.g. 1, hides
                // it; both branches set visibility so a recycled row does not keep the badge state
                // of its previous item.
                if (itemBean.getIsRecommended()==0){
                    imgItemRecommend.setVisibility(View.VISIBLE);
                }else {
                    imgItemRecommend.setVisibility(View.GONE);
                }
                // Shows icon_ask while loading and when the URL fails to load; the adapter's
                // Context decides the Glide request lifecycle.
                Glide.with(mContext)
                        .load(itemBean.getProductUrl())
                        .apply(RequestOptions.placeholderOf(R.mipmap.icon_ask).error(R.mipmap.icon_ask))
                        .into(imgItemAsk);
            }
            // Replaces the handler from any earlier bind of this holder; position and itemBean are
            // captured at bind time, and a listener must be registered before a row is tapped
            // because it is called directly.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.click(position, itemBean.getId());
                }
            });
        }
    }

}
