/*
 * Declares the Retrofit contract for the app's backend. Each suspend method maps one HTTP call to
 * a typed result, and Retrofit builds the implementation from the annotations, so callers await
 * these calls from coroutines instead of using callbacks. Payload calls return BaseResponse<T>,
 * and status-only calls return CommonResponse. Data goes out as query strings on GETs, as form
 * fields on @FormUrlEncoded calls, as one multipart part on the nickname update, or as bodies
 * (maps, request classes or a raw RequestBody) serialized by the converter that the Retrofit
 * instance is built with. The interface holds no state, and nothing here enforces an order between
 * calls, such as sending a code before checking it.
 */
package api

import com.easy.abroad.ad.AdEntity
import com.easy.abroad.model.AppConfigCard
import com.easy.abroad.model.AppConfigH5Bean
import com.easy.abroad.model.AppDetailPageBean
import com.easy.abroad.model.AppInitConfig
import com.easy.abroad.model.AppSearchEntity
import com.easy.abroad.model.AppZoneEntity
import com.easy.abroad.model.BannerCard
import com.easy.abroad.model.BasicAppInfoCard
import com.easy.abroad.model.CjyAppCard
import com.easy.abroad.model.CloudSolutionBean
import com.easy.abroad.model.CountryCard
import com.easy.abroad.model.DeskConfigInfo
import com.easy.abroad.model.ExchangeRateCard
import com.easy.abroad.model.FaqConfigCard
import com.easy.abroad.model.FeedbackBean
import com.easy.abroad.model.FeedbackQrCodeBean
import com.easy.abroad.model.GpAccount
import com.easy.abroad.model.GpAppCard
import com.easy.abroad.model.GpConfig
import com.easy.abroad.model.GuideAdCard
import com.easy.abroad.model.LocalRecommendBean
import com.easy.abroad.model.MinePageUri
import com.easy.abroad.model.NewsBean
import com.easy.abroad.model.NewsTab
import com.easy.abroad.model.OneKeyLoginIDCard
import com.easy.abroad.model.OwnerAndAppInfoEntity
import com.easy.abroad.model.ServiceCard
import com.easy.abroad.model.UnreadStatus
import com.easy.abroad.model.UserInfoCard
import com.easy.abroad.model.launchPageInfo
import com.easy.abroad.model.request.DictConfigRequest
import com.easy.abroad.model.request.DiscoveryAdBody
import com.easy.abroad.model.request.OwnerAppListBody
import com.easy.abroad.model.response.DiscoveryAdBean
import com.easy.abroad.model.response.OwnerAppListBase
import com.easy.abroad.model.response.TimeZoneLetterBean
import com.easy.abroad.pulgin.PluginInfoDataBean
import com.easy.abroad.response.BaseResponse
import com.easy.abroad.response.CommonConfigResponse
import com.easy.abroad.response.CommonResponse
import com.easy.abroad.response.VirtualDeviceInfo

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query

// Keeps Map<String, Any> bodies free of wildcards, which Retrofit refuses.
@JvmSuppressWildcards
interface ApiService {

    /**
     * key: value
     * phone_num: String  手机号
     * verify_code: String  验证码
     * prefix: String   区号
     */
    @FormUrlEncoded
    @PUT("ooc_assistant/api/user/bindingPhone")
    suspend fun bindPhone(
        @Field("phone_num") phoneNum: String,
        @Field("verify_code") verifyCode: String,
        @Field("prefix") prefix: String,
    ): CommonResponse


    /**
     * key: value
     * coin_id: int 货币id
     */
    @GET("ooc_assistant/api/coin/rate")
    suspend fun getRateInfo(
        @Query("coin_id") coinId: Int = 1,
    ): BaseResponse<ExchangeRateCard>

    /**
     * key: value
     * 递交反馈
     */
    @POST("ooc_assistant/api/feedback/add")
    suspend fun addFeedback(
        @Body body: RequestBody,
    ): BaseResponse<String>

    /**
     * Posts an arbitrary map to the system/config tree rather than the api tree used by most
     * calls. The map's value type is non-null Any, so callers cannot put null values in this body,
     * while buryPoint declares Any? and can. The converter decides how nested maps or lists inside
     * the values are written. The GpConfig payload comes back wrapped in BaseResponse, so callers
     * still have to unwrap it.
     */
    @POST("ooc_assistant/system/config/getCommonConfig")
    suspend fun getCommonConfig(@Body body: Map<String, Any>): BaseResponse<GpConfig>

