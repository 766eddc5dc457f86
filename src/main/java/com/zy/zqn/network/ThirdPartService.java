/*
 * Retrofit call that GETs an absolute URL given per call and streams the raw body instead of
 * buffering it in memory.
 */
package com.zy.zqn.network;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ThirdPartService {

    @GET
    @Streaming
    Call<ResponseBody> getNewVersion(@Url String url);


}
