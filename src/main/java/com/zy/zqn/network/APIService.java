/*
 * Declares the HTTP endpoints the app calls through Retrofit. Each method maps to one request: its
 * verb and path come from its annotation, its payload from an optional @Body argument, and its URL
 * values from @Query and @Path arguments. A Retrofit instance builds the working implementation
 * from this interface. Every method returns a Call<MzRespsonse> that has not yet run, so the
 * caller must execute or enqueue it, and all endpoints share that one response wrapper. The early
 * paths are relative and resolve against the base URL's path, while the later ones start with '/'
 * and resolve from the host root.
 */
package com.zy.zqn.network;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Holds no state of its own. Its two fields are implicitly public static final constants, and
 * every method is a request declaration that Retrofit reads when it creates the implementation.
 */
public interface APIService {

   /**
    * Service root with no path after the host. When Retrofit uses it as the base URL, relative
    * paths and paths with a leading slash therefore resolve to the same place.
    */
   String  BaseUrl = "https://api.lending-app.example";  //正式服务
    /**
     * Web page root ending in a '#/' fragment prefix. A route appended to it falls inside the URL
     * fragment, which browsers keep on the client side and do not send to the server.
     */
    String BaseH5Url  = "https://h5.lending-app.example/#/";//正式


    //版本检测
    @GET("weibaoli/app-config/master/weibaoli.version.json")
    Call<MzRespsonse> getVersion();

    //验证码
    @GET("basemall-user/user/send-code")
    Call<MzRespsonse> getLoginCode();

    //登录
    @POST("basemall-user/user/login")
    Call<MzRespsonse> postLogin(@Body RequestBody requestBody);

    //我的 退出
    @GET("basemall-user/user/logout")
    Call<MzRespsonse> getLoginOut();

    //支持银行列表
    @POST("basemall-user/user/creditbank/queryCreditList")
    Call<MzRespsonse> queryCreditList(@Body RequestBody requestBody);

    //绑定信用卡
    @POST("basemall-user/user/creditbank/add")
    Call<MzRespsonse> creditbankAdd(@Body RequestBody requestBody);

    //反馈意见
    @POST("basemall-user/user/feedback/add")
    Call<MzRespsonse> addFeedback(@Body RequestBody requestBody);

    //返回区列表
    @POST("basemall-user/front/info/getDistrict")
    Call<MzRespsonse> postInfoGetDistrict(@Body RequestBody requestBody);

    //个人信息提交
    @POST("basemall-user/front/info/addInfo")
    Call<MzRespsonse> postUserInfoAddInfo(@Body RequestBody requestBody);

    //个人信息提交联系人信息
    @POST("basemall-user/front/info/addContactInfo")
    Call<MzRespsonse> postUserInfoAddContactInfo(@Body RequestBody requestBody);

    //添加银行卡
    @POST("basemall-user/front/info/cardSubmit")
    Call<MzRespsonse> postUserInfoCardSubmit(@Body RequestBody requestBody);

    //前台计算器信息
    @POST("basemall-calc/front/calc/calcList")
    Call<MzRespsonse> postFrontCalcCalcList(@Body RequestBody requestBody);

    //订单 amountinfo
    @POST("basemall-cim/front/order/amountInfo")
    Call<MzRespsonse> postOrderFrontOrderAmountInfo(@Body RequestBody requestBody);

    //订单 apply  提交订单
    @POST("basemall-cim/front/order/apply")
    Call<MzRespsonse> postOrderFrontOrderApply(@Body RequestBody requestBody);

    //订单列表
    @POST("basemall-cim/front/order/list")
    Call<MzRespsonse> postOrderFrontOrderList(@Body RequestBody requestBody);

    //添加银行卡信息
    @POST("basemall-user/user/bankcard/add")
    Call<MzRespsonse> postSubmitCardInfo(@Body RequestBody requestBody);

    //图片上传
    @POST("basemall-user/user/audit/upload")
    Call<MzRespsonse> postUserAuditUpload(@Body RequestBody requestBody);

