/*
 * Shows an image loaded from a URL in a dialog that is two thirds of the screen wide, with a close
 * button and a save button. Saving pulls the bitmap currently shown in the image view and writes
 * it to the photo album as a PNG. Below Android 10 it first asks for storage permission. Clicks
 * and dismissal are reported to an optional DialogCallback. Call setCallback before the user
 * interacts, because the listeners read the callback only when they fire.
 */
package core

import common.DialogCallback
import common.ScreenHelper
import common.ClickHelper
import common.EventTracker
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ToastUtils
import com.easy.abroad.R
import com.easy.abroad.databinding.DialogContactWechatBinding

class ContactWechatDialog(
    context: Context,
    inflater: LayoutInflater,
    imageUrl: String
) : BaseBindingDialog(context, inflater) {

    /**
     * Read lazily inside each listener, so a callback set after construction still receives the
     * events.
     */
    private var callback: DialogCallback? = null

    init {
        // Dismiss and button handlers assume the base class has already created mDialog, since
        // they dereference it with !!.
        mBuilder.setOnDismissListener {
            callback?.onDismiss(mDialog!!)
        }.setCancelable(true)

        // Reports the click event first, then lets the callback decide how to close the dialog.
        ClickHelper.setOnClick((mBinding as DialogContactWechatBinding).closeView) {
            EventTracker.report(this, "A34020")

            callback?.onCloseClick(mDialog!!)
        }

        ClickHelper.setOnClick((mBinding as DialogContactWechatBinding).saveView) {
            EventTracker.report(this, "A34030")

            // Android 10 以下需先申请权限再保存图片
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // On older releases, saving and dismissing happen only when the permission request
                // reports granted; a denial leaves the dialog open.
                PermissionHelper.from(context)
                    .runtime()
                    .permissions(Permissions.Group.storage())
                    .request { permissions, granted ->
                        if (granted) {
                            saveImage()
                            dismiss()
                        }
                    }
            } else {
                saveImage()
                dismiss()
            }

            // Sits outside both branches, so it fires on every save click whether or not
            // permission was granted.
            callback?.onSaveClick(mDialog!!)
        }

        // The mipmap resource is the fallback image shown while the URL loads or if it fails.
        ImageLoader.load((mBinding as DialogContactWechatBinding).contactImage, imageUrl,
            R.mipmap.img_contact_wechat)
    }

    override fun inflateViewBinding(inflater: LayoutInflater): ViewBinding {
        return inflateBinding(inflater)
    }

    fun setCallback(callback: DialogCallback?): ContactWechatDialog {
        this.callback = callback

        return this
    }

    fun inflateBinding(inflater: LayoutInflater): DialogContactWechatBinding {
        return DialogContactWechatBinding.inflate(inflater)
    }

    override fun initWindowLp(lp: WindowManager.LayoutParams) {
        // The multiplication runs before the integer division, so a 1081 px screen gives 2162 / 3
        // = 720 px.
        lp.width = (ScreenHelper.getScreenWidth() * 2 / 3)
    }

    fun saveImage() {
        // A null bitmap or a null result from saveToAlbum both lead to the error toast.
        if (BitmapUtils.getBitmap((mBinding as DialogContactWechatBinding).contactImage)?.let {
                BitmapUtils.saveToAlbum(it, Bitmap.CompressFormat.PNG, 100) != null
            } == true
        ) {
            ToastUtils.showShort(R.string.save_success)
        } else {
            ToastUtils.showShort(R.string.save_err)
        }
    }

    companion object {

        fun newInstance(
            context: Context,
            inflater: LayoutInflater,
            imageUrl: String
        ): ContactWechatDialog {
            return ContactWechatDialog(context, inflater, imageUrl)
        }
    }
}
