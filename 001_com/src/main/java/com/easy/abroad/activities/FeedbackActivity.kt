/*
 * Runs a screen where the user writes a feedback report and submits it, or reopens an existing
 * report that arrives as JSON in the EXTRA_CONTENT extra. A report has a contact field, a
 * description, a type picked from checkboxes and up to three images. Inputs fill the shared
 * feedbackRequest. Submitting sends it through the view model, whose response LiveData leads to
 * handleResult, which shows the result dialogs and sets the activity result. canEdit is set in
 * initViews from the existing report and then decides which listeners onBindListeners wires. The
 * companion savedRequest keeps an unsent new report between visits, so the order matters: restore
 * it when the screen opens, save it on back, and clear it on success.
 */
package com.easy.abroad.activities

import com.lxj.xpopup.XPopup
import common.FeedbackListener
import common.PopupListener
import common.DialogCallback
import common.AccountStore
import common.JsonUtils
import common.LogUtils
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.easy.abroad.R
import com.easy.abroad.databinding.ActivityFeedbackBinding
import com.easy.abroad.dialog.AlertDialogKit
import com.easy.abroad.model.FeedbackBean
import com.easy.abroad.model.FeedbackQrCodeBean
import com.easy.abroad.model.FeedbackRequest
import com.easy.abroad.popup.FeedbackPopup
import com.easy.abroad.popup.OfficialQRPopup
import com.easy.abroad.popup.ToastPopup
import com.easy.abroad.response.BaseResponse
import com.easy.abroad.viewmodels.FeedbackViewModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener
import com.luck.picture.lib.interfaces.OnRequestPermissionListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.lxj.xpopup.core.BasePopupView
import com.tencent.mmkv.MMKV
import java.io.File
import common.EventTracker
import o.GlideImageLoader
import common.LoadingHelper
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import common.PermissionCallback
import common.PermissionGroups
import common.PermissionRequester
import common.PermissionResult
import common.PickerImageEngine
import common.SubmitFailDialog
import common.SubmitSuccessDialog
import common.ClickHelper
import core.UserKeys

/**
 * Acts as its own listener for three things: a tap on a thumbnail opens the image viewer, a tap on
 * a thumbnail's delete icon removes the picture, and a change to a type checkbox selects that
 * type.
 */
