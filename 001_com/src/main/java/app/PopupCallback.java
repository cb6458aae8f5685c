/*
 * Lifecycle hooks for a BasePopupView, from creation through showing, dragging and keyboard
 * changes to dismissal; only onBackPressed returns a value.
 */
package app;

import com.lxj.xpopup.core.BasePopupView;

public interface PopupCallback
{
    void onPopupCreated(final BasePopupView p0);

    void onBeforeShow(final BasePopupView p0);

    void onShown(final BasePopupView p0);

    void onBeforeDismiss(final BasePopupView p0);

    void onDragged(final BasePopupView p0, final int p1, final float p2, final boolean p3);

    void onDismissed(final BasePopupView p0);

    void onKeyboardChanged(final BasePopupView p0, final int p1);

    boolean onBackPressed(final BasePopupView p0);

    void onOutsideClick(final BasePopupView p0);
}
