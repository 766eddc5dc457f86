/*
 * Dialog that pages a list of announcements in a banner and, when the submit button is pressed,
 * asks the server to mark all announcements read, dismissing itself only from the success
 * callback. The constructor attaches the inflated layout before binding views, and showUI must be
 * called afterwards to give the banner its data.
 */
package com.zy.zqn.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.zy.zqn.R;
import com.zy.zqn.network.MzRequest;
import com.zy.zqn.network.MzRequestCallback;

import java.util.List;

public class MessageDialog extends Dialog {

    private final View mLayout;

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.mSubmit)
    TextView mSubmit;

    Context mContext;

    public MessageDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        this.mContext = context;
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mLayout = li.inflate(R.layout.dialog_message, null, false);
        addContentView(mLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Binding a Dialog looks views up in its window, so the content must already be added
        // above or the required views are not found.
        ButterKnife.bind(this);
    }

    public void showUI(List<HomeMessageBean> messages) {
        // The cast requires the context given to the constructor to be a LifecycleOwner, otherwise
        // this throws ClassCastException; the observer ties the banner to that owner's lifecycle.
        banner.addBannerLifecycleObserver((LifecycleOwner) mContext).setAdapter(new HomeMessageAdapter(messages)).setIndicator(new CircleIndicator(mContext));
    }


    @OnClick(R.id.mSubmit)
    public void onViewClicked() {
        MzRequest.api().haveReadAllAnnouncements().enqueue(new MzRequestCallback<String>() {
            @Override
            public void onSuccess(String message) {
                // Only the success callback dismisses, so the dialog stays open until the request
                // succeeds.
                dismiss();
            }
        });
    }
}
