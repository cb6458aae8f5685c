package common

import android.view.View

/**
 * A click listener whose implementers call super<SingleClickHandler>.onClick(v) before their own
 * handling; the shared part does nothing.
 */
interface SingleClickHandler : View.OnClickListener {
    override fun onClick(v: View) {}
}