    //文件上传
    @POST("basemall-user/user/audit/upload")
    Call<MzRespsonse> uploadFile(@Body MultipartBody body);

    //审核 通道 提交
    @POST("basemall-user/user/audit/auditByType")
    Call<MzRespsonse> postAuditauditByType(@Body RequestBody requestBody);

    //获取请求列表（详情）
    @POST("basemall-user/user/audit/refreshAuditList")
    Call<MzRespsonse> postAuditefReshAuditList(@Body RequestBody requestBody);

    //提交
    @POST("basemall-user/user/audit/submitFaceVerify")
    Call<MzRespsonse> postAuditSubmitFaceVerify(@Body RequestBody requestBody);

    //审核详情
    @POST("basemall-user/user/audit/getUserFiles")
    Call<MzRespsonse> getUserFiles(@Body RequestBody requestBody);

    //v2审核
    @POST("basemall-user/user/audit/v2/submit")
    Call<MzRespsonse> postAuditSubmit(@Body RequestBody requestBody);

    //V2 审核详情
    @POST("basemall-user/user/audit/v2/getUserFiles")
    Call<MzRespsonse> getV2UserFiles(@Body RequestBody requestBody);

    //初始化合同
    @POST("basemall-contract/contract/initSignature")
    Call<MzRespsonse> postContractInitSignature(@Body RequestBody requestBody);

    //发送合同验证码
    @POST("basemall-contract/contract/public/sendVerifyCode")
    Call<MzRespsonse> postContractSendVerifyCode(@Body RequestBody requestBody);

    //签署合同
    @POST("basemall-contract/contract/public/signContract")
    Call<MzRespsonse> postContractSignContract(@Body RequestBody requestBody);

    //忘记密码
    @POST("basemall-user/user/public/change-password")
    Call<MzRespsonse> postForgetPassword(@Body RequestBody requestBody);

    //修改密码
    @POST("basemall-user/user/update-password")
    Call<MzRespsonse> postChangePassword(@Body RequestBody requestBody);

    //添加 银行卡 列表信息（弹出列表）
    @POST("basemall-user/user/bankcard/selectBankCardList")
    Call<MzRespsonse> getBankCardList(@Body RequestBody requestBody);

    //修改银行卡
    @POST("basemall-user/user/bankcard/updateBankCard")
    Call<MzRespsonse> updateBankCard(@Body RequestBody requestBody);

    //发送验证码
    @POST("basemall-user/user/public/send-sms")
    Call<MzRespsonse> postVerifyCode(@Body RequestBody requestBody);

    //审核信息添加
    @POST("basemall-user/user/audit/addMerchantNum")
    Call<MzRespsonse> postAuditAddMerchantNum(@Body RequestBody requestBody);

    //审核信息列表
    @POST("basemall-user/user/audit/merchantNumList")
    Call<MzRespsonse> postAuditMerchantNumList(@Body RequestBody requestBody);

    //商号查证
    @POST("basemall-user/user/merchant/checkLicence")
    Call<MzRespsonse> postMerchantCheckLicence(@Body RequestBody requestBody);

    //添加商户
    @POST("basemall-user/user/merchant/addMerchant")
    Call<MzRespsonse> postMerchantAddMerchant(@Body RequestBody requestBody);

    //订单
    @POST("basemall-cim/front/order/confirmFinancing")
    Call<MzRespsonse> confirmFinancing(@Body RequestBody requestBody);

    //签约合同
    @POST("basemall-calc/front/sign/apply")
    Call<MzRespsonse> frontSignApply(@Body RequestBody requestBody);

    //签约合同
    @POST("basemall-calc/front/sign/confirm")
    Call<MzRespsonse> frontSignConfirm(@Body RequestBody requestBody);

    //签约合同
    @POST("basemall-calc/front/sign/reApply")
    Call<MzRespsonse> frontSignReApply(@Body RequestBody requestBody);

    //获取融资信息
    @POST("basemall-cim/front/order/getFinancingInfo")
    Call<MzRespsonse> getFinancingInfo(@Body RequestBody requestBody);

