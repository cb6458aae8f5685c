/*
 * Stand-in for the store server that api/ApiService.kt calls (it can't be reached from here): a
 * small working replacement on loopback, built on the JDK's HTTP server. It serves every endpoint
 * of ApiService in the JSON shapes of the app's model and response classes, from the data set in
 * stubs/backend/data (apps, countries, zones, banners, news, services, rates, ads, FAQ, config),
 * and keeps state while it runs (users and their tokens, SMS codes, feedback, red points,
 * favourites, the apps each device reports). Searches filter, lists page, posts are stored and
 * read back, SMS codes it issues are checked. Sign-in (one-tap, WeChat) is a plain stand-in. It
 * also serves the files the app downloads (/files/...) and the Play details/purchase/search requests of
 * the gplayapi replacement (/fdfe/...).
 *
 * Use: StoreBackend.start() returns the base URL (set it as the "api.base.url" system property),
 * StoreBackend.stop() ends it; `main` runs it until killed (optional argument: port).
 */
package backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

object StoreBackend {

    private const val API = "/ooc_assistant/api/"
    private val gson: Gson = GsonBuilder().serializeNulls().create()

    private var server: HttpServer? = null
    @Volatile var baseUrl: String = ""
        private set

    private lateinit var dataDir: File
    private lateinit var apps: JsonArray
    private lateinit var countries: JsonArray
    private lateinit var zones: JsonArray
    private lateinit var home: JsonObject
    private lateinit var ads: JsonObject
    private lateinit var config: JsonObject

    // state kept while running
    private class User(var phone: String, var prefix: String) {
        var token: String = ""
        var nickName: String = ""
        var password: String? = null
        var wechatOpenId: String? = null
    }
    private val users = ConcurrentHashMap<String, User>()            // key: prefix-phone
    private val tokens = ConcurrentHashMap<String, User>()           // key: token
    private val smsCodes = ConcurrentHashMap<String, String>()       // key: prefix-phone
    private val feedback = ConcurrentHashMap<String, MutableList<JsonObject>>() // key: owner
    private val redPoints = ConcurrentHashMap<String, Int>()         // key: owner|type
    private val favourites = ConcurrentHashMap<String, MutableSet<Long>>() // key: owner
    private val deviceApps = ConcurrentHashMap<String, List<String>>() // key: device-key
    private val uploads = ConcurrentHashMap<String, ByteArray>()
    private val oneTapTasks = ConcurrentHashMap<Int, String>()       // task id -> one-tap token
    private val wishes = java.util.Collections.synchronizedList(mutableListOf<JsonObject>()) // apps users asked for
    private val events = AtomicLong()
    private val ids = AtomicInteger(1)

