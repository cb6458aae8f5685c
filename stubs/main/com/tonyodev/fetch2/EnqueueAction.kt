/*
 * Replacement for Fetch2's EnqueueAction (com.tonyodev.fetch2): what enqueue does with a request
 * whose file is already queued.
 */
package com.tonyodev.fetch2

enum class EnqueueAction {
    REPLACE_EXISTING,
    UPDATE_ACCORDINGLY
}
