package core

import android.view.View
import internal.ViewSwapper

/**
 * 骨架屏：加载数据时用占位布局替换目标 View，数据到达后换回
 */
object Skeletons {

    @JvmStatic
    fun bind(view: View): Builder = Builder(view)

    class Builder(private val view: View) {
        private var layoutRes = -1

        /** 是否显示闪光动画；不做动画时为 false */
        private var shimmer = false

        fun load(layoutRes: Int): Builder = apply { this.layoutRes = layoutRes }

        fun shimmer(shimmer: Boolean): Builder = apply { this.shimmer = shimmer }

        fun show(): SkeletonHolder = SkeletonHolder(view, layoutRes).also { it.show() }
    }
}

/**
 * 一个已绑定的骨架屏
 */
class SkeletonHolder(view: View, private val layoutRes: Int) {

    private val swapper = ViewSwapper(view)

    fun show() {
        swapper.setLayoutRes(layoutRes)
    }

    fun hide() {
        swapper.restore()
    }
}