    /** Starts on a free loopback port (or [port]) and returns the base URL, ending in "/". */
    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun start(port: Int = 0): String {
        server?.let { return baseUrl }
        dataDir = findDataDir()
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        s.executor = Executors.newCachedThreadPool { r -> Thread(r, "store-backend").apply { isDaemon = true } }
        s.createContext("/") { ex -> handle(ex) }
        s.start()
        server = s
        baseUrl = "http://${s.address.address.hostAddress}:${s.address.port}/"
        load()
        return baseUrl
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    /** The SMS code last issued to a phone (the stand-in's "SMS"; also printed when issued). */
    @JvmStatic
    fun smsCodeFor(prefix: String, phone: String): String? = smsCodes["$prefix-$phone"]

    /** The app wishes posted so far (intensity/add): searchKey, location, owner, createTime. */
    @JvmStatic
    fun wishes(): List<JsonObject> = synchronized(wishes) { wishes.map { it.deepCopy() } }

    @JvmStatic
    fun main(args: Array<String>) {
        val url = start(args.firstOrNull()?.toIntOrNull() ?: 8689)
        println("store backend on $url (data: $dataDir)")
        Thread.currentThread().join()
    }

    private fun findDataDir(): File {
        System.getProperty("backend.data.dir")?.let { return File(it) }
        var dir: File? = File("").absoluteFile
        while (dir != null) {
            val candidate = File(dir, "stubs/backend/data")
            if (candidate.isDirectory) return candidate
            dir = dir.parentFile
        }
        error("stubs/backend/data not found")
    }

    private fun load() {
        fun read(name: String): JsonElement {
            var text = File(dataDir, name).readText()
            text = Regex("\"\\{size:([^}]+)}\"").replace(text) { File(dataDir, "files/" + it.groupValues[1]).length().toString() }
            text = Regex("\\{md5:([^}]+)}").replace(text) { md5(File(dataDir, "files/" + it.groupValues[1]).readBytes()) }
            return JsonParser.parseString(text.replace("{base}", baseUrl))
        }
        apps = read("apps.json").asJsonArray
        countries = read("countries.json").asJsonArray
        zones = read("zones.json").asJsonArray
        home = read("home.json").asJsonObject
        ads = read("ads.json").asJsonObject
        config = read("config.json").asJsonObject
    }

    // ---------------------------------------------------------------- request plumbing

    private class Req(val ex: HttpExchange, val path: String) {
        val query: Map<String, String> = parseForm(ex.requestURI.rawQuery)
        val bodyBytes: ByteArray = ex.requestBody.readBytes()
        val contentType: String = ex.requestHeaders.getFirst("Content-Type") ?: ""
        val form: Map<String, String> by lazy {
            if (contentType.startsWith("application/x-www-form-urlencoded")) parseForm(String(bodyBytes)) else emptyMap()
        }
        val json: JsonObject by lazy {
            if (contentType.startsWith("application/json") && bodyBytes.isNotEmpty())
                JsonParser.parseString(String(bodyBytes)).let { if (it.isJsonObject) it.asJsonObject else JsonObject() }
            else JsonObject()
        }
        val parts: List<Part> by lazy { parseMultipart(contentType, bodyBytes) }
        val token: String = ex.requestHeaders.getFirst("access-token") ?: ""
        val device: String = ex.requestHeaders.getFirst("device-key") ?: "anonymous"

        /** A parameter from the query, the form, the JSON body or a multipart text part. */
        fun p(name: String): String? = query[name] ?: form[name]
            ?: json.get(name)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
            ?: parts.firstOrNull { it.name == name && it.fileName == null }?.text()
        fun int(name: String, default: Int): Int = p(name)?.toDoubleOrNull()?.toInt() ?: default
    }

    private class Part(val name: String, val fileName: String?, val data: ByteArray) {
        fun text(): String = String(data).trim().removeSurrounding("\"")
    }

    private fun handle(ex: HttpExchange) {
        try {
            val path = ex.requestURI.path
            val req = Req(ex, path)
            when {
                path.startsWith("/files/") -> serveFile(ex, path.removePrefix("/files/"))
                path.startsWith("/fdfe/") -> playRequest(req)
                path.startsWith("/ooc_assistant/") -> {
                    val name = path.removePrefix("/ooc_assistant/").removePrefix("api/").trimEnd('/')
                    val result = route(name, req)
                    if (result == null) send(ex, 404, "{\"code\":404,\"msg\":\"no such endpoint: $name\"}")
                    else send(ex, 200, gson.toJson(result))
                }
                path.startsWith("/pages/") -> send(ex, 200, "<html><head><title>${path.substringAfterLast('/')}</title></head><body>${path}</body></html>", "text/html; charset=utf-8")
                else -> send(ex, 404, "not found", "text/plain")
            }
        } catch (t: Throwable) {
            t.printStackTrace()
            send(ex, 500, "{\"code\":500,\"msg\":\"${t.javaClass.simpleName}\"}")
        } finally {
            ex.close()
        }
    }

    private fun send(ex: HttpExchange, code: Int, body: String, type: String = "application/json; charset=utf-8") {
        sendBytes(ex, code, body.toByteArray(), type)
    }

    private fun sendBytes(ex: HttpExchange, code: Int, bytes: ByteArray, type: String) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
    }

    private fun serveFile(ex: HttpExchange, rel: String) {
        uploads[rel]?.let { return sendBytes(ex, 200, it, "image/png") }
        val root = File(dataDir, "files").canonicalFile
        val file = File(root, rel).canonicalFile
        if (!file.path.startsWith(root.path) || !file.isFile) return send(ex, 404, "not found", "text/plain")
        val type = when (file.extension) {
            "png" -> "image/png"
            "apk" -> "application/vnd.android.package-archive"
            "zip" -> "application/zip"
            else -> "application/octet-stream"
        }
        sendBytes(ex, 200, file.readBytes(), type)
    }

    private fun ok(data: Any? = null, msg: String = "success"): JsonObject = JsonObject().apply {
        addProperty("code", 0)
        addProperty("msg", msg)
        add("data", data as? JsonElement ?: if (data == null) JsonNull.INSTANCE else gson.toJsonTree(data))
    }

    private fun fail(code: Int, msg: String): JsonObject = JsonObject().apply {
        addProperty("code", code)
        addProperty("msg", msg)
        add("data", JsonNull.INSTANCE)
    }

    private fun cfg(name: String): JsonElement = config.get(name)

    // ---------------------------------------------------------------- endpoints

