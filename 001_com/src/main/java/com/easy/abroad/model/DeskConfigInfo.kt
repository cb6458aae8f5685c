/*
 * Holds desk display settings with separate background lists for folding and normal screens; every
 * field is required.
 */
package com.easy.abroad.model

data class DeskConfigInfo constructor(
    val appPageDisplayForm: Int,
    val desktopVersionPic: String,
    val foldingScreenBgImg: List<String>,
    val id: Int,
    val normalScreenBgImg: List<String>,
    val normalVersionPic: String
)
