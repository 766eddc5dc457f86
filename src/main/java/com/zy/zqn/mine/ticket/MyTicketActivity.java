/*
 * Lets the user pick one usable ticket for a transaction and returns it to the caller. It reads
 * businessType, an amount and an optional preselected ticket as JSON from the intent. It then
 * loads pages from getUsefulCouponList into mData, which AdapterMyTicket shows directly. Pull to
 * refresh restarts at page 1, and load more asks for the next page. Adapter taps update
 * selectTicket, and either confirm view returns it as JSON under "data".
 */
package com.zy.zqn.mine.ticket;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.andview.refreshview.XRefreshView;
import com.zy.zqn.R;
import com.zy.zqn.base.BaseActivity;
import com.zy.zqn.bean.TicketsBean;
import com.zy.zqn.network.MzRequest;
import com.zy.zqn.network.MzRequestCallback;

import java.util.ArrayList;
import java.util.List;

public class MyTicketActivity extends BaseActivity {


    private RelativeLayout cLeftimg;
    private TextView cTitle;
    private TextView cRight;
    private ImageView cRightimg;
    private LinearLayout llEmpty;
    private LinearLayout llAddBank;
    private XRefreshView xrefreshview;
    private RecyclerView mRecyclerView;
    private LinearLayout llAddBank1;

    AdapterMyTicket adpater;
    private LinearLayout llBankList;


    /**
     * Page of the current request; page 1 means mData is rebuilt from scratch.
     */
    Integer pageNo = 1;
    Integer pageSize = 10;
    Integer businessType = 0;
    float transAmt = 0;
    /**
     * The same list instance the adapter displays, so an adapter position indexes it directly.
     */
    List<TicketsBean.ListBean> mData = new ArrayList<>();
    TicketsBean.ListBean selectTicket;

    @Override
    public void initViews(Bundle savedInstanceState) {
        cLeftimg = findViewById(R.id.c_leftimg);
        cTitle = findViewById(R.id.c_title);
        cRight = findViewById(R.id.c_right);
        cRightimg = findViewById(R.id.c_rightimg);
        llEmpty = findViewById(R.id.ll_empty);
        llAddBank = findViewById(R.id.ll_add_bank);
        xrefreshview = findViewById(R.id.xrefreshview);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        llAddBank1 = findViewById(R.id.ll_add_bank1);
        llBankList = findViewById(R.id.ll_bank_list);
        cTitle.setText("选择卡券");
        // Integer.valueOf throws unless the caller passes "businessType" as a numeric string.
        businessType = Integer.valueOf(getIntent().getStringExtra("businessType"));
        // An empty amount, or a lone "." that is no amount yet, asks with 0, as the plan screen does.
        String amount = getIntent().getStringExtra("amount");
        transAmt = TextUtils.isEmpty(amount) || ".".equals(amount) ? 0 : Float.valueOf(amount);
        // The adapter later finds this ticket's row by comparing ids, so a parsed copy still marks
        // the right row.
        selectTicket = JSON.parseObject(getIntent().getStringExtra("selectTicket"), TicketsBean.ListBean.class);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adpater = new AdapterMyTicket(this);
        adpater.setCustomOnClickListener(new AdapterMyTicket.ClickListener() {
            @Override
            public void Click(Integer position) {
                // position indexes mData because the adapter shows that list; null means the user
                // cleared the selection.
                selectTicket = position == null ? null : mData.get(position);
            }
        });

        mRecyclerView.setAdapter(adpater);


        xrefreshview.setPullLoadEnable(true);
        xrefreshview.setPullRefreshEnable(true);

        xrefreshview.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {

            }

            @Override
            public void onRefresh() {
                // Going back to page 1 makes getData clear mData before asking again.
                pageNo = 1;
                getData();
            }


            @Override
            public void onLoadMore(boolean isSilence) {
                // Raised before the request; onFinally steps it back if this page fails.
                pageNo++;
                getData();
            }

            @Override
            public void onRelease(float direction) {

            }

            @Override
            public void onRefresh(boolean isPullDown) {
            }
        });

        getData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_ticket;
    }

    @OnClick({R.id.c_leftimg, R.id.ll_add_bank, R.id.ll_add_bank1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.c_leftimg:
                finish();
                break;
            case R.id.ll_add_bank:
            case R.id.ll_add_bank1: // 选择添加的优惠券
                Intent intent = new Intent();
                // With nothing selected the result still returns RESULT_OK, but without a "data"
                // extra.
                if (null!=selectTicket){
                    intent.putExtra("data", JSON.toJSONString(selectTicket));
                }
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }


    private void getData() {
        // mData is the list the adapter holds, so clearing it is followed at once by reloadData.
        // That call tells the RecyclerView the rows are gone and also resets the adapter's
        // selected position.
        if (pageNo == 1) {
            mData.clear();
        }
        adpater.reloadData(mData, selectTicket);
        MzRequest.api().getUsefulCouponList(pageNo, pageSize, businessType,transAmt)
                .enqueue(new MzRequestCallback<TicketsBean>() {
                    @Override
                    public void onSuccess(TicketsBean bean) {
                        // Only the first page decides between the list and the empty view; an
                        // empty later page changes neither.
                        if (pageNo == 1) {
                            if (bean.getList().size() > 0) {
                                llBankList.setVisibility(View.VISIBLE);
                                llEmpty.setVisibility(View.GONE);
                            } else {
                                llBankList.setVisibility(View.GONE);
                                llEmpty.setVisibility(View.VISIBLE);

                            }
                        }

                        // Example: a second page of 10 grows mData from 10 to 20 entries, and
                        // reloadData redraws them all.
                        mData.addAll(bean.getList());
                        adpater.reloadData(mData, selectTicket);

                    }

                    @Override
                    public void onFinally(boolean isSuccess) {
                        super.onFinally(isSuccess);
                        // A failed load-more page is asked again on the next load-more.
                        if (!isSuccess && pageNo > 1) pageNo--;
                        // Ends whichever of refresh or load more started this request, on success
                        // or failure.
                        xrefreshview.stopRefresh();
                        xrefreshview.stopLoadMore();
                    }
                });
    }

}
