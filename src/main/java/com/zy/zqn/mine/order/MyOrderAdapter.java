/*
 * Shows each loaded order as a row with its creation time, product name, price and a colored
 * status. The list is the one passed to reloadData, the activity's mMyOrder, so the row count and
 * contents follow that list, and each reloadData redraws every row.
 */
package com.zy.zqn.mine.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.zqn.R;
import com.zy.zqn.bean.MyOrderBean;
import com.zy.zqn.tool.DateUtils;

import java.util.ArrayList;
import java.util.List;

class MyOrderAdapter extends RecyclerView.Adapter<MyOrderAdapter.MyOrderHolder> {
    /**
     * Starts empty so getItemCount returns 0 until reloadData is first called.
     */
    List<MyOrderBean.ListBean> mMyOrder = new ArrayList<>();
    private Integer mType = 1;

    public MyOrderAdapter(Context context) {
        this.context = context;
    }

    public void reloadData(List<MyOrderBean.ListBean> orders) {
        // The adapter keeps the caller's list object rather than a copy. Later addAll calls on the
        // activity's mMyOrder show up here, but the adapter only redraws after
        // notifyDataSetChanged.
        this.mMyOrder = orders;
        notifyDataSetChanged();
    }


    public Context context;

    @NonNull
    @Override
    public MyOrderHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_order_item, parent, false);
        return new MyOrderHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyOrderHolder holder, int position) {
        MyOrderBean.ListBean order = mMyOrder.get(position);

        // Taps on a row reach this listener, which does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        holder.orderTime.setText(DateUtils.timeStampToStrNo(order.getCreateTime()));
        holder.orderTitle.setText(order.getProductName());
        // The amount is appended after a ¥ sign as it comes; for example, an amount of 9.9 shows
        // ¥9.9.
        holder.orderPrice.setText("¥"+order.getOrderAmount());
        //充值状态
       if (order.getOrderStatus()==1){
            holder.orderStatus.setText("成功");
            holder.orderStatus.setTextColor(context.getResources().getColor(R.color.color_6DD400));
        }else if (order.getOrderStatus()==2){
           holder.orderStatus.setText("失败");
           holder.orderStatus.setTextColor(context.getResources().getColor(R.color.color_EF0000));

       }else if (order.getOrderStatus()==0){
           holder.orderStatus.setText("处理中");
           holder.orderStatus.setTextColor(context.getResources().getColor(R.color.color_F09B00));

       }

    }


    @Override
    public int getItemCount() {
        return mMyOrder.size();
    }


    /**
     * Looks up the four text views once per inflated row, so binding does not search the layout
     * again.
     */
    class MyOrderHolder extends RecyclerView.ViewHolder {
        private TextView orderTitle;
        private TextView orderPrice;
        private TextView orderStatus;
        private TextView orderTime;

        public MyOrderHolder(@NonNull View itemView) {
            super(itemView);
             orderTitle = itemView.findViewById(R.id.order_title);
             orderPrice = itemView.findViewById(R.id.order_price);
             orderStatus = itemView.findViewById(R.id.order_status);
             orderTime = itemView.findViewById(R.id.order_time);
        }
    }
}
