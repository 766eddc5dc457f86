/*
 * Shows one announcement received from NotifyActivity as the "detail" extra: its title, also used
 * as the screen title, its content and its formatted creation time. When a token is held, it tells
 * the server the item was read. On success it posts a NotifyEvent carrying the "pos" extra, so the
 * list screen can mark the same row read.
 */
package com.zy.zqn.home;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zy.zqn.R;
import com.zy.zqn.application.MZApplication;
import com.zy.zqn.base.BaseActivity;
import com.zy.zqn.bean.CommonMessageBean;
import com.zy.zqn.event.NotifyEvent;
import com.zy.zqn.network.MzRequest;
import com.zy.zqn.network.MzRequestCallback;
import com.zy.zqn.tool.DateUtils;

import org.greenrobot.eventbus.EventBus;

/*公告详情*/
public class NotifyDetailActivity extends BaseActivity {
    private RelativeLayout cLeftimg;
    private ImageView cImage;
    private RelativeLayout webCloseRe;
    private TextView cTitle;
    private TextView cRight;
    private RelativeLayout titleAll;
    /**
     * Position of the item on the list screen, 0 when the extra is absent; used only to build the
     * NotifyEvent.
     */
    private int pos;

    private TextView tvNotifyDetailTitle;
    private TextView tvNotifyDetailContent;
    private TextView tvNotifyDetailTime;

    private CommonMessageBean.ListBean detail;

    @Override
    public void initViews(Bundle savedInstanceState) {
        titleAll = findViewById(R.id.title_all);
        cLeftimg = findViewById(R.id.c_leftimg);
        cImage = findViewById(R.id.c_image);
        webCloseRe = findViewById(R.id.web_close_re);
        cTitle = findViewById(R.id.c_title);
        cRight = findViewById(R.id.c_right);
        tvNotifyDetailTitle = findViewById(R.id.tv_notify_detail_title);
        tvNotifyDetailContent = findViewById(R.id.tv_notify_detail_content);
        tvNotifyDetailTime = findViewById(R.id.tv_notify_detail_time);

        pos = getIntent().getIntExtra("pos", 0);
        detail = (CommonMessageBean.ListBean) getIntent().getSerializableExtra("detail");
        cLeftimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        if (detail != null) {
            // An empty title leaves the body title blank and puts a fixed fallback text in the
            // header.
            if (!TextUtils.isEmpty(detail.getTitle())) {
                cTitle.setText(detail.getTitle());
                tvNotifyDetailTitle.setText(detail.getTitle());
            } else {
                cTitle.setText("公告详情");
            }
            if (!TextUtils.isEmpty(detail.getContent())) {
                tvNotifyDetailContent.setText(detail.getContent());
            }
            // A creation time of 0 counts as missing and leaves the time field as laid out.
            if (detail.getCreateTime() != 0) {
                tvNotifyDetailTime.setText(DateUtils.formatDate(detail.getCreateTime()));
            }
            // The read request goes out only with a non-empty token, and only when detail exists,
            // which requestData relies on for detail.getId().
            if (!MZApplication.getApplication().getToken().isEmpty()) {
                requestData();
            }
        }

    }

    private void requestData() {
        // A successful reply is the only path that posts the event; otherwise the list row keeps
        // its unread state.
        MzRequest.api().readMessage(detail.getId()).enqueue(new MzRequestCallback<String>() {
            @Override
            public void onSuccess(final String model) {

                EventBus.getDefault().post(NotifyEvent.getInstance(pos));
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_notify_detail;
    }

    @Override
    public void finish() {
        // Set before super.finish, so the result is recorded for the caller on every close that
        // goes through finish, including the header back button.
        setResult(Activity.RESULT_OK);
        super.finish();
    }
}
