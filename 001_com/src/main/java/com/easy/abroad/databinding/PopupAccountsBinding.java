/*
 * Binds the popup_accounts layout: inflate builds the tree and bind finds ten required children
 * (an add-account container, three images, a RecyclerView, four text views and a plain
 * progress-line view), then wraps them with the ConstraintLayout root. Lookups run in declaration
 * order and stop at the first missing id, which becomes the exception message. The class sets no
 * adapter, text or listener; it only holds references to the inflated views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;

public final class PopupAccountsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under ctl_add_google. addGoogleImage is looked up separately from rootView, so it is
   * found by id wherever it sits below the root, inside this container or not.
   */
  @NonNull
  public final ConstraintLayout addGoogleLayout;

  @NonNull
  public final ImageView addGoogleImage;

  @NonNull
  public final ImageView googleImage;

  @NonNull
  public final ImageView settingImage;

  /**
   * No adapter or layout manager is set here; the RecyclerView arrives exactly as inflated from
   * the layout.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView addAccountText;

  @NonNull
  public final TextView googleDownloadText;

  /**
   * Bound to the id tv_play_gpaccount; the field name splits that id differently.
   */
  @NonNull
  public final TextView playGpAccountText;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as plain View, so the view under view_progress_line may be of any class.
   */
  @NonNull
  public final View progressLine;

  /**
   * Several parameters share the ImageView or TextView type, so the argument order in bind's final
   * call is the only thing tying each field to its id; a swap would still compile.
   */
  private PopupAccountsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addGoogleLayout, @NonNull ImageView addGoogleImage,
      @NonNull ImageView googleImage, @NonNull ImageView settingImage,
      @NonNull RecyclerView recyclerView, @NonNull TextView addAccountText,
      @NonNull TextView googleDownloadText, @NonNull TextView playGpAccountText,
      @NonNull TextView titleText, @NonNull View progressLine) {
    this.rootView = rootView;
    this.addGoogleLayout = addGoogleLayout;
    this.addGoogleImage = addGoogleImage;
    this.googleImage = googleImage;
    this.settingImage = settingImage;
    this.recyclerView = recyclerView;
    this.addAccountText = addAccountText;
    this.googleDownloadText = googleDownloadText;
    this.playGpAccountText = playGpAccountText;
    this.titleText = titleText;
    this.progressLine = progressLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself; passing parent still lets
    // the root's layout params be built for that parent.
    View root = inflater.inflate(R.layout.popup_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAccountsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.ctl_add_google;
      ConstraintLayout addGoogleLayout = ViewBindings.findChildViewById(rootView, id);
      if (addGoogleLayout == null) {
        break missingId;
      }

      id = R.id.image_add_google;
      ImageView addGoogleImage = ViewBindings.findChildViewById(rootView, id);
      if (addGoogleImage == null) {
        break missingId;
      }

      id = R.id.image_google;
      ImageView googleImage = ViewBindings.findChildViewById(rootView, id);
      if (googleImage == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView settingImage = ViewBindings.findChildViewById(rootView, id);
      if (settingImage == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_add_account;
      TextView addAccountText = ViewBindings.findChildViewById(rootView, id);
      if (addAccountText == null) {
        break missingId;
      }

      id = R.id.tv_google_download;
      TextView googleDownloadText = ViewBindings.findChildViewById(rootView, id);
      if (googleDownloadText == null) {
        break missingId;
      }

      id = R.id.tv_play_gpaccount;
      TextView playGpAccountText = ViewBindings.findChildViewById(rootView, id);
      if (playGpAccountText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_progress_line;
      View progressLine = ViewBindings.findChildViewById(rootView, id);
      if (progressLine == null) {
        break missingId;
      }

      // Example: when ctl_add_google, the three images and recycler are present but tv_add_account
      // is missing, control breaks out before this line with id equal to R.id.tv_add_account. The
      // cast also requires a ConstraintLayout root.
      return new PopupAccountsBinding((ConstraintLayout) rootView, addGoogleLayout, addGoogleImage,
          googleImage, settingImage, recyclerView, addAccountText, googleDownloadText,
          playGpAccountText, titleText, progressLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
