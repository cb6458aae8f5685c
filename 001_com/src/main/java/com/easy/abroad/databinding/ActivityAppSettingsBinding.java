/*
 * Binds the activity_app_settings layout, which has the largest set of views in these bindings: 25
 * required children plus a LinearLayout root. The inflate overloads build the tree from that
 * layout and pass the root to bind, which looks each child up by ID in a fixed order and hands all
 * of them to the private constructor. Every field is final and set only there, so a holder is
 * either complete or never created. The first lookup that returns null stops the chain, and bind
 * throws with that view's resource name.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityAppSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout permissionLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as the Material ShapeableImageView, so callers can use its shape API and not only plain
   * ImageView methods.
   */
  @NonNull
  public final ShapeableImageView appIcon;

  @NonNull
  public final Space space;

  /**
   * The two SwitchCompat fields are typed so callers can read and set checked state directly,
   * without casting.
   */
  @NonNull
  public final SwitchCompat cleanSwitch;

  @NonNull
  public final SwitchCompat notifySwitch;

  @NonNull
  public final TextView cleanLabel;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView notifyText;

  /**
   * The storage group holds a title view and, for the app, data and total rows, a value view with
   * a title view, plus a clean value, a shared background view and the dividers below.
   */
  @NonNull
  public final TextView storageAppText;

  @NonNull
  public final TextView storageAppTitle;

  @NonNull
  public final TextView storageCleanText;

  @NonNull
  public final TextView storageDataText;

  @NonNull
  public final TextView storageDataTitle;

  @NonNull
  public final TextView storageTitle;

  @NonNull
  public final TextView storageTotalText;

  @NonNull
  public final TextView storageTotalTitle;

  @NonNull
  public final TextView newVersionName;

  @NonNull
  public final TextView oldVersionName;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView titleText;

  /**
   * The three dividers and the storage background are held as plain View, since only View methods
   * are needed through these references.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View storageBackground;

  /**
   * Parameters arrive in the same order as the lookups in bind; the constructor only stores them
   * and does no checks of its own.
   */
  private ActivityAppSettingsBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout permissionLayout, @NonNull ProgressBar progressBar,
      @NonNull ShapeableImageView appIcon, @NonNull Space space,
      @NonNull SwitchCompat cleanSwitch, @NonNull SwitchCompat notifySwitch,
      @NonNull TextView cleanLabel, @NonNull TextView nameText, @NonNull TextView notifyText,
      @NonNull TextView storageAppText, @NonNull TextView storageAppTitle,
      @NonNull TextView storageCleanText, @NonNull TextView storageDataText,
      @NonNull TextView storageDataTitle, @NonNull TextView storageTitle,
      @NonNull TextView storageTotalText, @NonNull TextView storageTotalTitle,
      @NonNull TextView newVersionName, @NonNull TextView oldVersionName,
      @NonNull TextView statusText, @NonNull TextView titleText, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3, @NonNull View storageBackground) {
    this.rootLayout = rootLayout;
    this.permissionLayout = permissionLayout;
    this.progressBar = progressBar;
    this.appIcon = appIcon;
    this.space = space;
    this.cleanSwitch = cleanSwitch;
    this.notifySwitch = notifySwitch;
    this.cleanLabel = cleanLabel;
    this.nameText = nameText;
    this.notifyText = notifyText;
    this.storageAppText = storageAppText;
    this.storageAppTitle = storageAppTitle;
    this.storageCleanText = storageCleanText;
    this.storageDataText = storageDataText;
    this.storageDataTitle = storageDataTitle;
    this.storageTitle = storageTitle;
    this.storageTotalText = storageTotalText;
    this.storageTotalTitle = storageTotalTitle;
    this.newVersionName = newVersionName;
    this.oldVersionName = oldVersionName;
    this.statusText = statusText;
    this.titleText = titleText;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.storageBackground = storageBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityAppSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params; attaching happens by hand below, and
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_app_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A break from anywhere in this block jumps past the constructor call to the error code after
    // it, with id holding the ID of the lookup that failed.
    missingId: {
      // Lookups run in this order, so if both the progress bar and the storage background are
      // absent, only the progress bar is named in the exception.
      id = R.id.ll_app_permission;
      LinearLayout permissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The found view is assigned to the declared type without a check here, so the view under
      // this ID must be a ShapeableImageView or a ClassCastException follows.
      id = R.id.siv_app_settings_icon;
      ShapeableImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      // Even the Space, which draws nothing, is required: its absence fails the whole bind like
      // any other view.
      id = R.id.space_1;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.swc_app_settings_clean;
      SwitchCompat cleanSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cleanSwitch == null) {
        break missingId;
      }

      id = R.id.swc_app_settings_notify;
      SwitchCompat notifySwitch = ViewBindings.findChildViewById(rootView, id);
      if (notifySwitch == null) {
        break missingId;
      }

      id = R.id.tv_app_settings_clean;
      TextView cleanLabel = ViewBindings.findChildViewById(rootView, id);
      if (cleanLabel == null) {
        break missingId;
      }

      id = R.id.tv_app_settings_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_app_settings_notify;
      TextView notifyText = ViewBindings.findChildViewById(rootView, id);
      if (notifyText == null) {
        break missingId;
      }

      id = R.id.tv_app_settings_storage_app;
      TextView storageAppText = ViewBindings.findChildViewById(rootView, id);
      if (storageAppText == null) {
        break missingId;
      }

      id = R.id.tv_app_settings_storage_app_title;
      TextView storageAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (storageAppTitle == null) {
        break missingId;
      }

      id = R.id.tv_app_settings_storage_clean;
      TextView storageCleanText = ViewBindings.findChildViewById(rootView, id);
      if (storageCleanText == null) {
        break missingId;
      }

      id = R.id.tv_app_settings_storage_data;
      TextView storageDataText = ViewBindings.findChildViewById(rootView, id);
      if (storageDataText == null) {
        break missingId;
      }

      id = R.id.tv_app_settings_storage_data_title;
      TextView storageDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (storageDataTitle == null) {
        break missingId;
      }

      id = R.id.tv_app_settings_storage_title;
      TextView storageTitle = ViewBindings.findChildViewById(rootView, id);
      if (storageTitle == null) {
        break missingId;
      }

      id = R.id.tv_app_settings_storage_total;
      TextView storageTotalText = ViewBindings.findChildViewById(rootView, id);
      if (storageTotalText == null) {
        break missingId;
      }

      id = R.id.tv_app_settings_storage_total_title;
      TextView storageTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (storageTotalTitle == null) {
        break missingId;
      }

      // These two IDs mix camel case with underscores, and the lookups must use them exactly as
      // the layout declares them.
      id = R.id.tv_new_versionName;
      TextView newVersionName = ViewBindings.findChildViewById(rootView, id);
      if (newVersionName == null) {
        break missingId;
      }

      id = R.id.tv_old_versionName;
      TextView oldVersionName = ViewBindings.findChildViewById(rootView, id);
      if (oldVersionName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Each divider is looked up separately, so removing any one from the layout breaks bind for
      // the whole screen.
      id = R.id.v_app_settings_divide_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.v_app_settings_divide_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.v_app_settings_divide_3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.v_app_settings_storage_bg;
      View storageBackground = ViewBindings.findChildViewById(rootView, id);
      if (storageBackground == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded; the cast fails with ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityAppSettingsBinding((LinearLayout) rootView, permissionLayout, progressBar,
          appIcon, space, cleanSwitch, notifySwitch, cleanLabel, nameText, notifyText,
          storageAppText, storageAppTitle, storageCleanText, storageDataText, storageDataTitle,
          storageTitle, storageTotalText, storageTotalTitle, newVersionName, oldVersionName,
          statusText, titleText, divider1, divider2, divider3, storageBackground);
    }
    // getResourceName gives a name such as "com.easy.abroad:id/tv_status", which the message
    // carries instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
