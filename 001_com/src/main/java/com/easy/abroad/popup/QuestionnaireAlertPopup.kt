package com.easy.abroad.popup

import com.lxj.xpopup.XPopup
import android.content.Context
import android.view.View
import com.easy.abroad.R
import com.easy.abroad.databinding.PopupAlertQuestionnaireBinding
import com.lxj.xpopup.core.CenterPopupView
import util.loadImage

class QuestionnaireAlertPopup(
    context: Context,
    val title: String?=null,
    val content: String, val picUrl: String? = null,
    val leftText: String? = null, val rightText: String? = null,
    val leftVisible: Boolean = true,
    private val extraType: Int? = null, val ignoreType: Int? = null,
    val placeholder: Int? = null,
    val listener: View.OnClickListener? = null
) : CenterPopupView(context) {
    private val binding by lazy {
        PopupAlertQuestionnaireBinding.bind(popupImplView)
    }

    private var leftClickListener: View.OnClickListener? = null
    private var imageClickListener: View.OnClickListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_alert_questionnaire
    }
    override fun onCreate() {
        super.onCreate()
        setupViews()
        bindClicks()
    }
    private fun setupViews() {
        title?.let {
            binding.titleText.text = title
            binding.titleText.visibility = View.VISIBLE
        }
        binding.contentText.text = content
        binding.leftButton.visibility = if (leftVisible) View.VISIBLE else View.GONE
        leftText?.let { binding.leftButton.text = leftText }
        rightText?.let { binding.rightButton.text = rightText }
        // image
        setImage(picUrl)
    }
    private fun bindClicks() {
        binding.leftButton.setOnClickListener { leftClickListener?.onClick(binding.leftButton);dismiss() }
        binding.rightButton.setOnClickListener { listener?.onClick(binding.rightButton);dismiss() }
        binding.picImage.setOnClickListener { v -> imageClickListener?.onClick(v) }
    }
    fun setContentGtavity(gravity: Int) {
        binding.contentText.gravity = gravity
    }
    fun setLeftListener(listener: View.OnClickListener): QuestionnaireAlertPopup {
        this.leftClickListener = listener
        return this
    }
    fun setImage(url: String?=null, resId: Int=-1, listener: View.OnClickListener?=null): QuestionnaireAlertPopup {
        if (!url.isNullOrEmpty()) {
            binding.picImage.visibility = View.VISIBLE
            binding.picImage.loadImage(url, placeholder)
        } else if (resId > 0) {
            binding.picImage.visibility = View.VISIBLE
            binding.picImage.setImageResource(resId)
        } else {
            binding.picImage.visibility = View.GONE
        }
        listener?.let { setImageListener(it) }
        return this
    }
    fun setImageListener(listener: View.OnClickListener): QuestionnaireAlertPopup {
        this.imageClickListener = listener
        return this
    }
    fun show(touchOutsideDismiss: Boolean? = true, backPressDismiss: Boolean? = false): QuestionnaireAlertPopup {
        XPopup.Builder(context)
            .dismissOnTouchOutside(touchOutsideDismiss)
            .dismissOnBackPressed(backPressDismiss)
            .asCustom(this).show()
        return this
    }

    override fun getMaxWidth(): Int {
        return 0
    }

}
