package common

import android.app.Activity
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.WindowManager
import com.easy.abroad.databinding.DialogPermissionRequestBinding
import o.BaseBindingDialog

/**
 * Asks the user for the permissions an app of the virtual space requests. Allowing grants them
 * all, declining (or closing) denies them all; the result gets each permission with its result.
 */
class PermissionRequestDialog(
    activity: Activity,
    private val permissions: Array<String>,
    inflater: LayoutInflater,
    appName: CharSequence,
    pkgName: String,
    private val onResult: (Array<String>, IntArray) -> Unit,
) : BaseBindingDialog<DialogPermissionRequestBinding>(activity, inflater) {

    private var answered = false

    init {
        mBinding.tvDialogTitle.text = appName
        mBinding.tvDialogContent.text = "“$appName”申请以下权限：\n" + permissions.joinToString("\n") { it.substringAfterLast('.') }
        mBinding.tvDialogConfirm.setOnClickListener { answer(PackageManager.PERMISSION_GRANTED) }
        mBinding.tvDialogCancel.setOnClickListener { answer(PackageManager.PERMISSION_DENIED) }
        mBuilder.setOnDismissListener { answer(PackageManager.PERMISSION_DENIED) }
    }

    private fun answer(result: Int) {
        if (answered) return
        answered = true
        dismiss()
        onResult(permissions, IntArray(permissions.size) { result })
    }

    override fun inflateViewBinding(inflater: LayoutInflater) = DialogPermissionRequestBinding.inflate(inflater)

    override fun initWindowLp(params: WindowManager.LayoutParams) {
        params.width = ScreenHelper.getScreenWidth() * 4 / 5
    }
}