    //更新订单信息
    @POST("basemall-cim/front/order/updateOrderInfo")
    Call<MzRespsonse> updateOrderInfo(@Body RequestBody requestBody);

    //获取消息列表
    @POST("basemall-message/front/message/getMessage")
    Call<MzRespsonse> getMessage(@Body RequestBody requestBody);

    //遗弃
    @POST("basemall-cim/front/order/abandonOrder")
    Call<MzRespsonse> abandonOrder(@Body RequestBody requestBody);

    //---------------------------------以上---------------------------------------


    @GET("/api/v1/share/getSharesList")
    Call<MzRespsonse> getSharesList(@Query("pageNo") Integer pageNo, @Query("pageSize") Integer pageSize);

    /**
     * Like every path from here down, this one begins with '/'. Retrofit resolves it from the host
     * root and drops any path segments the base URL carries.
     */
    @GET("/api/v1/user/myInterfaceShareLinks")
    Call<MzRespsonse> myInterfaceShareLinks();

    @POST("/api/v1/share/transferShares")
    Call<MzRespsonse> transferShares(@Query("userId") String userId, @Query("share") String share);


    //提现手续费
    @GET("/api/v1/pay/withdraw/getWithdrawFeeInfo")
    Call<MzRespsonse> getWithdrawFeeInfo();


    //会员订单
    @POST("/api/v1/member/memberOrder")
    Call<MzRespsonse> memberOrder(@Query("id") Integer id);

    //体验值
    @GET("/api/v1/level/getMyEmpiricalValue")
    Call<MzRespsonse> getMyEmpiricalValue();


    //新版本
    @GET("/api/v1/version/list")
    Call<MzRespsonse> getNewVersion();

    //最低提现金额
    @GET("/api/v1/pay/withdraw/getMinWithdrawAmt")
    Call<MzRespsonse> getMinWithdrawAmt();

    //充值
    @POST("/api/v1/balancePay/balanceRecharge")
    Call<MzRespsonse> balanceRecharge(@Query("amount") String amount);

    //余额支付
    @POST("/api/v1/balancePay/payWithBalance")
    Call<MzRespsonse> payWithBalance(@Query("orderNo") String orderNo, @Query("payPassword") String payPassword);

    @GET("/api/v1/pay/withdraw/{userId}/withdrawQuery")
    Call<MzRespsonse> withdrawQuery(@Path("userId") Integer userId,
                                    @Query("pageNo") Integer pageNo,
                                    @Query("pageSize") Integer pageSize,
                                    @Query("time") Long time,
                                    @Query("status") Integer status
    );

    //所有提现记录
    @GET("/api/v1/pay/withdraw/{userId}/withdrawQuery")
    Call<MzRespsonse> withdrawQueryAll(@Path("userId") Integer userId,
                                       @Query("pageNo") Integer pageNo,
                                       @Query("pageSize") Integer pageSize,
                                       @Query("time") Long time);

    //提现申请

    @POST("/api/v1/pay/withdraw/{userId}/withdrawCash")
    Call<MzRespsonse> withdrawCash(@Path("userId") Integer userId, @Body RequestBody requestBody);


    @POST("/api/file/uploadPort")
    Call<MzRespsonse> updateImage(@Body MultipartBody requestBody);

    /**
     * The card number is sent in the query string of a GET, and a null cardNo drops the parameter
     * entirely.
     */
    @GET("/api/v1/bank/bankCardLikeBankName")
    Call<MzRespsonse> bankCardLikeBankName(@Query("cardNo") String cardNo);


    //更改用户信息
    @PUT("/api/v1/user/{userId}")
    Call<MzRespsonse> updateUserNikeName(@Path("userId") Long userId, @Query("nikeName") String nikeName);

    /**
     * Shares its PUT path with updateUserNikeName and updateUserSign. The three differ only in
     * which single query parameter they attach, so each request carries exactly one field.
     */
    @PUT("/api/v1/user/{userId}")
    Call<MzRespsonse> updateUserHeadImg(@Path("userId") Long userId, @Query("headImg") String headImg);

    @PUT("/api/v1/user/{userId}")
    Call<MzRespsonse> updateUserSign(@Path("userId") Long userId, @Query("personalSignature") String personalSignature);

