/*
 * Base Retrofit callback that unwraps the server's MzRespsonse envelope and sends each outcome to
 * an overridable hook. onResponse treats a missing body as a network error and a null status as a
 * server error. It then branches on the status string: "0" hands the data to onSuccess, and the
 * other codes show the server message, with two of them also opening a screen. The data is parsed
 * with fastjson into the type argument captured from the subclass. onFinally runs last on every
 * return path, including onFailure, with the success flag.
 */
package com.zy.zqn.network;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.internal.$Gson$Types;
import com.zy.zqn.application.MZApplication;
import com.zy.zqn.mine.cards.BankCashAddActivity;
import com.zy.zqn.onekey.OneKeyLogin;
import com.zy.zqn.tool.ToastUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class MzRequestCallback<T> implements Callback<MzRespsonse> {

    public Type mType;

    private boolean bNeedParseJSON = true;   //是否需要再次解析返回的data数据 默认需要（true）

    public MzRequestCallback(){
        // getClass() is the concrete subclass, so for new MzRequestCallback<LoginBean>(){} this
        // captures LoginBean.
        mType = getSuperclassTypeParameter(getClass());
    }

    /**
     * Does not capture mType. With false, onSuccess receives the raw data string cast to T.
     */
    public MzRequestCallback(boolean isParseJSON){
        bNeedParseJSON = isParseJSON;
    }

    private static Type getSuperclassTypeParameter(Class<?> subclass) {
        Type superclass = subclass.getGenericSuperclass();
        // A subclass that extends the raw type has a plain Class superclass, so there is no type
        // argument to read.
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        ParameterizedType parameterized = (ParameterizedType) superclass;
        return $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
    }

    @Override
    public void onResponse(Call<MzRespsonse> call, Response<MzRespsonse> response) {
        Log.v("请求数据==>",response.toString());
        if (response.body() == null) {
            onNetworkException();
            onFinally(false);
            return;
        }

        MzRespsonse body = response.body();

        // Guarded so that an exception while logging the fields does not stop the status handling
        // below.
        try{
            Log.v("返回数据 msg==>", body.getMsg());
            Log.v("返回数据 status==>", body.getStatus());
            Log.v("返回数据 data==>", body.getData());
        }catch (Exception e){
            Log.e("解析失败", e.getMessage());
        }

        boolean success = false;

        String statusCode = body.getStatus();
        if (null == statusCode) {   //服务器异常
            onServerException();
            onFinally(success);
            return;
        }

        switch (statusCode) {
            case "0":
                success = true;

                if (bNeedParseJSON) {
                    // Parses the data JSON string into mType.
                    onSuccess(JSONObject.parseObject(body.getData(), mType));
                } else {
                    // Unchecked cast: it only holds when T is String.
                    onSuccess((T) body.getData());
                }
                break;

            case "600027":
                onRefuseException(body.getMsg());
                Context context = MZApplication.getContext();
                Intent intent = new Intent(context, BankCashAddActivity.class);
                // The application context is not an Activity, so Android requires NEW_TASK to
                // start an activity from it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;

            case "2011":
                onRefuseException(body.getMsg());
                // Status "2011" restarts the one-tap login flow after showing the message.
                OneKeyLogin.Login(MZApplication.getContext());
                break;

            default:
                Log.v("进入 default",body.getMsg());
                onRefuseException(body.getMsg());
                break;
        }

        // Reached by every switch branch, so onFinally runs once for each response, with true only
        // for "0".
        onFinally(success);
    }

    @Override
    public void onFailure(Call<MzRespsonse> call, Throwable t) {
        onNetworkException();
        onFinally(false);
    }

    public abstract void onSuccess(T result);

    /**
     * Default hooks only show a toast; subclasses override them to change the failure handling.
     */
    public void onServerException() {
        ToastUtil.showMessage("服务异常");
    }

    public void onNetworkException() {
        ToastUtil.showMessage("网络异常");
    }

    public void onRefuseException(String errorMsg) {
        ToastUtil.showMessage(errorMsg);
    }

    //功能执行结束
    public void onFinally(boolean isSuccess) {
    }
}
