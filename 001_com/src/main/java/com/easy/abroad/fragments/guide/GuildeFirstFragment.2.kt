/*
 * Splits incoming cards into two recycler lists and loads banner images with Glide. showCards
 * filters the cards on a background dispatcher, then on the main thread toggles the empty layout
 * and pushes diffed data into both recyclers. It notifies the refresh callback about 100 ms later.
 * Small nested classes wrap an adapter constructor, a fragment, and lookups of a ViewModel store
 * and factory. The banner adapter reads the fragment's overlay radius and height to decide whether
 * to add a bottom-edge transformation.
 */
package com.easy.abroad.fragments.guide

import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.easy.abroad.R
import com.easy.abroad.adapters.LocalHotAdapter
import com.easy.abroad.databinding.FragmentGuildeFirstBinding
import com.easy.abroad.model.BannerCard
import com.easy.abroad.model.BasicAppInfoCard
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import common.BannerTransformation
import common.CardImages
import common.RefreshCallback

class GuildeFirstFragment : Fragment() {

    private var bindingInner: FragmentGuildeFirstBinding? = null
    /**
     * Throws if read while bindingInner is null, so showCards must only run while the view binding
     * is set.
     */
    private val binding get() = bindingInner!!
    private var refreshCallback: RefreshCallback? = null
    /**
     * Read by BannerAdapter together with overlayHeight; a height of zero means banners get no
     * transformation.
     */
    private var overlayRadius: Int = 0
    private var overlayHeight: Int = 0

    fun showCards(cards: List<BasicAppInfoCard>) {
        lifecycleScope.launch(Dispatchers.IO) {
            // first: cards that are not app info, second: app info cards
            val lists = cards.filterNot { it.isAppInfo() } to cards.filter { it.isAppInfo() }
            withContext(Dispatchers.Main) {
                // The empty layout shows only when both lists are empty.
                binding.emptyLayout.root.isVisible = lists.first.isEmpty() && lists.second.isEmpty()
                // The callback runs after the diff is applied, so the height is recomputed from
                // the new contents before relayout.
                binding.appInfoRecycler.setDiffNewData(lists.second.toMutableList()) {
                    binding.appInfoRecycler.setRvHeight()
                    binding.appInfoRecycler.requestLayout()
                }
                binding.cardRecycler.setDiffNewData(lists.first.toMutableList()) {
                    binding.cardRecycler.setRvHeight()
                    binding.cardRecycler.requestLayout()
                }
            }
            // The pause runs on the IO dispatcher before switching back to main, so onFinished
            // fires roughly 100 ms after the lists are updated.
            delay(100)
            withContext(Dispatchers.Main) {
                refreshCallback?.onFinished()
            }
        }
    }

    class AdapterFactory {
        operator fun invoke(): LocalHotAdapter = LocalHotAdapter()
    }



    class FragmentHolder(private val fragment: Fragment) {
        operator fun invoke(): Fragment = fragment
    }

    class ViewModelStoreProvider(private val f: () -> Any) {
        /**
         * Throws ClassCastException if f returns something that is not a ViewModelStoreOwner.
         */
        operator fun invoke(): ViewModelStore = (f() as ViewModelStoreOwner).viewModelStore
    }

    class ViewModelFactoryProvider(private val f: () -> Any, private val current: Fragment) {
        operator fun invoke(): ViewModelProvider.Factory {
            val o = f()
            // Falls back to the current fragment's default factory when f's result does not supply
            // one.
            return (o as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: current.defaultViewModelProviderFactory
        }
    }

    object NotAppInfoFilter {
        /**
         * Same predicate as the filterNot in showCards.
         */
        operator fun invoke(cardInfo: BasicAppInfoCard): Boolean = !cardInfo.isAppInfo()
    }

    class BannerAdapter(list: List<BannerCard>, private val homeFragment: GuildeFirstFragment) :
        BannerImageAdapter<BannerCard>(list) {


        override fun onBindView(
            holder: BannerImageHolder,
            data: BannerCard,
            position: Int,
            size: Int
        ) {
            holder.apply {
                imageView.scaleType = ImageView.ScaleType.FIT_XY
                val factory = DrawableCrossFadeFactory.Builder()
                    .setCrossFadeEnabled(true)
                    .build()

                val options = DrawableTransitionOptions.withCrossFade(factory)
                // When the fragment has no activity, no request is made and the image view keeps
                // its previous content.
                homeFragment.activity?.also { ctx ->
                    val glideRequest = Glide.with(holder.itemView)
                        .load(CardImages.imageModel(data, ctx))
                        .let {
                            // An overlayHeight of zero leaves the request untransformed.
                            if (homeFragment.overlayHeight != 0) {
                                it.transform(
                                    BannerTransformation(homeFragment.overlayRadius, homeFragment.overlayHeight, BannerTransformation.Side.BOTTOM)
                                )
                            } else {
                                it
                            }
                        }

                    // High priority plus a placeholder while loading; the cross-fade replaces the
                    // placeholder once the image arrives.
                    glideRequest.priority(Priority.HIGH)
                        .placeholder(R.mipmap.ic_banner_loading)
                        .transition(options)
                        .into(imageView)
                }


            }
        }
    }

}
