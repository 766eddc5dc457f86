/*
 * Shows the user's product vouchers in a paged, pull-to-refresh list split into three tabs by
 * cardType, lets a voucher be activated through a confirm dialog or handed to ProductGiveActivity,
 * and opens a record screen. Every load goes through getData, which reads the shared pageNo,
 * pageSize and cardType, appends the server's page to mData and redraws the adapter from it.
 * Switching tab, pulling down, a successful activation and a RESULT_OK from the give screen all
 * set pageNo to 1 before calling getData, so the list is rebuilt from the first page, while
 * loading more raises pageNo instead. requestNo tags each call so that replies to older calls are
 * ignored.
 */
package com.zy.zqn.mine.cards;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.zy.zqn.R;
import com.zy.zqn.base.BaseActivity;
import com.zy.zqn.bean.CardVoucherBean;
import com.zy.zqn.network.MzRequest;
import com.zy.zqn.network.MzRequestCallback;
import com.zy.zqn.tool.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CardsVoucherActivity extends BaseActivity {

    /**
     * Holds every row loaded so far for the current tab; getData clears it only when pageNo is 1,
     * appends each page to it, and the adapter is always reloaded from this same list.
     */
    List<CardVoucherBean.ListDTO> mData = new ArrayList<>();
    CardVoucherAdapter adpater;

    /**
     * Page index sent to getCardVoucher, starting at 1; onLoadMore raises it before asking, and
     * onFinally lowers it again when that request fails, which never takes it below 1.
     */
    Integer pageNo = 1;
    Integer pageSize = 10;
    /**
     * Raised once per getData call and never reset; example: a tab switch makes call 5 while page
     * 2 (call 4) is still in flight, so call 4's onSuccess returns early and its onFinally leaves
     * pageNo alone.
     */
    private int requestNo;

    /**
     * Tab sent as the voucher filter: 0 unused, 1 used, 2 expired, matching the tab labels and the
     * empty-list texts; a tap on the tab already selected does nothing.
     */
    Integer cardType = 0;

    @BindView(R.id.c_leftimg)
    RelativeLayout cLeftimg;
    @BindView(R.id.c_title)
    TextView cTitle;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.xrefreshview)
    XRefreshView xrefreshview;
    @BindView(R.id.tv_un_use)
    TextView tv_un_use;//未使用
    @BindView(R.id.tv_already_use)
    TextView tv_already_use;//已使用
    @BindView(R.id.tv_invalid)
    TextView tv_invalid;//已失效

    @BindView(R.id.view_un_use)
    View view_un_use;

    @BindView(R.id.view_already_use)
    View view_already_use;

    @BindView(R.id.view_invalid)
    View view_invalid;

    @BindView(R.id.mBankNone)
    TextView mBankNone;

    @BindView(R.id.mBankNoneLL)
    LinearLayout mBankNoneLL;

    @BindView(R.id.c_right)
    TextView c_right;

    /**
     * This is never assigned here, so showActivateDialog always builds a new dialog.
     */
    AlertDialog.Builder alertBuilder;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls return it; the list is not reloaded here.
        setIntent(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        cTitle.setText("我的商品");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        adpater = new CardVoucherAdapter(this);
        // Click opens the activation dialog for a voucher id; giveClick passes the id and name to
        // ProductGiveActivity with request code 0, which onActivityResult matches to reload page 1
        // on RESULT_OK.
        adpater.setCustomOnClickListener(new CardVoucherAdapter.ClickListener() {
            @Override
            public void Click(int userCardVoucherId) {
                showActivateDialog(userCardVoucherId);
            }

            @Override
            public void giveClick(int id,String name) {
                Intent intent = new Intent();
                intent.putExtra("id", id);
                intent.putExtra("name", name);
                intent.setClass(CardsVoucherActivity.this, ProductGiveActivity.class);
                startActivityForResult(intent,0);
            }
        });
        mRecyclerView.setAdapter(adpater);
        //设置上拉加载更多是否可用
        xrefreshview.setPullLoadEnable(true);
        // Clears any running indicator before the first load starts.
        xrefreshview.stopRefresh();
        xrefreshview.stopLoadMore();
        xrefreshview.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // Page 1 makes getData clear mData, so the refreshed list replaces the old rows
                // instead of adding to them.
                pageNo = 1;
                getData();
            }

            @Override
            public void onRefresh(boolean isPullDown) {

            }

            @Override
            public void onLoadMore(boolean isSilence) {
                //加载更多 (a failed page is rolled back in getData and asked again)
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
        pageNo = 1;
        getData();
    }

    /**
     * Greys all three tab labels and hides their markers; each tab case then colours and shows
     * only its own pair, so only one tab looks selected.
     */
    private void setDefault() {
        tv_un_use.setTextColor(getResources().getColor(R.color.color_999));
        view_un_use.setVisibility(View.INVISIBLE);

        tv_already_use.setTextColor(getResources().getColor(R.color.color_999));
        view_already_use.setVisibility(View.INVISIBLE);

        tv_invalid.setTextColor(getResources().getColor(R.color.color_999));
        view_invalid.setVisibility(View.INVISIBLE);
    }

    @OnClick({R.id.c_leftimg, R.id.ll_un_use, R.id.ll_already_use, R.id.ll_invalid, R.id.c_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.c_leftimg:
                finish();
                break;
            case R.id.c_right://领取记录
                startActivity(new Intent(this, PoductGiveListActivity.class));
                break;
            // Each tab case restyles the tabs, sets cardType, goes back to page 1, stops both
            // indicators, empties the adapter so the old tab's rows go at once, shows the loading
            // view that onFinally dismisses, then loads.
            case R.id.ll_un_use:
                if (cardType != 0) {
                    setDefault();
                    tv_un_use.setTextColor(getResources().getColor(R.color.color_0180FF));
                    view_un_use.setVisibility(View.VISIBLE);
                    cardType = 0;
                    pageNo = 1;
                    xrefreshview.stopRefresh();
                    xrefreshview.stopLoadMore();
                    adpater.reloadData(new ArrayList<CardVoucherBean.ListDTO>());
                    ToastUtil.showLoadingView(this);
                    getData();
                }
                break;
            case R.id.ll_already_use:
                if (cardType != 1) {
                    setDefault();
                    tv_already_use.setTextColor(getResources().getColor(R.color.color_0180FF));
                    view_already_use.setVisibility(View.VISIBLE);
                    cardType = 1;
                    pageNo = 1;
                    xrefreshview.stopRefresh();
                    xrefreshview.stopLoadMore();
                    adpater.reloadData(new ArrayList<CardVoucherBean.ListDTO>());
                    ToastUtil.showLoadingView(this);
                    getData();
                }
                break;
            case R.id.ll_invalid:
                if (cardType != 2) {
                    setDefault();
                    tv_invalid.setTextColor(getResources().getColor(R.color.color_0180FF));
                    view_invalid.setVisibility(View.VISIBLE);
                    cardType = 2;
                    pageNo = 1;
                    xrefreshview.stopRefresh();
                    xrefreshview.stopLoadMore();
                    adpater.reloadData(new ArrayList<CardVoucherBean.ListDTO>());
                    ToastUtil.showLoadingView(this);
                    getData();
                }
                break;

        }
    }

    private void getData() {
        // Page 1 empties mData and the adapter before the reply, so a new tab or a refresh never
        // shows stale rows; later pages keep what is there and append.
        if (pageNo == 1) {
            mData.clear();
        }
        adpater.reloadData(mData);
        // Only the answer to the latest request is shown, so a late page of another tab or an
        // earlier refresh is dropped.
        final int request = ++requestNo;
        MzRequest.api().getCardVoucher(pageNo, pageSize, cardType).enqueue(new MzRequestCallback<CardVoucherBean>() {
            @Override
            public void onSuccess(CardVoucherBean bean) {
                if (request != requestNo) return;
                // Example: pages of 10 and then 4 items leave 14 rows in mData.
                mData.addAll(bean.getList());
                // Only an empty total shows the empty view with the text for the current tab; an
                // empty later page leaves the rows already loaded on screen.
                if (mData.size() == 0) {
                    if (mBankNoneLL != null) {
                        mBankNoneLL.setVisibility(View.VISIBLE);
                    }
                    xrefreshview.setVisibility(View.GONE);
                    if (cardType == 0) {
                        mBankNone.setText("没有未使用的商品券哦");
                    } else if (cardType == 1) {
                        mBankNone.setText("没有已使用的商品券哦");
                    } else if (cardType == 2) {
                        mBankNone.setText("没有已失效的商品券哦");
                    }

                } else {
                    if (mBankNoneLL != null) {
                        mBankNoneLL.setVisibility(View.GONE);
                    }
                    xrefreshview.setVisibility(View.VISIBLE);
                }
                // No redraw is needed when empty, since page 1 was already drawn empty at the
                // start of getData.
                if (mData.size() > 0) {
                    adpater.reloadData(mData);
                }
            }

            @Override
            public void onFinally(boolean isSuccess) {
                super.onFinally(isSuccess);
                // Example: a failed load of page 3 sets pageNo back to 2, so the next pull asks
                // for page 3 again; stale replies and page-1 failures leave it alone, but every
                // reply, stale or not, still hides the loading view and stops both indicators.
                if (!isSuccess && request == requestNo && pageNo > 1) pageNo--;
                ToastUtil.dismissLoadingView();

                xrefreshview.stopRefresh();
                xrefreshview.stopLoadMore();
            }
        });
    }

    /**
     * The OK listener is set only after show(), because only then does getButton return the
     * button; overriding it there also keeps the dialog open while the request runs, while Cancel
     * closes it.
     */
    private void showActivateDialog(int userCardVoucherId) {
        if (alertBuilder == null) {
            EditText editText = new EditText(this);
            AlertDialog alertDialog = new AlertDialog.Builder(this)
                    .setTitle("确认激活？")
                    .setIcon(android.R.drawable.ic_dialog_info)
                    .setView(editText)
                    .setPositiveButton("确定", null)
                    .setNegativeButton("取消", null)
                    .create();
            alertDialog.show();
            alertDialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each OK tap sends a new activation request for this voucher; only onSuccess
                    // closes the dialog, after a toast and a reload of page 1.
                    MzRequest.api().couponUseContactCustomerService(userCardVoucherId).enqueue(new MzRequestCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            ToastUtil.showMessage("您已成功激活，请等待客服与您确认！");
                            pageNo = 1;
                            getData();
                            alertDialog.cancel();
                        }
                    });
                }
            });
        } else {
            alertBuilder.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the one giveClick uses, so only a RESULT_OK from the give screen
        // rebuilds the list from page 1.
        if (requestCode == 0) {
            if (resultCode == RESULT_OK) {
                pageNo = 1;
                getData();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_card_voucher;
    }

}
