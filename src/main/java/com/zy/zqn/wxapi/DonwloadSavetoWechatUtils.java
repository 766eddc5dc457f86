/*
 * Downloads an image, decodes it to a Bitmap and sends it to WeChat as an image message with a
 * thumbnail 120 px wide; isTimeline chooses chat or Moments.
 */
package com.zy.zqn.wxapi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.zy.zqn.tool.ToastUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载海报并以图片分享到微信
 */
public class DonwloadSavetoWechatUtils {

    // isTimeline true 为朋友圈
    public static void donwloadImg(Context context, String imgUrl, final boolean isTimeline) {
        // Both callbacks run on an OkHttp worker thread, so decoding and scaling stay off the UI
        // thread.
        WechatShareUtils.client.newCall(new Request.Builder().url(imgUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtil.showMessage("图片下载失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                byte[] bytes = response.body().bytes();
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                // decodeByteArray returns null for bytes that are not a decodable image, such as
                // an HTML error page.
                if (bitmap == null) {
                    ToastUtil.showMessage("图片下载失败");
                    return;
                }
                WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
                // The thumbnail keeps the aspect ratio at 120 px wide: a 1080x1920 image gives
                // 120x213.
                msg.setThumbImage(Bitmap.createScaledBitmap(bitmap, 120, 120 * bitmap.getHeight() / bitmap.getWidth(), true));
                // isTimeline is passed on unchanged to pick the share target.
                WechatShareUtils.send(msg, isTimeline);
            }
        });
    }
}
