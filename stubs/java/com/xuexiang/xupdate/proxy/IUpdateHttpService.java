package com.xuexiang.xupdate.proxy;

import java.util.Map;

/**
 * Stand-in for XUpdate's IUpdateHttpService: how the update check asks its URL.
 */
public interface IUpdateHttpService {
    void asyncGet(String url, Map<String, Object> params, Callback callBack);

    void asyncPost(String url, Map<String, Object> params, Callback callBack);

    interface Callback {
        void onSuccess(String result);

        void onError(Throwable throwable);
    }
}
