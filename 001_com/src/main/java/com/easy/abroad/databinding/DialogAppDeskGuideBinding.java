/*
 * Gives typed access to the dialog_app_desk_guide layout's gift image and close text under a
 * LinearLayout root. The inflate methods produce the root and delegate to bind. bind finds
 * iv_gift, then tv_desk_guide_close, and throws with the resource name of the first absent ID, so
 * no instance is built with a missing view.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;

public final class DialogAppDeskGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvDeskGuideClose;

  private DialogAppDeskGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGift,
      @NonNull TextView tvDeskGuideClose) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.tvDeskGuideClose = tvDeskGuideClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppDeskGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached root with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppDeskGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_app_desk_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppDeskGuideBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.tv_desk_guide_close;
      TextView tvDeskGuideClose = ViewBindings.findChildViewById(rootView, id);
      if (tvDeskGuideClose == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a LinearLayout.
      return new DialogAppDeskGuideBinding((LinearLayout) rootView, ivGift, tvDeskGuideClose);
    }
    // For example, if iv_gift is found but tv_desk_guide_close is not, id still holds
    // R.id.tv_desk_guide_close and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