    /**
     * key: value
     * 递交给分数
     */
    @GET("ooc_assistant/api/feedback/addFeedbackScore")
    suspend fun addFeedbackScore(
        @Query("score") score: Int = 0
    ): BaseResponse<String>


    /**
     * key: value
     * 递交是否已经解决
     */
    @GET("ooc_assistant/api/feedback/clickSolve")
    suspend fun addFeedbackUpdateIsSolve(
        @Query("id") id: Long = 0,
        @Query("isSolve") isSolve: Boolean = false
    ): BaseResponse<FeedbackQrCodeBean>

    /**
     * key: value
     * phone_num: String  手机号
     * verify_code: String  验证码
     * prefix: String   区号
     */
    @POST("ooc_assistant/api/user/smsLogin")
    @FormUrlEncoded
    suspend fun smsLogin(
        @Field("phone_num") phoneNum: String,
        @Field("verify_code") verifyCode: String,
        @Field("prefix") prefix: String,
    ): BaseResponse<UserInfoCard>

    /**
     * key: value
     * phone_num: String  手机号
     * password: String  密码
     * prefix: String   区号
     */
    @POST("ooc_assistant/api/user/login")
    @FormUrlEncoded
    suspend fun login(
        @Field("phone_num") phoneNum: String,
        @Field("password") password: String,
        @Field("prefix") prefix: String,
    ): BaseResponse<UserInfoCard>


    /**
     * key: value
     *
     * keyword String  搜索 名字
     */
    @GET("ooc_assistant/api/country/appCountryList")
    suspend fun getAppCountryList(
        @Query("keyword") keyword: String = "",
    ): BaseResponse<List<CountryCard>>


    /**
     * key: value
     *
     * keyword String  搜索 名字
     */
    @GET("ooc_assistant/api/country/list")
    suspend fun getCountryList(
        @Query("keyword") keyword: String = "",
    ): BaseResponse<List<CountryCard>>

    /**
     * 埋点上报
     */
    @POST("ooc_assistant/api/event/buryPoint")
    suspend fun buryPoint(
        @Body body: Map<String, Any?>
    ): CommonResponse

    /**
     * 补报上报失败的埋点
     */
    @POST("ooc_assistant/api/event/failRecoverBuryPoint")
    suspend fun failRecoverBuryPoint(
        @Body body: Map<String, Any>
    ): CommonResponse

    /**
     * 应用页轮播图
     */
    @GET("ooc_assistant/api/carousel/appPageCarouselList")
    suspend fun getAppPageCarouselList(
    ): BaseResponse<List<BannerCard>>

    /**
     * androidVersion has no default, unlike most query parameters here, so every caller must pass
     * it. Retrofit writes the Int with toString, so getGpApplication(33) becomes a GET on
     * gp_application/get?android_version=33. The response is a list inside BaseResponse, so an
     * empty result arrives as an empty list only if the server sends one, and the list type itself
     * is declared non-null.
     */
    @GET("ooc_assistant/api/gp_application/get")
    suspend fun getGpApplication(
        @Query("android_version") androidVersion: Int
    ): BaseResponse<List<GpAppCard>>

    /**
     * key: value
     * 获取配置列表
     */
    @POST("ooc_assistant/system/dict/data/newList")
    suspend fun getDictDataNewList(
        @Body body: DictConfigRequest
    ): BaseResponse<CommonConfigResponse>

    /**
     * key: value
     * old_phone: String 旧手机号
     * old_phone_verify_code: String  旧手机验证码
     * new_phone: String 新手机号
     * new_phone_verify_code: String 新手机验证码
     * prefix :  区号
     */
    @PUT("ooc_assistant/api/user/replacePhone")
    @FormUrlEncoded
    suspend fun replacePhone(
        @Field("old_phone") oldPhone: String,
        @Field("old_phone_verify_code") oldPhoneVerifyCode: String,
        @Field("new_phone") newPhone: String,
        @Field("new_phone_verify_code") newPhoneVerifyCode: String,
        @Field("prefix") prefix: String,
    ): BaseResponse<UserInfoCard>

