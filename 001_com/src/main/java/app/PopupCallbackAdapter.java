/*
 * No-op implementation of PopupCallback, so a listener can extend it and override only the hooks
 * it needs instead of implementing all nine.
 */
package app;

import com.lxj.xpopup.core.BasePopupView;

public class PopupCallbackAdapter implements PopupCallback
{
    @Override
    public void onPopupCreated(final BasePopupView basePopupView) {
    }

    @Override
    public void onBeforeShow(final BasePopupView basePopupView) {
    }

    @Override
    public void onShown(final BasePopupView basePopupView) {
    }

    @Override
    public void onBeforeDismiss(final BasePopupView basePopupView) {
    }

    @Override
    public void onDragged(final BasePopupView basePopupView, final int value, final float fraction, final boolean flag) {
    }

    @Override
    public void onDismissed(final BasePopupView basePopupView) {
    }

    @Override
    public void onKeyboardChanged(final BasePopupView basePopupView, final int state) {
    }

    /**
     * The only hook with a result; a subclass that does not override it inherits this false.
     */
    @Override
    public boolean onBackPressed(final BasePopupView basePopupView) {
        return false;
    }

    @Override
    public void onOutsideClick(final BasePopupView basePopupView) {
    }
}
