/*
 * Wraps an EditText from view_editor in a ConstraintLayout that reads standard text attributes
 * from its own XML tag and lets XML children dock to the left or right container. The constructor
 * inflates the layout and looks up the two side containers and the field. It then copies
 * inputType, text size, colours, hint, max length and gravity from the EditorView attributes onto
 * the field. In onViewAdded, children whose EditorView.LayoutParams carry a side are re-added to
 * the matching container, and the others stay constraint children.
 */
package com.easy.abroad.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.easy.abroad.R

/**
 * 输入框封装
 */
open class EditorView : ConstraintLayout {
    private lateinit var leftSide: ViewGroup
    private lateinit var rightSide: ViewGroup
    private lateinit var inputField: EditText

    /**
     * Plain text by default; replaced from android:inputType only when attributes are given.
     */
    private var inputType: Int = InputType.TYPE_CLASS_TEXT

    /**
     * Defaults to 13dp converted to pixels, for example 26f at density 2.0. Property initialisers
     * run before the constructor body, so this is ready as the fallback read below.
     */
    private var textSize: Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 13f, context.resources.displayMetrics)

    private var textColor: ColorStateList? = null
    /**
     * Without attributes textColor stays null, so the field is drawn gray; with attributes the
     * constructor always sets it, so this fallback is not used.
     */
    private val etTextColor: ColorStateList
        get() = textColor ?: ColorStateList.valueOf(Color.GRAY)

    private var hintColor: ColorStateList? = null
    private val etTextHintColor: ColorStateList
        get() = hintColor ?: ColorStateList.valueOf(Color.GRAY)

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        // attachToRoot true sends the layout's own views through onViewAdded before leftSide is
        // assigned, so none of them may carry layout_side or the lateinit access would throw.
        LayoutInflater.from(context).inflate(R.layout.view_editor, this, true)
        leftSide = findViewById(R.id.left_side_layout)
        rightSide = findViewById(R.id.right_side_layout)
        inputField = findViewById(R.id.editor)

        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.EditorView)
            inputType = typedArray.getInt(R.styleable.EditorView_android_inputType, InputType.TYPE_CLASS_TEXT)
            // getDimensionPixelSize gives whole pixels, and the fallback is truncated first, so
            // 19.5 px at density 1.5 becomes 19.
            textSize = typedArray.getDimensionPixelSize(
                R.styleable.EditorView_android_textSize,
                textSize.toInt()
            ).toFloat()

            // A result of 0, or a stateful colour list, makes the attribute be read as a
            // state list, falling back to black when unset. A colour that is exactly 0
            // (transparent) also takes this path.
            val temp = typedArray.getColor(R.styleable.EditorView_android_textColor, 0)
            textColor = if (temp == 0 || typedArray.getColorStateList(R.styleable.EditorView_android_textColor)?.isStateful == true) {
                typedArray.getColorStateList(R.styleable.EditorView_android_textColor)
                    ?: ColorStateList.valueOf(Color.BLACK)
            } else {
                ColorStateList.valueOf(temp)
            }

            val temp2 = typedArray.getColor(R.styleable.EditorView_android_textColorHint, 0)
            hintColor = if (temp2 == 0 || typedArray.getColorStateList(R.styleable.EditorView_android_textColorHint)?.isStateful == true) {
                typedArray.getColorStateList(R.styleable.EditorView_android_textColorHint)
                    ?: ColorStateList.valueOf(Color.GRAY)
            } else {
                ColorStateList.valueOf(temp2)
            }

            // An unset hint reads as null and clears any hint set in view_editor.
            inputField.hint = typedArray.getString(R.styleable.EditorView_android_hint)

            // Existing filters are kept and the length filter is appended; with no maxLength the
            // limit is Int.MAX_VALUE.
            val list = (inputField.filters?.toMutableList() ?: mutableListOf<InputFilter>())
            val maxLength = typedArray.getInt(R.styleable.EditorView_android_maxLength, Int.MAX_VALUE)
            list.add(InputFilter.LengthFilter(maxLength))
            inputField.filters =list.toTypedArray()
            inputField.gravity =
                typedArray.getInt(R.styleable.EditorView_android_gravity, Gravity.LEFT or Gravity.CENTER_VERTICAL)

            typedArray.recycle()
        }

        // Applied after the attribute block so the defaults also reach the field when there are no
        // attributes; the size is passed in pixels because textSize already holds px.
        inputField.inputType = inputType
        inputField.setTextColor(etTextColor)
        inputField.setHintTextColor(etTextHintColor)
        inputField.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize)
    }

    val editText: EditText get() = inputField

    /**
     * For a child tagged with a side, its ConstraintLayout params are swapped for wrap-content
     * FrameLayout params that keep its gravity and four margins, and it moves into leftSide or
     * rightSide. Children with other params, or with type null, are handled by ConstraintLayout as
     * usual.
     */
    override fun onViewAdded(child: View?) {
        val params = child?.layoutParams
        if (child != null && params is LayoutParams) {
            if (params.type == Gravity.LEFT) {
                // Removal comes first because a view may have only one parent when it is added.
                removeView(child)
                val lp = FrameLayout.LayoutParams(-2, -2)
                lp.gravity = params.gravity
                lp.leftMargin = params.leftMargin
                lp.rightMargin = params.rightMargin
                lp.topMargin = params.topMargin
                lp.bottomMargin = params.bottomMargin
                child.layoutParams = lp
                leftSide.addView(child)
            } else if (params.type == Gravity.RIGHT) {
                removeView(child)
                val lp = FrameLayout.LayoutParams(-2, -2)
                lp.gravity = params.gravity
                lp.leftMargin = params.leftMargin
                lp.rightMargin = params.rightMargin
                lp.topMargin = params.topMargin
                lp.bottomMargin = params.bottomMargin
                child.layoutParams = lp
                rightSide.addView(child)
            } else {
                super.onViewAdded(child)
            }
        } else super.onViewAdded(child)
    }

    fun setKeyword(kw: CharSequence?) {
        inputField.setText(kw)
    }

    val inputText: CharSequence
        get() = inputField.text

    /**
     * Views added from code without params get EditorView.LayoutParams with type null, so they
     * stay in the constraint layout.
     */
    override fun generateDefaultLayoutParams(): ConstraintLayout.LayoutParams {
        return LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun generateLayoutParams(attrs: AttributeSet?): ConstraintLayout.LayoutParams {
        return LayoutParams(context, attrs)
    }

    class LayoutParams : ConstraintLayout.LayoutParams {
        companion object {
            const val LEFT_SIDE = 1
            const val RIGHT_SIDE = 2
        }

        // Gravity.LEFT or Gravity.RIGHT depending on the side the child is placed on
        var type: Int? = null
        /**
         * Gravity inside the side container; CENTER_VERTICAL unless android:gravity is set.
         */
        var gravity = Gravity.CENTER_VERTICAL

        constructor(width: Int, height: Int) : super(width, height)
        constructor(c: Context?, attrs: AttributeSet?) : super(c, attrs) {
            // Without a context no attributes are read, leaving type null and gravity
            // CENTER_VERTICAL.
            c ?: return
            val typedArray =
                c.obtainStyledAttributes(attrs, R.styleable.EditorView_Layout)
            // layout_side 1 maps to Gravity.LEFT and 2 to Gravity.RIGHT; any other value,
            // including the -1 default when unset, leaves type null.
            when (typedArray.getInt(R.styleable.EditorView_Layout_layout_side, -1)) {
                LEFT_SIDE -> {
                    type = Gravity.LEFT
                }
                RIGHT_SIDE -> {
                    type = Gravity.RIGHT
                }
            }
            gravity = typedArray.getInt(
                R.styleable.EditorView_Layout_android_gravity,
                Gravity.CENTER_VERTICAL
            )
            typedArray.recycle()
        }

        constructor(source: ViewGroup.LayoutParams?) : super(source)
        constructor(source: ConstraintLayout.LayoutParams?) : super(source)
    }
}
