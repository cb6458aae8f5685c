/*
 * Binds the popup_permissions layout, a ConstraintLayout root, to a close ImageView, two TextViews
 * and five PermInfoView children. The inflate overloads produce the root and hand it to bind. bind
 * resolves all eight children by id before it builds the immutable binding, so a missing child
 * ends in an exception and never in a partly filled object.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;
import com.easy.abroad.view.PermInfoView;

public final class PopupPermissionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final PermInfoView battery;

  @NonNull
  public final PermInfoView location;

  @NonNull
  public final PermInfoView msg;

  @NonNull
  public final TextView requestPerm;

  @NonNull
  public final PermInfoView storage;

  @NonNull
  public final PermInfoView tel;

  @NonNull
  public final TextView title;

  private PopupPermissionsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull PermInfoView battery, @NonNull PermInfoView location, @NonNull PermInfoView msg,
      @NonNull TextView requestPerm, @NonNull PermInfoView storage, @NonNull PermInfoView tel,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.battery = battery;
    this.location = location;
    this.msg = msg;
    this.requestPerm = requestPerm;
    this.storage = storage;
    this.tel = tel;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is attached below only on request, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed bind still leaves the root attached.
    return bind(root);
  }

  @NonNull
  public static PopupPermissionsBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be named in the exception.
    int id;
    // Lookups follow field order from iv_close to tv_title; with every view present except
    // tv_storage and tv_tel, only tv_storage is reported.
    missingId: {
      id = R.id.iv_close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.tv_battery;
      // These tv_ ids are assigned as PermInfoView, not TextView, so the layout must use that
      // class for them, or the assignment throws ClassCastException.
      PermInfoView battery = ViewBindings.findChildViewById(rootView, id);
      if (battery == null) {
        break missingId;
      }

      id = R.id.tv_location;
      PermInfoView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      PermInfoView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.tv_request_perm;
      TextView requestPerm = ViewBindings.findChildViewById(rootView, id);
      if (requestPerm == null) {
        break missingId;
      }

      id = R.id.tv_storage;
      PermInfoView storage = ViewBindings.findChildViewById(rootView, id);
      if (storage == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      PermInfoView tel = ViewBindings.findChildViewById(rootView, id);
      if (tel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The search covers only the views under this root, so tv_title in other layouts does not
      // interfere.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PopupPermissionsBinding((ConstraintLayout) rootView, close, battery, location, msg,
          requestPerm, storage, tel, title);
    }
    // Reached only through a break; id names the first child found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
