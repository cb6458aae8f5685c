/*
 * Tracks one permission's mutable state, and each instance gets its own empty extra-permission
 * list.
 */
package com.easy.abroad.model

data class PermissionIssueBean (var permission: String , var isInquiryState : Boolean, var permissionState : Int, var exPermissions: MutableList<String> = mutableListOf())
