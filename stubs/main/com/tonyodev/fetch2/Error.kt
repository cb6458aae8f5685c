/*
 * Replacement for Fetch2's Error (com.tonyodev.fetch2): why a download failed.
 */
package com.tonyodev.fetch2

enum class Error {
    NONE,
    REQUEST_NOT_SUCCESSFUL,
    UNKNOWN
}
