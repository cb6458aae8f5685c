/* Part of the PictureSelector stand-in (see com/luck/picture/lib/basic/PictureSelector.kt): colours of the picker. */
package com.luck.picture.lib.style

class PictureSelectorStyle {
    val selectMainStyle = SelectMainStyle()
    val titleBarStyle = TitleBarStyle()
    val bottomBarStyle = BottomNavBarStyle()

    class SelectMainStyle { var navigationBarColor = 0 }
    class TitleBarStyle { var titleBackgroundColor = 0 }
    class BottomNavBarStyle { var bottomNarBarBackgroundColor = 0 }
}
