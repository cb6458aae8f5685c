/*
 * Binds popup_update_item_app, a FrameLayout root with four text views. It uses the same text-view
 * ids as the larger update popup binding but has no checkbox or image. inflate builds the tree and
 * passes it to bind. bind finds the four children by id, and when all are present it returns a
 * holder with them stored in final fields. When one is missing, it throws with that child's
 * resource name, so no partially filled holder is ever returned.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;

public final class PopupUpdateItemAppBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvNewVersion;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvUpdateDesc;

  private PopupUpdateItemAppBinding(@NonNull FrameLayout rootView, @NonNull TextView tvDismiss,
      @NonNull TextView tvNewVersion, @NonNull TextView tvUpdate, @NonNull TextView tvUpdateDesc) {
    this.rootView = rootView;
    this.tvDismiss = tvDismiss;
    this.tvNewVersion = tvNewVersion;
    this.tvUpdate = tvUpdate;
    this.tvUpdateDesc = tvUpdateDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUpdateItemAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUpdateItemAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation instead of being passed through. A true
    // flag therefore needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.popup_update_item_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static PopupUpdateItemAppBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // Lookups go tv_dismiss, tv_new_version, tv_update, tv_update_desc, and the first null leaves
    // the block. For example, a tree containing only tv_dismiss fails on tv_new_version and does
    // not search further.
    missingId: {
      id = R.id.tv_dismiss;
      TextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      id = R.id.tv_new_version;
      TextView tvNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersion == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_update_desc;
      TextView tvUpdateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateDesc == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; any other root type makes bind throw ClassCastException.
      return new PopupUpdateItemAppBinding((FrameLayout) rootView, tvDismiss, tvNewVersion,
          tvUpdate, tvUpdateDesc);
    }
    // Converts the id left by the failed lookup into a resource name that ends the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
