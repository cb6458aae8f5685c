/*
 * Turns PermissionRequester into a single PermissionResult callback and picks title and
 * description text for a permission list. checkPermissions answers immediately if the permissions
 * are already held; otherwise it requests them and maps the grant or denial. findDescription
 * prefers group-level text, then falls back to per-permission text.
 */
@file:JvmName("PermissionHelper")

package app

import common.PermissionCallback
import common.PermissionGroups
import common.PermissionRequester
import common.PermissionResult
import android.content.Context
import o.PermissionDescriptions

fun checkPermissions(context: Context, permissions: Array<String>, callback: (PermissionResult) -> Unit) {
    // The array is wrapped again, so the requester receives an array that holds one array.
    if (PermissionRequester.isGranted(context, arrayOf(permissions))) {
        // Already held, so the denial flag is false.
        callback.invoke(PermissionResult(true, false))
    } else {
        PermissionRequester.with(context)
            .permissions(arrayOf(permissions))
            .prepare().request(object : PermissionCallback {
                override fun onGranted(list: List<String>, all: Boolean) {
                    // A partial grant reports all as false but still has a false denial flag.
                    callback.invoke(PermissionResult(all, false))
                }

                override fun onDenied(list: List<String>, never: Boolean) {
                    // never is passed through so callers can tell a permanent denial apart.
                    callback.invoke(PermissionResult(false, never))
                }

            })
    }
}

fun hasDescription(list: List<String>): Boolean {
    return findDescription(list) != null
}

fun findDescription(list: List<String>?): Pair<String, String>? {
    // A group description is used only when every permission belongs to that group
    if (list != null && list.size > 1) {
        if (list.all { it in PermissionGroups.phone() }) {
            return Pair("读取、接听、拨打电话号码说明", "用于必要场景来呼叫、拨打、接听电话")
        }

        if (list.all { it in PermissionGroups.storage() }) {
            return Pair("读取、写入外部存储说明", "用于应用使用应用和服务设置")
        }

        if (list.all { it in PermissionGroups.location() }) {
            return Pair("获取位置信息说明", "用于应用在特定场景来获取用户位置")
        }

        if (list.all { it in PermissionGroups.sms() }) {
            return Pair("发送、阅读、写入、接收短信说明", "用于手机号注册登录验证码等短信验证场景")
        }

        if (list.all { it in PermissionGroups.calendar() }) {
            return Pair("读取、修改日历使用说明", "用于向用户提供预定日程记录和提醒服务")
        }

        if (list.all { it in PermissionGroups.contacts() }) {
            return Pair("读取、修改联系人说明", "用于应用在特定场景来读取联系人")
        }
    }

    // Fallback: the first permission, in list order, that has an APPLICATION entry decides the
    // result; an empty or null list gives null.
    list?.forEach {
        val des = PermissionDescriptions.APPLICATION.permissionDescriptions[it]
        if (des != null) return des
    }
    return null
}
