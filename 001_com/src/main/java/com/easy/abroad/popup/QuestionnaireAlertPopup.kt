/*
 * Builds a centered alert with a content text, an optional title and image, and left and right
 * buttons, set from constructor arguments and chainable setters. onCreate fills the views in
 * setupViews and then wires clicks in bindClicks. Both buttons call their listener and then
 * dismiss, while the image only forwards its click. show passes the popup to XPopup with the
 * chosen dismiss rules.
 */
package com.easy.abroad.popup

import com.lxj.xpopup.XPopup
import android.content.Context
import android.view.View
import com.easy.abroad.R
import com.easy.abroad.databinding.PopupAlertQuestionnaireBinding
import com.lxj.xpopup.core.CenterPopupView
import o.loadImage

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
        PopupAlertQuestionnaireBinding.bind(popupImplView!!)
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
        // The title view is only changed when title is non-null; otherwise it keeps the visibility
        // set in the layout.
        title?.let {
            binding.tvTitle.text = title
            binding.tvTitle.visibility = View.VISIBLE
        }
        binding.tvContent.text = content
        binding.tvLeft.visibility = if (leftVisible) View.VISIBLE else View.GONE
        // Null button texts leave the layout's own labels in place.
        leftText?.let { binding.tvLeft.text = leftText }
        rightText?.let { binding.tvRight.text = rightText }
        // image
        setImage(picUrl)
    }
    private fun bindClicks() {
        // The left button uses the listener from setLeftListener and the right button uses the
        // constructor's listener. Either listener may be null, and the popup still closes.
        binding.tvLeft.setOnClickListener { leftClickListener?.onClick(binding.tvLeft);dismiss() }
        binding.tvRight.setOnClickListener { listener?.onClick(binding.tvRight);dismiss() }
        binding.ivIcon.setOnClickListener { v -> imageClickListener?.onClick(v) }
    }
    fun setContentGtavity(gravity: Int) {
        binding.tvContent.gravity = gravity
    }
    fun setLeftListener(listener: View.OnClickListener): QuestionnaireAlertPopup {
        this.leftClickListener = listener
        return this
    }
    /**
     * A non-empty url takes precedence over resId, and resId counts only when it is positive. So
     * the default of -1 with no url hides the image. A null listener keeps any image listener set
     * earlier.
     */
    fun setImage(url: String?=null, resId: Int=-1, listener: View.OnClickListener?=null): QuestionnaireAlertPopup {
        if (!url.isNullOrEmpty()) {
            binding.ivIcon.visibility = View.VISIBLE
            binding.ivIcon.loadImage(url, placeholder)
        } else if (resId > 0) {
            binding.ivIcon.visibility = View.VISIBLE
            binding.ivIcon.setImageResource(resId)
        } else {
            binding.ivIcon.visibility = View.GONE
        }
        listener?.let { setImageListener(it) }
        return this
    }
    fun setImageListener(listener: View.OnClickListener): QuestionnaireAlertPopup {
        this.imageClickListener = listener
        return this
    }
    /**
     * By default an outside tap closes the popup but the back key does not. Returns this so calls
     * can be chained.
     */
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
