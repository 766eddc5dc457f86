/*
 * Serves as the process-wide application object: onCreate stores static references to itself and
 * its context, then initializes the push, login, payment-verification, update, crash-report,
 * analytics and browser-kernel SDKs in a fixed order. The one-key login setup chains two
 * asynchronous calls, init and then phone-info prefetch, whose result ends up in the
 * redeayGetPhone flag. The rest of the class is a set of small settings stores backed by
 * SharedPreferences, each value in its own file named after its key, holding the user id, user
 * info as JSON, token, test URL and host, and the per-version guide flag.
 */
package com.zy.zqn.application;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.camera.camera2.Camera2Config;
import androidx.camera.core.CameraXConfig;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.security.biometrics.theme.ALBiometricsConfig;
import com.alibaba.security.biometrics.transition.TransitionMode;
import com.alibaba.security.realidentity.RPVerify;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.utils.UpdateUtils;
import com.zy.zqn.bean.UserInfoBean;
import com.zy.zqn.tool.ServiceUtils;
import com.zy.zqn.versionupdate.OKHttpUpdateHttpService;

/**
 * 每次app启动  都只有一个application  所以存数据可以用
 * applicationContext；
 */
public class MZApplication extends Application implements CameraXConfig.Provider {
    /**
     * Tag for the Log calls made from the one-key login callbacks and initPush.
     */
    private String TAG = "MZApplication";
    /**
     * Assigned in onCreate, so getApplication returns null if called before the Application has
     * been created.
     */
    private static MZApplication mzApplication;

    //微信ID
    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";

    //在其他地方获取Context使用 MZApplication.getContext()。
    private static Context context;

    /**
     * Passed as the app id to CrashReport.initCrashReport in initCarsh.
     */
    private String carshAPPId = "YOUR_BUGLY_APP_ID";

    /**
     * App id handed to OneKeyLoginManager.init in initOneKeyLogin.
     */
    private String onKeyAppId = "YOUR_SHANYAN_APP_ID";
    private String onKeyAppKey = "YOUR_SHANYAN_APP_KEY";

    /**
     * Starts false and is written by the getPhoneInfo callback in redeayGetPhoneInfo and by
     * setRedeayGetPhone, so it reads false until that asynchronous result arrives.
     */
    private boolean redeayGetPhone = false;//是否可以使用一键登录

    /**
     * 返回是否打开地址栏
     */
    public boolean isOpenUrlTest() {
        // Reads false when the value has never been stored.
        return getSharedPreferences("isOpenUrlTest", Context.MODE_PRIVATE).getBoolean("isOpenUrlTest", false);
    }

    /**
     * 设置是否打开地址栏
     */
    public void setOpenUrlTest(boolean test) {
        // commit writes to disk synchronously on the calling thread; its success result is not
        // checked.
        getSharedPreferences("isOpenUrlTest", Context.MODE_PRIVATE).edit().putBoolean("isOpenUrlTest", test).commit();
    }

    /**
     * 返回测试地址
     */
    public String getTestUrl() {
        // Returns an empty string when no test URL has been stored.
        return getSharedPreferences("getTestUrl", Context.MODE_PRIVATE).getString("getTestUrl", "");
    }

    /**
     * 设置测试地址
     */
    public void setTestUrl(String url) {
        getSharedPreferences("getTestUrl", Context.MODE_PRIVATE).edit().putString("getTestUrl", url).commit();
    }

    /**
     * 是否已显示过引导页
     */
    public Boolean getShowYindao() {
        //取得当前版本号
        String versionName = ServiceUtils.getAppVersionName(getContext());
        // Both the file name and the key include the version name, so the flag is per version:
        // after an update from "1.0" to "1.1" the lookup goes to a new file, finds nothing and
        // returns false.
        return getSharedPreferences("getShowYindao" + versionName, Context.MODE_PRIVATE).getBoolean("getShowYindao" + versionName, false);
    }

    /**
     * 设置不需要显示引导页
     */
    public void setShowYindao() {
        //取得当前版本号
        String versionName = ServiceUtils.getAppVersionName(getContext());
        // Must build the same versionName-based name as getShowYindao, or the flag written here
        // would never be read back.
        getSharedPreferences("getShowYindao" + versionName, Context.MODE_PRIVATE).edit().putBoolean("getShowYindao" + versionName, true).commit();
    }

    /**
     * 返回测试地址Host
     */
    public String getTestHost() {

        return getSharedPreferences("getTestHost", Context.MODE_PRIVATE).getString("getTestHost", "");
    }

    /**
     * 设置测试地址Host
     */
    public void setTestHost(String url) {
        getSharedPreferences("getTestHost", Context.MODE_PRIVATE).edit().putString("getTestHost", url).commit();
    }

