package com.easy.abroad.Animator

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

/**
 * The app grid's item animator: the default add, remove, move and change animations, which can be
 * switched off; while off, every change is applied at once without animating.
 */
class MyItemAnimator : DefaultItemAnimator() {

    private var animatorEnabled = true

    fun setAnimatorEnabled(enabled: Boolean) {
        animatorEnabled = enabled
    }

    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        if (animatorEnabled) return super.animateAdd(holder)
        dispatchAddFinished(holder)
        return false
    }

    override fun animateRemove(holder: RecyclerView.ViewHolder): Boolean {
        if (animatorEnabled) return super.animateRemove(holder)
        dispatchRemoveFinished(holder)
        return false
    }

    override fun animateMove(holder: RecyclerView.ViewHolder, fromX: Int, fromY: Int, toX: Int, toY: Int): Boolean {
        if (animatorEnabled) return super.animateMove(holder, fromX, fromY, toX, toY)
        dispatchMoveFinished(holder)
        return false
    }

    override fun animateChange(
        oldHolder: RecyclerView.ViewHolder, newHolder: RecyclerView.ViewHolder,
        fromX: Int, fromY: Int, toX: Int, toY: Int
    ): Boolean {
        if (animatorEnabled) return super.animateChange(oldHolder, newHolder, fromX, fromY, toX, toY)
        dispatchChangeFinished(oldHolder, true)
        if (newHolder !== oldHolder) dispatchChangeFinished(newHolder, false)
        return false
    }
}
