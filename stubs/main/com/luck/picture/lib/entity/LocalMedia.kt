/* Part of the PictureSelector stand-in (see com/luck/picture/lib/basic/PictureSelector.kt): one picked picture. */
package com.luck.picture.lib.entity

/** path is the picked content URI, realPath the readable copy of it in the app's cache. */
class LocalMedia(val path: String, val realPath: String)