    //个人信息
    @GET("/api/v1/user/{userId}")
    Call<MzRespsonse> accessPersonalInformation(@Path("userId") String userId);

    /**
     * A DELETE with the card id in the query and no body. cardId is a String here, while
     * updateCreditCard takes a Long.
     */
    @DELETE("/api/v1/userCard/deleteBankCard")
    Call<MzRespsonse> deleteBankCard(@Query("cardId") String cardId);

    /**
     * Each boxed argument that is null is dropped from the query, so the request then carries only
     * the non-null fields. Retrofit appends the parameters in their declared order.
     */
    @PUT("/api/v1/userCard/updateCreditCard")
    Call<MzRespsonse> updateCreditCard(@Query("cardId") Long cardId,
                                       @Query("billingDate") Integer billingDate,
                                       @Query("repaymentDate") Integer repaymentDate,
                                       @Query("quota") Integer quota,
                                       @Query("phone") String phone
    );

    /**
     * The plan inputs travel in a RequestBody built by the caller, who also picks its media type.
     * Retrofit sends it unchanged.
     */
    @POST("/api/v1/repay/calculateRepaymentPlan")
    Call<MzRespsonse> calculateRepaymentPlan(@Body RequestBody requestBody);

    @GET("/api/v1/user/userBalance")
    Call<MzRespsonse> userBalance();

    /**
     * Takes cardId, then pageSize, then pageNo, unlike list methods that put pageNo first. Callers
     * must match this order, and the URL lists the parameters in the same order.
     */
    @GET("/api/v1/repay/repaymentCompleted")
    Call<MzRespsonse> repaymentCompleted(
            @Query("cardId") String cardId,
            @Query("pageSize") Integer pageSize,
            @Query("pageNo") Integer pageNo);

    /**
     * The query names are spelled feebackType and feebackText. That exact spelling is what goes on
     * the wire, so renaming them changes the request the server receives.
     */
    @POST("/api/v1/feedback/userFeedback")
    Call<MzRespsonse> createFeedback(@Query("feebackType") String feebackType, @Query("feebackText") String feebackText);

    @GET("/api/v1/repay/getChannelSupportCityList")
    Call<MzRespsonse> getChannelSupportCityList(
            @Query("channelId") String channelId,
            @Query("name") String name);

    @POST("/api/v1/repay/insertRepaymentPlan")
    Call<MzRespsonse> insertRepaymentPlan(@Query("key") String key);

    @GET("/api/v1/repay/scheduleaRepayment")
    Call<MzRespsonse> scheduleaRepayment(@Query("cardId") String cardId);

    @POST("/api/v1/repay/withReservedAmountRepaymentPlan")
    Call<MzRespsonse> withReservedAmountRepaymentPlan(@Body RequestBody requestBody);

    /**
     * Sends the plan id as a query parameter with an empty POST body.
     */
    @POST("/api/v1/repay/suspendedPlan")
    Call<MzRespsonse> suspendedPlan(@Query("planId") String planId);


    @POST("/api/v1/repay/channelIncomingParts")
    Call<MzRespsonse> channelIncomingParts(@Body RequestBody requestBody);

    /**
     * time is a boxed Long, so passing null leaves it out and only the paging values are sent.
     */
    @GET("/api/v1/userCardVoucher/transferredRecordList")
    Call<MzRespsonse> cardVoucheTransferredRecordList(
            @Query("pageNo") Integer pageNo,
            @Query("pageSize") Integer pageSize,
            @Query("time") Long time
    );

    /**
     * planStatus and dateTime are Strings, so the caller formats them before the call; any null
     * argument is omitted from the URL.
     */
    @GET("/api/v1/repay/allRepaymentPlan")
    Call<MzRespsonse> allRepaymentPlan(
            @Query("planStatus") String planStatus,
            @Query("dateTime") String dateTime,
            @Query("pageSize") Integer pageSize,
            @Query("pageNo") Integer pageNo);