    private fun route(name: String, r: Req): JsonObject? = when (name) {
        // --- configuration
        "system/config/getCommonConfig" -> ok(cfg("gpConfig"))
        "system/dict/data/newList" -> ok(cfg("dictConfig"))
        "application/config/info" -> ok(cfg("appConfig"))
        "application/config/getAppPageConfig" -> ok(cfg("appPageConfig"))
        "application/config/launchPageInfo" -> ok(cfg("launchPageInfo"))
        "application/config/getProxyAuthToken" -> ok(cfg("cloudSolution"))
        "application/config/cloudPhoneGrayscale" -> ok(false)
        "application/config/latesth5" -> ok(cfg("latestH5"))
        "application/config/addWhatappWhite" -> record()
        "firstPage/init" -> ok(JsonObject().apply {
            add("applicationConfigData", cfg("appConfig"))
            add("appRecommendData", cards(apps.filter { it.asJsonObject.get("isHot").asBoolean }))
        })
        "cjy_app/latest" -> ok(cfg("cjyApp"))
        "faq/get" -> ok(cfg("faq"))
        "ownerPage/init" -> ok(cfg("minePage").deepCopy().asJsonObject.apply {
            addProperty("userFeedBacked", feedbackOf(r).any { it.get("isFeedBacked").asBoolean && !it.get("isClickSolve").asBoolean })
        })
        "plugins/getByDevice" -> ok(cfg("plugins"))
        "device/randomInfo" -> cfg("virtualDevices").asJsonArray.let { ok(it[(ids.getAndIncrement()) % it.size()]) }
        "googleToken/randomBuy" -> cfg("googleAccounts").asJsonArray.let { ok(it[(ids.getAndIncrement()) % it.size()]) }
        // --- events and reports: stored (counted) and acknowledged
        "event/buryPoint", "event/failRecoverBuryPoint", "user/uploadDeviceInfo", "user/hwSdkPushUser" -> record()
        // --- app wishes: a search found nothing and the user asks for the app
        "intensity/add" -> {
            wishes.add(JsonObject().apply {
                addProperty("searchKey", r.p("searchKey") ?: ""); addProperty("location", r.p("location") ?: "-")
                addProperty("owner", owner(r)); addProperty("createTime", now())
            })
            ok(null, "许愿成功")
        }
        // --- countries
        "country/appCountryList", "country/list" -> ok(filterCountries(r.p("keyword")))
        "country/selectDistrictCountryRefer" -> ok(JsonArray().apply { countries.filter { it.asJsonObject.get("isHot").asBoolean }.forEach { add(it) } })
        "country/selectInfoByCountryCode" -> countries.firstOrNull { it.asJsonObject.get("isoCode").asString.equals(r.p("country_code"), true) }
            ?.let { ok(it) } ?: fail(404, "country not found")
        "country/selectInfoByTimeZone" -> (countries.firstOrNull { it.asJsonObject.get("timeZone").asString == (r.p("timeZone") ?: r.p("time_zone")) }
            ?: countries[0]).let { ok(it) }
        "app/selectIsoCountryNameByIp" -> ok(cfg("ipCountry").asString)
        // --- apps
        "app/appListBySearchKey" -> r.p("app_search_key").let { key -> // no key: the whole list of the country
            ok(page(if (key.isNullOrBlank()) inCountry(r.int("country_id", -1)) else search(key, r.int("country_id", -1)), r.int("page_num", 1), r.int("page_size", 20)))
        }
        "app/suggest" -> ok(JsonArray().apply { search(r.p("keyword"), -1).take(10).forEach { add(it.get("name")) } })
        "app/appListAndClassifyBySearchKey" -> {
            val key = r.p("appSearchKey") ?: r.p("searchKey") ?: ""
            val found = search(key, r.int("countryId", -1))
            ok(JsonObject().apply {
                // Words that name no app but a region or a zone send the app to that region's or zone's page.
                if (found.isEmpty()) countries.map { it.asJsonObject }.firstOrNull { it.get("chineseName").asString == key.trim() }
                    ?.let { addProperty("oneDistrictId", it.get("id").asString) }
                    ?: zones.map { it.asJsonObject }.firstOrNull { it.get("name").asString == key.trim() }
                        ?.let { addProperty("twoDistrictId", it.get("id").asString) }
                addProperty("searchType", if (found.isEmpty()) 0 else 1)
                addProperty("countryName", countryName(r.int("countryId", -1)))
                add("appList", page(found, r.int("pageNum", 1), r.int("pageSize", 20)))
                add("recommendList", cards(if (found.isEmpty()) hot() else emptyList()))
            })
        }
        "app/list" -> ok(cards(inCountry(r.int("country_id", -1)).filter { a ->
            val key = r.p("app_search_key")
            key.isNullOrEmpty() || key.split(",").any { it == a.get("id").asString || it == a.get("packageName").asString }
        }))
        "app/ownerAppList" -> {
            rememberDeviceApps(r)
            ok(page(myApps(r) + hot().filter { it !in myApps(r) }, r.int("pageNum", 1), r.int("pageSize", 100)))
        }
        "app/ownerAppListV2" -> {
            rememberDeviceApps(r)
            ok(JsonObject().apply {
                add("hotAndMyApps", cards(myApps(r) + hot().filter { it !in myApps(r) }))
                add("localRecommendList", cards(inCountry(r.int("countryId", -1)).filter { !it.get("isHot").asBoolean }))
            })
        }
        "app/ownerAndDistrictAppInfo" -> {
            rememberDeviceApps(r)
            ok(JsonObject().apply {
                add("ownerAppList", cards(myApps(r)))
                add("appDistrictList", zonesWithApps(r.int("countryId", -1)))
            })
        }
        "app/districtInfoList", "app/getFirstLevelListByCountry" -> ok(zonesWithApps(r.int("country_id", r.int("countryId", -1))))
        "app/districtAppClassifyList" -> ok(page(inCountry(r.int("countryId", -1)).filter { inZone(it, r.int("districtId", -1)) },
            r.int("pageNum", 1), r.int("pageSize", 100)))
        "app/selectClassApp" -> ok(cards(inCountry(r.int("countryId", -1)).filter { it.get("useClassifyId").asInt == r.int("classId", -1) }))
        "app/getLocalRecommendList" -> ok(JsonArray().apply {
            inCountry(r.int("countryId", -1)).groupBy { it.get("useClassifyName").asString }.forEach { (cls, list) ->
                add(JsonObject().apply { addProperty("useClassifyName", cls); add("data", cards(list)) })
            }
        })
        "app/appInnerRecommendList" -> {
            val pkg = r.p("packageName") ?: r.p("package_name")
            val app = appBy(r.p("appId") ?: r.p("app_id"), pkg)
            ok(cards(apps.map { it.asJsonObject }.filter { it != app && (app == null || it.get("useClassifyId") == app.get("useClassifyId")) }.take(6)))
        }
        "app/appContainInformationInfo" -> appBy(r.p("app_id"), r.p("package_name"))?.let { app ->
            ok(JsonObject().apply {
                add("appInfo", card(app))
                add("oaInformationInfo", JsonArray().apply { home.getAsJsonArray("news").take(2).forEach { add(newsOut(it.asJsonObject, r)) } })
                add("oaCpsCommodityInfo", JsonArray().apply { home.getAsJsonArray("services").take(2).forEach { add(strip(it.asJsonObject)) } })
            })
        } ?: fail(404, "app not found")
        "app/hasOneMoreGpAppByCountry" -> ok(inCountry(r.int("country_id", -1)).isNotEmpty())
        "gp_application/get" -> ok(JsonArray().apply {
            apps.take(3).forEach { a -> val o = a.asJsonObject
                add(JsonObject().apply {
                    add("id", o.get("id")); add("name", o.get("name")); add("packageName", o.get("packageName"))
                    add("versionCode", o.get("versionCode")); add("versionName", o.get("versionName"))
                    addProperty("androidVersion", r.p("android_version") ?: "")
                    add("hwDownloadUrl", o.get("downloadUrl")); add("downloadUrl", o.get("downloadUrl"))
                    add("apkFileSize", o.get("apkFileSize")); addProperty("apkFileMd5", md5(apkOf(o).readBytes()))
                })
            }
        })
        // --- home content
        "carousel/list" -> ok(JsonArray().apply { home.getAsJsonArray("banners").map { it.asJsonObject }
            .filter { inCountry(it, r.int("countryId", -1)) }.forEach { add(strip(it)) } })
        "carousel/appPageCarouselList" -> ok(home.getAsJsonArray("appPageBanners"))
        "service/list" -> ok(JsonArray().apply { home.getAsJsonArray("services").map { it.asJsonObject }
            .filter { inCountry(it, r.int("country_id", -1)) }.forEach { add(strip(it)) } })
        "category/categoryList" -> ok(home.getAsJsonArray("newsTabs"))
        "category/informationNewListByCategory" -> {
            val category = r.p("categoryId")?.toIntOrNull() ?: 0
            val collected = r.int("isCollect", 0) == 1
            val list = home.getAsJsonArray("news").map { it.asJsonObject }
                .filter { category <= 0 || collected || it.get("infoCategoryId").asInt == category }
                .filter { !collected || it.get("id").asLong in favouritesOf(r) }
                .filter { inCountry(it, r.int("countryId", -1)) }
            val paged = page(list, r.int("pageNum", 1), r.int("pageSize", 50), transform = { newsOut(it, r) })
            ok(JsonObject().apply {
                addProperty("isAllCategory", category <= 0)
                addProperty("infoCategoryId", category)
                add("infoList", paged)
            })
        }
        "information/collect" -> {
            val id = r.p("id")?.toLongOrNull() ?: return fail(400, "id required")
            if (r.int("isCollect", 1) == 1) favouritesOf(r).add(id) else favouritesOf(r).remove(id)
            ok(true)
        }
        // --- exchange rates
        "coin/rate" -> {
            val coins = cfg("coins").asJsonArray.map { it.asJsonObject }
            val basic = coins.firstOrNull { it.get("id").asInt == r.int("coin_id", 1) } ?: coins[0]
            fun card(c: JsonObject) = JsonObject().apply {
                add("id", c.get("id")); add("internationalCode", c.get("internationalCode")); add("name", c.get("name"))
                addProperty("exchangeRateValue", c.get("perUsd").asDouble / basic.get("perUsd").asDouble)
            }
            ok(JsonObject().apply {
                add("basicCoin", card(basic))
                add("exchangeList", JsonArray().apply { (listOf(basic) + coins.filter { it != basic }).forEach { add(card(it)) } })
            })
        }
        // --- ads
        "advertising/advertisingListByType" -> ads.getAsJsonObject("advertising").get(r.p("advertising_location") ?: "")?.let { ok(it) }
            ?: ok(null, "no ad")
        "appAdvertising/getAppAdvertisingByType" -> ok(JsonArray().apply {
            ads.getAsJsonArray("appAdvertising").filter { it.asJsonObject.get("type").asInt == r.int("type", -1) }.forEach { add(it) }
        })
        "adv2/getDiscoveryAd" -> ok(ads.get("discovery"))
        // --- red points
        "redPoint/getStatusByType" -> ok(JsonObject().apply {
            addProperty("type", r.int("type", 0)); addProperty("status", redPoints[owner(r) + "|" + r.int("type", 0)] ?: 0)
        })
        "redPoint/setStatusByType" -> {
            redPoints[owner(r) + "|" + r.int("type", 0)] = r.int("status", 0)
            ok()
        }
        // --- feedback
        "feedback/add", "feedback/update" -> saveFeedback(r, update = name == "feedback/update")
        "feedback/infoList" -> ok(page(feedbackOf(r).sortedByDescending { it.get("id").asLong }, r.int("pageNum", 1), r.int("pageSize", 20)))
        "feedback/clickSolve" -> feedbackOf(r).firstOrNull { it.get("id").asLong == (r.p("id")?.toLongOrNull() ?: -1) }?.let {
            it.addProperty("isClickSolve", true)
            it.addProperty("isSolve", r.p("isSolve").toBoolean())
            ok(cfg("feedbackQr"))
        } ?: fail(404, "feedback not found")
        "feedback/addFeedbackScore" -> record()
        "feedback/getFeedbackOpenStatus" -> ok(true)
        // --- SMS and users
        "sms/getIpCode" -> ok(cfg("ipCallingCode").asString)
        "sms/getOverseasSMScodePrefix" -> ok(cfg("smsPrefixes"))
        "sms/sendVerifyCode" -> {
            val phone = r.p("phone_num") ?: return fail(400, "phone_num required")
            val code = (100000 + (Math.random() * 900000).toInt()).toString()
            smsCodes[(r.p("prefix") ?: "86") + "-" + phone] = code
            println("[store backend] SMS code for +${r.p("prefix")} $phone: $code")
            ok(null, "验证码已发送")
        }
        "sms/checkVerifyCode" -> if (codeOk(r.p("prefix"), r.p("phone_num"), r.p("verify_code"))) ok() else fail(1003, "验证码错误")
        "user/smsLogin" -> if (!codeOk(r.p("prefix"), r.p("phone_num"), r.p("verify_code"))) fail(1003, "验证码错误")
            else ok(userCard(signIn(userFor(r.p("prefix") ?: "86", r.p("phone_num")!!))))
        "user/login" -> {
            val user = users[(r.p("prefix") ?: "86") + "-" + r.p("phone_num")]
            if (user?.password == null || user.password != r.p("password")) fail(1004, "账号或密码错误") else ok(userCard(signIn(user)))
        }
        "user/retrievePassword" -> if (!codeOk(r.p("prefix"), r.p("phone_num"), r.p("verify_code"))) fail(1003, "验证码错误")
            else ok(userCard(signIn(userFor(r.p("prefix") ?: "86", r.p("phone_num")!!).apply { password = r.p("new_password") })))
        "user/smsResetPassword" -> withUser(r) { u ->
            if (!codeOk(u.prefix, r.p("phone_num") ?: u.phone, r.p("verify_code"))) fail(1003, "验证码错误")
            else ok(userCard(u.apply { password = r.p("new_password") }))
        }
        "user/resetPassword" -> withUser(r) { u ->
            if (u.password != null && u.password != r.p("old_password")) fail(1004, "原密码错误")
            else ok(userCard(u.apply { password = r.p("new_password") }))
        }
        "user/update" -> withUser(r) { u -> ok(userCard(u.apply { nickName = r.p("nick_name") ?: nickName })) }
        "user/bindingPhone" -> withUser(r) { u ->
            val phone = r.p("phone_num")!!; val prefix = r.p("prefix") ?: "86"
            when {
                !codeOk(prefix, phone, r.p("verify_code")) -> fail(1003, "验证码错误")
                users["$prefix-$phone"]?.let { it !== u } == true -> fail(201, "phone:$prefix-$phone")
                else -> { users.remove(u.prefix + "-" + u.phone); u.phone = phone; u.prefix = prefix; users["$prefix-$phone"] = u; ok(null, "绑定成功") }
            }
        }
        "user/continueBindingPhone" -> withUser(r) { u ->
            val key = (r.p("encrypt_data") ?: "").removePrefix("phone:")
            val other = users.remove(key) ?: return@withUser fail(404, "nothing to bind")
            tokens.remove(other.token)
            u.phone = other.phone; u.prefix = other.prefix; users[key] = u
            ok(userCard(u))
        }
        "user/replacePhone" -> withUser(r) { u ->
            val prefix = r.p("prefix") ?: u.prefix
            when {
                !codeOk(prefix, r.p("old_phone"), r.p("old_phone_verify_code")) || r.p("old_phone") != u.phone -> fail(1003, "原手机验证码错误")
                !codeOk(prefix, r.p("new_phone"), r.p("new_phone_verify_code")) -> fail(1003, "新手机验证码错误")
                users.containsKey(prefix + "-" + r.p("new_phone")) -> fail(201, "该手机号已注册")
                else -> { users.remove(u.prefix + "-" + u.phone); u.phone = r.p("new_phone")!!; u.prefix = prefix; users["$prefix-${u.phone}"] = u; ok(userCard(u)) }
            }
        }
        "user/logout" -> { tokens.remove(r.token); ok() }
        "user/logoff" -> withUser(r) { u ->
            if (!codeOk(u.prefix, u.phone, r.p("verify_code"))) fail(1003, "验证码错误")
            else { tokens.remove(u.token); users.remove(u.prefix + "-" + u.phone); feedback.remove(u.phone); ok() }
        }
        // plain stand-ins for the one-tap and WeChat sign-in
        "user/uLogin" -> {
            val id = ids.getAndIncrement()
            oneTapTasks[id] = r.p("token") ?: ""
            ok(JsonObject().apply { addProperty("id", id); addProperty("taskStatus", 1); addProperty("taskType", 1)
                addProperty("taskContent", ""); addProperty("taskResult", ""); addProperty("createTime", ""); addProperty("creater", "")
                addProperty("modifier", ""); addProperty("modifyTime", "") })
        }
        "user/infoByULoginTask" -> oneTapTasks.remove(r.int("task_id", -1))?.let {
            ok(userCard(signIn(userFor("86", "13800000000"))))
        } ?: fail(404, "task not found")
        "user/weChatLogin" -> {
            val openId = "wx-" + (r.p("code") ?: "user")
            val user = users.values.firstOrNull { it.wechatOpenId == openId } ?: User("", "86").apply { wechatOpenId = openId }
            ok(userCard(signIn(user)))
        }
        else -> null
    }

