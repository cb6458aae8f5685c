/*
 * Request to change the phone number, each old and new phone paired with its verification code.
 */
package com.easy.abroad.model.request

class UpdateBinTelRequest(
    val old_phone: String,

    val old_phone_verify_code: String,

    val new_phone: String,

    val new_phone_verify_code: String)
