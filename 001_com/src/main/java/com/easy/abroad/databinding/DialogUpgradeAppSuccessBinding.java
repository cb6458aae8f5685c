/*
 * Binds the upgrade-success dialog, a CardView holding an image and two text views, so callers can
 * reach those children as typed final fields. Both inflate overloads end in bind, which finds each
 * child by id in turn. bind either returns a fully populated binding or throws, so no field is
 * ever left null.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;

public final class DialogUpgradeAppSuccessBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivUpgradeAppSuccess;

  @NonNull
  public final TextView tvUpgradeAppSuccessReboot;

  @NonNull
  public final TextView tvUpgradeAppSuccessTitle;

  private DialogUpgradeAppSuccessBinding(@NonNull CardView rootView,
      @NonNull ImageView ivUpgradeAppSuccess, @NonNull TextView tvUpgradeAppSuccessReboot,
      @NonNull TextView tvUpgradeAppSuccessTitle) {
    this.rootView = rootView;
    this.ivUpgradeAppSuccess = ivUpgradeAppSuccess;
    this.tvUpgradeAppSuccessReboot = tvUpgradeAppSuccessReboot;
    this.tvUpgradeAppSuccessTitle = tvUpgradeAppSuccessTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: null parent and no attaching, so the caller adds the root to a window or
   * container itself.
   */
  @NonNull
  public static DialogUpgradeAppSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeAppSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root against the container
    // without adding it. The explicit addView then attaches it only on request, and root stays the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_upgrade_app_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeAppSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order: image, then reboot label, then title. The first null one
    // breaks out with id left on it. If only the title is missing, the first two lookups succeed
    // and id ends as tv_upgrade_app_success_title.
    missingId: {
      id = R.id.iv_upgrade_app_success;
      ImageView ivUpgradeAppSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivUpgradeAppSuccess == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_app_success_reboot;
      TextView tvUpgradeAppSuccessReboot = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeAppSuccessReboot == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_app_success_title;
      TextView tvUpgradeAppSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeAppSuccessTitle == null) {
        break missingId;
      }

      return new DialogUpgradeAppSuccessBinding((CardView) rootView, ivUpgradeAppSuccess,
          tvUpgradeAppSuccessReboot, tvUpgradeAppSuccessTitle);
    }
    // getResourceName turns the numeric id into its readable name in the form package:type/entry,
    // so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
