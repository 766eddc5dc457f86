/*
 * Shows the repayment plans of one credit card as a list whose first row is a card header and
 * whose other rows are plans. reloadData supplies the card, the plan list and the selected tab,
 * then redraws everything. getItemViewType marks position 0 as the header, so onCreateViewHolder
 * inflates the header layout there and the plan layout elsewhere. onBindViewHolder fills each
 * holder from the card or from the plan at position minus one. Taps on the header tabs and on plan
 * rows go to the ClickListener, which must be set before the user can tap.
 */
package com.zy.zqn.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.zy.zqn.R;
import com.zy.zqn.application.MZApplication;
import com.zy.zqn.bean.BankListBean;
import com.zy.zqn.bean.CardBean;
import com.zy.zqn.tool.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class AdapterPlanList extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Plans behind rows 1 onward; reloadData stores the caller's list itself, and it must not be
     * null because getItemCount reads its size.
     */
    List<BankListBean.ListBean> mBeanList = new ArrayList<>();
    /**
     * Card shown in the header; while it is null the header keeps its layout defaults and gets no
     * tab listeners.
     */
    CardBean.ListBean mData;
    Context mContext;
    /**
     * View type returned for position 0; other positions use the base adapter's type 0, which
     * onCreateViewHolder treats as a plan row.
     */
    public static final int TYPE_HEADER_VIEW = 1;
    /**
     * Selected tab: 1 underlines the left tab and any other value the right one. It is unboxed
     * when compared, so reloadData must not pass null.
     */
    Integer mType = 1;


    public AdapterPlanList(Context context) {
        this.mContext = context;
    }

    /**
     * Receives header tab taps and plan row taps; the listeners call it without a null check, so a
     * tap before setCustomOnClickListener throws.
     */
    private ClickListener clickListener;

    public void setCustomOnClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        /**
         * Called with the current card and the plan of the tapped row.
         */
        void ClickItem(CardBean.ListBean data, BankListBean.ListBean bean);

        /**
         * Called with 1 for the left header tab and 2 for the right one.
         */
        void Click(Integer position);
    }

    /**
     * Replaces all three inputs before notifyDataSetChanged, so every visible row is rebound
     * against the same card, plans and tab.
     */
    public void reloadData(CardBean.ListBean card, List<BankListBean.ListBean> dataBeanList, Integer type) {
        this.mType = type;
        this.mBeanList = dataBeanList;
        this.mData = card;
        notifyDataSetChanged();
    }

    /**
     * Gets only the view types produced by getItemViewType: 1 builds the header, any other value a
     * plan row.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //这里加了一个判断,如果是头部的Type,加载新布局
        if (viewType == TYPE_HEADER_VIEW) {
            //创建一个头部
            View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_bank_plan_list, parent, false);
            return new HeaderViewHolder(headerView);
        }
        // Plan rows are inflated with the application context, while the header above uses the
        // parent's context.
        View view = LayoutInflater.from(MZApplication.getContext()).
                inflate(R.layout.adapter_bank_plan_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header even when the plan list is empty.
        if (position == 0) {
            return TYPE_HEADER_VIEW;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The holder's class, not the position, picks the branch, matching the view types chosen
        // in getItemViewType.
        if (holder instanceof HeaderViewHolder) {
            //头部
            if (mData != null) {
                ((HeaderViewHolder) holder).mBankName.setText(mData.getBankName());
                ((HeaderViewHolder) holder).mBankNum.setText(mData.getCardNo());
                ((HeaderViewHolder) holder).mBankType.setText("信用卡");
                // Glide loads the card icon into mIcon through mContext; the text fields beside it
                // are set directly.
                Glide.with(mContext).load(mData.getIcon()).into(((HeaderViewHolder) holder).mIcon);
                ((HeaderViewHolder) holder).mDays.setText(mData.getEstimatedDueTime() + "天");
                ((HeaderViewHolder) holder).mAmount.setText(mData.getQuota() + "");
                // Shows the underline of the selected tab and hides the other; for example mType 2
                // shows mRightLine and hides mLeftLine.
                if (mType == 1) {
                    ((HeaderViewHolder) holder).mLeftLine.setVisibility(View.VISIBLE);
                    ((HeaderViewHolder) holder).mRightLine.setVisibility(View.GONE);
                } else {
                    ((HeaderViewHolder) holder).mRightLine.setVisibility(View.VISIBLE);
                    ((HeaderViewHolder) holder).mLeftLine.setVisibility(View.GONE);
                }
                ((HeaderViewHolder) holder).mLeftText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports the left tab as 1; the adapter does not change mType itself, so
                        // the underline only moves after the caller calls reloadData.
                        clickListener.Click(1);
                    }
                });
                ((HeaderViewHolder) holder).mRightText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickListener.Click(2);
                    }
                });
            }
        } else {
            //内容

            BankListBean.ListBean subBean = mBeanList.get(position - 1);

            // subBean above is taken at position - 1 because the header occupies position 0, so
            // position 1 shows plan 0. Both the whole plan list and that plan are serialised to
            // JSON and logged at verbose level on every bind of a plan row.
            Log.v("list:", JSONObject.toJSONString(mBeanList));
            Log.v("list:", JSONObject.toJSONString(subBean));

            ((ViewHolder) holder).mAmount.setText("" + subBean.getPlanAmount());
            ((ViewHolder) holder).mRate.setText(subBean.getPlanNumberCompletedStrokes() + "/" + subBean.getPlanTotalNumberPen());
            ((ViewHolder) holder).mStartTime.setText(DateUtils.timeStampToStr(subBean.getStartTime()));
            ((ViewHolder) holder).mEndTime.setText(DateUtils.timeStampToStr(subBean.getEndTime()));


            ((ViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener keeps this row's plan and reads mData when tapped, so it
                    // reports whatever card the last reloadData set.
                    clickListener.ClickItem(mData, subBean);
                }
            });

            // Statuses 0, 2, 4, 6, 8 and 10 are handled; any other value leaves the recycled
            // holder's previous texts, colours and drawables in place. Each handled status sets
            // its own drawables. In the percent lines integer division truncates, e.g. 3 of 7
            // purchases gives 300 / 7 = 42%; a planned total of 0 shows 0%.
            int purchased = subBean.getTotalPlannedPurchases() == 0 ? 0 : subBean.getConsumerCompleted() * 100 / subBean.getTotalPlannedPurchases();
            // Repayment percent is worked out the same way, e.g. 1 of 4 repayments gives 1 * 100 /
            // 4 = 25%.
            int repaid = subBean.getTotalPlannedRepayment() == 0 ? 0 : subBean.getReimbursementComplete() * 100 / subBean.getTotalPlannedRepayment();
            // Statuses 0 and 2 show the computed percents, with colour_666 text and default bars
            // for 0 and colour_6DD400 text and green bars for 2. Status 4 shows both bars at 100%
            // whatever the counts, with the same text colour as status 0. Statuses 6, 8 and 10
            // fill both bars with the progressbar_bg drawable, blank both percent texts and share
            // one text colour.
            if (subBean.getPlanStatus() == 0) {
                //待执行
                ((ViewHolder) holder).mType.setText("待执行");
                ((ViewHolder) holder).mType.setTextColor(mContext.getResources().getColor(R.color.color_666));
                ((ViewHolder) holder).progressBarH.setProgress(purchased);
                ((ViewHolder) holder).progressBarText.setText(purchased + "%");
                ((ViewHolder) holder).progressBarHBack.setProgress(repaid);
                ((ViewHolder) holder).progressBarHBackText.setText(repaid + "%");
                ((ViewHolder) holder).progressBarHBack.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progressbar_bg_default));
                ((ViewHolder) holder).progressBarH.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progressbar_bg_default));
            } else if (subBean.getPlanStatus() == 2) {
                //进行中
                ((ViewHolder) holder).mType.setText("进行中");
                ((ViewHolder) holder).progressBarH.setProgress(purchased);
                ((ViewHolder) holder).progressBarText.setText(purchased + "%");
                ((ViewHolder) holder).progressBarHBack.setProgress(repaid);
                ((ViewHolder) holder).progressBarHBack.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progressbar_bg_green));
                ((ViewHolder) holder).progressBarH.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progressbar_bg_green));
                ((ViewHolder) holder).progressBarHBackText.setText(repaid + "%");
                ((ViewHolder) holder).mType.setTextColor(mContext.getResources().getColor(R.color.color_6DD400));
            } else if (subBean.getPlanStatus() == 4) {
                //已完成
                ((ViewHolder) holder).mType.setText("已完成");
                ((ViewHolder) holder).mType.setTextColor(mContext.getResources().getColor(R.color.color_666));
                ((ViewHolder) holder).progressBarH.setProgress(100);
                ((ViewHolder) holder).progressBarText.setText(100 + "%");
                ((ViewHolder) holder).progressBarHBack.setProgress(100);
                ((ViewHolder) holder).progressBarHBackText.setText(100 + "%");
                ((ViewHolder) holder).progressBarHBack.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progressbar_bg_default));
                ((ViewHolder) holder).progressBarH.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progressbar_bg_default));
            } else if (subBean.getPlanStatus() == 6) {
                //执行失败
                ((ViewHolder) holder).mType.setText("执行失败");
                ((ViewHolder) holder).mType.setTextColor(mContext.getResources().getColor(R.color.color_ff503D));
                ((ViewHolder) holder).progressBarH.setProgress(100);
                ((ViewHolder) holder).progressBarText.setText("");
                ((ViewHolder) holder).progressBarHBack.setProgress(100);
                ((ViewHolder) holder).progressBarHBackText.setText("");
                ((ViewHolder) holder).progressBarHBack.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progressbar_bg));
                ((ViewHolder) holder).progressBarH.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progressbar_bg));
            } else if (subBean.getPlanStatus() == 8) {
                //暂停
                ((ViewHolder) holder).mType.setText("暂停");
                ((ViewHolder) holder).mType.setTextColor(mContext.getResources().getColor(R.color.color_ff503D));
                ((ViewHolder) holder).progressBarH.setProgress(100);
                ((ViewHolder) holder).progressBarText.setText("");
                ((ViewHolder) holder).progressBarHBack.setProgress(100);
                ((ViewHolder) holder).progressBarHBackText.setText("");
                ((ViewHolder) holder).progressBarHBack.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progressbar_bg));
                ((ViewHolder) holder).progressBarH.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progressbar_bg));
            } else if (subBean.getPlanStatus() == 10) {
                //已删除
                ((ViewHolder) holder).mType.setText("已删除");
                ((ViewHolder) holder).mType.setTextColor(mContext.getResources().getColor(R.color.color_ff503D));
                ((ViewHolder) holder).progressBarH.setProgress(100);
                ((ViewHolder) holder).progressBarText.setText("");
                ((ViewHolder) holder).progressBarHBack.setProgress(100);
                ((ViewHolder) holder).progressBarHBackText.setText("");
                ((ViewHolder) holder).progressBarHBack.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progressbar_bg));
                ((ViewHolder) holder).progressBarH.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progressbar_bg));
            }
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty plan list still shows one row.
        return mBeanList.size() + 1;
    }

    /**
     * Holder for a plan row; ButterKnife.bind fills the annotated fields by id when the holder is
     * created, so onBindViewHolder can use them directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mAmount)
        TextView mAmount;
        @BindView(R.id.mRate)
        TextView mRate;
        @BindView(R.id.progress_bar_h)
        ProgressBar progressBarH;
        @BindView(R.id.progress_bar_Text)
        TextView progressBarText;
        @BindView(R.id.progress_bar_h_back)
        ProgressBar progressBarHBack;
        @BindView(R.id.progress_bar_h_back_text)
        TextView progressBarHBackText;
        @BindView(R.id.mStartTime)
        TextView mStartTime;
        @BindView(R.id.mEndTime)
        TextView mEndTime;
        @BindView(R.id.mType)
        TextView mType;


        public ViewHolder(View itemView) {
            super(itemView);
            //view绑定
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Holder for the card header; mLeftLine and mRightLine are the tab underlines switched by
     * mType.
     */
    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mIcon)
        ImageView mIcon;
        @BindView(R.id.mBankName)
        TextView mBankName;
        @BindView(R.id.mBankType)
        TextView mBankType;
        @BindView(R.id.mBankNum)
        TextView mBankNum;
        @BindView(R.id.mDays)
        TextView mDays;
        @BindView(R.id.mAmount)
        TextView mAmount;
        @BindView(R.id.mLeftText)
        TextView mLeftText;
        @BindView(R.id.mLeftLine)
        TextView mLeftLine;
        @BindView(R.id.mRightText)
        TextView mRightText;
        @BindView(R.id.mRightLine)
        TextView mRightLine;


        public HeaderViewHolder(View headerView) {
            super(headerView);
            //view绑定
            ButterKnife.bind(this, headerView);
        }
    }
}
