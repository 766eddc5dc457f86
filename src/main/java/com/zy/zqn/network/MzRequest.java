/*
 * Sets up the app's networking: a static initializer builds one shared OkHttpClient, and the
 * factory methods wrap it in Retrofit service proxies. api() picks the production or test base URL
 * on every call and builds a new Retrofit with the MzConverters response converter. The
 * third-party and download services use a fixed base URL, with Gson or with no converter. Every
 * request passes through the client's interceptors, which add signature query parameters and
 * device headers before it is sent.
 */
package com.zy.zqn.network;

import com.zy.zqn.application.MZApplication;
import com.zy.zqn.tool.AppUtil;
import com.zy.zqn.tool.UnilHelper;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 类说明：  初始化网络请求
 */

public class MzRequest {
    private static OkHttpClient mOkHttpClient;
    //全局OkHttpClient
    static {
        // Runs when the class is first loaded, so the client exists before any factory method
        // hands it to Retrofit.
        initOkHttpClient();
    }

    //第三方网络请求接口
    public static ThirdPartService tpApi() {
        return createThirdPart(ThirdPartService.class);
    }

    //下载
    public static DownLoadService downLoadApi() {
        return createDownloadPart(DownLoadService.class);
    }

    //api接口
    public static APIService api() {
        String baseUrl = "https://api.app-host.example";
        // The test flag is read on every call, so switching it takes effect on the next api()
        // call.
        if (MZApplication.getApplication().isOpenUrlTest()) {
            baseUrl = getTestUrl();
        }
        return createApi(APIService.class, baseUrl);
    }
    //api接口post
    public static APIPost postApi() {
        return new APIPost();
    }


    //test server
    public static String getTestUrl() {
        String testUrl = MZApplication.getApplication().getTestUrl() + ":" + MZApplication.getApplication().getTestHost();
        if (!testUrl.startsWith("http")) {
            testUrl = "http://" + testUrl;
        }
        if (!testUrl.endsWith("/")) {
            testUrl = testUrl + "/";
        }
        return testUrl;
    }
    //creat构造api服务类
    private static <T> T createApi(Class<T> clazz, String baseUrl) {
        // MzConverterFactory makes every APIService method's response arrive as an MzRespsonse.
        Retrofit retrofit = new Retrofit.Builder()
                .client(mOkHttpClient)
                .baseUrl(baseUrl)
                .addConverterFactory(MzConverters.MzConverterFactory.create())
                .build();
        return retrofit.create(clazz);
    }
    ///third party
    private static <T> T createThirdPart(Class<T> clazz) {

        Retrofit retrofit = new Retrofit.Builder()
                .client(mOkHttpClient)
                .baseUrl("http://empty")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(clazz);
    }

    ///download
    private static <T> T createDownloadPart(Class<T> clazz) {

        // No converter is added, so only raw ResponseBody returns work; getNewVersion's @Url
        // argument replaces the base URL.
        Retrofit retrofit = new Retrofit.Builder()
                .client(mOkHttpClient)
                .baseUrl("http://empty")
                .build();
        return retrofit.create(clazz);
    }
    private static void initOkHttpClient() {

        //日志拦截器 几种方式
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // At level NONE the logging interceptor passes requests through without logging anything.
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);

        if (mOkHttpClient == null) {
            synchronized (MzRequest.class) {
                if (mOkHttpClient == null) {
                    // Interceptors run in the order added: the two cookie interceptors, then
                    // HttpInterceptor, then logging. Connection failures are retried, and each
                    // timeout is 60 seconds.
                    mOkHttpClient = new OkHttpClient.Builder()
                            .addInterceptor(new CookieReadInterceptor())
                            .addInterceptor(new CookieSaveInterceptor())
                            .addInterceptor(new HttpInterceptor())
                            .addInterceptor(logging)
                            .retryOnConnectionFailure(true)
                            .connectTimeout(60, TimeUnit.SECONDS)
                            .writeTimeout(60, TimeUnit.SECONDS)
                            .readTimeout(60, TimeUnit.SECONDS)
                            .build();

                }
            }
        }

    }

    public static class CookieSaveInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            return chain.proceed(chain.request());
        }
    }

    public static class CookieReadInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request.Builder builder = chain.request()
                    .newBuilder();
            return chain.proceed(builder.build());
        }
    }
    private static class HttpInterceptor implements Interceptor {//加密 添加token agent

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request originalRequest = chain.request();
            // 添加新的参数
            HttpUrl.Builder modifiedUrlBuilder = originalRequest.url().newBuilder();

            HashMap<String, String> mapParams = new HashMap<>();
            // Only the URL's query parameters feed sgStringWithMAp, so JSON bodies from APIPost
            // are not included; a repeated parameter name keeps just its first value.
            for (String parameterName : originalRequest.url().queryParameterNames()) {
                mapParams.put(parameterName, originalRequest.url().queryParameter(parameterName));
            }
            // _ts, _ak and _sg are read from the returned map and appended after the original
            // query parameters, which the builder keeps.
            HashMap<String, String> params = UnilHelper.sgStringWithMAp(mapParams);

            //签名 重构request
            HttpUrl modifiedUrl = modifiedUrlBuilder
                    .addQueryParameter("_ts", params.get("_ts"))
                    .addQueryParameter("_ak", params.get("_ak"))
                    .addQueryParameter("_sg", params.get("_sg"))
                    .build();

            Request.Builder builder = originalRequest.newBuilder().url(modifiedUrl);
            // OkHttp rejects a null header value, so getToken() must return non-null; otherwise
            // adding the token header throws before the request is sent.
            builder.addHeader("device","ANDROID");

            // Request customization: add request headers
            builder.addHeader("Connection", "keep-alive")
                    .addHeader("Accept", "*/*")
                    .addHeader("model", AppUtil.getDeviceModel())
                    .addHeader("systemVersion", AppUtil.getSystemVersionName())
                    .addHeader("version", AppUtil.getAppVersionName())
                    .addHeader("cache-control", "FORCE_NETWORK")
                    .addHeader("token", MZApplication.getApplication().getToken());

            return chain.proceed(builder.build());
        }
    }
}
