/*
 * Dismisses the dialog held in the reference and does nothing when it holds null.
 */
package o

import com.lxj.xpopup.core.BasePopupView
import kotlin.jvm.internal.Ref

fun release(mReqPermissionDialog: Ref.ObjectRef<BasePopupView>) {
    mReqPermissionDialog.element?.dismiss()
}