    // ---------------------------------------------------------------- helpers

    private fun record(): JsonObject { events.incrementAndGet(); return ok() }

    private fun owner(r: Req): String = tokens[r.token]?.let { "user:" + it.prefix + "-" + it.phone } ?: "device:" + r.device

    private fun favouritesOf(r: Req) = favourites.getOrPut(owner(r)) { ConcurrentHashMap.newKeySet() }

    private fun feedbackOf(r: Req) = feedback.getOrPut(owner(r)) { java.util.Collections.synchronizedList(mutableListOf()) }

    private fun saveFeedback(r: Req, update: Boolean): JsonObject {
        val list = feedbackOf(r)
        val id = r.p("id")?.toLongOrNull() ?: 0L
        val existing = if (id > 0) list.firstOrNull { it.get("id").asLong == id } else null
        if (update && existing == null) return fail(404, "feedback not found")
        val item = existing ?: JsonObject().apply {
            addProperty("id", ids.getAndIncrement().toLong()); list.add(this)
            addProperty("createTime", now()); addProperty("isFeedBacked", false); addProperty("isSolve", false)
            addProperty("isClickSolve", false); addProperty("replyContent", ""); addProperty("feedBackTime", "")
        }
        item.addProperty("type", r.p("type")?.toIntOrNull() ?: 0)
        item.addProperty("contactWay", r.p("contact_way") ?: "")
        item.addProperty("content", r.p("content") ?: "")
        item.addProperty("modifyTime", now())
        val pics = JsonArray()
        r.p("downloaded_pic_urls")?.trim('[', ']')?.split(",")?.map { it.trim().trim('"') }?.filter { it.isNotEmpty() }?.forEach { pics.add(it) }
        r.parts.filter { it.fileName != null }.forEach { part ->
            val rel = "uploads/feedback-${item.get("id").asLong}-${ids.getAndIncrement()}.png"
            uploads[rel] = part.data
            pics.add(baseUrl + "files/" + rel)
        }
        item.add("picUrlList", pics)
        item.add("downloadedPicUrls", pics)
        return ok(item.get("id").asString, "提交成功")
    }

