/*
 * Asks the user to confirm a data migration, then moves each installed package's data between
 * directories reported by EngineFacade. While it waits, the popup shows the size of the virtual
 * sdcard Android directory. Background coroutines on the IO dispatcher feed the UI through two
 * LiveData fields: the size is posted once at init, and the progress count after each package.
 * Cancel reports false. A space shortfall closes the popup and reports false. Finishing the loop
 * closes it and reports true.
 */
package com.easy.abroad.popup

import com.lxj.xpopup.XPopup
import common.PopupListener
import common.LogUtils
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
import com.calvitia.sdk.EngineFacade
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils

@SuppressLint("SetTextI18n")
class FileMovePopup constructor(context: Context) : CenterPopupView(context) {

    private val binding by lazy { PopupFileMoveBinding.bind(popupImplView!!) }
    private var listener: PopupListener? = null
    override fun getImplLayoutId(): Int = R.layout.popup_file_move

    /**
     * Holds the measured byte count, or -1 when measuring failed.
     */
    private val sizeLiveData = MutableLiveData<Long>()
    private val progressLiveData = MutableLiveData<Int>()
    override fun onCreate() {
        super.onCreate()
        initViews()
    }

    private fun initViews() {
        // Observing with the popup as lifecycle owner ties updates to the popup's lifecycle, so
        // posts from the IO coroutine land on the main thread.
        sizeLiveData.observe(this) {
            binding.tvSizeTips.visibility = View.VISIBLE
            when {
                // Anything under 1024 bytes, including the -1 failure value, is shown as 1024
                // bytes formatted to one decimal place.
                it < 1024 -> binding.tvSizeTips.text =
                    resources.getString(R.string.format_filesize_tips, ConvertUtils.byte2FitMemorySize(1024, 1))

                // 1024 * 1024 * 100 is 104,857,600 bytes (100 MiB), computed as Int and then
                // compared with the Long size. At or above this, the "plus" string is used with
                // default precision.
                it < 1024 * 1024 * 100 -> {
                    binding.tvSizeTips.text =
                        resources.getString(R.string.format_filesize_tips, ConvertUtils.byte2FitMemorySize(it, 1))
                }

                else -> {
                    binding.tvSizeTips.text =
                        resources.getString(R.string.format_filesize_tips_plus, ConvertUtils.byte2FitMemorySize(it))
                }
            }
        }
        progressLiveData.observe(this) {
            binding.progressBar.progress = it
            binding.tvProgress.text = "$it/${binding.progressBar.max}"
        }
        // Cancel only reports false; it does not dismiss the popup itself.
        binding.btnCancel.setOnClickListener { listener?.onResult(false) }
        binding.btnConfirm.setOnClickListener { startMove() }
        // Measure the virtual sdcard's Android directory; -1 when it cannot be read
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val size = FileUtils.getLength(context.dataDir.absolutePath + "/_root/sdcard/Android")
                sizeLiveData.postValue(size)
            } catch (e: Exception) {
                LogUtils.logError(e)
                sizeLiveData.postValue(-1L)
            }
        }
    }

    private fun startMove() {
        // Hides the choice buttons so the move cannot be started twice.
        binding.btnCancel.isGone = true
        binding.btnConfirm.isGone = true
        binding.tvSizeTips.isGone = true
        binding.progressBar.isGone = false
        // A null package list counts as empty, which gives a max of 0. moveFiles fetches the list
        // again, so the max and the loop count come from separate calls.
        binding.progressBar.max = EngineFacade.getService().getInstalledPackageDetails(0).orEmpty().size
        binding.tvTips.setText(R.string.file_moveing_tips)
        binding.tvTitle.setText(R.string.data_migration)
        binding.tvProgress.text = "0/${binding.progressBar.max}"
        lifecycleScope.launch(Dispatchers.IO) {
            moveFiles()
        }
    }

    fun showWith(listener: PopupListener? = null) {
        this.listener = listener
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .hasShadowBg(false)
            .setPopupCallback(listener)
            .asCustom(this)
            .show()
    }

    /**
     * Handles packages in list order. For each one, it moves the DIR_EXTERNAL_DATA directory to
     * DIR_DATA and the DIR_SDCARD_EXTERNAL_DATA directory to DIR_EXTERNAL_OBB, then logs what
     * FileUtils.move returned.
     */
    private suspend fun moveFiles() {
        LogUtils.log("starttime")
        EngineFacade.getService().getInstalledPackageDetails(0).orEmpty().forEachIndexed { index, packageDetailInfo ->
            try {
                val newData = EngineFacade.getService()
                    .getPackageDir(packageDetailInfo.packageName, EngineFacade.DIR_EXTERNAL_DATA)
                val newObb = EngineFacade.getService()
                    .getPackageDir(packageDetailInfo.packageName, EngineFacade.DIR_SDCARD_EXTERNAL_DATA)
                val newDataCe = EngineFacade.getService()
                    .getPackageDir(packageDetailInfo.packageName, EngineFacade.DIR_DATA)
                val newDataDe = EngineFacade.getService()
                    .getPackageDir(packageDetailInfo.packageName, EngineFacade.DIR_EXTERNAL_OBB)
                // Missing source directories count as 0 bytes, so a package with no external data
                // always passes the space check.
                val dataSize = (if (FileUtils.isFileExists(newData)) FileUtils.getLength(newData) else 0L) +
                        (if (FileUtils.isFileExists(newObb)) FileUtils.getLength(newObb) else 0L)
                LogUtils.log("dataSize $dataSize")
                // The check is per package against the data partition's free space. For example, 3
                // GB of data with 2 GB free stops the whole run here, and later packages are not
                // moved.
                if (dataSize > FileUtils.getFsAvailableSize(Environment.getDataDirectory().path)) {
                    ToastUtils.showLong("内存不足,请清理空间后重试")
                    withContext(Dispatchers.Main) { dismiss() }
                    listener?.onResult(false)
                    // This returns from moveFiles itself, because forEachIndexed is inline. The
                    // finally block still posts index + 1 first.
                    return
                }
                LogUtils.log("move ${newData?.path}${FileUtils.move(newData, newDataCe)}")
                LogUtils.log("move ${newObb?.path}${FileUtils.move(newObb, newDataDe)}")
            } catch (ignored: Exception) {
                // A failure in one package is logged, and the loop goes on to the next package.
                LogUtils.logError(ignored)
            } finally {
                // Posts from every path. postValue can merge rapid posts, so the bar may skip
                // intermediate counts.
                progressLiveData.postValue(index + 1)
                LogUtils.log("finally ")
            }
        }
        // This is reached only when no package hit the space check. Packages that threw exceptions
        // still end with a true result.
        // The move runs on the IO dispatcher; the popup is closed on the main thread that owns it.
        withContext(Dispatchers.Main) { dismiss() }
        listener?.onResult(true)
    }

}