    /**
     * key: value
     * new_password: String 新密码
     * phone_num: String 手机号
     * verify_code: String 验证码
     * prefix :  区号
     */
    @PUT("ooc_assistant/api/user/retrievePassword")
    @FormUrlEncoded
    suspend fun retrievePassword(
        @Field("new_password") newPassword: String,
        @Field("phone_num") phoneNum: String,
        @Field("verify_code") verifyCode: String,
        @Field("prefix") prefix: String,
    ): BaseResponse<UserInfoCard>

    /**
     * key: value
     * phone_num: String 手机号
     * verify_code: String 验证码
     * new_password: String 新密码
     */
    @PUT("ooc_assistant/api/user/smsResetPassword")
    @FormUrlEncoded
    suspend fun smsResetPassword(
        @Field("phone_num") phoneNum: String,
        @Field("verify_code") verifyCode: String,
        @Field("new_password") newPassword: String,
    ): BaseResponse<UserInfoCard>

    /**
     * key: value
     * phone_num: String 手机号
     * encrypt_data: String 加密数据
     */
    @PUT("ooc_assistant/api/user/continueBindingPhone")
    @FormUrlEncoded
    suspend fun continueBindingPhone(
        @Field("phone_num") phoneNum: String,
        @Field("encrypt_data") encryptData: String,
    ): BaseResponse<UserInfoCard>


    /**
     * key: value
     * 重置密码
     */
    @FormUrlEncoded
    @PUT("ooc_assistant/api/user/resetPassword")
    suspend fun resetPassword(
        @Field("old_password") oldPassword: String,
        @Field("new_password") newPassword: String
    ): BaseResponse<UserInfoCard>


    /**
     * key: value
     * 修改用户昵称
     */
    @Multipart
    @PUT("ooc_assistant/api/user/update")
    suspend fun updateNickName(
        @Part("nick_name") nickName: String,
    ): BaseResponse<UserInfoCard>


    /**
     * key: value
     * phone_num: String  手机号
     * prefix: String   区号
     */
    @POST("ooc_assistant/api/sms/sendVerifyCode")
    @FormUrlEncoded
    suspend fun sendVerifyCode(
        @Field("phone_num") phoneNum: String,
        @Field("prefix") prefix: String,
    ): CommonResponse

    /**
     * key: value
     * phone_num: String  手机号
     * verify_code: String  验证码
     * prefix: String   区号
     */
    @POST("ooc_assistant/api/sms/checkVerifyCode")
    @FormUrlEncoded
    suspend fun checkVerifyCode(
        @Field("phone_num") phoneNum: String,
        @Field("verify_code") verifyCode: String,
        @Field("prefix") prefix: String,
    ): CommonResponse

    /**
     * 微信登录
     */
    @POST("ooc_assistant/api/user/weChatLogin")
    suspend fun weChatLogin(
        @Body body: Map<String, String?>
    ): BaseResponse<UserInfoCard>

    /**
     * key: value
     * token : String 一键登录
     */
    @POST("ooc_assistant/api/user/uLogin")
    @FormUrlEncoded
    suspend fun uLogin(
        @Field("token") token: String,
    ): BaseResponse<OneKeyLoginIDCard>

    /**
     * 根据一键登录任务获取用户信息
     */
    @GET("ooc_assistant/api/user/infoByULoginTask")
    suspend fun getUserInfoByULoginTask(
        @Query("task_id") taskId: Int
    ): BaseResponse<UserInfoCard>

    /**
     * Sends a bare GET with no query or body, so the server alone decides which countries come
     * back. It returns the same List<CountryCard> shape as getCountryList and getAppCountryList,
     * so the same list handling can read all three results. An empty parameter list is valid in
     * Retrofit and produces no query string at all.
     */
    @GET("ooc_assistant/api/country/selectDistrictCountryRefer")
    suspend fun selectDistrictCountryRefer(
    ): BaseResponse<List<CountryCard>>


    /**
     * 上传设备信息
     */
    @POST("ooc_assistant/api/user/uploadDeviceInfo")
    suspend fun uploadDeviceInfo(
        @Body body: Map<String, Any>
    ): CommonResponse


    /**
     * 根据时区查询国家
     */
    @POST("ooc_assistant/api/country/selectInfoByTimeZone")
    suspend fun selectInfoByTimeZone(
        @Body body: Map<String, Any>
    ): BaseResponse<CountryCard>

