/*
 * Models one row of a home list, where viewType decides which fields are filled: data rows carry
 * app info, title rows a title, and empty or retry rows an optional height. The companion
 * factories build each kind and leave the unused fields null. The is-properties each compare
 * viewType with one of the four constants, so an adapter can branch on row kind without reading
 * the fields.
 */
package com.easy.abroad.model

import com.easy.abroad.response.RecommendAppItem

class HomeAppItem(
    val item: PackageWrapperInfo?,
    val onlineInfo: RecommendAppItem?,
    val title: String?,
    val viewType: Int,
    val viewHeight: Int?
) {
    val isDataItem: Boolean
        get() {
            return viewType == VIEW_TYPE_DATA
        }

    val isTitleItem: Boolean
        get() {
            return VIEW_TYPE_TITLE == viewType
        }

    val isRetryItem: Boolean
        get() {
            return VIEW_TYPE_RETRY == viewType
        }

    val isEmptyItem: Boolean
        get() {
            return VIEW_TYPE_EMPTY == viewType
        }

    companion object {
        /**
         * The four values 0 to 3 must stay distinct, since each is-property tests equality against
         * exactly one of them.
         */
        const val VIEW_TYPE_DATA = 0

        const val VIEW_TYPE_TITLE = 1

        const val VIEW_TYPE_EMPTY = 2

        const val VIEW_TYPE_RETRY = 3

        /**
         * Fills only the local package info; onlineInfo stays null, so a data row built here has
         * no online details.
         */
        fun createDataItem(item: PackageWrapperInfo?): HomeAppItem {
            return HomeAppItem(
                item,
                null,
                null,
                VIEW_TYPE_DATA,
                null
            )
        }

        /**
         * Stores both sources; note the parameter order is the reverse of the constructor, so info
         * goes into item and item into onlineInfo.
         */
        fun createDataItem(item: RecommendAppItem?, info: PackageWrapperInfo?): HomeAppItem {
            return HomeAppItem(
                info,
                item,
                null,
                VIEW_TYPE_DATA,
                null
            )
        }

        fun createTitleItem(title: String?): HomeAppItem {
            return HomeAppItem(
                null,
                null,
                title,
                VIEW_TYPE_TITLE,
                null
            )
        }

        /**
         * Omitting height leaves viewHeight null.
         */
        fun createEmptyItem(height: Int? = null): HomeAppItem {
            return HomeAppItem(
                null,
                null,
                null,
                VIEW_TYPE_EMPTY,
                height
            )
        }

        fun createRetryItem(height: Int? = null): HomeAppItem {
            return HomeAppItem(
                null,
                null,
                null,
                VIEW_TYPE_RETRY,
                height
            )
        }
    }
}
