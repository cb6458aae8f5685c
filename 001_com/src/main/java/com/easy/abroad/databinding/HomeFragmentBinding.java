/*
 * Exposes the views of the home_fragment layout as typed final fields. Both inflate overloads end
 * in bind, which looks up thirteen children by id, reuses the root itself for rootLayout, and then
 * hands all of them to the private constructor. No instance is built if any lookup fails. Fields
 * are assigned once, so a binding stays tied to the one inflated tree it came from, and a new tree
 * needs a new bind call.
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
import com.easy.abroad.ad.view.FloatAdView;
import com.easy.abroad.view.IndicatorBannerView;
import com.easy.abroad.view.MyScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HomeFragmentBinding implements ViewBinding {
  /**
   * Kept alongside rootLayout, although both refer to the root view; getRoot returns this one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IndicatorBannerView bnMainBanner;

  @NonNull
  public final ConstraintLayout clNetError;

  @NonNull
  public final ImageView imageNoNet;

  @NonNull
  public final FloatAdView layoutAd;

  @NonNull
  public final ConstraintLayout layoutMainToolbar;

  @NonNull
  public final RecyclerView newsRecycler;

  /**
   * Not found by id: bind fills it with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MyScrollView scrollRoot;

  @NonNull
  public final RecyclerView serviceRecycler;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Typed as plain View, so whatever widget carries the statusbar id satisfies the lookup; only
   * its presence is checked.
   */
  @NonNull
  public final View statusbar;

  @NonNull
  public final RecyclerView tabRecycler;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvMainAppName;

  private HomeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull IndicatorBannerView bnMainBanner, @NonNull ConstraintLayout clNetError,
      @NonNull ImageView imageNoNet, @NonNull FloatAdView layoutAd,
      @NonNull ConstraintLayout layoutMainToolbar, @NonNull RecyclerView newsRecycler,
      @NonNull ConstraintLayout rootLayout, @NonNull MyScrollView scrollRoot,
      @NonNull RecyclerView serviceRecycler, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull View statusbar, @NonNull RecyclerView tabRecycler, @NonNull TextView tvCity,
      @NonNull TextView tvMainAppName) {
    this.rootView = rootView;
    this.bnMainBanner = bnMainBanner;
    this.clNetError = clNetError;
    this.imageNoNet = imageNoNet;
    this.layoutAd = layoutAd;
    this.layoutMainToolbar = layoutMainToolbar;
    this.newsRecycler = newsRecycler;
    this.rootLayout = rootLayout;
    this.scrollRoot = scrollRoot;
    this.serviceRecycler = serviceRecycler;
    this.smartRefresh = smartRefresh;
    this.statusbar = statusbar;
    this.tabRecycler = tabRecycler;
    this.tvCity = tvCity;
    this.tvMainAppName = tvMainAppName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout_ attributes get no container
    // to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params. Passing false and then calling addView makes the
    // return value the inflated root instead of the parent.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    // When true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    // The first failed lookup leaves id holding that view's id and skips the return. For example,
    // if layout_ad is absent, the break happens with id equal to R.id.layout_ad and the nine
    // lookups after it never run.
    missingId: {
      id = R.id.bn_main_banner;
      // findChildViewById is generic, so the target type comes from the variable. A view with the
      // right id but another class fails with ClassCastException at this assignment rather than
      // breaking out.
      IndicatorBannerView bnMainBanner = ViewBindings.findChildViewById(rootView, id);
      if (bnMainBanner == null) {
        break missingId;
      }

      id = R.id.cl_net_error;
      ConstraintLayout clNetError = ViewBindings.findChildViewById(rootView, id);
      if (clNetError == null) {
        break missingId;
      }

      id = R.id.image_no_net;
      ImageView imageNoNet = ViewBindings.findChildViewById(rootView, id);
      if (imageNoNet == null) {
        break missingId;
      }

      id = R.id.layout_ad;
      FloatAdView layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.layout_main_toolbar;
      ConstraintLayout layoutMainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainToolbar == null) {
        break missingId;
      }

      id = R.id.news_recycler;
      RecyclerView newsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (newsRecycler == null) {
        break missingId;
      }

      // The cast happens mid-sequence and leaves id untouched. A root that is not a
      // ConstraintLayout therefore throws ClassCastException before the remaining lookups, not the
      // missing-view exception.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.scroll_root;
      MyScrollView scrollRoot = ViewBindings.findChildViewById(rootView, id);
      if (scrollRoot == null) {
        break missingId;
      }

      id = R.id.service_recycler;
      RecyclerView serviceRecycler = ViewBindings.findChildViewById(rootView, id);
      if (serviceRecycler == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.statusbar;
      View statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      id = R.id.tab_recycler;
      RecyclerView tabRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tabRecycler == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_main_app_name;
      TextView tvMainAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvMainAppName == null) {
        break missingId;
      }

      // The root argument and rootLayout are the same object, cast twice.
      return new HomeFragmentBinding((ConstraintLayout) rootView, bnMainBanner, clNetError,
          imageNoNet, layoutAd, layoutMainToolbar, newsRecycler, rootLayout, scrollRoot,
          serviceRecycler, smartRefresh, statusbar, tabRecycler, tvCity, tvMainAppName);
    }
    // Turns the integer id into its full resource name, such as package:id/layout_ad, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
