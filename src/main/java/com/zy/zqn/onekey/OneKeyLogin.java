/*
 * Runs one-tap phone-number login through the Shanyan SDK, with fallbacks to the register or
 * password login screens. Login reads a flag kept in MZApplication that records whether phone info
 * was prefetched, and fetches it first when the flag is not set. getPhoneToken then styles the
 * auth page with buildShanYanUIConfig, opens it and, once the user confirms, sends the SDK token
 * to the server's fastLogin. Each failure shows a toast, and some clear the flag so that the next
 * call fetches phone info again.
 */
package com.zy.zqn.onekey;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.alibaba.fastjson.JSONObject;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.zy.zqn.R;
import com.zy.zqn.application.MZApplication;
import com.zy.zqn.bean.LoginBean;
import com.zy.zqn.bean.OneKeyToken;
import com.zy.zqn.mine.LoginActivity;
import com.zy.zqn.mine.RegisterActivity;
import com.zy.zqn.network.MzRequest;
import com.zy.zqn.network.MzRequestCallback;
import com.zy.zqn.tool.ServiceUtils;
import com.zy.zqn.tool.ToastUtil;

public class OneKeyLogin {

    public static void Login(final Context context){
        // A set flag skips the phone-info fetch and goes straight to the auth page.
        if(MZApplication.getApplication().isRedeayGetPhone()){
            getPhoneToken(context);

        }else {
            OneKeyLoginManager.getInstance().getPhoneInfo( new GetPhoneInfoListener() {
                @Override
                public void getPhoneInfoStatus(int code, String result) {
                    Log.v("MZApplication", " redeayGetPhoneInfo :code="+code);
                    Log.v("MZApplication", " redeayGetPhoneInfo result="+result);
                    // Only 1022 counts as success here; any other code clears the flag and sends
                    // the user to registration.
                    if(code == 1022){
                        MZApplication.getApplication().setRedeayGetPhone(true);
                        getPhoneToken(context);

                    }else {
                        MZApplication.getApplication().setRedeayGetPhone(false);
                        ToastUtil.showMessage("无法获得号码，请切换移动网络再试~");
                        Intent intent = new Intent(context, RegisterActivity.class);
                        // Callers may pass the application context, as MzRequestCallback does, so
                        // NEW_TASK is required.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                }
            });
        }
    }


    public static ShanYanUIConfig buildShanYanUIConfig(Context context) {
        ShanYanUIConfig.Builder builder = new ShanYanUIConfig.Builder();

        builder.setStatusBarColor(Color.parseColor("#ffffff"))
                .setAuthNavHidden(false)
                .setNavText("")
                .setNavReturnImgHidden(true)
                .setLogoOffsetY(26)
                .setLogoOffsetX(20)
                .setLogoImgPath(context.getResources().getDrawable(R.mipmap.shanyan_log))
                .setLogoHeight(43)
                .setLogoWidth(133)
                .setNumberSize(30)
                .setNumberColor(0xFF252424)
                .setNumberBold(true)
                .setLogBtnImgPath(context.getResources().getDrawable(R.mipmap.my_shanyan_btn))
                .setLogBtnHeight(53)
                .setLogBtnTextSize(18)
                .setLogBtnWidth(ServiceUtils.getAndroiodScreenProperty(context).getScreenWidth() - 40); //设置登录按钮宽度


        //设置其他布局区
        View otherView = LayoutInflater.from(context).inflate(R.layout.shanyan_login,null);
        // The click callback does nothing; the button inside this view gets its own listener
        // below.
        builder.setRelativeCustomView(otherView, false,0,20,0,0, new ShanYanCustomInterface() {
            @Override
            public void onClick(Context context, View view) {
            }
        });

        Button login = otherView.findViewById(R.id.other_login);
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                // Closes the auth page after starting LoginActivity, so the user lands on the
                // password login screen.
                OneKeyLoginManager.getInstance().finishAuthActivity();
            }
        });

        return builder.build();
    }

    public static void getPhoneToken(final Context context) {
        // The theme must be set before openLoginAuth, since it styles the page that call opens.
        OneKeyLoginManager.getInstance().setAuthThemeConfig(buildShanYanUIConfig(context), null);
        //唤起授权页接口二代：增加对授权页的生命周期监听，便于开发者更好地掌控页面动向以及交互动作的识别。
        OneKeyLoginManager.getInstance().openLoginAuth(false, new OpenLoginAuthListener() {
            @Override
            public void getOpenLoginAuthStatus(int code, String result) {
                Log.v("MZApplication", "OpenLoginAuthStatus code="+code);
                Log.v("MZApplication", "OpenLoginAuthStatus result="+result);
                // Any code other than 1000 means the page did not open; clearing the flag makes
                // the next Login fetch phone info again.
                if(code != 1000) { //失败
                    MZApplication.getApplication().setRedeayGetPhone(false);
                    ToastUtil.showMessage("预取号失败，请使用其他登录方式");

                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }

        }, new OneKeyLoginListener() {
            @Override
            public void getOneKeyLoginStatus(int code, String result) {
                Log.v("MZApplication", "getOneKeyLoginStatus code="+code);

                if(code == 1000) { //成功

                    // On 1000, result is JSON holding the SDK token to exchange with the server.
                    OneKeyToken token = JSONObject.parseObject(result, OneKeyToken.class);
                    MzRequest.api().fastLogin(token.getToken(),MZApplication.getApplication().getRegistId())
                            .enqueue(new MzRequestCallback<LoginBean>() {
                                @Override
                                public void onSuccess(LoginBean bean) {
                                    // Stores the session in the application so later requests can
                                    // read it.
                                    MZApplication.getApplication().setToken(bean.getToken());
                                    MZApplication.getApplication().setUserId(bean.getUserId());
                                    MZApplication.getApplication().setUserInfo(bean.getUserInfo());


                                    ToastUtil.showMessage("登录成功");

                                    // The auth page closes only on success. On a failed request
                                    // onFinally still hides the loading indicator, but the page
                                    // stays open.
                                    OneKeyLoginManager.getInstance().finishAuthActivity();
                                }

                                @Override
                                public void onFinally(boolean isSuccess) {
                                    super.onFinally(isSuccess);
                                    // Runs whether the request succeeded or not, so the loading
                                    // indicator never stays on screen.
                                    OneKeyLoginManager.getInstance().setLoadingVisibility(false);

                                }
                            });

                }else{
                    // Unlike the failure to open the page, this path leaves the flag set and opens
                    // no other screen.
                    ToastUtil.showMessage("预取号失败，请使用其他登录方式");
                }
            }
        });
    }
}