class FeedbackActivity : BaseCompatActivity<ActivityFeedbackBinding>(), OnItemClickListener,
    OnItemChildClickListener, CompoundButton.OnCheckedChangeListener {
    private val viewModel by viewModels<FeedbackViewModel>()
    /**
     * Holds plain strings of two kinds: local file paths from the picker and http URLs from an
     * existing report. onSubmitClick tells them apart by the "http" prefix.
     */
    private val picAdapter by lazy { PicAdapter() }
    /**
     * The footer view is inflated against the recycler so it gets that parent's layout params, but
     * it is not attached here; addFooterView in initViews puts it in the list.
     */
    private val addPicView by lazy {
        LayoutInflater.from(this)
            .inflate(
                R.layout.item_add_pic,
                binding.recycler,
                false
            )
    }
    /**
     * Parsed once, on first access, from the intent extra. A non-null value puts the screen in
     * existing-report mode, which fills the fields, may make it read-only and changes how submit
     * and back behave.
     */
    private val feedbackBean: FeedbackBean? by lazy {
        JsonUtils.fromJson(intent.getStringExtra(EXTRA_CONTENT), FeedbackBean::class.java)
    }
    /**
     * One request object is reused for every submit attempt. selectType sets its type, and
     * onSubmitClick fills the other fields just before sending.
     */
    private val feedbackRequest by lazy { FeedbackRequest() }
    /**
     * initViews must set this from the report before it calls onBindListeners, because
     * onBindListeners reads it once to decide which listeners to attach.
     */
    private var canEdit = true

    // 反馈类型对应的提交值
    private val typeValues = arrayOf(0, 2, 3, 4, 5, 6)
    override fun observeData() {
        // Every submit response, whether it succeeded or failed, goes through handleResult.
        viewModel.getResponse().observe(this) { handleResult(it) }
    }

    /**
     * Closes the loading indicator opened in onSubmitClick. On success it records the submission,
     * clears the draft, returns isChange=true and waits for the user to confirm before closing. On
     * failure it logs the server message and stays on the screen so the user can retry.
     */
    private fun handleResult(response: BaseResponse<String>) {
        LoadingHelper.dismiss()
        if (response.isSucceed()) {
            // Stores a true flag under a key built from the current account id, so the flag is
            // kept separately for each account.
            MMKV.defaultMMKV().encode(UserKeys.feedbackKey(AccountStore.currentId()), true)
            savedRequest = null
            EventTracker.track("A0804")
            ToastUtils.showShort("提交成功")
            val intent = Intent()
            intent.putExtra("isChange", true)
            // The result is set before the dialog appears, so the caller gets RESULT_OK whether
            // the user leaves through the dialog's confirm button or by going back.
            setResult(Activity.RESULT_OK, intent)
            SubmitSuccessDialog.create(this, layoutInflater, response.data
                ?: "").withListener(object : DialogCallback {
                override fun onConfirm(dialog: AlertDialog) {
                    finish()
                }

                override fun onClose(dialog: AlertDialog) {
                }
            }).show()
        } else {
            EventTracker.trackWithParams("A0805", EventTracker.buildParams(response.msg ?: ""))
            SubmitFailDialog.create(this, layoutInflater).show()
        }
        // Runs in both branches and undoes the disable done in onSubmitClick, so a failed submit
        // can be sent again.
        binding.tvSubmit.isEnabled = true
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityFeedbackBinding =
        ActivityFeedbackBinding.inflate(inflater)

    override fun initViews() {
        binding.recycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recycler.adapter = picAdapter
        picAdapter.addFooterView(addPicView)
        // Runs only in existing-report mode. A new report gets its fields and type in
        // onBindListeners instead.
        feedbackBean?.apply {
            // Opening an existing report throws away any draft of a new one, so that draft will
            // not come back later.
            savedRequest = null
            canEdit = !isFeedBacked
            binding.etTel.setText(contactWay)
            binding.etDetail.setText(content)
            // Maps a stored type value to a checkbox index, the reverse of typeValues. 0 gives
            // index 0. 1, or anything above 5, gives index 5 (value 6). Otherwise the index is
            // type-1, so type 3 gives index 2, and typeValues[2] is 3 again.
            if (type == 0) {
                selectType(0)
            } else if (type > typeValues.size - 1 || type == 1) {
                selectType(5)
            } else {
                selectType(type - 1)
            }
            picAdapter.setList(downloadedPicUrls?.toMutableList())
            updateSubmitBackground()
        }
        LogUtils.log(feedbackBean)
        onBindListeners()
    }

    private fun onBindListeners() {
        // When the screen is read-only, submit, the text watchers, add-picture and delete are
        // never wired. Tapping a thumbnail to view it is wired further down in both modes.
        if (canEdit) {
            ClickHelper.setOnClick(binding.tvSubmit) { onSubmitClick() }
            binding.etTel.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    updateSubmitBackground()
                }
            })
            binding.etDetail.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    updateSubmitBackground()
                }
            })
            ClickHelper.setOnClick(addPicView) { onAddPicClick() }
            picAdapter.addChildClickViewIds(R.id.iv_delete)
            // The cast picks the child-click overload, because this class implements both adapter
            // listener interfaces.
            picAdapter.setOnItemChildClickListener(this as OnItemChildClickListener)
        }
        ClickHelper.setOnClick(binding.tvBack) { onBackPressedClick() }
        binding.etTel.isEnabled = canEdit
        binding.etDetail.isEnabled = canEdit
        picAdapter.setOnItemClickListener(this as OnItemClickListener)
        // In new-report mode the saved draft is restored. Its type string is parsed, and a
        // non-numeric value counts as 0. Then 0 gives index 0, 1 gives index 5, and anything else
        // gives value-1, so "4" gives index 3. With no draft, the first type is selected.
        if (feedbackBean == null) {
            savedRequest?.run {
                binding.etTel.setText(contact_way)
                binding.etDetail.setText(content)
                when (val typeValue = type.toIntOrNull() ?: 0) {
                    0 -> selectType(0)
                    1 -> selectType(5)
                    else -> selectType(typeValue - 1)
                }
                picAdapter.setList(pic_files_path?.toMutableList())
                updateSubmitBackground()
            } ?: selectType(0)
        } else {
            feedbackBean?.apply {
                // An answered report that is not yet solved shows the reply in a popup. What the
                // user says there decides the result returned to the caller.
                if (!isSolve && isFeedBacked) {
                    replyContent?.let { replyContent ->
                        FeedbackPopup(this@FeedbackActivity, id, replyContent)
                            .showWithListener(object : FeedbackListener {
                                override fun onFeedbackSuccess(
                                    isSolve: Boolean,
                                    feedbackQrCodeBean: FeedbackQrCodeBean?
                                ) {
                                    // If the user says it is unsolved and QR data is available,
                                    // the QR popup is shown first and the screen finishes only
                                    // when that popup is dismissed, returning isSolve=false.
                                    // Otherwise the screen returns the id and the user's answer at
                                    // once.
                                    if (!isSolve && feedbackQrCodeBean != null) {
                                        OfficialQRPopup(
                                            this@FeedbackActivity,
                                            feedback = feedbackQrCodeBean
                                        )
                                            .open(object : PopupListener {
                                                override fun onDismissed(popupView: BasePopupView?) {
                                                    val intent = Intent()
                                                    intent.putExtra("id", feedbackBean!!.id)
                                                    intent.putExtra("isSolve", false)
                                                    setResult(Activity.RESULT_OK, intent)
                                                    finish()
                                                }
                                            })
                                    } else {
                                        val intent = Intent()
                                        intent.putExtra("id", feedbackBean!!.id)
                                        intent.putExtra("isSolve", isSolve)
                                        setResult(Activity.RESULT_OK, intent)
                                        finish()
                                    }
                                }
                            })
                    }
                }
            }
        }
        // Runs after a type has been chosen by every path above, so each checkbox already has its
        // index tag and checked state. The change listeners are attached only here, so the earlier
        // selectType calls did not call onCheckedChanged.
        updateTypeCheckBoxes()
    }

    /**
     * Opens the picker directly if the storage permission group is already granted. If the
     * read/write pair is granted instead, it goes through the PermissionResult branch. If neither
     * is granted, it asks for the read/write pair and branches on the answer.
     */
    private fun onAddPicClick() {
        val rdPermission = PermissionGroups.storage()
        val readPermission = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        if (PermissionRequester.isGranted(
                this,
                arrayOf(rdPermission)
            )
        ) {
            openPicker()
        } else if (PermissionRequester.isGranted(this, arrayOf(readPermission))) {
            val permissionInfo = PermissionResult(true, false)
            if (permissionInfo.isAllGranted) {
                openPicker()
            } else if (permissionInfo.isDeniedForever) {
                showPermissionDialog()
            }
        } else {
            PermissionRequester.with(this)
                .permission(*readPermission)
                .prepare()
                .request(object : PermissionCallback {
                    // The flag for whether every requested permission was granted is wrapped in
                    // PermissionResult. The result then either opens the picker or offers the
                    // settings dialog.
                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        val permissionInfo = PermissionResult(all, false)
                        if (permissionInfo.isAllGranted) {
                            openPicker()
                        } else if (permissionInfo.isDeniedForever) {
                            showPermissionDialog()
                        }
                    }

                    override fun onDenied(
                        permissions: List<String>,
                        never: Boolean
                    ) {
                        // The never flag from the denial decides whether the user is pointed to
                        // the app settings.
                        val permissionInfo = PermissionResult(false, never)
                        if (permissionInfo.isAllGranted) {
                            openPicker()
                        } else if (permissionInfo.isDeniedForever) {
                            showPermissionDialog()
                        }
                    }
                })
        }
    }

    /**
     * The negative button only closes the dialog. The positive button closes it and opens the
     * system settings through PermissionRequester.
     */
    private fun showPermissionDialog() {
        AlertDialogKit.Builder(this)
            .setCancelable(true)
            .setTitle("提示")
            .setMessage("帮助您实现图片、文件等的读取和存储，请前往设置打开")
            .setNegativeButton(R.string.btn_negative_button) { dialog, _ -> dialog.cancel() }
            .setPositiveButton("去设置") { dialog, _ ->
                dialog.dismiss()
                PermissionRequester.openSettings(
                    this
                )
            }
            .create()
            .show()
    }

    private fun onBackPressedClick() {
        onBackPressed()
    }

    /**
     * Stores typeValues[index] as a string, checks only the box at index and disables it, so the
     * user cannot clear the current type by tapping it again. Each box's tag is set to its child
     * index, which onCheckedChanged reads. index must be within 0..5, and every child of
     * ctlFeedbackType must be a CheckBox.
     */
    private fun selectType(index: Int) {
        feedbackRequest.type = typeValues[index].toString()
        for (i in 0 until binding.ctlFeedbackType.childCount) {
            val cbType = binding.ctlFeedbackType.getChildAt(i) as CheckBox
            cbType.tag = i
            cbType.isChecked = index == i
            cbType.isEnabled = index != i
        }
    }

    private fun updateTypeCheckBoxes() {
        // The feedbackType string array needs at least as many entries as ctlFeedbackType has checkbox
        // children.
        val feedbackTypeArray = resources.getStringArray(R.array.feedbackType)
        for (i in 0 until binding.ctlFeedbackType.childCount) {
            val cbType = binding.ctlFeedbackType.getChildAt(i) as CheckBox
            // A box can be tapped only when the screen is editable and the box is not the current
            // type, so in read-only mode all the boxes are disabled.
            cbType.isEnabled = canEdit && !cbType.isChecked
            cbType.setOnCheckedChangeListener(this)
            cbType.text = feedbackTypeArray[i]
        }
    }

    private fun openPicker() {
        EventTracker.track("A0802")
        // Three pictures is the limit. Below it, the picker allows only the remaining slots: with
        // one picture already added, setMaxSelectNum gets 3-1=2.
        if (picAdapter.data.size == 3) {
            ToastPopup(this, "最多可添加三张图片").showToast()
            return
        }
        val pictureSelectorStyle = PictureSelectorStyle().apply {
            selectMainStyle.navigationBarColor = resources.getColor(R.color.colorPrimary)
            titleBarStyle.titleBackgroundColor = resources.getColor(R.color.colorPrimary)
            titleBarStyle.titleBackgroundColor = Color.parseColor("#12B27D")
            bottomBarStyle.bottomNarBarBackgroundColor = Color.parseColor("#12B27D")
        }
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(PickerImageEngine.create())
            .setMaxSelectNum(3 - picAdapter.data.size)
            .setSelectorUIStyle(pictureSelectorStyle)
            .setPermissionsInterceptListener(object : OnPermissionsInterceptListener {
                override fun requestPermission(
                    fragment: Fragment?,
                    permissionArray: Array<String>?,
                    call: OnRequestPermissionListener?
                ) {
                    LogUtils.logAll(permissionArray)
                    fragment?.apply {
                        val onPermissionListener = object : PermissionCallback {
                            override fun onGranted(
                                permissions: List<String>,
                                all: Boolean
                            ) {
                                call?.onCall(permissions.toTypedArray(), all)
                            }

                            override fun onDenied(
                                permissions: List<String>,
                                never: Boolean
                            ) {
                                call?.onCall(permissions.toTypedArray(), false)
                            }
                        }
                        PermissionRequester.with(requireContext())
                            .permission(*(permissionArray ?: emptyArray()))
                            .request(onPermissionListener)
                    }
                }

                /**
                 * 检查是否有权限
                 */
                override fun hasPermissions(
                    fragment: Fragment?,
                    permissionArray: Array<String>?
                ): Boolean {
                    LogUtils.logAll(permissionArray)
                    // Wraps the picker's array in an outer array, the same shape that
                    // onAddPicClick passes to isGranted.
                    return PermissionRequester.isGranted(this@FeedbackActivity, arrayOf(permissionArray ?: emptyArray()))
                }
            })
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // Adds each chosen item's real path, which submit then treats as a local file
                // because it has no http prefix.
                override fun onResult(result: ArrayList<LocalMedia>) {
                    result.forEach { localMedia ->
                        picAdapter.addData(localMedia.realPath)
                    }
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * Checks that the contact and the description are filled in after trimming, shows loading,
     * disables the button until handleResult runs, and builds the request. Only local paths become
     * uploaded files. Pictures that are already online are sent as a URL list, and only when the
     * existing report has a positive id.
     */
    private fun onSubmitClick() {
        if (!canEdit) {
            return
        }
        EventTracker.track("A0803")
        val contactWay = binding.etTel.text.toString().trim()
        val content = binding.etDetail.text.toString().trim()
        if (contactWay.isEmpty()) {
            ToastPopup(this, "请输入联系方式").showToast()
            return
        }
        if (content.isEmpty()) {
            ToastPopup(this, "请输入问题描述").showToast()
            return
        }
        LoadingHelper.show(
            this,
            "正在提交反馈"
        )
        binding.tvSubmit.isEnabled = false
        feedbackRequest.contact_way = contactWay
        feedbackRequest.content = content
        feedbackRequest.pic_files = picAdapter.data.filter { !it.startsWith("http") }
            .map { File(it) }
            .toMutableList()
        feedbackBean?.apply {
            if (id > 0L) {
                val onlineUrls = picAdapter.data.filter { it.startsWith("http") }
                // The URLs are joined into a bracketed list: two URLs a and b become "[a,b]", and
                // no online pictures give "[]".
                viewModel.addFeedbackWithOldApi(feedbackRequest, this@FeedbackActivity, feedbackBean!!.id, onlineUrls.joinToString(",", "[", "]"))
            } else {
                viewModel.addFeedback(feedbackRequest, this@FeedbackActivity)
            }
        } ?: run {
            viewModel.addFeedback(feedbackRequest, this@FeedbackActivity)
        }
    }

    /**
     * Only changes how the button looks: green when both trimmed fields have text, grey otherwise
     * or when read-only. onSubmitClick still does its own checks.
     */
    private fun updateSubmitBackground() {
        if (!canEdit) {
            binding.tvSubmit.background =
                ContextCompat.getDrawable(this, R.drawable.rectangle_grey_deep_radius8)
            return
        }
        val contactWay = binding.etTel.text.toString().trim()
        val content = binding.etDetail.text.toString().trim()
        binding.tvSubmit.background =
            ContextCompat.getDrawable(
                this,
                if (contactWay.isNotEmpty() && content.isNotEmpty()) {
                    R.drawable.rectangle_green_solid_radius8
                } else {
                    R.drawable.rectangle_grey_deep_radius8
                }
            )
    }

    /**
     * Shows each path or URL in iv_pic through Glide, with the launcher icon while it loads.
     */
    private inner class PicAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_feedback_pic) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.getView<ImageView>(R.id.iv_pic).apply {
                Glide
                    .with(this@PicAdapter.context)
                    .load(item)
                    .placeholder(R.mipmap.ic_launcher)
                    .into(this)
            }
        }
    }

    /**
     * Companion state lasts for the life of the process and is shared by every instance of this
     * screen, which lets a draft survive closing and reopening it.
     */
    companion object {
        // 离开页面时暂存的反馈内容
        private var savedRequest: FeedbackRequest? = null
        const val EXTRA_CONTENT = "feedback_content"
    }

    /**
     * Opens a full-screen viewer that starts from the tapped thumbnail and shows the path or URL
     * at that position.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val imageView = adapter.getViewByPosition(position, R.id.iv_pic)!! as ImageView
        XPopup.Builder(this)
            .asImageViewer(imageView, picAdapter.data[position], GlideImageLoader())
            .show()
    }

    /**
     * The deletion only happens when the screen is editable, which matches onBindListeners wiring
     * this listener only in that mode.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (canEdit) {
            picAdapter.removeAt(position)
        }
    }

    /**
     * Reads the index tag that selectType put on the box. Boxes that selectType unchecks call back
     * here with isChecked false and are ignored, so only the newly checked box changes the type.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val index = buttonView?.tag
        LogUtils.logAll(index, isChecked)
        if (isChecked) {
            selectType(index as Int)
        }
    }

    /**
     * In new-report mode it saves the current type, trimmed text and picture paths as a draft,
     * which onBindListeners restores next time. Existing reports never save a draft.
     */
    override fun onBackPressed() {
        if (feedbackBean == null) {
            val type = feedbackRequest.type
            val contactWay: String = this.binding.etTel.getText().toString().trim()
            val content: String = this.binding.etDetail.getText().toString().trim()
            val picFilesPath = this.picAdapter.data

            savedRequest = FeedbackRequest(type, contactWay, content, pic_files_path = picFilesPath)
        }

        super.onBackPressed()
    }

}
