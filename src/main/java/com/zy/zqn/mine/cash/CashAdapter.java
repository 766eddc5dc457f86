/*
 * Shows one of two record lists in a RecyclerView: plans when the type is 1, and cash records for
 * any other type. reloadData swaps in both lists and the type and redraws everything. Each bind
 * writes the time, card, amount and a status label into my_cash_item. It also sets a row click
 * that opens the matching detail screen with the record's id as a string extra.
 */
package com.zy.zqn.mine.cash;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zy.zqn.R;
import com.zy.zqn.bean.MyCashBean;
import com.zy.zqn.bean.MyPlanBean;
import com.zy.zqn.mine.cards.BankPlanDetailActivity;
import com.zy.zqn.tool.DateUtils;

import java.util.ArrayList;
import java.util.List;

class CashAdapter extends RecyclerView.Adapter<CashAdapter.MyCashHolder> {

    public Context context;

    public CashAdapter(Context context) {
        this.context = context;
    }

    /**
     * Both lists start empty, so the adapter shows no rows until reloadData is called.
     */
    List<MyPlanBean.ListBean> mMyPaln = new ArrayList<>();
    List<MyCashBean.ListBean> mMyCash = new ArrayList<>();

    /**
     * mType is an Integer that is compared with 1 by unboxing, so a null type passed to reloadData
     * throws on the next count or bind.
     */
    private Integer mType = 1;

    /**
     * The caller's lists are stored directly rather than copied, so later changes to them appear
     * here only after a notify call.
     */
    public void reloadData(List<MyPlanBean.ListBean> planBeanList, List<MyCashBean.ListBean> cashBeanList, Integer type) {
        mType = type;
        mMyCash = cashBeanList;
        mMyPaln = planBeanList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyCashHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.my_cash_item, viewGroup, false);
        return new MyCashHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyCashHolder myCashHolder, int position) {
        if (mType == 1) {
            MyPlanBean.ListBean subBean = mMyPaln.get(position);
            myCashHolder.mciTime.setText(DateUtils.timeStampToStrNoss(subBean.getCreateTime()));
            myCashHolder.mciCard.setText(subBean.getCardName());
            // Appending "" turns the number into text; passing a bare int to setText would be read
            // as a string resource id.
            myCashHolder.mciNum.setText(subBean.getAmount() + "");
            // Plan status codes map as 0 pending, 2 running, 4 done, 6 failed, 8 paused, 10
            // deleted.
            if (subBean.getStatus() == 0) {
                myCashHolder.mciStatus.setText("待执行");
            } else if (subBean.getStatus() == 2) {
                myCashHolder.mciStatus.setText("进行中");
            } else if (subBean.getStatus() == 4) {
                myCashHolder.mciStatus.setText("已完成");
            } else if (subBean.getStatus() == 6) {
                myCashHolder.mciStatus.setText("执行失败");
            } else if (subBean.getStatus() == 8) {
                myCashHolder.mciStatus.setText("暂停");
            } else if (subBean.getStatus() == 10) {
                myCashHolder.mciStatus.setText("已删除");
            }

            // The listener is replaced on every bind, so a recycled holder opens the plan of its
            // current position.
            myCashHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, BankPlanDetailActivity.class);
                    intent.putExtra("planId", subBean.getPlanId() + "");
                    context.startActivity(intent);
                }
            });

        } else {
            // Any type other than 1 reads from the cash list.
            MyCashBean.ListBean subBean = mMyCash.get(position);
            myCashHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, CashDetailActivity.class);
                    // The "id" key and the string form match what CashDetailActivity reads with
                    // getStringExtra.
                    intent.putExtra("id", subBean.getId() + "");
                    context.startActivity(intent);
                }
            });

            myCashHolder.mciTime.setText(DateUtils.timeStampToStrNoss(subBean.getCreateTime()));
            myCashHolder.mciCard.setText(subBean.getCardNickName());
            myCashHolder.mciNum.setText(subBean.getTransAmt() + "");
            // Cash status 1 is success, 2 is failure and 3 is in progress, the same codes
            // CashDetailActivity branches on.
            if (subBean.getStatus() == 1) {
                myCashHolder.mciStatus.setText("成功");
            } else if (subBean.getStatus() == 2) {
                myCashHolder.mciStatus.setText("失败");
            } else if (subBean.getStatus() == 3) {
                myCashHolder.mciStatus.setText("执行中");
            }

        }
    }

    @Override
    public int getItemCount() {
        // Must select the same list as onBindViewHolder, or get(position) goes out of range.
        if (mType == 1) {
            return mMyPaln.size();
        }
        return mMyCash.size();
    }

    class MyCashHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mci_time)
        TextView mciTime;
        @BindView(R.id.mci_card)
        TextView mciCard;
        @BindView(R.id.mci_num)
        TextView mciNum;
        @BindView(R.id.mci_status)
        TextView mciStatus;


        public MyCashHolder(@NonNull View itemView) {
            super(itemView);
            // Binding in the constructor fills the four fields once per holder; onBindViewHolder
            // only changes their text.
            ButterKnife.bind(this, itemView);

        }
    }


}
