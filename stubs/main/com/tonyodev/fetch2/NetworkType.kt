/*
 * Replacement for Fetch2's NetworkType (com.tonyodev.fetch2): the network a download may use.
 */
package com.tonyodev.fetch2

enum class NetworkType {
    ALL,
    WIFI_ONLY
}
