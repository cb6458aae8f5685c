/*
 * Replacement for Fetch2's StorageResolver (com.tonyodev.fetch2core): creates and deletes the
 * files that downloads are written to.
 */
package com.tonyodev.fetch2core

interface StorageResolver {
    fun createFile(file: String, increment: Boolean): String
    fun deleteFile(file: String): Boolean
}