    @GET("/api/v1/repay/detailsRepaymentPlan")
    Call<MzRespsonse> detailsRepaymentPlan(@Query("planId") String planId);

    /**
     * Pages through the entries of the plan named by planId. It uses the same pageSize-then-pageNo
     * argument order as allRepaymentPlan.
     */
    @GET("/api/v1/repay/detailsRepaymentPlanDetails")
    Call<MzRespsonse> detailsRepaymentPlanDetails(
            @Query("planId") String planId,
            @Query("pageSize") Integer pageSize,
            @Query("pageNo") Integer pageNo);


    @GET("/api/v1/repay/bindChannelCondition")
    Call<MzRespsonse> bindChannelCondition(@Query("cardId") String cardId);

    /**
     * A GET with four query values. Each one, including the free-text message, is percent-encoded
     * into the URL rather than sent in a body.
     */
    @GET("/api/v1/repay/bindChannel")
    Call<MzRespsonse> bindChannel(@Query("orderId") String orderId,
                                  @Query("cardId") String cardId,
                                  @Query("channelId") String channelId,
                                  @Query("message") String message
    );


    @POST("/api/v1/repay/resendAbnormalRepaymentTask")
    Call<MzRespsonse> resendAbnormalRepaymentTask(@Query("detailId") String detailId);

    @GET("/api/v1/profit/getRevenueDetails")
    Call<MzRespsonse> getRevenueDetails(@Query("id") Long id);

    @GET("/api/v1/profit/revenueList")
    Call<MzRespsonse> revenueList(@Query("pageNo") Integer pageNo, @Query("pageSize") Integer pageSize, @Query("profitType") Integer profitType);

    @GET("/api/v1/member/myMemberList")
    Call<MzRespsonse> myMemberList();


    /**
     * A PUT with only query parameters, so Retrofit sends an empty body.
     */
    @PUT("/api/v1/member/upgradeLevel")
    Call<MzRespsonse> upgradeLevel(@Query("levelId") String levelId, @Query("mobile") String mobile);

    @GET("/api/v1/member/transferRecord")
    Call<MzRespsonse> transferRecord(@Query("pageNo") Integer pageNo, @Query("pageSize") Integer pageSize);


    @GET("/api/v1/member/withMobileQueryCanTransfer")
    Call<MzRespsonse> withMobileQueryCanTransfer(@Query("mobile") String mobile);

    @GET("/api/v1/member/memberCanTransferList")
    Call<MzRespsonse> memberCanTransferList();

    @GET("/api/v1/profit/transferredRecordList")
    Call<MzRespsonse> transferredRecordList(@Query("pageNo") Integer pageNo, @Query("pageSize") Integer pageSize, @Query("time") Long time);

    @POST("/api/v1/profit/increaseInRevenue")
    Call<MzRespsonse> increaseInRevenue(@Query("userId") String userId, @Query("amount") String amount);

    /**
     * Here {userId} is a String, while other user paths take an Integer or a Long. Retrofit turns
     * each of them into path text the same way, and only a null value is refused.
     */
    @PUT("/api/v1/user/{userId}/incomeTransferBalance")
    Call<MzRespsonse> incomeTransferBalance(@Path("userId") String userId, @Query("convertAmount") String convertAmount);

    @GET("/api/v1/level/getMyRate")
    Call<MzRespsonse> getMyRate();

    @GET("/api/v1/level/getMyEmpiricalValueDetails")
    Call<MzRespsonse> getMyEmpiricalValueDetails(@Query("pageNo") Integer pageNo, @Query("pageSize") Integer pageSize);

    /**
     * Unlike updatePassword below, which puts its values in the query string, this sends them
     * inside the caller's RequestBody.
     */
    @PUT("/api/v1/user/updateLoginPassword")
    Call<MzRespsonse> forgetPassword(@Body RequestBody requestBody);

    @PUT("/api/v1/user/{userId}/updatePassword")
    Call<MzRespsonse> updatePassword(@Path("userId") Integer userId,

                                     @Query("type") Integer type,
                                     @Query("password") String password,
                                     @Query("verificationCode") String verificationCode
    );


