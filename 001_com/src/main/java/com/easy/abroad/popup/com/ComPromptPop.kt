/*
 * Builds a centered prompt popup with a title, content text, a remind line, a checkbox, positive
 * and negative buttons and a close button. The content view is inflated through view binding in
 * createContentView, and onCreate then wires each clickable view to an optional callback property
 * and mirrors the checkbox into cbCheck. Every setter wraps its view changes in
 * lifecycleScope.launchWhenCreated, so callers can configure the popup before it is shown. All
 * setters except setTitle return the popup for chaining. Callers assign the callbacks and usually
 * read cbCheck inside them.
 */
package com.easy.abroad.popup.com

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.easy.abroad.databinding.PopupComPromptBinding
import com.easy.abroad.popup.base.BaseCenterPopupView

class ComPromptPop(context: Context) : BaseCenterPopupView(context) {
    lateinit var binding:PopupComPromptBinding
    /**
     * Tracks the checkbox's checked state through the listener set in onCreate. It starts false
     * and is never reset here, so callbacks can read it to learn whether the box was ticked.
     */
    var cbCheck = false

    /**
     * The callbacks are optional because each click listener checks isInitialized first. Invoking
     * an unassigned lateinit would throw UninitializedPropertyAccessException.
     */
    lateinit var onPositive:()-> Unit
    lateinit var onNegative:()-> Unit
    lateinit var onClose:()-> Unit
    lateinit var onRemind:()-> Unit

    override fun getMaxWidth(): Int {
        return 0
    }
    override fun createContentView(): View {
        // attachToParent is false, so the root is returned rather than added here. binding is
        // first assigned at this point, which is why the setters defer their work.
        binding = PopupComPromptBinding.inflate(LayoutInflater.from(context), centerPopupContainer, false)
        return binding.root
    }

