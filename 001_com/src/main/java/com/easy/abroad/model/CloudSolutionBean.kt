/*
 * Holds a token, proxy URL, enabled flag and exp value, all nullable and without defaults, so each
 * must be passed, possibly as null.
 */
package com.easy.abroad.model

data class CloudSolutionBean(
    val token: String?,
    val proxyUrl: String?,
    val enabledCloudSolution: Boolean?,
    val exp: Long?,
)
