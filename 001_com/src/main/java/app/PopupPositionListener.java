/*
 * Callback receiving a BasePopupView and an int.
 */
package app;

import com.lxj.xpopup.core.BasePopupView;

public interface PopupPositionListener {
    void onPosition(final BasePopupView p0, final int p1);
}
