/*
 * Holds the customer-service QR code URL, account and tip text, each defaulting to empty.
 */
package com.easy.abroad.model

data class FeedbackQrCodeBean(
    var customerServiceQrCodeUrl: String = "",
    var customerServiceWx: String = "",
    var customerServiceTip: String = ""
)