    @POST("ooc_assistant/api/user/hwSdkPushUser")
    suspend fun hwSdkPushUser(
        @Body body: Map<String, Any>
    ): CommonResponse


    /**
     * 添加 WhatsApp 白名单
     */
    @POST("ooc_assistant/api/application/config/addWhatappWhite")
    suspend fun addWhatsappWhite(
        @Body body: Map<String, Any>
    ): CommonResponse


    /**
     * 全量配置
     */
    @GET("ooc_assistant/api/application/config/info")
    suspend fun getAppConfigInfo(): BaseResponse<AppConfigCard?>

    /**
     * 应用页配置
     */
    @GET("ooc_assistant/api/application/config/getAppPageConfig")
    suspend fun getAppPageConfig(): BaseResponse<DeskConfigInfo>

    /**
     * 引导页配置
     */
    @GET("ooc_assistant/api/application/config/launchPageInfo")
    suspend fun getLaunchPageInfo(): BaseResponse<launchPageInfo?>

    /**
     * 服务列表
     */
    @GET("ooc_assistant/api/service/list")
    suspend fun getServiceList(@Query("country_id") countryId: Int): BaseResponse<List<ServiceCard>>

    /**
     * 按类型获取应用广告
     */
    @GET("ooc_assistant/api/appAdvertising/getAppAdvertisingByType")
    suspend fun getAppAdvertisingByType(
        @Query("type") uid: Int,
    ): BaseResponse<List<GuideAdCard>>

    /**
     * 更新反馈
     */
    @POST("ooc_assistant/api/feedback/update")
    suspend fun updateFeedback(
        @Body body: RequestBody
    ): BaseResponse<String>

    /**
     * 反馈是否开启
     */
    @GET("ooc_assistant/api/feedback/getFeedbackOpenStatus")
    suspend fun getFeedbackOpenStatus(): BaseResponse<Boolean>

    /**
     * 获取代理认证令牌
     */
    @GET("ooc_assistant/api/application/config/getProxyAuthToken")
    suspend fun getProxyAuthToken(): BaseResponse<CloudSolutionBean?>

    /**
     * 获取谷歌账户
     */
    @GET("ooc_assistant/api/googleToken/randomBuy")
    suspend fun getRandomBuyAccount(
    ): BaseResponse<GpAccount?>

    /**
     * key: value
     * 搜索
     */
    @GET("ooc_assistant/api/app/appListBySearchKey")
    suspend fun getAppListBySearchKey(
        @Query("country_id") countryId: Int,
        @Query("page_num") pageNum: Int,
        @Query("page_size") pageSize: Int,
        @Query("app_search_key") appSearchKey: String,
        @Query("is_required_ag") isRequiredAg: Boolean,
    ): BaseResponse<List<BasicAppInfoCard>>

    /**
     * key: value
     * 搜索提示
     */
    @GET("ooc_assistant/api/app/suggest")
    suspend fun getAppSuggest(
        @Query("keyword") keyword: String,
    ): BaseResponse<List<String>>

    /**
     * key: value
     * 获取新闻分类
     */
    @GET("ooc_assistant/api/category/categoryList")
    suspend fun getNewsTabList(
        @Query("countryId") countryId: Int = -1,
        @Query("isCollect") isCollect: Int=0

    ): BaseResponse<List<NewsTab>>

    /**
     * key: value
     * 获取新闻
     */
    @GET("ooc_assistant/api/category/informationNewListByCategory")
    suspend fun getNewsList(
        @Query("pageNum") pageNum: Int,
        @Query("categoryId") categoryId: String,
        @Query("pageSize") pageSize: Int = 50,
        @Query("isCollect") isCollect: Int=0,
        @Query("countryId") countryId: Int = -1,

        ): BaseResponse<NewsBean>

    /**
     * 获取 我的菜单内容
     */
    @GET("ooc_assistant/api/ownerPage/init")
    suspend fun getMinePage(
    ): BaseResponse<MinePageUri?>


    /**
     * 根据国家Id查询是否存在应用
     */
    @GET("ooc_assistant/api/app/hasOneMoreGpAppByCountry")
    suspend fun hasOneMoreGpAppByCountry(
        @Query("country_id") countryId: Int
    ): BaseResponse<Boolean>


