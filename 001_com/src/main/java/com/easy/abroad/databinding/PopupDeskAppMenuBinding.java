package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;

/**
 * Views of popup_desk_app_menu: the long-press menu of a desk app, in two groups of items.
 */
public final class PopupDeskAppMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupTop;

  @NonNull
  public final TextView itemShortcut;

  @NonNull
  public final TextView itemUninstall;

  @NonNull
  public final TextView itemUpdate;

  @NonNull
  public final TextView itemInstall;

  @NonNull
  public final TextView itemNotify;

  @NonNull
  public final TextView itemRemove;

  @NonNull
  public final LinearLayout groupBottom;

  @NonNull
  public final TextView itemAppInfo;

  @NonNull
  public final TextView itemClearData;

  @NonNull
  public final TextView itemFeedback;

  @NonNull
  public final TextView itemShare;

  private PopupDeskAppMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout groupTop, @NonNull TextView itemShortcut, @NonNull TextView itemUninstall, @NonNull TextView itemUpdate, @NonNull TextView itemInstall, @NonNull TextView itemNotify, @NonNull TextView itemRemove, @NonNull LinearLayout groupBottom, @NonNull TextView itemAppInfo, @NonNull TextView itemClearData, @NonNull TextView itemFeedback, @NonNull TextView itemShare) {
    this.rootView = rootView;
    this.groupTop = groupTop;
    this.itemShortcut = itemShortcut;
    this.itemUninstall = itemUninstall;
    this.itemUpdate = itemUpdate;
    this.itemInstall = itemInstall;
    this.itemNotify = itemNotify;
    this.itemRemove = itemRemove;
    this.groupBottom = groupBottom;
    this.itemAppInfo = itemAppInfo;
    this.itemClearData = itemClearData;
    this.itemFeedback = itemFeedback;
    this.itemShare = itemShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDeskAppMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDeskAppMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_desk_app_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view by id under rootView; the first one missing is named in the exception.
   */
  @NonNull
  public static PopupDeskAppMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.group_top;
      LinearLayout groupTop = ViewBindings.findChildViewById(rootView, id);
      if (groupTop == null) {
        break missingId;
      }

      id = R.id.item_shortcut;
      TextView itemShortcut = ViewBindings.findChildViewById(rootView, id);
      if (itemShortcut == null) {
        break missingId;
      }

      id = R.id.item_uninstall;
      TextView itemUninstall = ViewBindings.findChildViewById(rootView, id);
      if (itemUninstall == null) {
        break missingId;
      }

      id = R.id.item_update;
      TextView itemUpdate = ViewBindings.findChildViewById(rootView, id);
      if (itemUpdate == null) {
        break missingId;
      }

      id = R.id.item_install;
      TextView itemInstall = ViewBindings.findChildViewById(rootView, id);
      if (itemInstall == null) {
        break missingId;
      }

      id = R.id.item_notify;
      TextView itemNotify = ViewBindings.findChildViewById(rootView, id);
      if (itemNotify == null) {
        break missingId;
      }

      id = R.id.item_remove;
      TextView itemRemove = ViewBindings.findChildViewById(rootView, id);
      if (itemRemove == null) {
        break missingId;
      }

      id = R.id.group_bottom;
      LinearLayout groupBottom = ViewBindings.findChildViewById(rootView, id);
      if (groupBottom == null) {
        break missingId;
      }

      id = R.id.item_app_info;
      TextView itemAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemAppInfo == null) {
        break missingId;
      }

      id = R.id.item_clear_data;
      TextView itemClearData = ViewBindings.findChildViewById(rootView, id);
      if (itemClearData == null) {
        break missingId;
      }

      id = R.id.item_feedback;
      TextView itemFeedback = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedback == null) {
        break missingId;
      }

      id = R.id.item_share;
      TextView itemShare = ViewBindings.findChildViewById(rootView, id);
      if (itemShare == null) {
        break missingId;
      }

      return new PopupDeskAppMenuBinding((LinearLayout) rootView, groupTop, itemShortcut, itemUninstall, itemUpdate, itemInstall, itemNotify, itemRemove, groupBottom, itemAppInfo, itemClearData, itemFeedback, itemShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