    private fun now() = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(java.util.Date())

    private fun codeOk(prefix: String?, phone: String?, code: String?): Boolean =
        phone != null && code != null && smsCodes["${prefix ?: "86"}-$phone"] == code

    private fun userFor(prefix: String, phone: String): User = users.getOrPut("$prefix-$phone") {
        User(phone, prefix).apply { nickName = "用户" + phone.takeLast(4) }
    }

    private fun signIn(user: User): User {
        tokens.remove(user.token)
        user.token = "tk-" + java.util.UUID.randomUUID().toString().replace("-", "")
        tokens[user.token] = user
        return user
    }

    private fun withUser(r: Req, block: (User) -> JsonObject): JsonObject =
        tokens[r.token]?.let(block) ?: fail(1001, "登录已失效，请重新登录")

    private fun userCard(u: User) = JsonObject().apply {
        addProperty("accessToken", u.token)
        addProperty("phoneNum", u.phone)
        addProperty("nickName", u.nickName)
        addProperty("avatarUrl", baseUrl + "files/images/avatar.png")
        addProperty("countryCode", u.prefix)
    }

    private fun filterCountries(keyword: String?): JsonArray = JsonArray().apply {
        countries.map { it.asJsonObject }.filter { c ->
            keyword.isNullOrBlank() || listOf("chineseName", "englishName", "initial", "isoCode").any {
                c.get(it)?.asString?.contains(keyword, ignoreCase = true) == true
            }
        }.forEach { add(it) }
    }

