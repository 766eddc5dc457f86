/*
 * Lets the user type feedback text and send it to the server, closing the screen once the server
 * accepts it. ButterKnife binds the title, the text box and the commit button. A text watcher
 * enables commit only while the box holds text. Clicks on commit or the back icon arrive through
 * onViewClicked, and a commit calls createFeedBack, which enqueues the request and finishes the
 * activity on success.
 */
package com.zy.zqn.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zy.zqn.R;
import com.zy.zqn.base.BaseActivity;
import com.zy.zqn.network.MzRequest;
import com.zy.zqn.network.MzRequestCallback;
import com.zy.zqn.tool.ToastUtil;

public class UserCallbackActivity extends BaseActivity {

    @BindView(R.id.c_title)
    TextView mTitle;

    @BindView(R.id.et_user_callback)
    EditText et_user_callback;

    @BindView(R.id.tv_commit)
    TextView tv_commit;

    @Override
    public int getLayoutId() {
        return R.layout.act_user_callback;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTitle.setText("用户反馈");
        et_user_callback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Commit is enabled only while the box is non-empty; a single space counts as
                // text, so whitespace-only feedback can still be sent.
                if (s.length() > 0){
                    tv_commit.setEnabled(true);
                }else {
                    tv_commit.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.c_leftimg, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.c_leftimg:
                finish();
                break;
            case R.id.tv_commit:
                // Sends the fixed type "1" and the raw text without trimming.
                createFeedBack("1",et_user_callback.getText().toString());
                break;
        }
    }

    /**
     * 用户反馈
     * @param feedbackType
     * @param content
     */
    private void createFeedBack(String feedbackType,String content){
        // Any exception thrown while building or enqueuing the request is caught and ignored, and
        // the user sees no message.
        try {
            MzRequest.api().createFeedback(feedbackType,content).enqueue(new MzRequestCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    ToastUtil.showMessage("感谢您的反馈~");
                    // The screen closes only on success, so after a failed request the typed text
                    // is still there to retry.
                    finish();
                }
            });
        }catch (Exception e){

        }

    }
}
