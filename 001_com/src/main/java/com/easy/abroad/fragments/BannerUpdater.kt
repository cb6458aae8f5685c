package com.easy.abroad.fragments

import com.easy.abroad.model.BannerCard

/**
 * 更新 banner 数据
 *
 * @param banners List<BannerCard>
 */
internal fun ThirdAppFragment.updateBanners(banners: List<BannerCard>) {
    // Binds the whole list as given; an empty list is passed through unchanged.
    bindBanners(banners)
}