    private fun countryName(id: Int) = countries.firstOrNull { it.asJsonObject.get("id").asInt == id }?.asJsonObject?.get("chineseName")?.asString

    /** A record with "countryIds" belongs to the given country; -1 (none chosen) matches all. */
    private fun inCountry(o: JsonObject, countryId: Int): Boolean =
        countryId < 0 || o.getAsJsonArray("countryIds")?.any { it.asInt == countryId } ?: true

    private fun inCountry(countryId: Int) = apps.map { it.asJsonObject }.filter { inCountry(it, countryId) }

    private fun inZone(app: JsonObject, zoneId: Int) = app.getAsJsonArray("zoneIds").any { it.asInt == zoneId }

    private fun hot() = apps.map { it.asJsonObject }.filter { it.get("isHot").asBoolean }

    private fun search(key: String?, countryId: Int): List<JsonObject> = inCountry(countryId).filter { a ->
        !key.isNullOrBlank() && listOf("name", "packageName", "summary").any { a.get(it).asString.contains(key.trim(), ignoreCase = true) }
    }

    private fun appBy(id: String?, pkg: String?): JsonObject? = apps.map { it.asJsonObject }.firstOrNull {
        (!id.isNullOrEmpty() && (it.get("id").asString == id || it.get("packageName").asString == id)) ||
            (!pkg.isNullOrEmpty() && it.get("packageName").asString == pkg)
    }

