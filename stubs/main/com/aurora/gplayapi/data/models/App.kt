/*
 * Stand-in for gplayapi's App model (com.aurora.gplayapi, not served by any registry here): the
 * Google Play app fields that the app reads, filled from the JSON of the store server's Play
 * details endpoint (see helpers/AppDetailsHelper).
 */
package com.aurora.gplayapi.data.models

data class App(
    var packageName: String = "",
    var id: Int = 0,
    var displayName: String = "",
    var versionName: String = "",
    var versionCode: Int = 0,
    var offerType: Int = 0,
    var targetSdk: Int = 0,
    var shortDescription: String = "",
    var iconArtwork: Artwork = Artwork(),
    var installs: Long = 0,
    var size: Long = 0,
    var isFree: Boolean = true
)
