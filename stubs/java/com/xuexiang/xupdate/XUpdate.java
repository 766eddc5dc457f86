package com.xuexiang.xupdate;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateParser;
import com.xuexiang.xupdate.utils.UpdateUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the XUpdate library: the settings made at start, and an update check that asks a
 * URL through the set IUpdateHttpService, parses the answer and prompts when there is a newer
 * version. Nothing is downloaded or installed here.
 */
public class XUpdate {
    private static XUpdate sInstance = new XUpdate();

    private boolean isGet;
    private Map<String, Object> params = new HashMap<>();
    private OnUpdateFailureListener onUpdateFailureListener;
    private IUpdateHttpService updateHttpService;

    public static XUpdate get() {
        return sInstance;
    }

    public static Builder newBuild(Context context) {
        return new Builder(context);
    }

    //不检查网络类型
    public XUpdate isWifiOnly(boolean isWifiOnly) {
        return this;
    }

    public XUpdate isGet(boolean isGet) {
        this.isGet = isGet;
        return this;
    }

    public XUpdate param(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public XUpdate setOnUpdateFailureListener(OnUpdateFailureListener listener) {
        onUpdateFailureListener = listener;
        return this;
    }

    //这里不安装
    public XUpdate supportSilentInstall(boolean isSilentInstall) {
        return this;
    }

    public XUpdate setIUpdateHttpService(IUpdateHttpService updateHttpService) {
        this.updateHttpService = updateHttpService;
        return this;
    }

    /**
     * Does nothing, unlike XUpdate, whose init keeps the application for its later work.
     */
    public void init(Application application) {
    }

    public static class Builder {
        private Context context;
        private String updateUrl;
        private IUpdateParser updateParser;

        Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder updateParser(IUpdateParser updateParser) {
            this.updateParser = updateParser;
            return this;
        }

        public void update() {
            final XUpdate xUpdate = get();
            final Handler handler = new Handler(Looper.getMainLooper());
            IUpdateHttpService.Callback callback = new IUpdateHttpService.Callback() {
                @Override
                public void onSuccess(final String result) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            UpdateEntity entity;
                            try {
                                entity = updateParser.parseJson(result);
                            } catch (Exception e) {
                                xUpdate.onFailure(new UpdateError(UpdateError.CHECK_PARSE, e));
                                return;
                            }
                            if (entity != null && (entity.isHasUpdate() || entity.getVersionCode() > UpdateUtils.getVersionCode(context))) {
                                showPrompt(entity);
                            }
                        }
                    });
                }

                @Override
                public void onError(final Throwable error) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            xUpdate.onFailure(new UpdateError(UpdateError.CHECK_NET_REQUEST, error));
                        }
                    });
                }
            };
            if (xUpdate.isGet) {
                xUpdate.updateHttpService.asyncGet(updateUrl, xUpdate.params, callback);
            } else {
                xUpdate.updateHttpService.asyncPost(updateUrl, xUpdate.params, callback);
            }
        }

        private void showPrompt(final UpdateEntity entity) {
            if (!(context instanceof Activity)) {
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setTitle("发现新版本 " + entity.getVersionName())
                    .setMessage(entity.getUpdateContent())
                    .setCancelable(!entity.isForce())
                    .setPositiveButton("更新", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The update button only hands the download URL to whatever app
                            // handles ACTION_VIEW, unlike XUpdate, which downloads the APK itself.
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(entity.getDownloadUrl())));
                        }
                    });
            if (!entity.isForce()) {
                builder.setNegativeButton("以后再说", null);
            }
            builder.show();
        }
    }

    private void onFailure(UpdateError error) {
        if (onUpdateFailureListener != null) {
            onUpdateFailureListener.onFailure(error);
        }
    }
}
