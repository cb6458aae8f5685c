/*
 * Holds a prompt's texts, link, email fields and display flags, all nullable and null by default
 * except scheme, which defaults to 1. enabledCloudSolution has no default, so every caller must
 * pass it, and it stays reassignable.
 */
package com.easy.abroad.model

data class AppConfigWhatsappPrompt(
    val id: String? = null,
    val promptTitle: String? = null,
    val promptContent: String? = null,
    val linkContent: String? = null,
    val link: String? = null,
    val emailSubject: String? = null,
    val emailContent: String? = null,
    val recipient: String? = null,
    val status: Boolean? = null,

    val showUnblock: Boolean? = null,
    val unblockConfirm: String? = null,
    val clickAction: ClickAction? = null,

    val hiddenVpn: Boolean? = null,
    val hiddenGpms: Boolean? = null,
    val scheme: Int? = 1,

    var enabledCloudSolution: Boolean
)
