package com.easy.abroad.response

/**
 * 服务端下发的虚拟设备信息
 */
data class VirtualDeviceInfo(
    val brand: String? = null,
    val manufacturer: String? = null,
    val model: String? = null,
    val device: String? = null,
    val product: String? = null,
    val fingerprint: String? = null
)