    //微信登录api
    private IWXAPI api;

    /**
     * Holds the instance created in initWechat during onCreate, unless replaced through setApi.
     */
    public IWXAPI getApi() {
        return api;
    }

    public void setApi(IWXAPI api) {
        this.api = api;
    }

    /**
     * Not assigned anywhere in this class; it keeps 0 until setDensity is called.
     */
    private float density;

    public float getDensity() {
        return density;
    }

    public void setDensity(float density) {
        this.density = density;
    }

    public boolean isRedeayGetPhone() {
        return redeayGetPhone;
    }

    public void setRedeayGetPhone(boolean redeayGetPhone) {
        this.redeayGetPhone = redeayGetPhone;
    }

    /**
     * Static access to the instance stored in onCreate.
     */
    public static MZApplication getApplication() {
        return mzApplication;
    }

    /**
     * Returns the application context, so keeping it in a static field does not hold on to any
     * Activity.
     */
    public static Context getContext() {
        return context;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        // super.onCreate runs first, then the static fields are set before any SDK init, because
        // initPush and the static helpers read them through getContext().
        super.onCreate();
        //将MyApp的引用赋给mzApplication
        mzApplication = this;
        //Return the context of the single, global Application object of the current process.
        context = getApplicationContext();

        /*在Android 9.0或者更高的版本，非主进程使用WebView时需要设置一个data directory suffix。*/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On Android 9 and later, processes of one app may not share a WebView data directory,
            // and the suffix must be set before any WebView is created, so this runs before
            // initWebView.
            String processName = getProcessName(this);
            // The main process runs under the package name and keeps the default directory; only
            // other processes get a suffix equal to their own name.
            if (!"com.zy.zqn".equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }

        //友盟
        initUmeng();
        initUser();
        //初始化腾讯x5浏览器
        initWebView();
        //阿里视频认证
        RPVerify.init(this);
        //极光推送
        initPush();

        //注册到微信
        initWechat();

        //闪验一键登录
        initOneKeyLogin();

        //app版本更新
        initUpdate();

        //bugly 异常错误上报
        initCarsh();

        initGrow();
    }

    /**
     * Finds this process's name by matching the current pid against the running app processes;
     * returns null for a null context or when no entry matches.
     */
    public String getProcessName(Context context) {
        if (context == null) {
            return null;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }
        return null;
    }

    private void initGrow() {
    }

    private void initCarsh() {
        // The third argument turns Bugly's debug mode off.
        CrashReport.initCrashReport(getApplicationContext(), carshAPPId, false);
    }

    /**
     * 闪验一键登录初始化，成功后预取手机号
     */
    private void initOneKeyLogin() {
        // Init completes asynchronously; the callback logs the code and result, and only code 1022
        // goes on to prefetch the phone number.
        OneKeyLoginManager.getInstance().init(getApplicationContext(), onKeyAppId, new InitListener() {
            @Override
            public void getInitStatus(int code, String result) {
                Log.v(TAG, " initOneKeyLogin :code=" + code);
                Log.v(TAG, " initOneKeyLogin result=" + result);
                if (code == 1022) {
                    redeayGetPhoneInfo();
                }
            }
        });
    }

    /**
     * Public so it can be called again later; each call overwrites redeayGetPhone when the
     * callback fires, so any code other than 1022 resets it to false even if an earlier prefetch
     * succeeded.
     */
    public void redeayGetPhoneInfo() {
        OneKeyLoginManager.getInstance().getPhoneInfo(new GetPhoneInfoListener() {
            @Override
            public void getPhoneInfoStatus(int code, String result) {
                Log.v(TAG, " redeayGetPhoneInfo :code=" + code);
                Log.v(TAG, " redeayGetPhoneInfo result=" + result);
                if (code == 1022) {
                    redeayGetPhone = true;
                } else {
                    redeayGetPhone = false;
                }
            }
        });
    }

    /**
     * 五、应用版本更新
     */
    private void initUpdate() {
        //更新sdk
        XUpdate.get()
                .isWifiOnly(false)                                               //非wifi下也检查版本更新
                .isGet(true)                                                     //使用get请求检查版本
                .param("versionCode", UpdateUtils.getVersionCode(this))          //设置默认公共请求参数
                .param("appKey", getPackageName())
                .setOnUpdateFailureListener(new OnUpdateFailureListener() {      //设置版本更新出错的监听
                    @Override
                    public void onFailure(UpdateError error) {
                    }
                })
                .supportSilentInstall(true)                           //支持静默安装
                .setIUpdateHttpService(new OKHttpUpdateHttpService())
                .init(this);
    }

