/*
 * Carries XUpdate's version check HTTP calls over OkHttp. Each GET or POST first resolves the
 * final URL, which is the test server's version endpoint when test mode is on. It then stringifies
 * the params, signs them with UnilHelper and sends the signed map as query parameters or as a form
 * body. Replies go to XUpdate's Callback as raw body text or as the error.
 */
package com.zy.zqn.versionupdate;

import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.zy.zqn.application.MZApplication;
import com.zy.zqn.network.MzRequest;
import com.zy.zqn.tool.UnilHelper;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * XUpdate 的网络请求（OkHttp），参数和接口一样签名；
 * 打开测试服务器时请求测试服务器的版本接口
 */
public class OKHttpUpdateHttpService implements IUpdateHttpService {

    /**
     * One client shared by every call from this instance, so connections and threads are pooled.
     */
    private final OkHttpClient client = new OkHttpClient();

    @Override
    public void asyncGet(String url, Map<String, Object> params, Callback callBack) {
        HttpUrl httpUrl = HttpUrl.parse(realUrl(url));
        // HttpUrl.parse returns null for malformed or non-http(s) input; the error goes to the
        // callback instead of being thrown.
        if (httpUrl == null) {
            callBack.onError(new IllegalArgumentException("bad url: " + url));
            return;
        }
        HttpUrl.Builder builder = httpUrl.newBuilder();
        // Signing happens per request, so each request carries a fresh _ts and its own _sg.
        for (Map.Entry<String, String> entry : sign(params).entrySet()) {
            builder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        enqueue(new Request.Builder().url(builder.build()).build(), callBack);
    }

    @Override
    public void asyncPost(String url, Map<String, Object> params, Callback callBack) {
        HttpUrl httpUrl = HttpUrl.parse(realUrl(url));
        if (httpUrl == null) {
            callBack.onError(new IllegalArgumentException("bad url: " + url));
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, String> entry : sign(params).entrySet()) {
            builder.add(entry.getKey(), entry.getValue());
        }
        enqueue(new Request.Builder().url(httpUrl).post(builder.build()).build(), callBack);
    }

    private static String realUrl(String url) {
        // In test mode the passed url is ignored and replaced by the test base plus the version
        // path.
        if (MZApplication.getApplication().isOpenUrlTest()) {
            return MzRequest.getTestUrl() + "api/v1/version/list";
        }
        return url;
    }

    private static HashMap<String, String> sign(Map<String, Object> params) {
        HashMap<String, String> map = new HashMap<>();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // String.valueOf turns a null value into the text "null", which is then signed and
            // sent.
            map.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        // The returned map holds _ts, _ak and _sg as well as the caller's keys.
        return UnilHelper.sgStringWithMAp(map);
    }

    private void enqueue(Request request, final Callback callBack) {
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Runs on an OkHttp worker thread, as onResponse does.
                callBack.onError(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Every HTTP status, error codes included, is passed on as success with its body;
                // the parser then checks the status field.
                callBack.onSuccess(response.body().string());
            }
        });
    }
}
