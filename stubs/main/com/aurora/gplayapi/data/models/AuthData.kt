/*
 * Stand-in for gplayapi's AuthData model (com.aurora.gplayapi): the Google account that Play
 * requests are made with.
 */
package com.aurora.gplayapi.data.models

data class AuthData(
    var email: String = "",
    var authToken: String = ""
)
