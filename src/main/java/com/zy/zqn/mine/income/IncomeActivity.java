/*
 * Lists income records page by page, filtered by a profit type chosen from tabs, with
 * pull-to-refresh and load-more. initViews wires the list, the adapter and the refresh listener,
 * then loads the first page. Tab clicks, refresh and load-more each change pageNo or profitType
 * and then call getData, which is the one place requests are sent. Each request carries a sequence
 * number, so only the newest answer updates mData or rolls back the page. mData is the list the
 * adapter shows, so it is shared between this activity and the adapter.
 */
package com.zy.zqn.mine.income;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.zy.zqn.R;
import com.zy.zqn.base.BaseActivity;
import com.zy.zqn.bean.IncomBean;
import com.zy.zqn.network.MzRequest;
import com.zy.zqn.network.MzRequestCallback;

import java.util.ArrayList;
import java.util.List;

public class IncomeActivity extends BaseActivity {


    @BindView(R.id.layout_title)
    TextView layoutTitle;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.mText1)
    TextView mText1;
    @BindView(R.id.mLine1)
    TextView mLine1;
    @BindView(R.id.mText2)
    TextView mText2;
    @BindView(R.id.mLine2)
    TextView mLine2;
    @BindView(R.id.mText3)
    TextView mText3;
    @BindView(R.id.mLine3)
    TextView mLine3;
    @BindView(R.id.mText4)
    TextView mText4;
    @BindView(R.id.mLine4)
    TextView mLine4;
    @BindView(R.id.mText5)
    TextView mText5;
    @BindView(R.id.mLine5)
    TextView mLine5;
    @BindView(R.id.mText6)
    TextView mText6;
    @BindView(R.id.mLine6)
    TextView mLine6;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.xrefreshview)
    XRefreshView xrefreshview;
    /**
     * Pages start at 1. Page 1 replaces the shown list and any higher page appends to it.
     */
    Integer pageNo = 1;
    Integer pageSize = 10;
    /**
     * Starts at 6, the value the mText1 tab sets, so the first load uses that tab's filter.
     */
    Integer profitType = 6;
    AdapterIncome adpater;
    List<IncomBean.ListBean> mData = new ArrayList<>();
    /**
     * Sequence number of the newest request. Each getData callback compares its own number to it
     * to tell whether a newer request has started since.
     */
    private int requestNo;

    @Override
    public void initViews(Bundle savedInstanceState) {
        layoutTitle.setText("收益记录");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adpater = new AdapterIncome(this);
        mRecyclerView.setAdapter(adpater);
        // Both gestures are enabled: pulling down calls onRefresh, and pulling up at the end calls
        // onLoadMore.
        xrefreshview.setPullLoadEnable(true);
        xrefreshview.setPullRefreshEnable(true);
        xrefreshview.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1, so the answer replaces the list instead of adding to
                // it.
                pageNo = 1;
                getData();
            }

            @Override
            public void onRefresh(boolean isPullDown) {
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // The page number advances before the request and is rolled back if the request
                // fails, so the next load-more asks for the same page again.
                pageNo++;
                getData();
            }

            @Override
            public void onRelease(float direction) {

            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {

            }
        });
        // Loads page 1 with the starting profit type as soon as the views are set up.
        getData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_income;
    }

    @OnClick({R.id.layout_back, R.id.mText1, R.id.mText2, R.id.mText3, R.id.mText4, R.id.mText5, R.id.mText6})
    public void onViewClicked(View view) {
        // finish() does not return here. The styling below still runs for the back button, but
        // none of the switch cases match it.
        if (view.getId() == R.id.layout_back) {
            finish();
        }
        // The three selectable tabs are reset to the normal color with their underline hidden, and
        // the switch then highlights the clicked one.
        mText1.setTextColor(getResources().getColor(R.color.color_333333));
        mLine1.setVisibility(View.INVISIBLE);
        mText5.setTextColor(getResources().getColor(R.color.color_333333));
        mLine5.setVisibility(View.INVISIBLE);
        mText4.setTextColor(getResources().getColor(R.color.color_333333));
        mLine4.setVisibility(View.INVISIBLE);
        switch (view.getId()) {
            case R.id.mText1:
                mText1.setTextColor(getResources().getColor(R.color.color_0180FF));
                mLine1.setVisibility(View.VISIBLE);
                // Each tab sets its own type (mText1 to 6, mText4 to 3, mText5 to 4) and goes back
                // to page 1, so the new type's first page replaces the old list.
                pageNo = 1;
                profitType = 6;
                getData();
                break;
            case R.id.mText4:
                mText4.setTextColor(getResources().getColor(R.color.color_0180FF));
                mLine4.setVisibility(View.VISIBLE);
                pageNo = 1;
                profitType = 3;
                getData();
                break;
            case R.id.mText5:
                mText5.setTextColor(getResources().getColor(R.color.color_0180FF));
                mLine5.setVisibility(View.VISIBLE);
                pageNo = 1;
                profitType = 4;
                getData();
                break;
        }
    }

    /**
     * One request for the current pageNo and profitType. Only the answer of the latest request is
     * shown, so a late answer for another tab or page is dropped.
     */
    private void getData() {
        // Example: one tab tap sends request 5 and a quick second tap sends 6. When answer 5
        // arrives, 5 differs from 6, so it is ignored.
        final int request = ++requestNo;
        MzRequest.api().revenueList(pageNo, pageSize, profitType).enqueue(new MzRequestCallback<IncomBean>() {
            @Override
            public void onSuccess(IncomBean response) {
                if (request != requestNo) return;
                // Page 1 replaces the list and later pages append.
                if (pageNo == 1) {
                    mData.clear();
                }
                // Appends to the activity's list and hands that same list object to the adapter,
                // so the clear above also empties what the adapter shows.
                mData.addAll(response.getList());
                adpater.reloadData(mData);
            }

            @Override
            public void onFinally(boolean isSuccess) {
                super.onFinally(isSuccess);
                // Example: a load-more moves pageNo from 1 to 2, and that request fails while
                // still the newest, so pageNo returns to 1. A failed page 1 is left as it is.
                if (!isSuccess && request == requestNo && pageNo > 1) pageNo--;
                // Both indicators are stopped after every answer, stale or not and success or not,
                // whichever gesture started the request.
                xrefreshview.stopRefresh();
                xrefreshview.stopLoadMore();
            }
        });
    }
}