    /**
     * 根据国家代码查询国家
     */
    @GET("ooc_assistant/api/country/selectInfoByCountryCode")
    suspend fun getCountryInfoByCode(
        @Query("country_code") countryCode: String
    ): BaseResponse<CountryCard>

    /**
     * 获取所属应用列表
     */
    @POST("ooc_assistant/api/app/ownerAppList")
    suspend fun getOwnerAppList(
        @Body body: Map<String, Any>
    ): BaseResponse<List<BasicAppInfoCard>>

    /**
     * 获取所属及地区应用信息
     */
    @POST("ooc_assistant/api/app/ownerAndDistrictAppInfo")
    suspend fun getOwnerAndDistrictAppInfo(
        @Body body: Map<String, Any>
    ): BaseResponse<OwnerAndAppInfoEntity>

    /**
     * 根据app id 获取app信息
     */
    @GET("ooc_assistant/api/app/list")
    suspend fun getAppListById(
        @Query("country_id") countryId: Int,
        @Query("app_search_key") appSearchKey: String? = null
    ): BaseResponse<List<BasicAppInfoCard>>


    /**
     * 根据 属种 查询应用列表
     */
    @GET("ooc_assistant/api/app/districtInfoList")
    suspend fun getDistrictInfoList(
        @Query("country_id") countryId: Int,
    ): BaseResponse<List<AppZoneEntity>>

    /**
     * 根据 应用分类查询 应用列表
     */
    @POST("ooc_assistant/api/app/districtAppClassifyList")
    suspend fun getDistrictAppClassifyList(
        @Body body: Map<String, Any>
    ): BaseResponse<List<BasicAppInfoCard>>

    /**
     * 根据 应用id 查询 应用信息
     */
    @GET("ooc_assistant/api/app/appContainInformationInfo")
    suspend fun getAppDetail(
        @Query("app_id") appId: String,
        @Query("countryId") countryId: Int,
        @Query("app_info_id") appInfoId: String? = "",
        @Query("package_name") packageName: String? = ""
    ): BaseResponse<AppDetailPageBean>

    /**
     * 获取Banner 广告位
     */
    @GET("ooc_assistant/api/carousel/list")
    suspend fun getHomeBannerList(
        @Query("countryId") countryId: Int = -1,
    ): BaseResponse<List<BannerCard>>

    /**
     * 获取应用内推荐列表
     */
    @POST("ooc_assistant/api/app/appInnerRecommendList")
    suspend fun getAppInnerRecommendList(
        @Body body: Map<String, Any>
    ): BaseResponse<List<BasicAppInfoCard>>

    /**
     * 获取 所属 分类应用
     */
    @POST("ooc_assistant/api/app/ownerAppListV2")
    suspend fun getOwnerAppListV2(
        @Body body: OwnerAppListBody
    ): BaseResponse<OwnerAppListBase?>

    /**
     * 设置退出登录
     */
    @POST("ooc_assistant/api/user/logout")
    suspend fun logout(
    ): CommonResponse

    /**
     * 注销
     */
    @POST("ooc_assistant/api/user/logoff")
    @FormUrlEncoded
    suspend fun logoff(

        @Field("verify_code") verifyCode: String,
    ): CommonResponse

    /**
     * 应用搜索
     */
    @POST("ooc_assistant/api/app/appListAndClassifyBySearchKey")
    suspend fun getAppListAndClassifyBySearchKey(
        @Body body: Map<String, Any>
    ): BaseResponse<AppSearchEntity>

