/*
 * Binds item_main_desk_app, which uses the same four child ids and view types as
 * ItemMainAppBinding, behind a ConstraintLayout root. inflate creates that tree and calls bind.
 * bind looks the children up by id in a fixed order and returns a binding only if every one is
 * present; otherwise it throws, naming the absent id.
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
import com.easy.abroad.view.AppStatusView;

public final class ItemMainDeskAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view found under appStatusView must be an AppStatusView. Any other type makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final AppStatusView appStatusView;

  @NonNull
  public final ImageView imgDownloadIcon;

  @NonNull
  public final TextView tvAppSubtitle;

  @NonNull
  public final TextView tvName;

  private ItemMainDeskAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppStatusView appStatusView, @NonNull ImageView imgDownloadIcon,
      @NonNull TextView tvAppSubtitle, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.appStatusView = appStatusView;
    this.imgDownloadIcon = imgDownloadIcon;
    this.tvAppSubtitle = tvAppSubtitle;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainDeskAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainDeskAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Passing attachToParent true with a null
    // parent ends in NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_main_desk_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainDeskAppBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each step sets id before its lookup, so a null result breaks out with id naming that view.
    // For example, with img_download_icon absent, appStatusView succeeds first and the message
    // names img_download_icon.
    missingId: {
      id = R.id.appStatusView;
      AppStatusView appStatusView = ViewBindings.findChildViewById(rootView, id);
      if (appStatusView == null) {
        break missingId;
      }

      id = R.id.img_download_icon;
      ImageView imgDownloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgDownloadIcon == null) {
        break missingId;
      }

      id = R.id.tv_app_subtitle;
      TextView tvAppSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemMainDeskAppBinding((ConstraintLayout) rootView, appStatusView, imgDownloadIcon,
          tvAppSubtitle, tvName);
    }
    // Reached only through a break. getResourceName gives the full name of the missing id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
