/*
 * Gathers shared string keys, package names, validation patterns, a size limit and web page
 * addresses used across the app. Each of the four page URLs is built lazily on first read and
 * appends the channel that ChannelHelper reports for the application context.
 * MainApplication.instance must therefore be ready before any URL is read, and the value then
 * stays fixed.
 */
package o

import com.easy.abroad.MainApplication

const val START_GP_DETAIL    : String  = "start_gp_detail"

 const val START_WEB_BROWSER: String = "start_web_browser"

 const val UBER_EATS_PACKAGE: String = "com.ubercab.eats"

 const val CALVITIA_PACKAGE: String = "com.calvitia.android.helper"

 /**
  * Accepts ten digits whose first is 1 to 9, optionally preceded by a single 1: 9876543210 and
  * 19876543210 match, while 0876543210 does not.
  */
 const val PHONE_REGEX: String = "^1?([1-9])(\\d{9})\$"

 const val TRICHROME_PACKAGE: String = "com.google.android.trichromelibrary"

 const val HUAWEI_ID_PACKAGE: String = "com.huawei.hwid"

 const val GSF_PACKAGE: String = "com.google.android.gsf"

 const val PLAY_STORE_PACKAGE: String = "com.android.vending"

 const val GSF_ID_KEY: String = "gsf_android_id"

 const val ARCORE_PACKAGE: String = "com.google.ar.core"

/**
 * 500 shifted left by 10 twice is 500 * 1024 * 1024 = 524,288,000 bytes.
 */
const val MAX_FILE_SIZE: Int = 500 shl 10 shl 10

private const val BASE_URL: String = "https://web.app.example/h5/"

 const val UBER_PACKAGE:String = "com.ubercab"


val userAgreementUrl by lazy {
    "${BASE_URL}#/userAgreement?channel=${ChannelHelper.getChannel(MainApplication.instance.getContext())}"
}

val privacyPolicyUrl by lazy {
    "${BASE_URL}#/privacyPolicy?channel=${ChannelHelper.getChannel(MainApplication.instance.getContext())}"
}

val personalInfoUrl by lazy {
    "${BASE_URL}#/personalInfo?channel=${ChannelHelper.getChannel(MainApplication.instance.getContext())}"
}

val sdkDirectoryUrl by lazy {
    "${BASE_URL}#/sdkDirectory?channel=${ChannelHelper.getChannel(MainApplication.instance.getContext())}"
}
const val START_LAUNCH_APP: String = "start_launch_app"

val trustedPackages = arrayOf(
    "com.google.android.gms",
    "com.android.vending",
    "com.calvitia.android.helper",
    "com.google.ar.core",
    "com.google.android.trichromelibrary"
)
 const val ARCORE_PACKAGE_ID = "com.google.ar.core"

val corePackages = arrayOf("com.google.android.gms", "com.android.vending")

/**
 * Lookaheads require at least one letter and one digit, and the run of 6 to 20 characters from
 * letters, digits and the listed symbols must reach the end of the input.
 */
const val PASSWORD_REGEX: String =
    "(?=.*([a-zA-Z].*))(?=.*[0-9].*)[a-zA-Z0-9-*/+.~!@#\$%^&*()]{6,20}\$"

 const val HUAWEI_SKYTONE_PACKAGE: String = "com.huawei.hiskytone"

 const val GMS_PACKAGE: String = "com.google.android.gms"

const val IS_FROM_SERVER: String = "is_from_server"
