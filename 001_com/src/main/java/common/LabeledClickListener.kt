/*
 * Reports the view's R.string.label_id_tag tag to EventTracker on each click, skipping untagged
 * views.
 */
package common

import android.view.View
import com.easy.abroad.R

interface LabeledClickListener : View.OnClickListener{
    override fun onClick(view: View) {
        (view.getTag(R.string.label_id_tag) as String?)?.let {
            EventTracker.report(it)
        }
    }
}
