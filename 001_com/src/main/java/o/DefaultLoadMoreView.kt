package o

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * This supplies CorrectionInfo with an item view built for a parent and four child views looked up
 * in a holder by id.
 */
class DefaultLoadMoreView : CorrectionInfo() {


    override fun getDefaultImpl(parent: ViewGroup): View {
        return BufferedOutputStream.setDefaultImpl(parent, LegacyResourceIds.Fragment.asInterface)
    }

    override fun asBinder(holder: BaseViewHolder): View {
        return holder.getView(LegacyResourceIds.TaskDescription.onContextAvailable)
    }

    override fun setDefaultImpl(holder: BaseViewHolder): View {
        return holder.getView(LegacyResourceIds.TaskDescription.`ComponentActivity$$ExternalSyntheticLambda0`)
    }

    override fun asInterface(holder: BaseViewHolder): View {
        return holder.getView(LegacyResourceIds.TaskDescription.startIntentSenderForResult)
    }

    override fun getDefaultImpl(holder: BaseViewHolder): View {
        return holder.getView(LegacyResourceIds.TaskDescription.startActivityForResult)
    }



}
