/* Part of the PictureSelector stand-in (see com/luck/picture/lib/basic/PictureSelector.kt). */
package com.luck.picture.lib.interfaces

import androidx.fragment.app.Fragment

interface OnResultCallbackListener<T> {
    fun onResult(result: ArrayList<T>)
    fun onCancel()
}

interface OnRequestPermissionListener {
    fun onCall(permissionArray: Array<String>?, isResult: Boolean)
}

interface OnPermissionsInterceptListener {
    fun requestPermission(fragment: Fragment?, permissionArray: Array<String>?, call: OnRequestPermissionListener?)
    fun hasPermissions(fragment: Fragment?, permissionArray: Array<String>?): Boolean
}
