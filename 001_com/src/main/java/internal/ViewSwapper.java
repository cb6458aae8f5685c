/*
 * Puts a replacement view into the source view's parent at the same child index, with the source's
 * id and layout params, and can put the source back. The parent and index are found on the first
 * swap and then cached, so the source must be attached by then. currentView tracks which view
 * occupies the slot.
 */
package internal;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewSwapper {
  private static final String TAG = "com.ethanhua.skeleton.ViewReplacer";

  private View currentView;
  private View replacementView;

  private final View sourceView;
  private final int sourceId;
  private final ViewGroup.LayoutParams layoutParams;

  private ViewGroup parent;
  private int childIndex = 0;

  /**
   * -1 means no layout has been inflated. restore resets it so the same layout can be inflated
   * again.
   */
  private int layoutId = -1;

  public ViewSwapper(View targetView) {
    this.sourceView = targetView;

    this.layoutParams = this.sourceView.getLayoutParams();
    this.currentView = this.sourceView;
    this.sourceId = this.sourceView.getId();
  }

  public void setLayoutRes(int layoutId) {
    // Asking for the layout already shown does nothing, which avoids inflating it again.
    if (this.layoutId == layoutId) return;

    if (ensureParent()) {
      this.layoutId = layoutId;
      View newView =
            LayoutInflater.from(this.sourceView.getContext()).inflate(this.layoutId, this.parent, false);
      setReplacementView(newView);
    }
  }

  public void setReplacementView(View targetView) {
    if (this.currentView == targetView) return;

    // A view can have only one parent, so the target is detached from any earlier parent before it
    // is inserted.
    if (targetView.getParent() != null) {
      ((ViewGroup) targetView.getParent()).removeView(targetView);
    }

    if (ensureParent()) {
      this.replacementView = targetView;
      this.parent.removeView(currentView);
      // The source id is copied so that lookups by id find the replacement.
      this.replacementView.setId(this.sourceId);
      this.parent.addView(this.replacementView, this.childIndex, this.layoutParams);
      this.currentView = this.replacementView;
    }
  }

  public void restore() {
    // A null parent means no swap has happened, so there is nothing to restore.
    if ((this.parent == null)) return;

    this.parent.removeView(currentView);
    this.parent.addView(this.sourceView, this.childIndex, this.layoutParams);
    this.currentView = sourceView;
    this.replacementView = null;
    this.layoutId = -1;
  }

  public View getSourceView() {
    return this.sourceView;
  }

  public View getReplacementView() {
    return this.replacementView;
  }

  public View getCurrentView() {
    return this.currentView;
  }

  private boolean ensureParent() {
    if (this.parent == null) {
      this.parent = (ViewGroup) this.sourceView.getParent();
      if (this.parent == null) {
        Log.e(TAG, "the source view have not attach to any view");
        return false;
      }

      int size = this.parent.getChildCount();
      // If the source is not found among the children, childIndex stays 0 and swaps insert at the
      // front.
      for (int index = 0; index < size; index++) {
        if (this.sourceView == this.parent.getChildAt(index)) {
          this.childIndex = index;
          break;
        }
      }
    }

    return true;
  }
}
