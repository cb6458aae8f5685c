/*
 * Wraps the settings screen layout in one object whose fields hold direct references to its views,
 * so callers skip repeated id lookups. Control runs from inflate to bind to the private
 * constructor: inflate builds the view tree from R.layout.activity_setting, bind resolves
 * twenty-two required children under the root, and the constructor only stores them. A binding is
 * either complete or not created at all, because bind throws at the first missing view. The root
 * must be a ConstraintLayout, since bind casts it before returning.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;
import com.easy.abroad.view.CommonSwitchWidget;
import com.easy.abroad.view.TitleBar;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintClearAppProgress;

  @NonNull
  public final ConstraintLayout constraintDeskStyle;

  @NonNull
  public final ConstraintLayout constraintGpAccounts;

  @NonNull
  public final ConstraintLayout constraintHideServiceApp;

  @NonNull
  public final CommonSwitchWidget switchAppBanner;

  @NonNull
  public final CommonSwitchWidget switchAppHideUninstall;

  @NonNull
  public final CommonSwitchWidget switchAppRecommend;

  @NonNull
  public final CommonSwitchWidget switchWifiUpgrade;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAppSettings;

  @NonNull
  public final TextView tvDeskHint;

  @NonNull
  public final TextView tvGpHint;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvInstallComponent;

  @NonNull
  public final TextView tvMyGpaccount;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final TextView tvSetDeskStyle;

  @NonNull
  public final TextView tvShowServiceAppHint;

  @NonNull
  public final TextView tvShowServiceAppTitle;

  @NonNull
  public final TextView tvStartClearProgress;

  @NonNull
  public final TextView tvStartShowServiceApp;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that every instance comes from bind, which has already confirmed that every
   * argument is non-null; the constructor does no checking of its own.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintClearAppProgress,
      @NonNull ConstraintLayout constraintDeskStyle, @NonNull ConstraintLayout constraintGpAccounts,
      @NonNull ConstraintLayout constraintHideServiceApp,
      @NonNull CommonSwitchWidget switchAppBanner,
      @NonNull CommonSwitchWidget switchAppHideUninstall,
      @NonNull CommonSwitchWidget switchAppRecommend, @NonNull CommonSwitchWidget switchWifiUpgrade,
      @NonNull TitleBar titleBar, @NonNull TextView tvAppSettings, @NonNull TextView tvDeskHint,
      @NonNull TextView tvGpHint, @NonNull TextView tvHint, @NonNull TextView tvInstallComponent,
      @NonNull TextView tvMyGpaccount, @NonNull TextView tvPermission,
      @NonNull TextView tvSetDeskStyle, @NonNull TextView tvShowServiceAppHint,
      @NonNull TextView tvShowServiceAppTitle, @NonNull TextView tvStartClearProgress,
      @NonNull TextView tvStartShowServiceApp, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.constraintClearAppProgress = constraintClearAppProgress;
    this.constraintDeskStyle = constraintDeskStyle;
    this.constraintGpAccounts = constraintGpAccounts;
    this.constraintHideServiceApp = constraintHideServiceApp;
    this.switchAppBanner = switchAppBanner;
    this.switchAppHideUninstall = switchAppHideUninstall;
    this.switchAppRecommend = switchAppRecommend;
    this.switchWifiUpgrade = switchWifiUpgrade;
    this.titleBar = titleBar;
    this.tvAppSettings = tvAppSettings;
    this.tvDeskHint = tvDeskHint;
    this.tvGpHint = tvGpHint;
    this.tvHint = tvHint;
    this.tvInstallComponent = tvInstallComponent;
    this.tvMyGpaccount = tvMyGpaccount;
    this.tvPermission = tvPermission;
    this.tvSetDeskStyle = tvSetDeskStyle;
    this.tvShowServiceAppHint = tvShowServiceAppHint;
    this.tvShowServiceAppTitle = tvShowServiceAppTitle;
    this.tvStartClearProgress = tvStartClearProgress;
    this.tvStartShowServiceApp = tvStartShowServiceApp;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Delegates so the ViewBinding contract and the typed accessor always return the same object;
    // getRootLayout lets callers use ConstraintLayout methods without a cast.
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is left detached, so the
    // caller must attach it, for example through setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it; attachment
    // is always false here and done by addView below, so bind receives the layout's own root
    // rather than the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each lookup sets id before testing the result, so when control breaks out of this block id
    // still holds the id that failed. Lookups run in a fixed order, so only the first missing view
    // is reported and views after it are never searched.
    missingId: {
      id = R.id.constraint_clear_app_progress;
      // A view found under this id but of another class fails the implicit cast on assignment with
      // a ClassCastException, not the missing-view error below; the same holds for every lookup in
      // this block.
      ConstraintLayout constraintClearAppProgress = ViewBindings.findChildViewById(rootView, id);
      if (constraintClearAppProgress == null) {
        break missingId;
      }

      id = R.id.constraint_desk_style;
      ConstraintLayout constraintDeskStyle = ViewBindings.findChildViewById(rootView, id);
      if (constraintDeskStyle == null) {
        break missingId;
      }

      id = R.id.constraint_gp_accounts;
      ConstraintLayout constraintGpAccounts = ViewBindings.findChildViewById(rootView, id);
      if (constraintGpAccounts == null) {
        break missingId;
      }

      id = R.id.constraint_hide_service_app;
      ConstraintLayout constraintHideServiceApp = ViewBindings.findChildViewById(rootView, id);
      if (constraintHideServiceApp == null) {
        break missingId;
      }

      id = R.id.switch_app_banner;
      CommonSwitchWidget switchAppBanner = ViewBindings.findChildViewById(rootView, id);
      if (switchAppBanner == null) {
        break missingId;
      }

      id = R.id.switch_app_hide_uninstall;
      CommonSwitchWidget switchAppHideUninstall = ViewBindings.findChildViewById(rootView, id);
      if (switchAppHideUninstall == null) {
        break missingId;
      }

      id = R.id.switch_app_recommend;
      CommonSwitchWidget switchAppRecommend = ViewBindings.findChildViewById(rootView, id);
      if (switchAppRecommend == null) {
        break missingId;
      }

      id = R.id.switch_wifi_upgrade;
      CommonSwitchWidget switchWifiUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (switchWifiUpgrade == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_app_settings;
      TextView tvAppSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvAppSettings == null) {
        break missingId;
      }

      id = R.id.tv_desk_hint;
      TextView tvDeskHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDeskHint == null) {
        break missingId;
      }

      id = R.id.tv_gp_hint;
      TextView tvGpHint = ViewBindings.findChildViewById(rootView, id);
      if (tvGpHint == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_install_component;
      TextView tvInstallComponent = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallComponent == null) {
        break missingId;
      }

      id = R.id.tv_my_gpaccount;
      TextView tvMyGpaccount = ViewBindings.findChildViewById(rootView, id);
      if (tvMyGpaccount == null) {
        break missingId;
      }

      id = R.id.tv_permission;
      TextView tvPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvPermission == null) {
        break missingId;
      }

      id = R.id.tv_set_desk_style;
      TextView tvSetDeskStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvSetDeskStyle == null) {
        break missingId;
      }

      id = R.id.tv_show_service_app_hint;
      TextView tvShowServiceAppHint = ViewBindings.findChildViewById(rootView, id);
      if (tvShowServiceAppHint == null) {
        break missingId;
      }

      id = R.id.tv_show_service_app_title;
      TextView tvShowServiceAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShowServiceAppTitle == null) {
        break missingId;
      }

      id = R.id.tv_start_clear_progress;
      TextView tvStartClearProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartClearProgress == null) {
        break missingId;
      }

      id = R.id.tv_start_show_service_app;
      TextView tvStartShowServiceApp = ViewBindings.findChildViewById(rootView, id);
      if (tvStartShowServiceApp == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. The cast requires the root itself to
      // be a ConstraintLayout; a root of any other class throws ClassCastException here.
      return new ActivitySettingBinding((ConstraintLayout) rootView, constraintClearAppProgress,
          constraintDeskStyle, constraintGpAccounts, constraintHideServiceApp, switchAppBanner,
          switchAppHideUninstall, switchAppRecommend, switchWifiUpgrade, titleBar, tvAppSettings,
          tvDeskHint, tvGpHint, tvHint, tvInstallComponent, tvMyGpaccount, tvPermission,
          tvSetDeskStyle, tvShowServiceAppHint, tvShowServiceAppTitle, tvStartClearProgress,
          tvStartShowServiceApp, tvTitle);
    }
    // Example: if tv_gp_hint is absent while every view before it exists, id equals
    // R.id.tv_gp_hint, getResourceName gives the full name in the form package:id/tv_gp_hint, and
    // the exception text becomes "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown type is NullPointerException, so a handler must catch that type; the message
    // carries the readable resource name rather than the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
