/*
 * Shows the user's coupons in three tabs, loaded a page at a time from the server, with
 * pull-to-refresh and pull-to-load-more. A tab tap, a pull gesture or the first setup sets pageNo
 * and status and then calls getData. getData sends the request, and its reply either replaces or
 * extends mData before the list goes to the adapter. pageNo, status and requestNo are shared by
 * the tab handler, the refresh listener and the network callbacks. Tapping an item's action opens
 * either a web page or the cards screen.
 */
package com.zy.zqn.mine.ticket;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.zy.zqn.R;
import com.zy.zqn.application.MZApplication;
import com.zy.zqn.base.BaseActivity;
import com.zy.zqn.bean.TicketsBean;
import com.zy.zqn.mine.cards.CardsActivity;
import com.zy.zqn.network.ConfigurationInformation;
import com.zy.zqn.network.MzRequest;
import com.zy.zqn.network.MzRequestCallback;
import com.zy.zqn.webview.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

public class TicketActivity extends BaseActivity {

    /**
     * Receives the whole accumulated mData list on each successful reply, not just the new page.
     */
    AdapterTicket adpater;
    /**
     * pageNo is 1-based and pageSize is fixed at 10; status starts at 1 so that it matches the
     * first tab, which starts highlighted.
     */
    Integer pageNo = 1, pageSize = 10, status = 1;
    List<TicketsBean.ListBean> mData = new ArrayList<>();
    /**
     * Counts the requests sent, so a callback can tell whether a newer request has replaced its
     * own.
     */
    private int requestNo;

    @BindView(R.id.c_leftimg)
    RelativeLayout cLeftimg;
    @BindView(R.id.c_title)
    TextView cTitle;
    @BindView(R.id.c_right)
    TextView cRight;
    @BindView(R.id.mText1)
    TextView mText1;
    @BindView(R.id.mLine1)
    TextView mLine1;
    @BindView(R.id.mText2)
    TextView mText2;
    @BindView(R.id.mLine2)
    TextView mLine2;
    @BindView(R.id.mText5)
    TextView mText5;
    @BindView(R.id.mLine5)
    TextView mLine5;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.xrefreshview)
    XRefreshView xrefreshview;


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ticket;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        cTitle.setText("我的卡券");
        cRight.setVisibility(View.VISIBLE);
        cRight.setText("使用规则");
        adpater = new AdapterTicket(this);
        // The type tells which action was tapped: 1 opens the H5 cash-out page with the current
        // token in its query string, and 2 opens CardsActivity; any other value does nothing.
        adpater.setCustomOnClickListener(new AdapterMyTicket.ClickListener() {
            @Override
            public void Click(Integer type) {
                if (type == 1) {
                    String url = ConfigurationInformation.getBaseH5Url()+"pages/cashout/cashoutIndex?token=" + MZApplication.getApplication().getToken();
                    startActivity(new Intent(MZApplication.getContext(), WebViewActivity.class).putExtra("url", url));
                } else if (type == 2) {
                    startActivity(new Intent(TicketActivity.this, CardsActivity.class));

                }
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adpater);
        xrefreshview.setPullLoadEnable(true);
        xrefreshview.setPullRefreshEnable(true);
        xrefreshview.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes onSuccess clear the list instead of appending to it.
                pageNo = 1;
                getData();
            }

            @Override
            public void onRefresh(boolean isPullDown) {

            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // pageNo is advanced before the request; if that request fails it is rolled back,
                // so the next load-more asks for the same page again.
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
        // First load: page 1 of status 1.
        getData();

    }

    @OnClick({R.id.c_leftimg, R.id.mText1, R.id.mText2, R.id.mText5})
    public void onViewClicked(View view) {
        // Every tab is reset to grey with its underline hidden first, so only the tapped tab ends
        // up highlighted.
        mText1.setTextColor(getResources().getColor(R.color.color_333333));
        mLine1.setVisibility(View.INVISIBLE);
        mText2.setTextColor(getResources().getColor(R.color.color_333333));
        mLine2.setVisibility(View.INVISIBLE);
        mText5.setTextColor(getResources().getColor(R.color.color_333333));
        mLine5.setVisibility(View.INVISIBLE);
        switch (view.getId()) {
            case R.id.c_leftimg:
                finish();
                break;
            case R.id.mText1:
                mText1.setTextColor(getResources().getColor(R.color.color_ff503D));
                mLine1.setVisibility(View.VISIBLE);
                // Switching tabs restarts at page 1, so items from the previous tab are cleared
                // when the reply arrives.
                pageNo = 1;
                status =1;
                getData();
                break;
            case R.id.mText2:
                mText2.setTextColor(getResources().getColor(R.color.color_ff503D));
                mLine2.setVisibility(View.VISIBLE);
                pageNo = 1;
                status =2;
                getData();
                break;
            case R.id.mText5:
                mText5.setTextColor(getResources().getColor(R.color.color_ff503D));
                mLine5.setVisibility(View.VISIBLE);
                pageNo = 1;
                status =3;
                getData();
                break;
        }
    }

    /**
     * Only the reply to the latest request is applied; a late reply for an earlier tab or page is
     * dropped.
     */
    private void getData() {
        // Example: a load-more on page 2 raises pageNo to 3 and makes this request number 5. If
        // the user then taps a tab, request 6 is sent with pageNo 1. A late reply to request 5
        // then fails the check below and is ignored.
        final int request = ++requestNo;
        MzRequest.api().getUserCouponList(pageSize, pageNo, status).enqueue(new MzRequestCallback<TicketsBean>() {
            @Override
            public void onSuccess(TicketsBean data) {
                // A stale reply is dropped before it touches mData or pageNo.
                if (request != requestNo) return;
                // Page 1 replaces the list; later pages append.
                if (pageNo == 1) mData.clear();
                mData.addAll(data.getList());
                adpater.reloadData(mData);
            }

            @Override
            public void onFinally(boolean isSuccess) {
                super.onFinally(isSuccess);
                // Only the latest request rolls pageNo back, and never below 1. Example: a failed
                // load-more for page 3 returns pageNo to 2, so the next pull asks for page 3
                // again.
                if (!isSuccess && request == requestNo && pageNo > 1) pageNo--;
                // Both indicators are stopped on every outcome, stale or not, because the callback
                // cannot tell which gesture started the request.
                xrefreshview.stopRefresh();
                xrefreshview.stopLoadMore();
            }
        });
    }


}
