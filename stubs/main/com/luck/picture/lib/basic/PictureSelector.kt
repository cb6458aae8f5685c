/*
 * Stand-in for PictureSelector (com.luck.picture.lib), an image picker that no registry here
 * serves. Only the members this project calls, written from its callers. Pictures are picked
 * through the system picker (ACTION_GET_CONTENT, images only); each picked picture is copied into the
 * app's cache so that LocalMedia.realPath is a readable file path.
 */
package com.luck.picture.lib.basic

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import java.io.File

class PictureSelector private constructor(private val activity: FragmentActivity) {

    fun openGallery(mimeType: Int) = SelectionModel(activity, mimeType)

    companion object {
        @JvmStatic
        fun create(activity: FragmentActivity) = PictureSelector(activity)
    }
}

class SelectionModel internal constructor(private val activity: FragmentActivity, private val mimeType: Int) {
    private var maxSelectNum = 1
    var imageEngine: ImageEngine? = null
        private set
    var style: PictureSelectorStyle? = null
        private set
    private var permissionsListener: OnPermissionsInterceptListener? = null

    fun setImageEngine(engine: ImageEngine?) = apply { imageEngine = engine }
    fun setMaxSelectNum(num: Int) = apply { maxSelectNum = num }
    fun setSelectorUIStyle(style: PictureSelectorStyle?) = apply { this.style = style }
    fun setPermissionsInterceptListener(listener: OnPermissionsInterceptListener?) =
        apply { permissionsListener = listener }

    /** Opens the system picker; the picked pictures (at most maxSelectNum) come back to the listener. */
    fun forResult(listener: OnResultCallbackListener<LocalMedia>) {
        val fragment = PickerFragment()
        fragment.maxSelectNum = maxSelectNum
        fragment.listener = listener
        activity.supportFragmentManager.beginTransaction().add(fragment, PickerFragment.TAG).commitNowAllowingStateLoss()
    }
}

/** Starts the system picker once added, hands the picked pictures on and removes itself. */
class PickerFragment : Fragment() {
    internal var maxSelectNum = 1
    internal var listener: OnResultCallbackListener<LocalMedia>? = null

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (listener == null) {
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            return
        }
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
        if (maxSelectNum > 1) intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        startActivityForResult(Intent.createChooser(intent, null), REQUEST)
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val callback = listener ?: return
        listener = null
        if (requestCode == REQUEST && resultCode == Activity.RESULT_OK && data != null) {
            val uris = ArrayList<Uri>()
            data.clipData?.let { clip -> for (i in 0 until clip.itemCount) uris.add(clip.getItemAt(i).uri) }
            if (uris.isEmpty()) data.data?.let { uris.add(it) }
            val result = ArrayList<LocalMedia>()
            uris.take(maxSelectNum).forEach { uri -> copyToCache(uri)?.let { result.add(LocalMedia(uri.toString(), it.absolutePath)) } }
            callback.onResult(result)
        } else {
            callback.onCancel()
        }
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    private fun copyToCache(uri: Uri): File? = try {
        val ctx = requireContext()
        if (uri.scheme == "file") File(uri.path!!) else {
            val dir = File(ctx.cacheDir, "picked").apply { mkdirs() }
            val file = File(dir, "pic_" + System.nanoTime() + ".jpg")
            ctx.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
            file
        }
    } catch (e: Exception) {
        null
    }

    companion object {
        const val TAG = "picture_selector"
        private const val REQUEST = 0x5e1
    }
}