    /**
     * 4、微信登陆
     */
    private void initWechat() {
        // The third argument asks the WeChat SDK to check the app signature; registerApp's boolean
        // result is only logged.
        api = WXAPIFactory.createWXAPI(this, WECHAT_APP_ID, true);
        // 将该app注册到微信
        Log.v("initWechat=", api.registerApp(WECHAT_APP_ID) + "");

    }

    public static void saveUser() {
    }


    private void initUser() {
    }

    /**
     * Builds a biometrics config with sound off and a bottom transition animation.
     */
    private ALBiometricsConfig buildALBiometricsConfig() {
        ALBiometricsConfig.Builder configBuilder = new ALBiometricsConfig.Builder();
        configBuilder.setNeedSound(false);  // 设置是否需要声音
        configBuilder.transitionMode = TransitionMode.BOTTOM;   // 设置转场动画
        return configBuilder.build();
    }

    /**
     * 6、x5腾讯X5内核
     */
    private void initWebView() {
        //x5內核初始化接口
        QbSdk.setDownloadWithoutWifi(true);      //非wifi条件下允许下载X5内核

        // Both callbacks only log or do nothing, so X5 initialization never changes app state
        // here.
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean isX5Core) {
                // x5內核初始化完成的回调，为true表示x5内核加载成功，否则表示x5内核加载失败，会自动切换到系统内核。
                Log.d("app x5=", " onViewInitFinished is " + isX5Core);
            }

            @Override
            public void onCoreInitFinished() {
            }
        };
        //x5内核初始化接口
        QbSdk.initX5Environment(getApplicationContext(), cb);
    }

    /**
     * 5、极光推送
     */
    private void initPush() {
        // Uses the static context, which is why onCreate must assign it before calling initPush.
        JPushInterface.init(getContext());            // 初始化 JPush
        // Logged once at startup; other code gets the ID through getRegistId.
        String registID = JPushInterface.getRegistrationID(getContext());
        Log.v(TAG, registID);
    }

    /**
     * Stops push delivery; a later getRegistId call resumes it.
     */
    public static void stopPush(){
        JPushInterface.stopPush(getContext());
    }

    /**
     * Resumes push first if it was stopped, so reading the registration ID also undoes an earlier
     * stopPush.
     */
    public static String getRegistId(){
        if(JPushInterface.isPushStopped(getContext())){
             JPushInterface.resumePush(getContext());
        }
        return JPushInterface.getRegistrationID(getContext());
    }


    private void initUmeng() {
        // Arguments are the app key, the channel name "Umeng", the phone device type and an empty
        // push secret.
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        // 选用AUTO页面采集模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * 设置用户Id
     */
    public void setUserId(Integer userId) {
        // The id lives in its own "UserId" preferences file.
        SharedPreferences sp = getSharedPreferences("UserId", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Unboxes userId; passing null throws NullPointerException.
        editor.putInt("UserId", userId);
        editor.commit();
    }

    /**
     * 返回用户id
     */
    public Integer getUserId_2() {
        // Returns 0 when no id has been stored; the int is boxed, so the result is never null.
        return getSharedPreferences("UserId", Context.MODE_PRIVATE).getInt("UserId", 0);
    }



    /**
     * 设置用户信息
     */
    public void setUserInfo(UserInfoBean userInfo) {
        // A null userInfo is stored as an empty string, which getUserInfo turns back into null.
        SharedPreferences.Editor editor = getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit();
        if (userInfo == null) {
            editor.putString("userInfo", "");
        } else {
            // Stored as a JSON string by fastjson and parsed back into UserInfoBean in
            // getUserInfo.
            editor.putString("userInfo", JSONObject.toJSONString(userInfo));//    将字符串写入到文件
        }
        editor.commit();
    }

    /**
     * 返回用户信息
     */
    public UserInfoBean getUserInfo() {
        String userInfoStr = getSharedPreferences("userInfo", Context.MODE_PRIVATE).getString("userInfo", "");
        if (!TextUtils.isEmpty(userInfoStr)) {
            // Non-empty text is parsed as UserInfoBean JSON; an empty or missing value returns
            // null, matching setUserInfo's handling of null.
            return JSONObject.parseObject(userInfoStr, UserInfoBean.class);
        } else {
            return null;
        }
    }

    /**
     * 设置token
     */
    public void setToken(String token) {
        // The token is kept in its own "token" preferences file.
        SharedPreferences sp = getSharedPreferences("token", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("token", token);
        editor.commit();
    }

    /**
     * 返回token
     */
    public String getToken() {
        // Returns an empty string when no token has been stored.
        return getSharedPreferences("token", Context.MODE_PRIVATE).getString("token", "");
    }

    @NonNull
    @Override
    public CameraXConfig getCameraXConfig() {
        // Answers CameraXConfig.Provider, so CameraX takes the default Camera2 configuration from
        // the application when it first initializes.
        return Camera2Config.defaultConfig();
    }
}
