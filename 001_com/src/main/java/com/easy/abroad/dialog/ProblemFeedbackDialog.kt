/*
 * Shows a one-question survey whose question and answer options are chosen by the code passed in,
 * fills them into a view the caller has already inflated, and reports the outcome through
 * FeedbackListener. bindView has to run first: it stores the view, sets the texts, lays the
 * options out in a wrapping flexbox list and schedules an automatic timeout. A tap on close, on
 * the background or on an option cancels that timeout, detaches the stored view from the
 * WindowManager and calls onSelected with null or the chosen option. If the timeout fires first,
 * only onClose is called, and this class does not detach the view itself.
 */
package com.easy.abroad.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.easy.abroad.R
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.youth.banner.util.LogUtils

/**
 * The listener passed as application receives every outcome, and context supplies both the screen
 * metrics and the WindowManager used for removal.
 */
class ProblemFeedbackDialog(
    var context: Context,
    var code: String,
    private val application: FeedbackListener
) {
    /**
     * Set by bindView and cleared by removeFromWindow, so null means there is nothing left to
     * detach.
     */
    private var dialogView: View? = null
    /**
     * Bound to the main looper, so the timeout runs on the UI thread wherever bindView was called
     * from.
     */
    private val handler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }
    /**
     * Built lazily on first access from the constructor code; any code other than the two known
     * ones yields an empty question and no options, so the list shows nothing.
     */
    private val problemQuestion: ProblemQuestion by lazy {
        ProblemQuestion().apply {
            code = this@ProblemFeedbackDialog.code
            // type：1 表示遇到问题（哭脸），0 表示使用正常（笑脸）
            when (code) {
                VEHICLES_CODE_1 -> {
                    question = "您当前是否遇到问题？"
                    // The third argument is the option code reported to the listener; the
                    // on-screen order follows the array, not these codes.
                    options = arrayOf(
                        ProblemOption("收不到验证码", 1, "1"),
                        ProblemOption("账号异常", 1, "2"),
                        ProblemOption("使用正常", 0, "3")
                    )
                }

                VEHICLES_CODE_2 -> {
                    question = "您最近30天使用过程中是否遇到问题？"
                    options = arrayOf(
                        ProblemOption("上车点位置不准确", 1, "2"),
                        ProblemOption("绑卡失败", 1, "1"),
                        ProblemOption("行程支付异常", 1, "3"),
                        ProblemOption("账号异常", 1, "5"),
                        ProblemOption("无现金支付选项", 1, "4"),
                        ProblemOption("使用正常", 0, "6")

                    )
                }

                else -> {
                    question = ""
                    options = arrayOf()
                }
            }

        }
    }

    /**
     * One stored Runnable instance is used, so removeCallbacks in cancelAndRemove matches exactly
     * what postDelayed queued.
     */
    private val dismissTask: () -> Unit = { dismissDialog() }
    private val dismissRunnable = Runnable { dismissTask() }

    /**
     * 判断屏幕宽高比是否接近 1（近似方形屏幕）
     */
    fun isNearSquare(context: Context): Boolean {
        val dm = context.resources.displayMetrics
        // For example, 1080x1920 gives 0.5625, which is not near square, while 1000x1100 gives
        // about 0.91, which is; a zero height gives Infinity or NaN, and either falls outside the
        // range.
        val aspectRatio =
            (dm.widthPixels.toFloat() / dm.heightPixels).toDouble()
        return aspectRatio in 0.8..1.2
    }

    /**
     * Must be called before any click or removal logic can work, because it sets dialogView and
     * starts the timeout.
     */
    fun bindView(view: View) {
        dialogView = view
        // Each lookup is used through a safe call, so a layout missing one of these ids just skips
        // that step.
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvSubtitle = view.findViewById<TextView>(R.id.tv_subtitle)
        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        val tvProblem = view.findViewById<TextView>(R.id.tv_problem)
        val rvProblem = view.findViewById<RecyclerView>(R.id.rv_problem_result)
        val layoutBg = view.findViewById<RelativeLayout>(R.id.layout_bg)
        tvTitle?.text = "邀请你参与使用调研"
        tvSubtitle?.text = "出境易会做到更好"
        tvProblem?.text = problemQuestion.question
        ivClose?.setOnClickListener { onCloseClick(this, it) }
        layoutBg?.setOnClickListener { onLayoutClick(this, it) }

        val layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)
        // Near-square screens centre the options with space around them and shift each one 40 px
        // from the left; other screens push them to both edges.
        if (isNearSquare(context)) {
            layoutManager.alignItems = AlignItems.CENTER
            layoutManager.justifyContent = JustifyContent.SPACE_AROUND
            rvProblem?.addItemDecoration(SpaceItemDecoration(40))
        } else {
            layoutManager.alignItems = AlignItems.FLEX_START
            layoutManager.justifyContent = JustifyContent.SPACE_BETWEEN
        }
        rvProblem?.layoutManager = layoutManager
        // Adapter positions match indices in the options array, which onItemClick relies on to
        // pick the selected option.
        val adapterProblem = ProblemResultAdapter(problemQuestion.options.toMutableList())
        rvProblem?.adapter = adapterProblem
        adapterProblem.setOnItemClickListener { adapter, view, position ->
            onItemClick(this, adapter, view, position)
        }
        // 超时后自动关闭
        if (VEHICLES_CODE_2 == code) {
            handler.postDelayed(dismissRunnable, SHORT_TIMEOUT_DELAY)
        } else {
            handler.postDelayed(dismissRunnable, LONG_TIMEOUT_DELAY)
        }
    }

    /**
     * Detaches any given view through the activity's WindowManager and leaves dialogView and the
     * pending timeout untouched; the attached check and the catch together stop a removal from
     * crashing when the view is not in that window.
     */
    fun removeView(view: View, activity: Activity) {
        LogUtils.d("eventId showProblemFeedbackDialog dismiss")
        val windowManager =
            activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        try {
            if (view.isAttachedToWindow) {
                windowManager.removeView(view)
            }
        } catch (ignored: IllegalArgumentException) {
            ignored.printStackTrace()
        }
    }

    /**
     * dialogView is cleared even when removal fails, so a second call does nothing.
     */
    fun removeFromWindow(context: Context) {
        if (dialogView != null) {
            val windowManager =
                context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            try {
                if (dialogView?.isAttachedToWindow == true) {
                    windowManager.removeView(dialogView)
                }
            } catch (ignored: IllegalArgumentException) {
                ignored.printStackTrace()
            }
        }
        dialogView = null
    }

    /**
     * The timeout path only notifies the listener and reports no selection.
     */
    private fun dismissDialog() {
        application.onClose()
    }

    private fun cancelAndRemove() {
        // The timeout is cancelled before detaching, so onClose cannot follow a selection that was
        // already reported.
        handler.removeCallbacks(dismissRunnable)
        removeFromWindow(context)
    }

    companion object {
        // 超时时间
        private const val LONG_TIMEOUT_DELAY = 60 * 1000L
        private const val SHORT_TIMEOUT_DELAY = 3 * 1000L

        private const val VEHICLES_CODE_1 = "B1015"
        private const val VEHICLES_CODE_2 = "B1036"

        /**
         * The close button and the background tap both report null, meaning the survey was
         * dismissed with no answer.
         */
        private fun onCloseClick(outerRef: ProblemFeedbackDialog, view: View) {
            outerRef.cancelAndRemove()
            outerRef.application.onSelected(null)
        }

        private fun onLayoutClick(outerRef: ProblemFeedbackDialog, view: View) {
            outerRef.cancelAndRemove()
            outerRef.application.onSelected(null)
        }

        private fun onItemClick(
            outerRef: ProblemFeedbackDialog,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int,
        ) {
            // Reads the option before removing the view, indexing the options array directly with
            // the adapter position.
            val bean = outerRef.problemQuestion.options[position]
            outerRef.cancelAndRemove()
            outerRef.application.onSelected(bean)
        }
    }

    class ProblemResultAdapter(mData: MutableList<ProblemOption>) :
        BaseQuickAdapter<ProblemOption, BaseViewHolder>(
            R.layout.item_problem_feedback,
            mData
        ) {

        override fun convert(helper: BaseViewHolder, item: ProblemOption) {
            helper.setText(R.id.tv_content, item.text).setImageResource(
                R.id.iv_expression,
                if (item.type == 1) {
                    // Any type other than 1 gets the laughing icon.
                    R.mipmap.icon_cry
                } else {
                    R.mipmap.icon_laugh
                }
            )
        }

    }

    class SpaceItemDecoration(val space: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // Only the left edge gets the gap, in pixels; the other sides keep whatever the
            // default offsets set.
            outRect.left = space
        }
    }

    /**
     * onClose comes only from the timeout, and onSelected only from user taps.
     */
    interface FeedbackListener {
        fun onClose()
        fun onSelected(status: ProblemOption?)
    }

    class ProblemOption(
        var text: String = "",
        var type: Int = 0,
        var code: String = "0"
    )

    class ProblemQuestion {
        var code = ""
        var question = ""
        var options = arrayOf<ProblemOption>()
    }
}
