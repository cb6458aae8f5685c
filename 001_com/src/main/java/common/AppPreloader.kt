package common

import com.bumptech.glide.Glide
import com.easy.abroad.MainApplication
import com.easy.abroad.model.BasicAppInfoCard

/** Fetches the icons of a page of apps ahead of showing them. */
object AppPreloader {

    fun preload(cards: List<BasicAppInfoCard>) {
        val context = MainApplication.getContext()
        cards.mapNotNull { it.iconUrl?.takeIf { url -> url.isNotEmpty() } }.forEach { Glide.with(context).load(it).preload() }
    }
}