    @GET("/api/v1/userLoan/getCreditWithdrawDetail")
    Call<MzRespsonse> getCreditWithdrawDetail(@Query("id") String id);


    /**
     * loanStatus and timeHorizon are Strings here, whereas myLoan takes loanStatus as an Integer.
     * Both end up as text in the query.
     */
    @GET("/api/v1/userLoan/getCreditWithdrawList")
    Call<MzRespsonse> getCreditWithdrawList(
            @Query("loanStatus") String loanStatus,
            @Query("timeHorizon") String timeHorizon,
            @Query("pageSize") Integer pageSize,
            @Query("pageNo") Integer pageNo);


    /**
     * Seven optional query values, with lastRecordTime next to pageNo and pageSize. Any argument
     * left null is dropped, so the URL holds only the inputs the caller supplies.
     */
    @GET("/api/v1/userLoan/myLoan")
    Call<MzRespsonse> myLoan(
            @Query("pageNo") Integer pageNo,
            @Query("pageSize") Integer pageSize,
            @Query("userId") String userId,
            @Query("loanStatus") Integer loanStatus,
            @Query("loanType") Integer loanType,
            @Query("timeHorizon") String timeHorizon,
            @Query("lastRecordTime") Long lastRecordTime);


    @GET("/api/v1/userLoan/loanDetail")
    Call<MzRespsonse> loanDetail(@Query("businessType") String businessType, @Query("businessId") String businessId);

    @GET("/api/v1/user/getInvitedPosterList")
    Call<MzRespsonse> getInvitedPosterList();


    /**
     * Uses the same GET path as payWithAliPay1 below. The two differ only in sending memberId or
     * orderNo, so the server sees whichever query name the chosen method declares.
     */
    @GET("/api/v1/aliPay/payWithAliPay")
    Call<MzRespsonse> payWithAliPay(@Query("memberId") String memberId);

    @GET("/api/v1/aliPay/payWithAliPay")
    Call<MzRespsonse> payWithAliPay1(@Query("orderNo") String orderNo);

    @GET("/api/v1/weChat/payWithWeChatPay")
    Call<MzRespsonse> payWithWeChatPay(@Query("memberId") String memberId);

    @GET("/api/v1/weChat/payWithWeChatPay")
    Call<MzRespsonse> payWithWeChatPay1(@Query("orderNo") String orderNo);

    /**
     * A third method on the WeChat pay path, taking memberId as a Long instead of a String. Equal
     * numbers produce the same query text, e.g. 42 becomes memberId=42.
     */
    @GET("/api/v1/weChat/payWithWeChatPay")
    Call<MzRespsonse> getWxRequest(@Query("memberId") Long memberId);

    @GET("/api/v1/city/list")
    Call<MzRespsonse> getCityList(
            @Query("parentId") String parentId,
            @Query("type") String type);


    @GET("/api/v2/user/myFriendsSuperior")
    Call<MzRespsonse> myFriendsSuperior();

    /**
     * The subordinate list is paged, while myFriendsSuperior above takes no arguments. Both use
     * the v2 path prefix.
     */
    @GET("/api/v2/user/myFriendsSubordinate")
    Call<MzRespsonse> myFriends(@Query("pageNo") Integer pageNo, @Query("pageSize") Integer pageSize);

    @POST("/api/v1/user/fastLogin")
    Call<MzRespsonse> fastLogin(@Query("token") String token, @Query("regId") String regId);

    @POST("/api/v1/user/startCertification")
    Call<MzRespsonse> authStartCertification();

    /**
     * Unlike authStartCertification, which posts an empty body, this sends the RequestBody the
     * caller provides.
     */
    @POST("/api/v1/user/startHumanCertification")
    Call<MzRespsonse> startHumanCertification(@Body RequestBody requestBody);

    @GET("/api/v1/user/queryCertificationResult")
    Call<MzRespsonse> queryCertificationResult(@Query("bizId") String bizId);

    @POST("/api/v1/user/smsLogin")
    Call<MzRespsonse> smsLogin(@Query("phone") String phone,
                               @Query("verifyCode") String verifyCode,
                               @Query("regId") String regId);

