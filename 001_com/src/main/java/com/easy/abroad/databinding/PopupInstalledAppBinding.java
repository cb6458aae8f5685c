/*
 * Binds the popup_installed_app layout, whose root is a HorizontalScrollView, to ten TextView
 * fields that are each looked up once by id. Both inflate overloads inflate the layout and pass
 * its root to bind, and callers holding an existing root can call bind directly. bind either
 * returns a binding with every field set or throws. All fields are final and set only by the
 * private constructor, so a returned binding never changes.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;

public final class PopupInstalledAppBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns the concrete HorizontalScrollView
   * type.
   */
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView download;

  @NonNull
  public final TextView hide;

  @NonNull
  public final TextView notInterested;

  @NonNull
  public final TextView settings;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView shortcut;

  @NonNull
  public final TextView stopDownload;

  @NonNull
  public final TextView uninstall;

  @NonNull
  public final TextView upgrade;

  /**
   * Private so that instances come only from bind, after it has found every view.
   */
  private PopupInstalledAppBinding(@NonNull HorizontalScrollView rootView,
      @NonNull TextView detail, @NonNull TextView download, @NonNull TextView hide,
      @NonNull TextView notInterested, @NonNull TextView settings, @NonNull TextView share,
      @NonNull TextView shortcut, @NonNull TextView stopDownload, @NonNull TextView uninstall,
      @NonNull TextView upgrade) {
    this.rootView = rootView;
    this.detail = detail;
    this.download = download;
    this.hide = hide;
    this.notInterested = notInterested;
    this.settings = settings;
    this.share = share;
    this.shortcut = shortcut;
    this.stopDownload = stopDownload;
    this.uninstall = uninstall;
    this.upgrade = upgrade;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupInstalledAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupInstalledAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent can still shape layout params while
    // the inflated root itself is returned for bind; attaching is done by hand just after.
    View root = inflater.inflate(R.layout.popup_installed_app, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing the root is already in the parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static PopupInstalledAppBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and the block is left at the first absent view, so only that view
    // is reported: if tv_app_menu_detail exists but tv_app_menu_download does not, the message
    // names the download id and the eight later ids are never checked.
    missingId: {
      id = R.id.tv_app_menu_detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.tv_app_menu_download;
      TextView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.tv_app_menu_hide;
      TextView hide = ViewBindings.findChildViewById(rootView, id);
      if (hide == null) {
        break missingId;
      }

      id = R.id.tv_app_menu_not_interested;
      TextView notInterested = ViewBindings.findChildViewById(rootView, id);
      if (notInterested == null) {
        break missingId;
      }

      id = R.id.tv_app_menu_settings;
      TextView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.tv_app_menu_share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tv_app_menu_shortcut;
      TextView shortcut = ViewBindings.findChildViewById(rootView, id);
      if (shortcut == null) {
        break missingId;
      }

      id = R.id.tv_app_menu_stop_download;
      TextView stopDownload = ViewBindings.findChildViewById(rootView, id);
      if (stopDownload == null) {
        break missingId;
      }

      id = R.id.tv_app_menu_uninstall;
      TextView uninstall = ViewBindings.findChildViewById(rootView, id);
      if (uninstall == null) {
        break missingId;
      }

      id = R.id.tv_app_menu_upgrade;
      TextView upgrade = ViewBindings.findChildViewById(rootView, id);
      if (upgrade == null) {
        break missingId;
      }

      // A root that is not a HorizontalScrollView fails here with ClassCastException, not the
      // missing-view exception.
      return new PopupInstalledAppBinding((HorizontalScrollView) rootView, detail, download, hide,
          notInterested, settings, share, shortcut, stopDownload, uninstall, upgrade);
    }
    // Reached only through a break, with id holding the view that was not found; getResourceName
    // turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