    private fun apkOf(app: JsonObject) = File(dataDir, "files/apk/" + app.get("packageName").asString + ".apk")

    private fun rememberDeviceApps(r: Req) {
        val raw = r.json.get("appDownloadedList")
        val list = when {
            raw == null || raw.isJsonNull -> return
            raw.isJsonArray -> raw.asJsonArray.map { it.asString }
            else -> raw.asString.split(",").map { it.trim() }.filter { it.isNotEmpty() }
        }
        deviceApps[r.device] = list
    }

    private fun myApps(r: Req): List<JsonObject> {
        val pkgs = deviceApps[r.device] ?: return emptyList()
        return apps.map { it.asJsonObject }.filter { it.get("packageName").asString in pkgs }
    }

    private fun zonesWithApps(countryId: Int) = JsonArray().apply {
        zones.forEach { z ->
            val zone = z.asJsonObject.deepCopy()
            zone.add("appList", cards(inCountry(countryId).filter { inZone(it, zone.get("id").asInt) }))
            add(zone)
        }
    }

    /** Drops the backend's own bookkeeping fields, leaving the model's shape. */
    private fun strip(o: JsonObject): JsonObject = o.deepCopy().apply { remove("countryIds"); remove("zoneIds"); remove("isHot") }

    private fun card(app: JsonObject) = strip(app)

