/*
 * Wraps an optional ConfigMap, which is null when not supplied.
 */
package com.easy.abroad.model

data class GpConfig(
    val configMap: ConfigMap? = null
)
