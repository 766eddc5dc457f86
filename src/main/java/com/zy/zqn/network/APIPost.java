/*
 * Builds the app's POST requests. Each public method copies its arguments into a string map under
 * the server's field names, turns that map into a JSON body with jsonParams, and passes it to an
 * APIService method obtained from MzRequest.api(). The two upload methods build a multipart form
 * through multipartParams instead. No state is kept between calls, and every method returns a
 * Retrofit Call that has not run yet, so the caller must execute or enqueue it. Some methods drop
 * optional fields by null or empty checks before the body is built.
 */
package com.zy.zqn.network;

import com.google.gson.Gson;
import com.zy.zqn.tool.PasswordUtils;
import com.zy.zqn.tool.UnilHelper;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

//api 参数是json 用post
public class APIPost {
    // 新增信用卡
    public Call<MzRespsonse> newCard(HashMap<String, String> params) {
        // The four map-taking methods send the caller's keys without renaming, so callers must
        // already use the server's field names. jsonParams does not serialize this map directly;
        // it serializes the map that UnilHelper.sgStringWithMAp returns for it.
        return MzRequest.api().newCard(jsonParams(params));
    }

    //测算上还款计划
    public Call<MzRespsonse> calculateRepaymentPlan(HashMap<String, String> params) {
        return MzRequest.api().calculateRepaymentPlan(jsonParams(params));
    }

    // 再次还款计划计算
    public Call<MzRespsonse> withReservedAmountRepaymentPlan(HashMap<String, String> params) {
        return MzRequest.api().withReservedAmountRepaymentPlan(jsonParams(params));
    }

    //本月实际入账
    public Call<MzRespsonse> channelIncomingParts(HashMap<String, String> params) {
        return MzRequest.api().channelIncomingParts(jsonParams(params));
    }

    // 提交图片
    public Call<MzRespsonse> updateImage(File file) {

        // A null file leaves the map null; a form with no part can't be built, so the caller
        // passes a file (EditProfileActivity always does).
        HashMap<String, File> imgParams = null;
        if (file != null) {
            imgParams = new HashMap<>();
            imgParams.put("file", file);
        }

        // No string fields are passed, so the form holds only the part named "file", declared as
        // image/png whatever the file's real format.
        return MzRequest.api().updateImage(multipartParams(imgParams, null));
    }

    //方测人脸识别
    public Call<MzRespsonse> startHumanCertification(Long userId, String realName, String sex, String idCard, String address,
                                                     String idCardFrontImageUrl, String idCardBackImageUrl,
                                                     String peopleWithCardImageUrl, String peopleImageUrl) {
        HashMap<String, String> params = new HashMap<>();
        // userId.toString() throws a NullPointerException when userId is null, so it is required;
        // the string arguments are put as given, a null one included.
        params.put("userId", userId.toString());
        params.put("realName", realName);
        params.put("sex", sex);
        params.put("idCard", idCard);
        params.put("address", address);
        params.put("idCardFrontImageUrl", idCardFrontImageUrl);
        params.put("idCardBackImageUrl", idCardBackImageUrl);
        params.put("peopleWithCardImageUrl", peopleWithCardImageUrl);
        params.put("peopleImageUrl", peopleImageUrl);

        return MzRequest.api().startHumanCertification(jsonParams(params));
    }

    //获取银行卡列表
    public Call<MzRespsonse> getBankCardList() {
        HashMap<String, String> params = new HashMap<>();
        // The map is empty, so the body is just Gson's JSON for whatever sgStringWithMAp returns
        // from an empty map; queryCreditList works the same way.
        return MzRequest.api().getBankCardList(jsonParams(params));
    }

    // 再次调用, 接入方调用此方法表示接收到短信未收到,需要重新发送
    public Call<MzRespsonse> frontSignReApply(String accountNumber, String mobile, String reqSn) {
        HashMap<String, String> params = new HashMap<>();
        params.put("accountNumber", accountNumber);
        params.put("mobile", mobile);
        params.put("reqSn", reqSn);
        return MzRequest.api().frontSignReApply(jsonParams(params));
    }

    //免密代扣签约确认接口
    public Call<MzRespsonse> frontSignConfirm(String accountNumber, String mobile, String bankCode, String reqSn, String verifyCode) {
        // The put order here differs from frontSignApply's, and that does not matter: this map is
        // a HashMap, so the order of the puts does not fix the JSON field order.
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("accountNumber", accountNumber);
        params.put("bankCode", bankCode);
        params.put("reqSn", reqSn);
        params.put("verifyCode", verifyCode);
        return MzRequest.api().frontSignConfirm(jsonParams(params));
    }

