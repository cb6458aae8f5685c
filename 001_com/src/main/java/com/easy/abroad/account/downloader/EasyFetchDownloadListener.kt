/*
 * Fetch group listener base carrying a download group id and package name.
 */
package com.easy.abroad.account.downloader

import com.tonyodev.fetch2.AbstractFetchGroupListener

open class EasyFetchDownloadListener(val downloadGroupId: Int, val packageName: String) :
    AbstractFetchGroupListener()