    override fun onCreate() {
        super.onCreate()
        binding.btnClose.setOnClickListener {
            if (::onClose.isInitialized) onClose()
        }
        binding.tvNegative.setOnClickListener {
            if (::onNegative.isInitialized) onNegative()
        }
        binding.tvPositive.setOnClickListener {
            if (::onPositive.isInitialized) onPositive()
        }
        // tvRemind is clickable as well as displaying text, and its click goes to onRemind.
        binding.tvRemind.setOnClickListener {
            if (::onRemind.isInitialized) onRemind()
        }
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            cbCheck = isChecked
        }
    }
    // Updates run once the popup is created, so the binding is available
    fun setTitle(
        title: String = ""
    ){
        lifecycleScope.launchWhenCreated {
            // An empty title, including the default, hides the title view instead of leaving a
            // blank line.
            if ("" == title) {
                binding.tvTitle.visibility = View.GONE
            } else {
                binding.tvTitle.visibility = View.VISIBLE
                binding.tvTitle.text = title
            }
        }
    }
    /**
     * textColor is a resolved color int passed straight to setTextColor, unlike setPrimaryText,
     * which treats it as a resource id. A zero color or size leaves the current value, and
     * textSize is in sp, so 14 gives 14sp.
     */
    fun setContentText(
        visibility: Boolean = true,
        text: String = "",
        textColor: Int = 0,
        textSize: Int = 0,
        textBold: Boolean = false,
        textCenter: Boolean = false
    ): ComPromptPop {
        lifecycleScope.launchWhenCreated {
            // When visibility is false, the view is hidden and none of the other arguments are
            // applied.
            if (visibility){
                binding.tvContent.visibility = View.VISIBLE
                // Empty text clears the view. The bold and center flags always overwrite earlier
                // styling, so a later call with defaults resets the typeface to DEFAULT and
                // gravity to START.
                if (text.isNotEmpty())  binding.tvContent.text = text
                else binding.tvContent.text = ""
                if (textColor!=0) binding.tvContent.setTextColor(textColor)
                if (textSize!=0) binding.tvContent.textSize = textSize.toFloat()
                if (textBold) binding.tvContent.typeface = Typeface.DEFAULT_BOLD
                else binding.tvContent.typeface = Typeface.DEFAULT
                if (textCenter) binding.tvContent.gravity = Gravity.CENTER
                else binding.tvContent.gravity = Gravity.START
            } else binding.tvContent.visibility = View.GONE
        }
        return this
    }
    /**
     * Follows the same rules as setContentText but applies them to tvRemind.
     */
    fun setRemindText(
        visibility: Boolean = true,
        text: String = "",
        textColor: Int = 0,
        textSize: Int = 0,
        textBold: Boolean = false,
        textCenter: Boolean = false
    ): ComPromptPop {
        lifecycleScope.launchWhenCreated {
            if (visibility){
                binding.tvRemind.visibility = View.VISIBLE
                if (text.isNotEmpty())  binding.tvRemind.text = text
                else binding.tvRemind.text = ""
                if (textColor!=0) binding.tvRemind.setTextColor(textColor)
                if (textSize!=0) binding.tvRemind.textSize = textSize.toFloat()
                if (textBold) binding.tvRemind.typeface = Typeface.DEFAULT_BOLD
                else binding.tvRemind.typeface = Typeface.DEFAULT
                if (textCenter) binding.tvRemind.gravity = Gravity.CENTER
                else binding.tvRemind.gravity = Gravity.START
            } else binding.tvRemind.visibility = View.GONE
        }
        return this
    }

    /**
     * textColor is a color resource id resolved through ContextCompat.getColor, and background is
     * a drawable resource id. Each is skipped when zero.
     */
    fun setPrimaryText(
        visibility: Boolean = true,
        text: String = "",
        textColor: Int = 0,
        textSize: Int = 0,
        background: Int = 0
    ): ComPromptPop {
        lifecycleScope.launchWhenCreated {
            if (visibility){
                binding.tvPositive.visibility = View.VISIBLE
                // Unlike the content text, empty text keeps the button's existing label instead of
                // clearing it.
                if (text.isNotEmpty())  binding.tvPositive.text = text
                if (textColor!=0) binding.tvPositive.setTextColor(ContextCompat.getColor(context, textColor))
                if (textSize!=0) binding.tvPositive.textSize = textSize.toFloat()
                if (background!=0) binding.tvPositive.setBackgroundResource(background)
            } else binding.tvPositive.visibility = View.GONE
        }
        return this
    }

    /**
     * Mirrors setPrimaryText for the negative button and takes the same resource-id arguments.
     */
    fun setSecondaryText(
        visibility: Boolean = true,
        text: String = "",
        textColor: Int = 0,
        textSize: Int = 0,
        background: Int = 0
    ): ComPromptPop {
        lifecycleScope.launchWhenCreated {
            if (visibility){
                binding.tvNegative.visibility = View.VISIBLE
                if (text.isNotEmpty())  binding.tvNegative.text = text
                if (textColor!=0) binding.tvNegative.setTextColor(ContextCompat.getColor(context, textColor))
                if (textSize!=0) binding.tvNegative.textSize = textSize.toFloat()
                if (background!=0) binding.tvNegative.setBackgroundResource(background)
            } else binding.tvNegative.visibility = View.GONE
        }
        return this
    }

    fun setCheckBoxText(
        visibility: Boolean = true,
        text: String = "",
        textColor: Int = 0,
        textSize: Int = 0
    ): ComPromptPop {
        lifecycleScope.launchWhenCreated {
            if (visibility){
                binding.checkBox.visibility = View.VISIBLE
                // Empty text clears the label. textColor here is a color int, as in
                // setContentText.
                if (text.isNotEmpty())  binding.checkBox.text = text
                else binding.checkBox.text = ""
                if (textColor!=0) binding.checkBox.setTextColor(textColor)
                if (textSize!=0) binding.checkBox.textSize = textSize.toFloat()
            } else binding.checkBox.visibility = View.GONE
        }
        return this
    }

    fun setCloseVisible(
        visibility: Boolean = true
    ): ComPromptPop{
        lifecycleScope.launchWhenCreated {
            // GONE rather than INVISIBLE, so the hidden close button takes no layout space.
            binding.btnClose.visibility = if (visibility) View.VISIBLE else View.GONE
        }
        return this
    }
}
