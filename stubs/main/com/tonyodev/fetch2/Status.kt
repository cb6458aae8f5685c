/*
 * Replacement for Fetch2's Status (com.tonyodev.fetch2): the state of one download.
 */
package com.tonyodev.fetch2

enum class Status {
    QUEUED, DOWNLOADING, COMPLETED, FAILED, CANCELLED, DELETED
}
