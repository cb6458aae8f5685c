/*
 * Pairs an email with a password; both are nullable and default to empty strings.
 */
package com.easy.abroad.model

data class GpAccount(
    val email: String? = "",
    val password: String? = ""
)
