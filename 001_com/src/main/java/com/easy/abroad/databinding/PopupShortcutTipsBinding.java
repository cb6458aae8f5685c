/*
 * Binds popup_shortcut_tips to a holder with a nested ConstraintLayout and three text views, plus
 * the ConstraintLayout root. inflate produces the tree and delegates to bind. bind checks four
 * child ids one after another and builds the holder only after all four resolve. Otherwise it
 * throws a NullPointerException that names the first id it could not find. Callers keep the holder
 * and reach the widgets through its public final fields instead of repeated findViewById calls.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;

public final class PopupShortcutTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found beneath the root, distinct from the root itself.
   */
  @NonNull
  public final ConstraintLayout ctlTips2;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  private PopupShortcutTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlTips2, @NonNull TextView tvOk, @NonNull TextView tvTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ctlTips2 = ctlTips2;
    this.tvOk = tvOk;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShortcutTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShortcutTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching, because attachment is done by the
    // explicit addView. parent must therefore be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_shortcut_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShortcutTipsBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // Four lookups share this block, and any null exits it early. The order ctl_tips2, tv_ok,
    // tv_tips, tv_title decides which id is reported when several are missing; for example, with
    // tv_ok and tv_title both absent, the message names tv_ok.
    missingId: {
      id = R.id.ctl_tips2;
      ConstraintLayout ctlTips2 = ViewBindings.findChildViewById(rootView, id);
      if (ctlTips2 == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so this binding only accepts trees whose top view
      // has that type.
      return new PopupShortcutTipsBinding((ConstraintLayout) rootView, ctlTips2, tvOk, tvTips,
          tvTitle);
    }
    // Runs only after a break. It converts the numeric id into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
