/*
 * Dialog presenting a coupon gift pack. The constructor attaches the layout, binds views, and
 * wires a vertical list to a single HomeTicketAdapter; showUI then writes the total amount into
 * the title and hands the coupon list to that adapter, and the close button dismisses the dialog.
 */
package com.zy.zqn.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zy.zqn.R;
import com.zy.zqn.bean.CouponBean;

/**
 * 优惠券
 */
public class TicketsDialog extends Dialog {

    private final View mLayout;
    @BindView(R.id.mTitle)
    TextView mTitle;
    @BindView(R.id.mClose)
    TextView mClose;
    Context mContext;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Created once in the constructor; showUI only reloads its data, so repeated calls replace the
     * rows rather than adding an adapter.
     */
    HomeTicketAdapter adapter;

    public TicketsDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        this.mContext = context;
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mLayout = li.inflate(R.layout.dialog_tickets, null, false);
        addContentView(mLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Binding must precede the RecyclerView setup below, since mRecyclerView is null until
        // bound.
        ButterKnife.bind(this);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(manager);
        adapter = new HomeTicketAdapter(mContext);
        mRecyclerView.setAdapter(adapter);
    }

    public void showUI(CouponBean couponBean) {
        // For example, a total amount of 50 gives the title 恭喜你获得50元大礼包; the coupon list reference
        // is passed to the adapter unchanged.
        mTitle.setText("恭喜你获得" + couponBean.getTotalAmount() +"元大礼包");
        adapter.reloadData(couponBean.getUserCouponList());
    }

    @OnClick(R.id.mClose)
    public void onViewClicked() {
        dismiss();
    }
}