    //免密代扣绑卡接口
    public Call<MzRespsonse> frontSignApply(String accountNumber, String mobile) {
        HashMap<String, String> params = new HashMap<>();
        params.put("accountNumber", accountNumber);
        params.put("mobile", mobile);
        return MzRequest.api().frontSignApply(jsonParams(params));
    }

    //查询融资信息
    public Call<MzRespsonse> getFinancingInfo(String orderSn) {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderSn", orderSn);
        return MzRequest.api().getFinancingInfo(jsonParams(params));
    }

    //确认融资信息
    public Call<MzRespsonse> confirmFinancing(String orderSn) {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderSn", orderSn);
        // Builds the same one-field body as getFinancingInfo; only the APIService method called
        // differs.
        return MzRequest.api().confirmFinancing(jsonParams(params));
    }

    //反馈意见
    public Call<MzRespsonse> addFeedback(String content) {
        HashMap<String, String> params = new HashMap<>();
        params.put("content", content);
        return MzRequest.api().addFeedback(jsonParams(params));
    }

    /*** 绑定信用卡 **/
    public Call<MzRespsonse> creditbankAdd(String bankcardNumber, String bankcardMobile,
                                           String code, String creditValid, String cvvCode,
                                           String creditQuota, String id){
        HashMap<String, String> params = new HashMap<>();
        params.put("bankcardNumber", bankcardNumber);
        params.put("bankcardMobile", bankcardMobile);
        // Only code is optional: when it is null its key is left out of the map, while the other
        // six fields are put even when null.
        if (code != null){
            params.put("code", code);
        }
        params.put("creditValid", creditValid);
        params.put("cvvCode", cvvCode);
        params.put("creditQuota", creditQuota);
        params.put("id", id);
        return MzRequest.api().creditbankAdd(jsonParams(params));
    }

    /*** 绑定信用卡列表 **/
    public Call<MzRespsonse> queryCreditList(){
        HashMap<String, String> params = new HashMap<>();
        return MzRequest.api().queryCreditList(jsonParams(params));
    }

    /***文件列表v2**/
    public Call<MzRespsonse> getV2UserFiles(String orderSn){
        HashMap<String, String> params = new HashMap<>();
        params.put("orderSn", orderSn);
        // Same orderSn body as getUserFiles below; the two differ only in the APIService method,
        // getV2UserFiles versus getUserFiles.
        return MzRequest.api().getV2UserFiles(jsonParams(params));
    }

    /*** 文件列表 **/
    public Call<MzRespsonse> getUserFiles(String orderSn) {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderSn", orderSn);
        return MzRequest.api().getUserFiles(jsonParams(params));
    }

    //初始化合同签署.
    public Call<MzRespsonse> contractInitSignature(String orderId) {
        HashMap<String, String> params = new HashMap<>();
        // This call keys the order by "orderId" rather than the "orderSn" field that most other
        // order calls here use.
        params.put("orderId", orderId);
        return MzRequest.api().postContractInitSignature(jsonParams(params));
    }

    //合同发送验证码
    public Call<MzRespsonse> contractSendVerifyCode(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        return MzRequest.api().postContractSendVerifyCode(jsonParams(params));
    }