    @POST("/api/v1/verifyCode/sendVerifyCodeNoMobile")
    Call<MzRespsonse> sendSMSNoMobile(@Query("businessType") Integer businessType);

    /**
     * Posts to the same path as sendSMSNoMobile and adds mobile. Passing a null mobile builds the
     * same request as sendSMSNoMobile.
     */
    @POST("/api/v1/verifyCode/sendVerifyCodeNoMobile")
    Call<MzRespsonse> sendSMSCode(@Query("businessType") Integer businessType,
                                  @Query("mobile") String mobile);


    /**
     * Takes mobile before businessType, the reverse of sendSMSCode, so positional arguments must
     * follow this order.
     */
    @POST("/api/v1/verifyCode/sendVerifyCodeUseMobile")
    Call<MzRespsonse> sendVerifyCodeUseMobile(@Query("mobile") String mobile,
                                              @Query("businessType") Integer businessType);

    @POST("/api/v1/user/register")
    Call<MzRespsonse> postRegister(@Body RequestBody requestBody);


    @POST("/api/v1/user/pwdLogin")
    Call<MzRespsonse> pwdLogin(@Body RequestBody requestBody);


    /**
     * transAmt is a primitive float, so unlike the boxed arguments it can never be null and is
     * always sent. For example, 12.5f becomes transAmt=12.5.
     */
    @GET("/api/v1/coupon/getUsefulCouponList")
    Call<MzRespsonse> getUsefulCouponList(@Query("pageNo") Integer pageNo, @Query("pageSize") Integer pageSize, @Query("businessType") Integer businessType, @Query("transAmt") float transAmt);

    /**
     * pageSize comes before pageNo here, while getUsefulCouponList above takes pageNo first.
     */
    @GET("/api/v1/coupon/getUserCouponList")
    Call<MzRespsonse> getUserCouponList(@Query("pageSize") Integer pageSize, @Query("pageNo") Integer pageNo, @Query("status") Integer status);

    @GET("/api/v1/coupon/getUserValidCoupon")
    Call<MzRespsonse> getUserValidCoupon();

    @GET("/api/v1/userCard/getCashCardList")
    Call<MzRespsonse> getCashCardList();

    /**
     * Pairs a required Long path userId with three optional query values; a null cardType is
     * omitted from the URL.
     */
    @GET("/api/v1/userCard/{userId}/getCardInformation")
    Call<MzRespsonse> getCardInformation(@Path("userId") Long userId, @Query("pageNo") Integer pageNo, @Query("pageSize") Integer pageSize, @Query("cardType") Integer cardType);

    @POST("/api/v1/userCard/newCard")
    Call<MzRespsonse> newCard(@Body RequestBody requestBody);

    @GET("/api/v1/userCardVoucher/couponUseContactCustomerService")
    Call<MzRespsonse> couponUseContactCustomerService(@Query("userCardVoucherId") Integer userCardVoucherId);

    @GET("/api/v1/userCardVoucher/cardVoucherList")
    Call<MzRespsonse> getCardVoucher(@Query("pageNo") Integer pageNo, @Query("pageSize") Integer pageSize, @Query("userCardVoucherStatus") Integer userCardVoucherStatus);

    /**
     * kws is percent-encoded into the query by Retrofit, and a null kws omits it.
     */
    @GET("/api/v1/userCardVoucher/productVipList")
    Call<MzRespsonse> productVipList(@Query("type") Integer type, @Query("pageNo") Integer pageNo, @Query("pageSize") Integer pageSize, @Query("kws") String kws);

    @GET("/api/v1/userCardVoucher/productVipDetails")
    Call<MzRespsonse> productDetail(@Query("type") Integer type, @Query("id") Long id);

    @GET("/api/v1/userCardVoucher/numberConsultationsToday")
    Call<MzRespsonse> numberConsultationsToday();

    /**
     * Sends the product id as a query parameter with an empty POST body.
     */
    @POST("/api/v1/userCardVoucher/productOrder")
    Call<MzRespsonse> productOrder(@Query("id") Integer id);

