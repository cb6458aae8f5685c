package com.easy.abroad.account.downloader

import com.aurora.gplayapi.data.models.App

/** The download group that holds all files (base, splits, obb) of one version of an app. */
fun getGroupId(app: App): Int = "${app.packageName}/${app.versionCode}".hashCode()
