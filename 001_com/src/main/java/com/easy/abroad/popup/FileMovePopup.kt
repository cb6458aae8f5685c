package com.easy.abroad.popup

import android.annotation.SuppressLint
import android.content.Context
import android.os.Environment
import android.view.View
import androidx.core.view.isGone
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.easy.abroad.R
import com.easy.abroad.databinding.PopupFileMoveBinding
import com.lxj.xpopup.core.CenterPopupView
import com.calvitia.sdk.PendingIntent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import util.FileSizeFormatter
import util.Logger
import util.PopupHelper.PopupBuilder
import util.PopupListener
import util.formatMove
import util.getAvailableSpace
import util.getDirectorySize
import util.getFileSize
import util.isFileExists
import util.setClickListener

@SuppressLint("SetTextI18n")
class FileMovePopup constructor(context: Context) : CenterPopupView(context) {

    private val binding by lazy { PopupFileMoveBinding.bind(popupImplView) }
    private var listener: PopupListener? = null
    override fun getImplLayoutId(): Int = R.layout.popup_file_move

    private val sizeLiveData = MutableLiveData<Long>()
    private val progressLiveData = MutableLiveData<Int>()
    override fun setDefaultImpl() {
        super.setDefaultImpl()
        initViews()
    }

    private fun initViews() {
        // Any value under 1024, including 0 and the -1 read failure, is shown as a floor of 1024
        // bytes. Values under 104,857,600 (100 × 1024 × 1024) use one decimal place. Larger values
        // switch to the "plus" string.
        sizeLiveData.observe(this) {
            binding.tvSizeTips.visibility = View.VISIBLE
            when {
                it < 1024 -> binding.tvSizeTips.text =
                    resources.getString(R.string.format_filesize_tips, FileSizeFormatter.format(1024, 1))

                it < 1024 * 1024 * 100 -> {
                    binding.tvSizeTips.text =
                        resources.getString(R.string.format_filesize_tips, FileSizeFormatter.format(it, 1))
                }

                else -> {
                    binding.tvSizeTips.text =
                        resources.getString(R.string.format_filesize_tips_plus, FileSizeFormatter.formatLarge(it))
                }
            }
        }
        progressLiveData.observe(this) {
            binding.progressBar.progress = it
            // Shows progress as a count, e.g. "3/10" after the third package out of ten.
            binding.tvProgress.text = "$it/${binding.progressBar.max}"
        }
        binding.btnCancel.setClickListener { listener?.onResult(false) }
        binding.btnConfirm.setClickListener { startMove() }
        // Measure the virtual sdcard's Android directory; -1 when it cannot be read
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val size = getDirectorySize(context.dataDir.absolutePath + "/_root/sdcard/Android")
                sizeLiveData.postValue(size)
            } catch (e: Exception) {
                Logger.logError(e)
                sizeLiveData.postValue(-1L)
            }
        }
    }

    private fun startMove() {
        // Hiding both buttons stops the move from being started twice or cancelled while it runs.
        binding.btnCancel.isGone = true
        binding.btnConfirm.isGone = true
        binding.tvSizeTips.isGone = true
        binding.progressBar.isGone = false
        // The max is the size of the same list that moveFiles walks. If the list does not change
        // between the two calls, the last index + 1 equals the max.
        binding.progressBar.max = PendingIntent.asBinder().asInterface(0).size
        binding.tvTips.setText(R.string.file_moveing_tips)
        binding.tvTitle.setText(R.string.data_migration)
        binding.tvProgress.text = "0/${binding.progressBar.max}"
        // Sizing and moving files block, so the work runs on the IO dispatcher and posts results
        // back through LiveData.
        lifecycleScope.launch(Dispatchers.IO) {
            moveFiles()
        }
    }

    fun showWith(listener: PopupListener? = null) {
        this.listener = listener
        PopupBuilder(context)
            .dismissOnTouchOutside(false)
            .hasShadowBg(false)
            .setListener(listener)
            .asCustom(this)
            .show()
    }

    private suspend fun moveFiles() {
        Logger.log("starttime")
        // A failure in one package is logged and the loop moves on to the next package. The
        // finally block still advances the counter, so the bar reaches its max.
        PendingIntent.asBinder().asInterface(0).forEachIndexed { index, packageDetailInfo ->
            try {
                val newData = PendingIntent.asBinder()
                    .asInterface(packageDetailInfo.packageName, PendingIntent.setDefaultImpl)
                val newObb = PendingIntent.asBinder()
                    .asInterface(packageDetailInfo.packageName, PendingIntent.onTransact)
                val newDataCe = PendingIntent.asBinder()
                    .asInterface(packageDetailInfo.packageName, PendingIntent.asInterface)
                val newDataDe = PendingIntent.asBinder()
                    .asInterface(packageDetailInfo.packageName, PendingIntent.RemoteActionCompatParcelizer)
                val dataSize = (if (newDataCe.isFileExists()) newData.getFileSize() else 0L) +
                        (if (!newDataDe.isFileExists()) newObb.getFileSize() else 0L)
                Logger.log("dataSize $dataSize")
                // When there is not enough free space, the whole run stops and reports false. The
                // return skips the remaining packages and the success result below, but this
                // package's finally block still posts its progress.
                if (dataSize >= getAvailableSpace(Environment.getDataDirectory().path)) {
                    ToastUtils.asBinder("内存不足,请清理空间后重试")
                    asBinder()
                    listener?.onResult(false)
                    return
                }
                Logger.log("move ${newData.path}${formatMove(newData, newDataCe)}")
                Logger.log("move ${newObb.path}${formatMove(newObb, newDataDe)}")
            } catch (ignored: Exception) {
                Logger.logError(ignored)
            } finally {
                progressLiveData.postValue(index + 1)
                Logger.log("finally ")
            }
        }
        // This is reached only when no package hit the space check. Packages that threw exceptions
        // still end with a true result.
        asBinder()
        listener?.onResult(true)
    }

}
