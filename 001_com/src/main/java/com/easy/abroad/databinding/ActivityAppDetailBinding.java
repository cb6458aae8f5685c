/*
 * Turns the app detail screen's inflated layout into one object holding typed references to its
 * child views, so callers avoid repeated id lookups. inflate builds the hierarchy from
 * R.layout.activity_app_detail and hands its root to bind; bind can also be called directly on a
 * hierarchy inflated elsewhere. bind resolves every child by id in a fixed order and builds the
 * object only after every lookup has succeeded. The fields are final and set once, so an instance
 * never holds a partial set of views.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;
import com.easy.abroad.ad.view.NativeAdView;
import com.easy.abroad.view.GmsLoadingView;
import com.easy.abroad.view.ProgressButtonView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Created only through inflate or bind, since the constructor is private; the instance holds
 * references only and does not own or detach the views.
 */
public final class ActivityAppDetailBinding implements ViewBinding {
  /**
   * This is the same object as rootLayout. It stays private so the ViewBinding contract reaches it
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButtonView btnDownload;

  @NonNull
  public final ConstraintLayout clNetError;

  @NonNull
  public final FrameLayout frameAd;

  @NonNull
  public final GmsLoadingView gmsLoadView;

  @NonNull
  public final ImageView imageNoNet;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final AppCompatImageView ivAppDisable;

  @NonNull
  public final ShapeableImageView ivLogo;

  /**
   * Looked up like every other child, so the ad container must exist in the layout even before any
   * ad is loaded; without it, bind fails.
   */
  @NonNull
  public final NativeAdView layoutAd;

  /**
   * Not found by id. bind casts the root itself, so this field and getRoot() return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView serviceRecycler;

  @NonNull
  public final RecyclerView strategyRecycler;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDownloadNumber;

  @NonNull
  public final TextView tvDownloadNumberTip;

  /**
   * Bound to R.id.tv_expand, so the field name does not match its id; search for tv_expand when
   * tracing this view in the layout.
   */
  @NonNull
  public final TextView expandText;

  @NonNull
  public final TextView tvFold;

  @NonNull
  public final TextView tvGeneralDesc;

  @NonNull
  public final TextView tvLocalStrategy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewVersionName;

  @NonNull
  public final TextView tvOldVersionName;

  @NonNull
  public final TextView tvRechargeService;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSizeTip;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final View viewAdPlaceholder;