    //合同签署合同
    public Call<MzRespsonse> contractSignContract(String id, String verifyCode) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("verifyCode", verifyCode);
        return MzRequest.api().postContractSignContract(jsonParams(params));
    }

    //查询试算列表
    public Call<MzRespsonse> frontCalcCalcList(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        return MzRequest.api().postFrontCalcCalcList(jsonParams(params));
    }

    //方测人脸识别
    public Call<MzRespsonse> userAuditSubmitFaceVerify(String image) {
        HashMap<String, String> params = new HashMap<>();
        // The face image travels as a string field inside the JSON body, not as a multipart file
        // like updateImage's.
        params.put("image", image);
        return MzRequest.api().postAuditSubmitFaceVerify(jsonParams(params));
    }

    //提交银行卡信息
    public Call<MzRespsonse> postSubmitCardInfo(String bankCode, String bankName, String bankcardMobile,
                                                String bankcardNumber, Integer bankBusinessType,
                                                Integer bussinessType, String publicCardNumber,
                                                String bankCardName, String bankCardCode,
                                                String orderSn) {
        HashMap<String, String> params = new HashMap<>();
        params.put("bankCode", bankCode);
        params.put("bankName", bankName);
        params.put("bankcardNumber", bankcardNumber);
        params.put("bankcardMobile", bankcardMobile);

        // Both Integer arguments are turned into strings with toString, so neither may be null;
        // bussinessType is also unboxed by the == 1 test below.
        params.put("bankBusinessType", bankBusinessType.toString());
        params.put("bussinessType", bussinessType.toString());


        // Only bussinessType 1 adds the three public-card fields. For example, bussinessType 2
        // sends bankCode, bankName, bankcardNumber, bankcardMobile, both type fields and orderSn,
        // and ignores publicCardNumber, bankCardName and bankCardCode.
        if (bussinessType == 1) {//公
            params.put("publicCardNumber", publicCardNumber);
            params.put("bankCardName", bankCardName);
            params.put("bankCardCode", bankCardCode);
        }
        params.put("orderSn", orderSn);
        return MzRequest.api().postSubmitCardInfo(jsonParams(params));
    }

    //文件上传
    public Call<MzRespsonse> userAuditUploadFile(File licence, File familyRegister, File marital,
                                                 File ShopRentalContract, File RentProve, File LifeInsurance,
                                                 File Other
    ) {
        // Each non-null file becomes one form part under a lower-camel key, so ShopRentalContract
        // is sent as "shopRentalContract". For example, licence and Other alone give two parts,
        // "licence" and "other". If all seven are null the map is empty, the form has no part, and
        // OkHttp's MultipartBody.Builder.build() throws IllegalStateException.
        HashMap<String, File> imgParams = new HashMap<>();
        if (licence != null) {
            imgParams.put("licence", licence);
        }
        if (familyRegister != null) {
            imgParams.put("familyRegister", familyRegister);
        }
        if (marital != null) {
            imgParams.put("marital", marital);
        }
        if (ShopRentalContract != null) {
            imgParams.put("shopRentalContract", ShopRentalContract);
        }
        if (RentProve != null) {
            imgParams.put("rentProve", RentProve);
        }
        if (LifeInsurance != null) {
            imgParams.put("lifeInsurance", LifeInsurance);
        }
        if (Other != null) {
            imgParams.put("other", Other);
        }
        return MzRequest.api().uploadFile(multipartParams(imgParams, null));
    }

    //添加商户号
    public Call<MzRespsonse> userAuditAddMerchantNum(String merchantNum, String orderSn) {
        HashMap<String, String> params = new HashMap<>();
        params.put("merchantNum", merchantNum);
        params.put("orderSn", orderSn);
        return MzRequest.api().postAuditAddMerchantNum(jsonParams(params));
    }

    //商户号列表
    public Call<MzRespsonse> userAuditMerchantNumList(String orderSn) {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderSn", orderSn);
        return MzRequest.api().postAuditMerchantNumList(jsonParams(params));
    }

    //订单详情
    public Call<MzRespsonse> orderFrontOrderAmountInfo(String orderSn) {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderSn", orderSn);
        return MzRequest.api().postOrderFrontOrderAmountInfo(jsonParams(params));
    }

    //验证json
    public Call<MzRespsonse> userAuditAuditByType(String auditId, String result, String username, String password,
                                                  String tradeCode, String token, String website, String orderSn) {
        HashMap<String, String> params = new HashMap<>();
        params.put("auditId", auditId);
        // Each optional string must be non-null, since isEmpty is called on it; an empty one only
        // drops its key. For example, result "", username "u", password "", tradeCode "", token
        // "t" and website "" send auditId, username, token and orderSn. auditId and orderSn are
        // put unconditionally.
        if (!result.isEmpty()) {
            params.put("result", result);
        }
        if (!username.isEmpty()) {
            params.put("username", username);
        }
        if (!password.isEmpty()) {
            params.put("password", password);
        }
        if (!tradeCode.isEmpty()) {
            params.put("tradeCode", tradeCode);
        }
        if (!token.isEmpty()) {
            params.put("token", token);
        }
        if (!website.isEmpty()) {
            params.put("website", website);
        }
        params.put("orderSn", orderSn);
        return MzRequest.api().postAuditauditByType(jsonParams(params));
    }

    //刷新验证列表
    public Call<MzRespsonse> userAuditRefreshAuditList(String orderSn) {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderSn", orderSn);
        return MzRequest.api().postAuditefReshAuditList(jsonParams(params));
    }

    //获取城市
    public Call<MzRespsonse> userInfoGetDistrict(String districtVersion) {
        HashMap<String, String> params = new HashMap<>();
        params.put("districtVersion", districtVersion);
        return MzRequest.api().postInfoGetDistrict(jsonParams(params));
    }

    //营业执照信息添加
    public Call<MzRespsonse> userMerchantAddMerchant(String businessNumber,
                                                     String name,
                                                     String industry,
                                                     String duty,
                                                     String shareholdingRate,
                                                     String type, String eshopName,
                                                     String eshopUrl,
                                                     String location,
                                                     String locationCode,
                                                     String address,
                                                     String storeCount,
                                                     String isRent,
                                                     String landlordName,
                                                     String landlordMobile,
                                                     String orderSn,
                                                     String licenseBeginDate
    ) {
        HashMap<String, String> params = new HashMap<>();
        params.put("businessNumber", businessNumber);
        params.put("name", name);
        params.put("industry", industry);
        params.put("duty", duty);
        params.put("shareholdingRate", shareholdingRate);
        params.put("type", type);
        params.put("eshopName", eshopName);
        params.put("eshopUrl", eshopUrl);
        params.put("location", location);

        // locationCode must be non-null because isEmpty is called on it; an empty value leaves the
        // key out, while location and the fields above are always put.
        if (!locationCode.isEmpty()) {
            params.put("locationCode", locationCode);
        }

        params.put("address", address);//详细地址
        params.put("storeCount", storeCount);//门店个数
        params.put("isRent", isRent);

        // landlordMobile rides on landlordName. It is put only when the name is non-empty, even if
        // the mobile itself is empty, and it is dropped with the name even when a mobile was
        // given. landlordName must be non-null.
        if (!landlordName.isEmpty()) {
            params.put("landlordName", landlordName);
            params.put("landlordMobile", landlordMobile);
        }

        params.put("orderSn", orderSn);
        params.put("licenseBeginDate", licenseBeginDate);//营运时间


        return MzRequest.api().postMerchantAddMerchant(jsonParams(params));
    }

    //检查营业执照编号
    public Call<MzRespsonse> userMerchantCheckLicence(String businessNumber) {
        HashMap<String, String> params = new HashMap<>();
        params.put("businessNumber", businessNumber);

        return MzRequest.api().postMerchantCheckLicence(jsonParams(params));
    }

    //添加身份证信息
    public Call<MzRespsonse> userInfoAddInfo(String realname, String birth,
                                             String cardNumber, String sex, String cardAddress,
                                             String cardBegin, String cardEnd,
                                             String orderSn) {
        HashMap<String, String> params = new HashMap<>();
        params.put("realname", realname);
        params.put("birth", birth);
        params.put("cardNumber", cardNumber);
        params.put("sex", sex);
        params.put("cardAddress", cardAddress);

        params.put("cardBegin", cardBegin);//签发时间
        params.put("cardEnd", cardEnd);//到期时间
        params.put("orderSn", orderSn);//订单编号

        return MzRequest.api().postUserInfoAddInfo(jsonParams(params));
    }

    //申请资额提交订单
    public Call<MzRespsonse> orderFrontOrderApply(String planTarget, String planLimit,
                                                  String planAmount) {
        HashMap<String, String> params = new HashMap<>();
        params.put("planTarget", planTarget);
        params.put("planLimit", planLimit);
        params.put("planAmount", planAmount);
        return MzRequest.api().postOrderFrontOrderApply(jsonParams(params));
    }

    //1.修改密码
    public Call<MzRespsonse> changePassword(String newPassWord, String smsCode) {

        HashMap<String, String> params = new HashMap<>();
        params.put("newPassWord", newPassWord);
        params.put("smsCode", smsCode);
        return MzRequest.api().postChangePassword(jsonParams(params));
    }

    //2.忘记密码
    public Call<MzRespsonse> forgetPassword(String username, String newPassWord, String smsCode) {
        HashMap<String, String> params = new HashMap();
        // Concatenating with "" turns a null username into the text "null" rather than a null
        // value; registerCode below does the same.
        params.put("username", username + "");
        params.put("newPassWord", newPassWord);
        params.put("smsCode", smsCode);
        return MzRequest.api().postForgetPassword(jsonParams(params));
    }

    //3.注册验证码
    public Call<MzRespsonse> registerCode(String username) {
        HashMap<String, String> params = new HashMap();
        params.put("username", username + "");
        return MzRequest.api().postVerifyCode(jsonParams(params));
    }

    //4.用户注册
    public Call<MzRespsonse> userRegister(String phone, String password, String verificationCode) {
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone);

        // The password goes through PasswordUtils.getPassword before it is put, whereas userLogin,
        // pwdLogin, postRegister and updateLoginPassword send their password argument unchanged.
        params.put("password", PasswordUtils.getPassword(password));
        params.put("verificationCode", verificationCode);
        // referees is fixed to "1" here; postRegister takes it as an argument instead.
        params.put("referees", "1");//默认推荐人
        return MzRequest.api().postRegister(jsonParams(params));
    }

    //5登录
    public Call<MzRespsonse> userLogin(String username, String password, String verifyCode) {
        HashMap<String, String> params = new HashMap<>();
        params.put("username", username);

        params.put("password", password);
        params.put("verifyCode", verifyCode);
        return MzRequest.api().postLogin(jsonParams(params));
    }

    //密码登录
    public Call<MzRespsonse> pwdLogin(String phone, String password, String regId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("password", password);
        params.put("regId", regId);
        return MzRequest.api().pwdLogin(jsonParams(params));
    }

    //注册 推荐人
    public Call<MzRespsonse> postRegister(String phone, String password, String verificationCode, String referees) {
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("password", password);
        params.put("verificationCode", verificationCode);
        // referees is left out when null.
        if (referees != null) {
            params.put("referees", referees);
        }
        // Calls the same APIService.postRegister endpoint as userRegister, but with the password
        // as given and referees optional.
        return MzRequest.api().postRegister(jsonParams(params));
    }

    //忘记密码 重置登录密码
    public Call<MzRespsonse> updateLoginPassword(String mobile, String password, String verificationCode) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("password", password);
        params.put("verificationCode", verificationCode);
        // This calls APIService.forgetPassword, while the forgetPassword method above calls
        // postForgetPassword with other field names: mobile, password and verificationCode here,
        // against username, newPassWord and smsCode there.
        return MzRequest.api().forgetPassword(jsonParams(params));
    }

    //提现申请
    public Call<MzRespsonse> withdrawCash(Integer userId, String payPassword, String alipayUserName, String withdrawAmount) {
        HashMap<String, String> params = new HashMap<>();
        params.put("payPassword", payPassword);
        params.put("alipayUserName", alipayUserName);
        params.put("withdrawAmount", withdrawAmount);
        // userId is not put in the JSON body; it goes to APIService.withdrawCash as its own
        // argument beside the body.
        return MzRequest.api().withdrawCash(userId, jsonParams(params));
    }
    //数据转化 请求参数
    private static RequestBody jsonParams(HashMap<String, String> params) {
        // The caller's map is not serialized directly: UnilHelper.sgStringWithMAp returns the map
        // that Gson turns into the body text, and a new Gson is created on every call. The body is
        // typed application/json and is sent only when the returned Call runs.
        HashMap<String, String> sgParams = UnilHelper.sgStringWithMAp(params);
        Gson gson = new Gson();
        return RequestBody.create(
                MediaType.parse("application/json"),
                gson.toJson(sgParams)
        );
    }

    // 添加文件参数
    private static MultipartBody multipartParams(Map<String, File> params, Map<String, String> strParams) {
        // The form type makes this multipart/form-data. String fields, when given, are added
        // before the file parts, and within each group the order follows the map's iteration.
        // Every caller in this class passes null for strParams.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (strParams != null) {
            for (String key : strParams.keySet()) {
                builder.addFormDataPart(key, strParams.get(key));
            }
        }
        if (params != null)
            for (String key : params.keySet()) {
                File file = params.get(key);
                // Each file part uses the map key as field name and file.getName() as file name,
                // and is always declared image/png. OkHttp reads the file when the request body is
                // written, so the file must still exist when the Call runs, not only when this
                // method returns.
                builder.addFormDataPart(key, file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
            }
        // build() throws IllegalStateException when no part was added, which happens when both
        // maps are null or empty.
        return builder.build();
    }
}
