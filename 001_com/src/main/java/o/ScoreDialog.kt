package o

import common.ClickHelper
import common.AccountStore
import common.ScreenHelper
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.ImageView
import com.easy.abroad.R
import com.easy.abroad.activities.FeedbackActivity
import com.easy.abroad.activities.MainActivity
import com.easy.abroad.databinding.DialogScoreBinding
import com.tencent.mmkv.MMKV

/**
 * Star-rating dialog: tapping a star in llStar fills it and every earlier star and reports a
 * score; confirm forwards onSubmit; cancel dismisses, stores the skip time and opens another
 * screen depending on login. The window width scales with the screen, and touches outside it do
 * not dismiss it.
 */
class ScoreDialog(private val context: Context) : BaseBindingDialog<DialogScoreBinding>(
    context, LayoutInflater.from(context)
) {

    private var selected = 0

    init {
        mBinding.apply {
            // Every child of llStar is cast to ImageView, so the layout must hold only images
            // there.
            val childCount = llStar.childCount
            llStar.apply {
                repeat(childCount) { index ->
                    getChildAt(index).setOnClickListener { v ->
                        for (i in 0 until childCount) {
                            (getChildAt(i) as ImageView).apply {
                                // Stars up to and including the tapped one are shown selected.
                                if (i <= index) {
                                    setImageResource(R.drawable.ic_star_select)
                                } else {
                                    setImageResource(R.drawable.ic_star_normal)
                                }
                            }
                        }
                        // Score is twice the one-based star position, e.g. index 2 reports 6.
                        callback?.onScore(((index + 1) * 2))
                    }
                }
            }
            ClickHelper.setOnClick(tvConfirm) {
                callback?.onSubmit()
            }
            ClickHelper.setOnClick(tvCancel) {
                dismiss()
                // Stores the current time in milliseconds under "is_skip_score".
                MMKV.defaultMMKV().encode("is_skip_score", System.currentTimeMillis())
                // Logged-in users go to FeedbackActivity; others go to MainActivity with position
                // 2.
                if (AccountStore.instance.isLoggedIn()) {
                    context.startActivity(Intent(context, FeedbackActivity::class.java))
                } else {
                    context.startActivity(Intent(context, MainActivity::class.java).apply {
                        putExtra("position", 2)
                    })
                }
            }
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater): DialogScoreBinding {
        return DialogScoreBinding.inflate(inflater)
    }

    override fun initWindowLp(params: WindowManager.LayoutParams) {
        // Width is 280/360 of the screen width, capped at 1000; e.g. 1080 gives 840, while 1440
        // gives 1120 and is capped.
        var width = ScreenHelper.getScreenWidth() * 280 / 360
        if (width > 1000) {
            width = 1000
        }
        params.width = width
    }

    override fun show() {
        super.show()
        mDialog?.setCanceledOnTouchOutside(false)
    }

    /**
     * With no callback, star taps still repaint the stars but report nothing.
     */
    var callback: Callback? = null

    interface Callback {
        fun onScore(score: Int)
        fun onSubmit()
    }

}