    @GET("/api/v1/activity/getOldActivityList")
    Call<MzRespsonse> getOldActivityList(@Query("pageNo") Integer pageNo, @Query("pageSize") Integer pageSize);

    @GET("/api/v1/activity/getHomePageDiscovery")
    Call<MzRespsonse> getHomePageDiscovery();

    @GET("/api/v1/activity/getNewActivity")
    Call<MzRespsonse> getNewActivity();

    @GET("/api/v1/activity/getAllArticleOrHelpList")
    Call<MzRespsonse> getAllArticleOrHelpList(@Query("pageNo") Integer pageNo, @Query("pageSize") Integer pageSize, @Query("type") Integer type);

    /**
     * Version 2 of the message list. readMessage also uses v2, while oneClickReadMessage and
     * queryUnreadCount use v1 paths.
     */
    @GET("/api/v2/message/getMessageList")
    Call<MzRespsonse> getMessageList(@Query("pageNo") Integer pageNo, @Query("pageSize") Integer pageSize, @Query("messageType") Integer messageType);

    /**
     * A PUT with no parameters, so it sends an empty body.
     */
    @PUT("/api/v1/message/oneClickReadMessage")
    Call<MzRespsonse> oneClickReadMessage();

    @PUT("/api/v2/message/readMessage")
    Call<MzRespsonse> readMessage(@Query("id") Integer id);

    @GET("/api/v1/message/queryUnreadCount")
    Call<MzRespsonse> queryUnreadCount();

    @GET("/api/v1/appHomePage/getAppHomePage")
    Call<MzRespsonse> getAppHomePage();

    /**
     * productPurchaseHistoryAll is overloaded: this three-argument form and the four-argument form
     * below share one path. Calling the longer form with a null time builds the same request as
     * this one.
     */
    @POST("/api/v1/userCardVoucher/productPurchaseHistory")
    Call<MzRespsonse> productPurchaseHistoryAll(@Query("pageNo") Integer pageNo,
                                                 @Query("pageSize") Integer pageSize,
                                                 @Query("orderType") Integer orderType
    );

    /**
     * Carries orderStatus, which both productPurchaseHistoryAll forms leave out. A null
     * orderStatus or time is dropped from the URL.
     */
    @POST("/api/v1/userCardVoucher/productPurchaseHistory")
    Call<MzRespsonse> productPurchaseHistory(@Query("pageNo") Integer pageNo,
                                             @Query("pageSize") Integer pageSize,
                                             @Query("orderStatus") Integer orderStatus,
                                             @Query("orderType") Integer orderType,
                                             @Query("time") Long time
    );

    /**
     * Retrofit parses each Java method on its own, so the same name with a different parameter
     * list yields a separate request template.
     */
    @POST("/api/v1/userCardVoucher/productPurchaseHistory")
    Call<MzRespsonse> productPurchaseHistoryAll(@Query("pageNo") Integer pageNo,
                                                 @Query("pageSize") Integer pageSize,
                                                 @Query("orderType") Integer orderType,
                                                 @Query("time") Long time
    );

    /**
     * A PUT with no parameters, sent with an empty body like oneClickReadMessage.
     */
    @PUT("/api/v2/message/haveReadAllAnnouncements")
    Call<MzRespsonse> haveReadAllAnnouncements();

    @GET("/api/v2/message/homepageUnreadAnnouncements")
    Call<MzRespsonse> homepageUnreadAnnouncements();


    //赠送
    @POST("/api/v1/userCardVoucher/productGive")
    Call<MzRespsonse> productGive(@Query("userCardVoucherId") Long userCardVoucherId,
                                  @Query("toUserPhone") String toUserPhone
    );

    //会员商品列表
    @GET("/api/v1/userCardVoucher/productList")
    Call<MzRespsonse> productList(
            @Query("productName") String productName,
            @Query("pageNo") Integer pageNo,
            @Query("pageSize") Integer pageSize);


    //根据关键字查询银行支行
    @GET("basemall-cube/bank/branch")
    Call<MzRespsonse> bankBranch(@Query("keyword") String keyword);
}
