/*
 * Base class for fragments, mirroring BaseActivity. It inflates the subclass layout once and hands
 * the same View back on later onCreateView calls. onViewCreated binds that view with ButterKnife
 * and then calls finishCreateView and initData. onCreateAnimator reports the end of each enter
 * transition through didAppear, passing true the first time after each onCreateView. It also
 * offers the same web page, login and auth-check helpers as BaseActivity, built on the fragment's
 * Context.
 */
package com.zy.zqn.base;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zy.zqn.application.MZApplication;
import com.zy.zqn.bean.UserInfoBean;
import com.zy.zqn.mine.cert.CertActivity;
import com.zy.zqn.onekey.OneKeyLogin;
import com.zy.zqn.tool.ToastUtil;
import com.zy.zqn.webview.WebViewActivity;

public abstract class BaseFragment extends Fragment {
    private Unbinder unbinder;
    /**
     * Cached layout root. Once inflated, it is returned again on later onCreateView calls instead
     * of inflating a new one.
     */
    private View view;
    /**
     * Set to true by every onCreateView and cleared after didAppear runs. So didAppear(true)
     * follows each view creation, and later appearances get false.
     */
    private boolean firstAppear;
    AlertDialog.Builder alertBuilder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            view = inflater.inflate(getLayoutResId(), container, false);
        }
        firstAppear = true;
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        finishCreateView(savedInstanceState);
        initData();
    }

    public void initData() {

    }

    @Override
    public Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {
        // Exit transitions get the default animator and never trigger didAppear.
        if (!enter) {
            return super.onCreateAnimator(transit, enter, nextAnim);
        }
        // A positive nextAnim is an animator resource, and didAppear waits until it ends. With
        // nextAnim 0 no animation runs, so didAppear fires immediately.
        if (nextAnim > 0) {
            Animator animator = AnimatorInflater.loadAnimator(getActivity(), nextAnim);
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    didAppear(firstAppear);
                    firstAppear = false;
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            // Returning the loaded animator lets the framework play it. The listener calls
            // didAppear only when the animation ends, not when it is cancelled.
            return animator;
        } else {
            didAppear(firstAppear);
            firstAppear = false;
        }
        return super.onCreateAnimator(transit, enter, nextAnim);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each unbind pairs with the bind in onViewCreated, which runs again whenever the view is
        // recreated.
        unbinder.unbind();
    }

    public void didAppear(boolean isFirstAppear) {

    }

    @LayoutRes
    public abstract int getLayoutResId();

    public abstract void finishCreateView(@Nullable Bundle state);

    /**
     * 跳转h5页面
     *
     * @param url 连接地址
     */
    protected void go2WebView(String url) {
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    //跳转h5页面(需要分享时)
    protected void go2WebView(String url, String shareData) {
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("shareData", shareData);
        startActivity(intent);
    }

    //检查登陆
    protected boolean checkLogin() {
        if (TextUtils.isEmpty(MZApplication.getApplication().getToken())) {
            go2Login();
            return false;
        }
        return true;
    }

    //检查登陆并认证
    protected boolean checkAuth() {
        UserInfoBean userInfo = MZApplication.getApplication().getUserInfo();
        if (userInfo == null) {
            go2Login();
            return false;
        }
        switch (userInfo.getAuthStatus()) {
            case 0:
                return true;
            case 1:
                showAuthDialog();
                break;
            case 2:
                //正在认证
                ToastUtil.showMessage("正在认证中~");
                break;
        }
        return false;
    }

    //跳转至实名认证
    private void showAuthDialog() {
        if (alertBuilder == null) {
            AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                    .setTitle("用户未实名，是否跳转实名认证？")
                    .setIcon(android.R.drawable.ic_dialog_info)
                    .setPositiveButton("确定", null)
                    .setNegativeButton("取消", null)
                    .create();
            // The buttons exist only after show(), so getButton must follow it. The custom
            // listener replaces the dialog's own handler and starts CertActivity through
            // getContext().
            alertDialog.show();
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getContext().startActivity(new Intent(getContext(), CertActivity.class));
                }
            });
        } else {
            alertBuilder.show();
        }
    }

    //跳转登录页
    protected void go2Login() {
        OneKeyLogin.Login(getContext());
    }
}
