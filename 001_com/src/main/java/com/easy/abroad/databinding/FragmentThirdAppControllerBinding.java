/*
 * Holds typed references to the views of fragment_third_app_controller: a TabLayout, a ViewPager2,
 * five ImageViews, a search TextView, a plain View and an included region prompt. Each inflate
 * overload builds the tree and passes it to bind. bind looks up each required id in field order
 * and turns the layout_app_region_diff include into its own binding. It then constructs the
 * object, or throws naming the first id it could not find.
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
import androidx.viewpager2.widget.ViewPager2;

import com.easy.abroad.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentThirdAppControllerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final ImageView ivGoogle;

  @NonNull
  public final ImageView ivMainAppClean;

  @NonNull
  public final ImageView ivMainAppHelp;

  @NonNull
  public final ImageView ivRecharge;

  /**
   * This is a nested binding made by LayoutAppRegionDiffPromptBinding.bind from the view under
   * layout_app_region_diff. The prompt's own children are reached through it.
   */
  @NonNull
  public final LayoutAppRegionDiffPromptBinding layoutAppRegionDiff;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final View viewFull;

  @NonNull
  public final ViewPager2 vp;

  /**
   * The constructor is private, so it is only reached from bind, after every view has passed its
   * null check.
   */
  private FragmentThirdAppControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCustomerService, @NonNull ImageView ivGoogle,
      @NonNull ImageView ivMainAppClean, @NonNull ImageView ivMainAppHelp,
      @NonNull ImageView ivRecharge, @NonNull LayoutAppRegionDiffPromptBinding layoutAppRegionDiff,
      @NonNull TabLayout tab, @NonNull TextView tvSearch, @NonNull View viewFull,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.ivCustomerService = ivCustomerService;
    this.ivGoogle = ivGoogle;
    this.ivMainAppClean = ivMainAppClean;
    this.ivMainAppHelp = ivMainAppHelp;
    this.ivRecharge = ivRecharge;
    this.layoutAppRegionDiff = layoutAppRegionDiff;
    this.tab = tab;
    this.tvSearch = tvSearch;
    this.viewFull = viewFull;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached from any parent. The caller is responsible for placing getRoot() into a view
   * hierarchy.
   */
  @NonNull
  public static FragmentThirdAppControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThirdAppControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attachment happens below through addView. A true
    // attachToParent with a null parent therefore throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_third_app_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThirdAppControllerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is then reported.
    int id;
    // id is updated before each lookup, so when a check breaks out it still holds the id that was
    // missing. The return inside the block is the only way to skip the throw.
    missingId: {
      id = R.id.iv_customer_service;
      ImageView ivCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerService == null) {
        break missingId;
      }

      id = R.id.iv_google;
      ImageView ivGoogle = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogle == null) {
        break missingId;
      }

      id = R.id.iv_main_app_clean;
      ImageView ivMainAppClean = ViewBindings.findChildViewById(rootView, id);
      if (ivMainAppClean == null) {
        break missingId;
      }

      id = R.id.iv_main_app_help;
      ImageView ivMainAppHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivMainAppHelp == null) {
        break missingId;
      }

      id = R.id.iv_recharge;
      ImageView ivRecharge = ViewBindings.findChildViewById(rootView, id);
      if (ivRecharge == null) {
        break missingId;
      }

      id = R.id.layout_app_region_diff;
      View layoutAppRegionDiff = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppRegionDiff == null) {
        break missingId;
      }
      // Binding the include here also checks its inner views. A missing inner view throws from
      // that nested bind before tab, tv_search, view_full and vp are looked up.
      LayoutAppRegionDiffPromptBinding binding_layoutAppRegionDiff = LayoutAppRegionDiffPromptBinding.bind(layoutAppRegionDiff);

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.view_full;
      View viewFull = ViewBindings.findChildViewById(rootView, id);
      if (viewFull == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The casted rootView and the nested binding object are stored as given. Each field
      // therefore refers to the same view instances that make up getRoot()'s tree.
      return new FragmentThirdAppControllerBinding((ConstraintLayout) rootView, ivCustomerService,
          ivGoogle, ivMainAppClean, ivMainAppHelp, ivRecharge, binding_layoutAppRegionDiff, tab,
          tvSearch, viewFull, vp);
    }
    // getResourceName gives the id's package:type/name form, which is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
