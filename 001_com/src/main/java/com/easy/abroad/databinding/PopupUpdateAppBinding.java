/*
 * Binds popup_update_app, whose root is a FrameLayout holding a CheckBox, a Material
 * ShapeableImageView and five text views. Both inflate overloads create the tree and pass it to
 * bind. bind resolves all seven children in a fixed order and builds the holder only when every
 * lookup succeeds. On the first miss it stops and throws a NullPointerException naming that id. A
 * holder therefore always has every field set, and each field refers to a view inside getRoot().
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class PopupUpdateAppBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox cbIgnoreUpdate;

  /**
   * Needs the Material components library, because the view type comes from it.
   */
  @NonNull
  public final ShapeableImageView ivTop;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvNewVersion;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvUpdateDesc;

  @NonNull
  public final TextView tvVersion;

  private PopupUpdateAppBinding(@NonNull FrameLayout rootView, @NonNull CheckBox cbIgnoreUpdate,
      @NonNull ShapeableImageView ivTop, @NonNull TextView tvDismiss,
      @NonNull TextView tvNewVersion, @NonNull TextView tvUpdate, @NonNull TextView tvUpdateDesc,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.cbIgnoreUpdate = cbIgnoreUpdate;
    this.ivTop = ivTop;
    this.tvDismiss = tvDismiss;
    this.tvNewVersion = tvNewVersion;
    this.tvUpdate = tvUpdate;
    this.tvUpdateDesc = tvUpdateDesc;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; attaching is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToParent false lets parent-based layout params apply while
    // the parent stays unchanged. The explicit addView below then attaches only on request and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.popup_update_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUpdateAppBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // Seven lookups run in order from cb_ignore_update to tv_version, and the first null breaks
    // out. id is reassigned before each lookup, so after a break it holds the failing child's id.
    // For example, if tv_update and tv_version are both missing, tv_update is reported and
    // tv_version is never searched.
    missingId: {
      id = R.id.cb_ignore_update;
      CheckBox cbIgnoreUpdate = ViewBindings.findChildViewById(rootView, id);
      if (cbIgnoreUpdate == null) {
        break missingId;
      }

      id = R.id.iv_top;
      // The lookup is typed by the receiving variable. If the view with this id is not a
      // ShapeableImageView, the assignment fails with a ClassCastException instead of returning
      // null.
      ShapeableImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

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

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; a layout whose root has another type throws
      // ClassCastException here.
      return new PopupUpdateAppBinding((FrameLayout) rootView, cbIgnoreUpdate, ivTop, tvDismiss,
          tvNewVersion, tvUpdate, tvUpdateDesc, tvVersion);
    }
    // Reached only after a break. It turns the remembered id into a name of the form
    // package:id/tv_dismiss for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
