/*
 * Turns the version check response into an XUpdate UpdateEntity, signalling failures by throwing
 * so that XUpdate reports them.
 */
package com.zy.zqn.versionupdate;

import com.alibaba.fastjson.JSONObject;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateParser;
import com.xuexiang.xupdate.utils.UpdateUtils;
import com.zy.zqn.application.MZApplication;

/**
 * 版本检查结果：{status, msg, data}，data 为版本记录的json
 * {versionCode, versionName, updateContent, downloadUrl, forceUpdate(1强制)}
 */
public class CustomUpdateParser implements IUpdateParser {

    @Override
    public UpdateEntity parseJson(String json) throws Exception {
        JSONObject response = JSONObject.parseObject(json);
        // Any status other than the text "0" is a failure, and the server's msg becomes the
        // exception message.
        if (!"0".equals(response.getString("status"))) {
            throw new Exception(response.getString("msg"));
        }
        // data is read as text and parsed a second time into its own object.
        JSONObject data = JSONObject.parseObject(response.getString("data"));
        // getIntValue yields 0 when the key is absent, so a missing versionCode compares as 0.
        int versionCode = data.getIntValue("versionCode");
        // Reports an update only when the server's code exceeds the installed one: 12 vs 11 is an
        // update, 11 vs 11 is not; forceUpdate must be exactly 1.
        return new UpdateEntity()
                .setHasUpdate(versionCode > UpdateUtils.getVersionCode(MZApplication.getContext()))
                .setIsForce(data.getIntValue("forceUpdate") == 1)
                .setVersionCode(versionCode)
                .setVersionName(data.getString("versionName"))
                .setUpdateContent(data.getString("updateContent"))
                .setDownloadUrl(data.getString("downloadUrl"));
    }
}