  private ActivityAppDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButtonView btnDownload, @NonNull ConstraintLayout clNetError,
      @NonNull FrameLayout frameAd, @NonNull GmsLoadingView gmsLoadView,
      @NonNull ImageView imageNoNet, @NonNull ImageView imageShare,
      @NonNull AppCompatImageView ivAppDisable, @NonNull ShapeableImageView ivLogo,
      @NonNull NativeAdView layoutAd, @NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView recycler, @NonNull RecyclerView serviceRecycler,
      @NonNull RecyclerView strategyRecycler, @NonNull TextView text, @NonNull TextView text1,
      @NonNull ConstraintLayout top, @NonNull TextView tvBack, @NonNull TextView tvDesc,
      @NonNull TextView tvDownloadNumber, @NonNull TextView tvDownloadNumberTip,
      @NonNull TextView expandText, @NonNull TextView tvFold, @NonNull TextView tvGeneralDesc,
      @NonNull TextView tvLocalStrategy, @NonNull TextView tvName, @NonNull TextView tvNewVersionName,
      @NonNull TextView tvOldVersionName, @NonNull TextView tvRechargeService,
      @NonNull TextView tvSize, @NonNull TextView tvSizeTip, @NonNull TextView tvUpdate,
      @NonNull View viewAdPlaceholder) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.clNetError = clNetError;
    this.frameAd = frameAd;
    this.gmsLoadView = gmsLoadView;
    this.imageNoNet = imageNoNet;
    this.imageShare = imageShare;
    this.ivAppDisable = ivAppDisable;
    this.ivLogo = ivLogo;
    this.layoutAd = layoutAd;
    this.rootLayout = rootLayout;
    this.recycler = recycler;
    this.serviceRecycler = serviceRecycler;
    this.strategyRecycler = strategyRecycler;
    this.text = text;
    this.text1 = text1;
    this.top = top;
    this.tvBack = tvBack;
    this.tvDesc = tvDesc;
    this.tvDownloadNumber = tvDownloadNumber;
    this.tvDownloadNumberTip = tvDownloadNumberTip;
    this.expandText = expandText;
    this.tvFold = tvFold;
    this.tvGeneralDesc = tvGeneralDesc;
    this.tvLocalStrategy = tvLocalStrategy;
    this.tvName = tvName;
    this.tvNewVersionName = tvNewVersionName;
    this.tvOldVersionName = tvOldVersionName;
    this.tvRechargeService = tvRechargeService;
    this.tvSize = tvSize;
    this.tvSizeTip = tvSizeTip;
    this.tvUpdate = tvUpdate;
    this.viewAdPlaceholder = viewAdPlaceholder;
  }

  /**
   * Returns the outermost view of the layout, the same instance exposed as rootLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflater has no container from which to derive the root's layout
   * params, and the returned hierarchy is not attached anywhere.
   */
  @NonNull
  public static ActivityAppDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root. A non-null parent still supplies
    // the layout params for the root, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_app_detail, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a child is missing, the exception is raised after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated here or supplied by the caller. The root must be a ConstraintLayout,
   * because it is cast both for rootLayout and for the constructor.
   */
  @NonNull
  public static ActivityAppDetailBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups run in this fixed order and stop at the first null, so when several ids are missing
    // only the earliest is reported. For example, if tv_size and tv_update are both absent, the
    // message names tv_size.
    missingId: {
      id = R.id.btn_download;
      // findChildViewById searches the views beneath rootView, not rootView itself, and the result
      // is cast to the assigned type. A view of the wrong class under this id therefore fails with
      // ClassCastException here, not with the missing-view message.
      ProgressButtonView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.cl_net_error;
      ConstraintLayout clNetError = ViewBindings.findChildViewById(rootView, id);
      if (clNetError == null) {
        break missingId;
      }

      id = R.id.frame_ad;
      FrameLayout frameAd = ViewBindings.findChildViewById(rootView, id);
      if (frameAd == null) {
        break missingId;
      }

      id = R.id.gms_load_view;
      GmsLoadingView gmsLoadView = ViewBindings.findChildViewById(rootView, id);
      if (gmsLoadView == null) {
        break missingId;
      }

      id = R.id.image_no_net;
      ImageView imageNoNet = ViewBindings.findChildViewById(rootView, id);
      if (imageNoNet == null) {
        break missingId;
      }

      id = R.id.image_share;
      ImageView imageShare = ViewBindings.findChildViewById(rootView, id);
      if (imageShare == null) {
        break missingId;
      }

      id = R.id.iv_app_disable;
      AppCompatImageView ivAppDisable = ViewBindings.findChildViewById(rootView, id);
      if (ivAppDisable == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ShapeableImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layout_ad;
      NativeAdView layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      // The root is reused here instead of being looked up. If it is not a ConstraintLayout, this
      // cast throws, even though the lookups above have already succeeded.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.service_recycler;
      RecyclerView serviceRecycler = ViewBindings.findChildViewById(rootView, id);
      if (serviceRecycler == null) {
        break missingId;
      }

      id = R.id.strategy_recycler;
      RecyclerView strategyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (strategyRecycler == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.top;
      ConstraintLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_download_number;
      TextView tvDownloadNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadNumber == null) {
        break missingId;
      }

      id = R.id.tv_download_number_tip;
      TextView tvDownloadNumberTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadNumberTip == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView expandText = ViewBindings.findChildViewById(rootView, id);
      if (expandText == null) {
        break missingId;
      }

      id = R.id.tv_fold;
      TextView tvFold = ViewBindings.findChildViewById(rootView, id);
      if (tvFold == null) {
        break missingId;
      }

      id = R.id.tv_general_desc;
      TextView tvGeneralDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneralDesc == null) {
        break missingId;
      }

      id = R.id.tv_local_strategy;
      TextView tvLocalStrategy = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalStrategy == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_new_versionName;
      TextView tvNewVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersionName == null) {
        break missingId;
      }

      id = R.id.tv_old_versionName;
      TextView tvOldVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvOldVersionName == null) {
        break missingId;
      }

      id = R.id.tv_recharge_service;
      TextView tvRechargeService = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeService == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_size_tip;
      TextView tvSizeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeTip == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means every id resolved, and that
      // return is the only way out of the block that does not end in the throw.
      id = R.id.view_ad_placeholder;
      View viewAdPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewAdPlaceholder == null) {
        break missingId;
      }

      // The root is passed twice, once as the private rootView and once as rootLayout, so both
      // fields refer to one object.
      return new ActivityAppDetailBinding((ConstraintLayout) rootView, btnDownload, clNetError,
          frameAd, gmsLoadView, imageNoNet, imageShare, ivAppDisable, ivLogo, layoutAd, rootLayout,
          recycler, serviceRecycler, strategyRecycler, text, text1, top, tvBack, tvDesc,
          tvDownloadNumber, tvDownloadNumberTip, expandText, tvFold, tvGeneralDesc,
          tvLocalStrategy, tvName, tvNewVersionName, tvOldVersionName, tvRechargeService, tvSize,
          tvSizeTip, tvUpdate, viewAdPlaceholder);
    }
    // id still holds the value assigned just before the failed lookup. getResourceName turns it
    // into a package:type/name string, which makes the message name the exact view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; a missing view always surfaces as this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
