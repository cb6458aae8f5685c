/*
 * Holds typed references to the twenty-two views of activity_permission_mgr: a back control, one
 * ImageView, one SwitchCompat, and text views whose ids group them under keep-alive, location,
 * notification, battery optimisation, phone, SMS and storage. inflate creates the layout and hands
 * its root to bind. bind resolves every id in a fixed order and then either passes all of the
 * views to the private constructor or throws for the first one missing. The fields are public and
 * final, so callers read the views directly and cannot replace them after binding.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;

public final class ActivityPermissionMgrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Although the name has an iv prefix, this field is declared and looked up as a TextView. The
   * view under iv_back in this layout must therefore be a TextView or a subclass, or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final TextView ivBack;

  /**
   * This is the only ImageView here. It is bound to iv_permission_mgr_notification_on, while the
   * location, battery, phone, SMS and storage ..._on ids all bind TextViews.
   */
  @NonNull
  public final ImageView ivNotificationOn;

  /**
   * The view at swc_permission_mgr_keep_alive must be an AppCompat SwitchCompat or a subclass of
   * it; a plain platform Switch would fail the lookup with ClassCastException.
   */
  @NonNull
  public final SwitchCompat swcKeepAlive;

  @NonNull
  public final TextView tvKeepAlive;

  @NonNull
  public final TextView tvKeepAliveDesc;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationDesc;

  @NonNull
  public final TextView tvLocationOn;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvNotificationDesc;

  @NonNull
  public final TextView tvOptBattery;

  @NonNull
  public final TextView tvOptBatteryDesc;

  @NonNull
  public final TextView tvOptBatteryOn;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneDesc;

  @NonNull
  public final TextView tvPhoneOn;

  @NonNull
  public final TextView tvSms;

  @NonNull
  public final TextView tvSmsDesc;

  @NonNull
  public final TextView tvSmsOn;

  @NonNull
  public final TextView tvStorage;

  /**
   * Unlike its neighbours, this field has no tv prefix, yet it is bound to
   * tv_permission_mgr_storage_desc. If either the field or the id is renamed, the lookup in bind
   * and the constructor argument must change together.
   */
  @NonNull
  public final TextView storageDesc;

  @NonNull
  public final TextView tvStorageOn;

  /**
   * The parameters are positional and most share the type TextView. Swapping two arguments in the
   * call at the end of bind would still compile but attach views to the wrong fields, so both
   * lists must stay in the same order.
   */
  private ActivityPermissionMgrBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ivBack,
      @NonNull ImageView ivNotificationOn, @NonNull SwitchCompat swcKeepAlive,
      @NonNull TextView tvKeepAlive, @NonNull TextView tvKeepAliveDesc,
      @NonNull TextView tvLocation, @NonNull TextView tvLocationDesc,
      @NonNull TextView tvLocationOn, @NonNull TextView tvNotification,
      @NonNull TextView tvNotificationDesc, @NonNull TextView tvOptBattery,
      @NonNull TextView tvOptBatteryDesc, @NonNull TextView tvOptBatteryOn,
      @NonNull TextView tvPhone, @NonNull TextView tvPhoneDesc, @NonNull TextView tvPhoneOn,
      @NonNull TextView tvSms, @NonNull TextView tvSmsDesc, @NonNull TextView tvSmsOn,
      @NonNull TextView tvStorage, @NonNull TextView storageDesc, @NonNull TextView tvStorageOn) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivNotificationOn = ivNotificationOn;
    this.swcKeepAlive = swcKeepAlive;
    this.tvKeepAlive = tvKeepAlive;
    this.tvKeepAliveDesc = tvKeepAliveDesc;
    this.tvLocation = tvLocation;
    this.tvLocationDesc = tvLocationDesc;
    this.tvLocationOn = tvLocationOn;
    this.tvNotification = tvNotification;
    this.tvNotificationDesc = tvNotificationDesc;
    this.tvOptBattery = tvOptBattery;
    this.tvOptBatteryDesc = tvOptBatteryDesc;
    this.tvOptBatteryOn = tvOptBatteryOn;
    this.tvPhone = tvPhone;
    this.tvPhoneDesc = tvPhoneDesc;
    this.tvPhoneOn = tvPhoneOn;
    this.tvSms = tvSms;
    this.tvSmsDesc = tvSmsDesc;
    this.tvSmsOn = tvSmsOn;
    this.tvStorage = tvStorage;
    this.storageDesc = storageDesc;
    this.tvStorageOn = tvStorageOn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionMgrBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller places the returned
    // root, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionMgrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose, so the returned view is the layout root that bind expects and
    // not the parent. The parent only contributes layout params.
    View root = inflater.inflate(R.layout.activity_permission_mgr, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionMgrBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      // The lookups follow the field order, and that order decides which id the exception reports.
      // If both tv_permission_mgr_sms and tv_permission_mgr_storage are absent, only the sms id is
      // named.
      id = R.id.iv_back;
      TextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_permission_mgr_notification_on;
      ImageView ivNotificationOn = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationOn == null) {
        break missingId;
      }

      // The generic return type is inferred from the variable. A view of another class under this
      // id therefore throws ClassCastException on this line instead of taking the null branch.
      id = R.id.swc_permission_mgr_keep_alive;
      SwitchCompat swcKeepAlive = ViewBindings.findChildViewById(rootView, id);
      if (swcKeepAlive == null) {
        break missingId;
      }

      id = R.id.tv_permission_mgr_keep_alive;
      TextView tvKeepAlive = ViewBindings.findChildViewById(rootView, id);
      if (tvKeepAlive == null) {
        break missingId;
      }

      id = R.id.tv_permission_mgr_keep_alive_desc;
      TextView tvKeepAliveDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvKeepAliveDesc == null) {
        break missingId;
      }

      id = R.id.tv_permission_mgr_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_permission_mgr_location_desc;
      TextView tvLocationDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationDesc == null) {
        break missingId;
      }

      id = R.id.tv_permission_mgr_location_on;
      TextView tvLocationOn = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationOn == null) {
        break missingId;
      }

      id = R.id.tv_permission_mgr_notification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tv_permission_mgr_notification_desc;
      TextView tvNotificationDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationDesc == null) {
        break missingId;
      }

      id = R.id.tv_permission_mgr_opt_battery;
      TextView tvOptBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvOptBattery == null) {
        break missingId;
      }

      id = R.id.tv_permission_mgr_opt_battery_desc;
      TextView tvOptBatteryDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOptBatteryDesc == null) {
        break missingId;
      }

      id = R.id.tv_permission_mgr_opt_battery_on;
      TextView tvOptBatteryOn = ViewBindings.findChildViewById(rootView, id);
      if (tvOptBatteryOn == null) {
        break missingId;
      }

      id = R.id.tv_permission_mgr_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_permission_mgr_phone_desc;
      TextView tvPhoneDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneDesc == null) {
        break missingId;
      }

      id = R.id.tv_permission_mgr_phone_on;
      TextView tvPhoneOn = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneOn == null) {
        break missingId;
      }

      id = R.id.tv_permission_mgr_sms;
      TextView tvSms = ViewBindings.findChildViewById(rootView, id);
      if (tvSms == null) {
        break missingId;
      }

      id = R.id.tv_permission_mgr_sms_desc;
      TextView tvSmsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsDesc == null) {
        break missingId;
      }

      id = R.id.tv_permission_mgr_sms_on;
      TextView tvSmsOn = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsOn == null) {
        break missingId;
      }

      id = R.id.tv_permission_mgr_storage;
      TextView tvStorage = ViewBindings.findChildViewById(rootView, id);
      if (tvStorage == null) {
        break missingId;
      }

      id = R.id.tv_permission_mgr_storage_desc;
      // storageDesc is looked up under a tv_ id even though the field name has no tv prefix.
      TextView storageDesc = ViewBindings.findChildViewById(rootView, id);
      if (storageDesc == null) {
        break missingId;
      }

      id = R.id.tv_permission_mgr_storage_on;
      TextView tvStorageOn = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageOn == null) {
        break missingId;
      }

      // All twenty-two locals are non-null at this point. The cast requires the root of
      // activity_permission_mgr to be a ConstraintLayout.
      return new ActivityPermissionMgrBinding((ConstraintLayout) rootView, ivBack, ivNotificationOn,
          swcKeepAlive, tvKeepAlive, tvKeepAliveDesc, tvLocation, tvLocationDesc, tvLocationOn,
          tvNotification, tvNotificationDesc, tvOptBattery, tvOptBatteryDesc, tvOptBatteryOn,
          tvPhone, tvPhoneDesc, tvPhoneOn, tvSms, tvSmsDesc, tvSmsOn, tvStorage, storageDesc,
          tvStorageOn);
    }
    // Example message: "Missing required view with ID: " followed by a name ending in id/iv_back
    // when the back control is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
