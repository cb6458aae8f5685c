/*
 * Keeps the signed-in account in memory and mirrors it into the MMKV store with ID "Account".
 * saveUser writes all five fields, pushes the user to the observable liveData and posts JsDta(5)
 * to JSLiveData. restore rebuilds the cached user from storage without notifying observers, and
 * clear erases both copies. Getters read only the in-memory copy, so until restore or saveUser
 * runs they return "" (or "86" for the country code). The aliases further down forward other call
 * names to the same getters.
 */
package common

import com.easy.abroad.livedata.FeedbackLiveData
import com.easy.abroad.livedata.JSLiveData
import com.easy.abroad.livedata.NoStickMutableLiveData
import com.easy.abroad.model.JsDta
import com.easy.abroad.model.UserInfoCard
import com.tencent.mmkv.MMKV

object AccountStore {

    private val liveData = NoStickMutableLiveData<UserInfoCard>()

    private const val KEY_PHONE = "USER_PHONE"
    private const val KEY_NICKNAME = "USER_NICKNAME"
    private const val KEY_AVATAR = "USER_AVATAR"
    private const val KEY_TOKEN = "USER_TOKEN"
    private const val KEY_COUNTRY_CODE = "COUNTRY_CODE"

    private val mmkv by lazy {  MMKV.mmkvWithID("Account") }
    /**
     * Stays null until restore or saveUser runs; isLoggedIn also treats a user with an empty token
     * as signed out.
     */
    private var user: UserInfoCard? = null

    fun saveUser(user: UserInfoCard, successLoginType: String? = null) {
        this.user = user
        mmkv.encode(KEY_TOKEN, user.accessToken)
        mmkv.encode(KEY_PHONE, user.phoneNum)
        mmkv.encode(KEY_NICKNAME, user.nickName)
        mmkv.encode(KEY_AVATAR, user.avatarUrl)
        mmkv.encode(KEY_COUNTRY_CODE, user.countryCode ?: "")


        liveData.value = user

        JSLiveData.instance.value = JsDta(5)

        // Only when a login type is given is the event A43020 logged, with that type under
        // successLoginType.
        successLoginType?.apply {
            this@AccountStore.log("A43020") { map, _ ->
                map["successLoginType"] = this
            }
        }

    }

    fun restore() {
        val userToken = mmkv.decodeString(KEY_TOKEN, "") ?: ""
        val phone = mmkv.decodeString(KEY_PHONE, "") ?: ""
        val nickName = mmkv.decodeString(KEY_NICKNAME, "") ?: ""
        val avatar = mmkv.decodeString(KEY_AVATAR, "") ?: ""
        // Falls back to "86" only when the key is absent, while the other fields fall back to "".
        val dataPlan = mmkv.decodeString(KEY_COUNTRY_CODE, "86") ?: "86"

        user = UserInfoCard(
            accessToken = userToken,
            phoneNum = phone,
            nickName = nickName,
            avatarUrl = avatar,
            countryCode = dataPlan
        )

    }

    /**
     * When no user is cached the phone is still persisted, so the next restore picks it up.
     */
    fun setPhone(phone: String) {
        user?.phoneNum = phone
        mmkv.encode(KEY_PHONE, phone)
    }

    fun isLoggedIn(): Boolean {
        return user?.accessToken?.isNotEmpty() == true
    }

    fun accessToken() = user?.accessToken ?: ""

    fun phoneNum() = user?.phoneNum ?: ""

    fun nickName() = user?.nickName ?: ""

    fun avatarUrl() = user?.avatarUrl ?: ""

    fun countryCode() = user?.countryCode ?: "86"

    fun setCountryCode(countryCode: String?) {
        user?.countryCode = countryCode ?: "86"
        mmkv.encode(KEY_COUNTRY_CODE, countryCode ?: "86")
    }

    fun userLiveData() = liveData

    // ---- the names other callers use for the same session ----

    val instance: AccountStore get() = this

    fun nickname() = nickName()

    fun getPhone() = phoneNum()

    fun getToken() = accessToken()

    fun getCountryCode() = countryCode()

    fun getAreaCode() = countryCode()

    fun getAvatarUrl() = avatarUrl()

    fun getNickname() = nickName()

    /**
     * Renaming the JVM getters is required because the default names getPhone, getAreaCode and
     * getToken would clash with the functions of the same names above.
     */
    @get:JvmName("phoneValue")
    val phone: String get() = phoneNum()

    @get:JvmName("areaCodeValue")
    val areaCode: String get() = countryCode()

    @get:JvmName("tokenValue")
    val token: String get() = accessToken()

    /** The signed-in user's id: the bound phone number, or "" when signed out. */
    fun userId() = if (isLoggedIn()) phoneNum() else ""

    fun getUserId() = userId()

    fun currentId() = userId()

    fun userInfoLiveData() = userLiveData()

    fun logout() = clear()

    /**
     * clearAll wipes every key in the Account store, and postValue lets this run off the main
     * thread.
     */
    fun clear() {
        FeedbackLiveData.instance.postValue(0)
        user = null
        mmkv.clearAll()
    }
}
