/*
 * Turns every Retrofit response body into an MzRespsonse by reading the whole body as text and
 * parsing it as a JSON object. The factory hands out one shared converter for any declared return
 * type, so services built with it must declare MzRespsonse.
 */
package com.zy.zqn.network;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 类说明：  转化类 转指定类型
 */

public class MzConverters {
    // 处理返回自定义格式的Converter
    public static class MzConverterFactory extends Converter.Factory {
        public static final MzConverterFactory INSTANCE = new MzConverterFactory();

        public static MzConverterFactory create() {
            return INSTANCE;
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                                Retrofit retrofit) {
            return MzResponseConverter.INSTANCE;
        }
    }

    public static class MzResponseConverter implements Converter<ResponseBody, MzRespsonse> {
        public static final MzResponseConverter INSTANCE = new MzResponseConverter();
        @Override
        public MzRespsonse convert(ResponseBody value) throws IOException {
            return parserJson(value.string());
        }

        public MzRespsonse parserJson(String responseString) {
            MzRespsonse apiResponse = new MzRespsonse();
            try {
                JSONObject jsObj = new JSONObject(responseString);

                // status and msg are required. If either is missing, or the text is not a JSON
                // object, the JSONException is printed and a partly filled or empty MzRespsonse is
                // returned instead of an error.
                String status = jsObj.getString("status");
                String msg = jsObj.getString("msg");
                apiResponse.setStatus(status);
                apiResponse.setMsg(msg);
                // data is kept only when status is exactly "0". optString returns "" for a missing
                // key, so absent data stays unset; status "1" also leaves data unset even when
                // data is present.
                if (status.equals("0") && !jsObj.optString("data").isEmpty()){
                    apiResponse.setData(jsObj.getString("data"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return apiResponse;
        }

    }
}
