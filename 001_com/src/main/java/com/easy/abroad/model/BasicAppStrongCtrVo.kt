/*
 * Holds domestic and abroad variants of one advertising dialog. Every field is nullable and
 * defaults to null, so either side may be absent.
 */
package com.easy.abroad.model

data class BasicAppStrongCtrVo(
    val domesticDialogHint: String? = null, //境内弹窗内容提示
    val domesticTitleHint: String? = null,  //境内title提示
    val domesticAdvertisingPicUrl: String? = null,//境内图片标识
    val domesticClickAction: ClickAction? = null, //广告点击动作

    val abroadDialogHint: String? = null, //境外弹窗内容提示
    val abroadTitleHint: String? = null, //境外标题
    val abroadAdvertisingPicUrl: String? = null, //境外弹窗图标识
    val abroadClickAction: ClickAction? = null //广告图点击action对象
)
