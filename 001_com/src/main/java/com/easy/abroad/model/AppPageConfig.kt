/*
 * Immutable page display settings: a display form code, two version pictures, and background image
 * lists for folding and normal screens.
 */
package com.easy.abroad.model

data class AppPageConfig(val appPageDisplayForm: Int,
                         val desktopVersionPic: String,
                         val foldingScreenBgImg: MutableList<String>,
                         val id: Int,
                         val normalScreenBgImg: MutableList<String>,
                         val normalVersionPic: String)
