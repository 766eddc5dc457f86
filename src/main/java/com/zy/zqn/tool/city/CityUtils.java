/*
 * Loads the province, city and county lists from bundled JSON assets and caches each asset's raw
 * text in SharedPreferences the first time it is read, so later calls parse the cached copy
 * instead. Each getter works in the same order: read the cache, fall back to the asset and store
 * it, then parse the text into CityBean objects with fastjson. The parentId overloads parse the
 * full list and keep only the entries whose parent id matches, so a province picks out its cities
 * and a city its counties.
 */
package com.zy.zqn.tool.city;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.zy.zqn.application.MZApplication;
import com.zy.zqn.bean.CityBean;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class CityUtils {
    /**
     * Each of these names is used both as the asset file to read and as the SharedPreferences file
     * name and key that holds its cached text.
     */
    private static String Province = "Province.json";
    private static String city = "city.json";
    private static String area = "area.json";
    public static List<CityBean> getProvince() {
        List<CityBean> cityBeans;
        String str=getSharedPre(Province);
        // getSharedPre returns an empty string when nothing is stored, so the first call on a
        // device goes to the asset branch.
        if(!TextUtils.isEmpty(str)){
            cityBeans = JSONArray.parseArray(str, CityBean.class);
        }
        else{
            str = readFromAssets(Province);
            // The text is cached before parsing, so the next call skips the asset read.
            setSharePre(Province,str);
            cityBeans = JSONArray.parseArray(str, CityBean.class);
        }
        return cityBeans;
    }
    public static List<CityBean> getCity() {
        List<CityBean> cityBeans;
        String str=getSharedPre(city);
        if(!TextUtils.isEmpty(str)){
            cityBeans = JSONArray.parseArray(str, CityBean.class);
        }
        else{
            str = readFromAssets(city);
            setSharePre(city,str);
            cityBeans = JSONArray.parseArray(str, CityBean.class);
        }
        return cityBeans;
    }
    //获取市区
    public static List<CityBean> getCity(Integer parentId) {
        // The whole city list is parsed again on every call, then filtered by a linear scan; with
        // no match the result is an empty list, and parentId must be non-null because equals is
        // called on it.
        List<CityBean> clist = getCity();
        List<CityBean> rlist=new ArrayList<>();
        for(int i=0;i<clist.size();i++){
            if(parentId.equals(clist.get(i).getClassParentId())){
                rlist.add(clist.get(i));
            }
        }
        return rlist;
    }
    public static List<CityBean> getArea() {
        List<CityBean> cityBeans;
        String str=getSharedPre(area);
        if(!TextUtils.isEmpty(str)){
            cityBeans = JSONArray.parseArray(str, CityBean.class);
        }
        else{
            str = readFromAssets(area);
            setSharePre(area,str);
            cityBeans = JSONArray.parseArray(str, CityBean.class);
        }
        return cityBeans;
    }
    //获取县区
    public static List<CityBean> getArea(Integer parentId) {
        // Same filter as getCity(Integer), applied to the county list.
        List<CityBean> clist = getArea();
        List<CityBean> rlist=new ArrayList<>();
        for(int i=0;i<clist.size();i++){
            if(parentId.equals(clist.get(i).getClassParentId())){
                rlist.add(clist.get(i));
            }
        }
        return rlist;
    }
    private static void setSharePre(String name,String str){
        SharedPreferences setting = MZApplication.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = setting.edit();
        editor.putString(name, str);
        // commit writes synchronously, so the cache is stored before the caller goes on to parse
        // the text.
        editor.commit();
    }
    private static String getSharedPre(String name){
        SharedPreferences preferences= MZApplication.getContext().getSharedPreferences(name,Context.MODE_PRIVATE);
        return preferences.getString(name,"");
    }
    /**
     * 从Assets中读取json
     */
    private static String readFromAssets(String fileName) {
        // The stream is closed once read, whether or not reading succeeds.
        try (InputStream input = MZApplication.getContext().getAssets().open(fileName)) {
            return CityUtils.readText(input);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when opening or reading the asset throws; the caller then receives null.
        return null;
    }
    private static String readText(InputStream is) throws Exception{
        InputStreamReader reader = new InputStreamReader(is);
        BufferedReader bufferedReader = new BufferedReader(reader);
        // Every line gets "\n" appended, the last one included, and readLine drops the original
        // terminators, so a file with CRLF endings comes back with LF only.
        StringBuffer buffer = new StringBuffer("");
        String str;
        while ((str = bufferedReader.readLine()) != null) {
            buffer.append(str);
            buffer.append("\n");
        }
        return buffer.toString();
    }

}
