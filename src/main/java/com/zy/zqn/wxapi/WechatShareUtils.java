/*
 * Shares web links to WeChat chats or Moments, and copies text to the clipboard. Both share
 * methods wrap the link in a WXWebpageObject inside a WXMediaMessage and end in send. send checks
 * through the application's shared IWXAPI that WeChat is installed, tags the request with a
 * time-based transaction and picks the scene. shareWebpage first fetches the thumbnail
 * synchronously with the shared OkHttpClient, so it must not run on the main thread.
 * share2FriendUrl uses the app's label as the title and the link itself as the description.
 */
package com.zy.zqn.wxapi;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.zy.zqn.application.MZApplication;
import com.zy.zqn.tool.ToastUtil;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 微信分享（好友/朋友圈）和复制链接
 */
public class WechatShareUtils {

    /**
     * One client serves every thumbnail download, so OkHttp's connection pool and dispatcher are
     * reused instead of created per share.
     */
    static final OkHttpClient client = new OkHttpClient();

    // 分享网页，在子线程调用（同步下载缩略图）；isTimeline true 为朋友圈
    public static void shareWebpage(String url, String imgUrl, String title, String desc, boolean isTimeline) {
        WXMediaMessage msg = new WXMediaMessage(new WXWebpageObject(url));
        msg.title = title;
        msg.description = desc;
        if (!TextUtils.isEmpty(imgUrl)) {
            // try-with-resources closes the response even when reading the body or decoding
            // throws.
            try (Response response = client.newCall(new Request.Builder().url(imgUrl).build()).execute()) {
                byte[] bytes = response.body().bytes();
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                if (bitmap != null) {
                    // The thumbnail is a 120x120 scaled copy. Bytes that don't decode give a null
                    // bitmap, and the message then goes without one.
                    msg.setThumbImage(Bitmap.createScaledBitmap(bitmap, 120, 120, true));
                }
            } catch (IOException | IllegalArgumentException e) {
                // 缩略图下载失败时不带图分享
            }
        }
        send(msg, isTimeline);
    }

    // 分享注册链接给好友
    public static void share2FriendUrl(Context context, String url) {
        WXMediaMessage msg = new WXMediaMessage(new WXWebpageObject(url));
        msg.title = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        msg.description = url;
        send(msg, false);
    }

    // 复制链接
    public static void copy2Service(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("url", text));
        ToastUtil.showMessage("复制成功");
    }

    // 微信未安装或拒绝请求时提示
    static void send(WXMediaMessage msg, boolean isTimeline) {
        IWXAPI api = MZApplication.getApplication().getApi();
        if (!api.isWXAppInstalled()) {
            ToastUtil.showMessage("您还未安装微信客户端");
            return;
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The millisecond clock makes each transaction id differ from the one before, unless two
        // shares happen within the same millisecond.
        req.transaction = "share" + System.currentTimeMillis();
        req.message = msg;
        req.scene = isTimeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        if (!api.sendReq(req)) {
            ToastUtil.showMessage("分享失败");
        }
    }
}
