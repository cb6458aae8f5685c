package common

import android.view.View

/** A menu's click listener: the labelled click is reported, then onMenuClick handles the item. */
abstract class MenuClickListener : LabeledClickListener {

    override fun onClick(view: View) {
        super.onClick(view)
        onMenuClick(view)
    }

    open fun onMenuClick(view: View?) {}
}
