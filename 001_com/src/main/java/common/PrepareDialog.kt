package common

import android.app.Activity
import android.view.LayoutInflater
import android.view.WindowManager
import com.easy.abroad.databinding.ActivityPrepareEnvironmentBinding
import com.easy.abroad.model.BasicAppInfoCard
import o.BaseBindingDialog

/**
 * Stays up while the Google services an app needs are prepared in the virtual space; its close
 * button runs the listener (the user gave up waiting).
 */
class PrepareDialog(activity: Activity, inflater: LayoutInflater, card: BasicAppInfoCard) :
    BaseBindingDialog<ActivityPrepareEnvironmentBinding>(activity, inflater) {

    private var listener: (() -> Unit)? = null

    init {
        mBinding.tvMessage.text = "正在准备运行环境"
        mBinding.tvSubMessage.text = "${card.name ?: card.packageName} 需要谷歌服务，准备完成后即可安装"
        mBinding.tvWindowClose.setOnClickListener {
            dismiss()
            listener?.invoke()
        }
        mBuilder.setCancelable(false)
    }

    override fun inflateViewBinding(inflater: LayoutInflater) = ActivityPrepareEnvironmentBinding.inflate(inflater)

    override fun initWindowLp(params: WindowManager.LayoutParams) {
        params.width = ScreenHelper.getScreenWidth() * 4 / 5
    }

    fun setListener(listener: () -> Unit): PrepareDialog = apply { this.listener = listener }

    companion object {
        fun create(activity: Activity, inflater: LayoutInflater, card: BasicAppInfoCard) =
            PrepareDialog(activity, inflater, card)
    }
}
