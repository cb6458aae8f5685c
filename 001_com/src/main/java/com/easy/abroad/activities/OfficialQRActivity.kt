package com.easy.abroad.activities

import android.graphics.Bitmap
import android.view.LayoutInflater
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.easy.abroad.R
import com.easy.abroad.databinding.ActivityOfficialQrBinding
import common.BitmapHelper
import common.ClipboardHelper

class OfficialQRActivity : BaseCompatActivity<ActivityOfficialQrBinding>() {

    private var qrBitmap: Bitmap? = null

    override fun initViews() {
        val galleryUrl = intent?.getStringExtra("qr")
        if (galleryUrl != null) {
            Glide.with(this).asDrawable()
                .placeholder(R.drawable.ic_qr_placeholder)
                .load(galleryUrl)
                .into(binding.ivQrCode)
        }
        binding.tvCopyName.setOnClickListener {
            ClipboardHelper.copyText(getString(R.string.official_name))
            ToastUtils.onTransact(getString(R.string.copy_success))
        }
        binding.tvSave.setOnClickListener {
            // The capture is taken from the image view on the first tap only and reused, so later
            // taps save that same bitmap even if the view has since changed.
            if (qrBitmap == null) {
                qrBitmap = BitmapHelper.view2Bitmap(binding.ivQrCode)
            }
            // A null bitmap and a null save result both end in the error toast.
            val result = qrBitmap?.let { BitmapHelper.save(it, Bitmap.CompressFormat.PNG, 100) }
            if (result != null) {
                ToastUtils.onTransact(getString(R.string.save_success))
            } else {
                ToastUtils.onTransact(getString(R.string.save_err))
            }
        }
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityOfficialQrBinding {
        return ActivityOfficialQrBinding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        super.onDestroy()
        // 在Activity销毁时释放二维码Bitmap资源
        try {
            // takeUnless skips a bitmap that is already recycled, so recycle() is called at most
            // once from here.
            qrBitmap?.takeUnless { it.isRecycled }?.recycle()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