    /**
     * 获取反馈列表
     */
    @GET("ooc_assistant/api/feedback/infoList")
    suspend fun getFeedbackInfoList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int = 20,
    ): BaseResponse<List<FeedbackBean>>

    /**
     * 应用列表
     */
    @GET("ooc_assistant/api/app/selectClassApp")
    suspend fun getSelectClassApp(
        @Query("countryId") countryId: Int,
        @Query("classId") classId: Int,
    ): BaseResponse<List<BasicAppInfoCard>>

    /**
     * 根据国家获取一级分类
     */
    @GET("ooc_assistant/api/app/getFirstLevelListByCountry")
    suspend fun getFirstLevelListByCountry(
        @Query("countryId") countryId: Int,
    ): BaseResponse<List<AppZoneEntity>>

    /**
     * 根据国家id获取本地推荐列表
     */
    @GET("ooc_assistant/api/app/getLocalRecommendList")
    suspend fun getLocalRecommendList(
        @Query("countryId") countryId: Int,
    ): BaseResponse<List<LocalRecommendBean>>

    /**
     * 获取红点状态
     */
    @POST("ooc_assistant/api/redPoint/getStatusByType")
    suspend fun getStatusByType(
        @Body body: Map<String, Any>
    ): BaseResponse<UnreadStatus>


    /**
     * 设置红点状态
     */
    @POST("ooc_assistant/api/redPoint/setStatusByType")
    suspend fun setStatusByType(
        @Body body: Map<String, Any>
    ): CommonResponse

    /**
     * 云手机灰度开关
     */
    @GET("ooc_assistant/api/application/config/cloudPhoneGrayscale")
    suspend fun getCloudPhoneGrayscale(
    ): BaseResponse<Boolean>

    /**
     * 按位置获取广告
     */
    @GET("/ooc_assistant/api/advertising/advertisingListByType")
    suspend fun getAdvertisingListByType(
        @Query("advertising_location") advertisingLocation: Int,
    ): BaseResponse<AdEntity>

    /**
     * 根据 ip 获取国家
     */
    @GET("ooc_assistant/api/app/selectIsoCountryNameByIp")
    suspend fun getIsoCountryNameByIp(
    ): BaseResponse<String>
    /**
     * 获取发现页广告
     */
    @POST("ooc_assistant/api/adv2/getDiscoveryAd")
    suspend fun getDiscoveryAd(
        @Body body: DiscoveryAdBody
    ): BaseResponse<DiscoveryAdBean?>

    /**
     * Takes no arguments and returns a plain String inside BaseResponse, in the same shape as
     * getIsoCountryNameByIp. Because nothing is sent, the value can only come from what the server
     * derives from the request itself. The relative path is resolved against the base URL, so any
     * path segment in the base URL is kept in front of ooc_assistant.
     */
    @GET("ooc_assistant/api/sms/getIpCode")
    suspend fun getIpCode(
    ): BaseResponse<String>

    /**
     * 获取海外短信区号前缀
     */
    @GET("ooc_assistant/api/sms/getOverseasSMScodePrefix")
    suspend fun getOverseasSmsCodePrefix(
    ): BaseResponse<List<TimeZoneLetterBean>?>


    /**
     * 打点
     */
    @POST("ooc_assistant/api/intensity/add")
    suspend fun addIntensity(
        @Body body: Map<String, Any>
    ): CommonResponse

    /**
     * FAQ 配置
     */
    @GET("ooc_assistant/api/faq/get")
    suspend fun getFaqConfig(): BaseResponse<FaqConfigCard>

    @Throws(Exception::class)
    @GET("ooc_assistant/api/device/randomInfo")
    suspend fun getRandomDeviceInfo(@Query("awaysRandom") awaysRandom: Boolean = false): BaseResponse<VirtualDeviceInfo>

    /**
     * A bare GET whose payload type is declared non-null. By contrast, getAppConfigInfo and
     * getLaunchPageInfo declare nullable payloads, so only those callers are pushed by the
     * compiler to handle a missing result.
     */
    @GET("ooc_assistant/api/application/config/latesth5")
    suspend fun getLatestH5Config(): BaseResponse<AppConfigH5Bean>

    /**
     * The leading slash makes Retrofit resolve this path against the host of the base URL and drop
     * any path the base URL has. With a base of host/v1/, most calls here go to
     * host/v1/ooc_assistant/..., but this one goes to host/ooc_assistant/api/firstPage/init/, and
     * getAdvertisingListByType behaves the same way. The trailing slash is kept in the request
     * path, so removing either slash changes the URL that is called.
     */
    @GET("/ooc_assistant/api/firstPage/init/")
    suspend fun getFirstPageInit(): BaseResponse<AppInitConfig>

    /**
     * 获Cjy 应用更新
     */
    @GET("ooc_assistant/api/cjy_app/latest")
    suspend fun getCjyAppLatest(
    ): BaseResponse<CjyAppCard?>


    //根据设备id 获取插件
    @GET("ooc_assistant/api/plugins/getByDevice")
    suspend fun getPluginsByDevice(@Query("deviceKey")deviceKey:String): BaseResponse<List<PluginInfoDataBean>>
}
