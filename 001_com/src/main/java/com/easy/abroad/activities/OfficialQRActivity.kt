/*
 * Shows a QR image whose URL arrives in the "qr" intent extra, and offers two actions: copying a
 * fixed name string and saving the shown image to the photo album. The save action captures the
 * image view as a bitmap, caches it in qrBitmap, and writes it as PNG. onDestroy recycles that
 * cached bitmap.
 */
package com.easy.abroad.activities

import android.graphics.Bitmap
import android.view.LayoutInflater
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.easy.abroad.R
import com.easy.abroad.databinding.ActivityOfficialQrBinding
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ImageUtils

class OfficialQRActivity : BaseCompatActivity<ActivityOfficialQrBinding>() {

    private var qrBitmap: Bitmap? = null

    override fun initViews() {
        // Without the extra, Glide is never called, so the view keeps whatever its layout provides
        // and no placeholder is applied.
        val galleryUrl = intent?.getStringExtra("qr")
        if (galleryUrl != null) {
            Glide.with(this).asDrawable()
                .placeholder(R.drawable.ic_qr_placeholder)
                .load(galleryUrl)
                .into(binding.ivQr)
        }
        binding.tvCopyName.setOnClickListener {
            ClipboardUtils.copyText(getString(R.string.official_name))
            ToastUtils.showShort(getString(R.string.copy_success))
        }
        binding.tvSave.setOnClickListener {
            // The view is rendered to a bitmap only on the first tap. Later taps save that same
            // cached bitmap, even if the view's content has changed since.
            if (qrBitmap == null) {
                qrBitmap = ImageUtils.view2Bitmap(binding.ivQr)
            }
            // A null qrBitmap skips saving and leaves result null. Any non-null return from
            // save2Album is treated as success.
            val result = qrBitmap?.let { ImageUtils.save2Album(it, Bitmap.CompressFormat.PNG, 100) }
            if (result != null) {
                ToastUtils.showShort(getString(R.string.save_success))
            } else {
                ToastUtils.showShort(getString(R.string.save_err))
            }
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityOfficialQrBinding {
        return ActivityOfficialQrBinding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        super.onDestroy()
        // 在Activity销毁时释放二维码Bitmap资源
        try {
            // takeUnless skips a bitmap that is already recycled.
            qrBitmap?.takeUnless { it.isRecycled }?.recycle()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
