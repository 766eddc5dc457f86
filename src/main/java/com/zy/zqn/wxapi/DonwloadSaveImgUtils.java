/*
 * Downloads an image with WechatShareUtils' shared OkHttp client and writes it as a timestamped
 * JPEG in the public Pictures folder. It then asks the media scanner to index the file and reports
 * the outcome by toast.
 */
package com.zy.zqn.wxapi;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;

import com.zy.zqn.tool.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载海报保存到相册（Pictures）
 */
public class DonwloadSaveImgUtils {

    public static void donwloadImg(final Context context, String imgUrl) {
        // Callbacks run on an OkHttp worker thread; ToastUtil.showMessage posts its toast to the
        // main thread.
        WechatShareUtils.client.newCall(new Request.Builder().url(imgUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtil.showMessage("保存失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Responses outside the 2xx range are not written to disk.
                if (!response.isSuccessful()) {
                    ToastUtil.showMessage("保存失败");
                    return;
                }
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                // Creates the Pictures folder if it is missing; if that fails, opening the stream
                // below throws and the failure toast shows.
                dir.mkdirs();
                // The millisecond timestamp keeps repeated saves from overwriting each other.
                File file = new File(dir, "poster_" + System.currentTimeMillis() + ".jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(response.body().bytes());
                } catch (IOException e) {
                    ToastUtil.showMessage("保存失败");
                    return;
                }
                // Scanning makes the new file appear in gallery apps; with a null callback,
                // completion is not awaited.
                MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
                ToastUtil.showMessage("图片已保存到相册");
            }
        });
    }
}