    private fun cards(list: List<Any>) = JsonArray().apply { list.forEach { add(card((it as JsonElement).asJsonObject)) } }

    private fun newsOut(n: JsonObject, r: Req) = strip(n).apply { addProperty("isLike", n.get("id").asLong in favouritesOf(r)) }

    private fun page(list: List<JsonObject>, pageNum: Int, pageSize: Int, transform: (JsonObject) -> JsonObject = ::card): JsonArray {
        val size = pageSize.coerceAtLeast(1)
        val from = ((pageNum.coerceAtLeast(1) - 1) * size).coerceAtMost(list.size)
        return JsonArray().apply { list.subList(from, (from + size).coerceAtMost(list.size)).forEach { add(transform(it)) } }
    }

    // Play requests of the gplayapi replacement: details of an app, and its delivery files. Paid
    // apps are refused (402): this stand-in never delivers an app that is not owned.
    private fun playRequest(r: Req) {
        if (r.path == "/fdfe/search") return playSearch(r)
        val app = appBy(null, r.p("doc")) ?: return send(r.ex, 404, "app not found", "text/plain")
        when (r.path) {
            "/fdfe/details" -> send(r.ex, 200, gson.toJson(JsonObject().apply {
                add("packageName", app.get("packageName")); add("id", app.get("id")); add("displayName", app.get("name"))
                add("versionName", app.get("versionName")); add("versionCode", app.get("versionCode"))
                addProperty("offerType", 1); addProperty("targetSdk", 29); add("shortDescription", app.get("summary"))
                add("iconArtwork", JsonObject().apply { add("url", app.get("iconUrl")) })
                add("installs", app.get("downloads")); add("size", app.get("apkFileSize")); addProperty("isFree", true)
            }))
            "/fdfe/purchase" -> if (r.p("ot") != "1") send(r.ex, 402, "not purchased", "text/plain")
            else send(r.ex, 200, gson.toJson(JsonArray().apply {
                add(JsonObject().apply {
                    addProperty("name", "base.apk"); add("url", app.get("downloadUrl"))
                    add("size", app.get("apkFileSize")); addProperty("type", "BASE")
                })
            }))
            else -> send(r.ex, 404, "not found", "text/plain")
        }
    }

    // Play search of the gplayapi replacement: apps of every country matching q, three a page from
    // offset o; a page that is not the last names the next one in its subBundles.
    private fun playSearch(r: Req) {
        val q = r.p("q").orEmpty()
        val found = search(q, -1)
        val from = (r.p("o")?.toIntOrNull() ?: 0).coerceIn(0, found.size)
        val to = (from + 3).coerceAtMost(found.size)
        send(r.ex, 200, gson.toJson(JsonObject().apply {
            addProperty("query", q)
            add("appList", JsonArray().apply {
                found.subList(from, to).forEach { app ->
                    add(JsonObject().apply {
                        add("packageName", app.get("packageName")); add("id", app.get("id")); add("displayName", app.get("name"))
                        add("versionName", app.get("versionName")); add("versionCode", app.get("versionCode"))
                        add("shortDescription", app.get("summary")); add("size", app.get("apkFileSize"))
                        add("iconArtwork", JsonObject().apply { add("url", app.get("iconUrl")) })
                    })
                }
            })
            add("subBundles", JsonArray().apply {
                if (to < found.size) add(JsonObject().apply {
                    addProperty("nextPageUrl", "fdfe/search?q=" + URLEncoder.encode(q, "UTF-8") + "&o=" + to)
                })
            })
        }))
    }

    private fun md5(bytes: ByteArray) = MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }

    private fun parseForm(raw: String?): Map<String, String> = raw.orEmpty().split("&").filter { it.isNotEmpty() }.associate {
        val k = it.substringBefore("=")
        URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(it.substringAfter("=", ""), "UTF-8")
    }

    private fun parseMultipart(contentType: String, body: ByteArray): List<Part> {
        if (!contentType.startsWith("multipart/")) return emptyList()
        val boundary = ("--" + contentType.substringAfter("boundary=").trim('"')).toByteArray(Charsets.ISO_8859_1)
        val text = String(body, Charsets.ISO_8859_1)
        return text.split(String(boundary, Charsets.ISO_8859_1)).mapNotNull { chunk ->
            val headerEnd = chunk.indexOf("\r\n\r\n")
            if (headerEnd < 0) return@mapNotNull null
            val headers = chunk.substring(0, headerEnd)
            val name = Regex("name=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: return@mapNotNull null
            val fileName = Regex("filename=\"([^\"]*)\"").find(headers)?.groupValues?.get(1)
            val data = chunk.substring(headerEnd + 4).removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
            Part(name, fileName, data)
        }
    }
}
