/*
 * Binds the fragment_desk_app_controller layout: a CustomViewPager, a LinearLayout called tab,
 * three text views, three image views, an inner ConstraintLayout and a plain view. The inflate
 * overloads inflate the layout and hand the root to bind. bind looks up all ten children in a
 * fixed order and passes them to the private constructor. If one is missing, bind stops at the
 * first missing id and throws, so every field of a returned instance is non-null.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;
import com.easy.abroad.view.CustomViewPager;

public final class FragmentDeskAppControllerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An inner ConstraintLayout with the id cl_category, distinct from the root that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clCategory;

  @NonNull
  public final ImageView clearAppData;

  @NonNull
  public final ImageView ivDeskBg;

  @NonNull
  public final ImageView ivRegion;

  /**
   * A plain LinearLayout found under the id tab, so code treating it as a tab widget must work
   * with LinearLayout methods.
   */
  @NonNull
  public final LinearLayout tab;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTab;

  /**
   * Typed only as View, so callers get the base View API from this field.
   */
  @NonNull
  public final View vChangeView;

  /**
   * A CustomViewPager from the app's own view package, found under the id vp.
   */
  @NonNull
  public final CustomViewPager viewPager;

  private FragmentDeskAppControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCategory, @NonNull ImageView clearAppData,
      @NonNull ImageView ivDeskBg, @NonNull ImageView ivRegion, @NonNull LinearLayout tab,
      @NonNull TextView tvCategory, @NonNull TextView tvSearch, @NonNull TextView tvTab,
      @NonNull View vChangeView, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.clCategory = clCategory;
    this.clearAppData = clearAppData;
    this.ivDeskBg = ivDeskBg;
    this.ivRegion = ivRegion;
    this.tab = tab;
    this.tvCategory = tvCategory;
    this.tvSearch = tvSearch;
    this.tvTab = tvTab;
    this.vChangeView = vChangeView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeskAppControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeskAppControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and joins parent only through the addView call below.
    View root = inflater.inflate(R.layout.fragment_desk_app_controller, parent, false);
    // When this flag is true, parent must not be null, since it is used directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeskAppControllerBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so breaking out of this labeled block carries the id of the
    // first child not found into the error below.
    missingId: {
      id = R.id.cl_category;
      ConstraintLayout clCategory = ViewBindings.findChildViewById(rootView, id);
      if (clCategory == null) {
        break missingId;
      }

      id = R.id.clear_app_data;
      ImageView clearAppData = ViewBindings.findChildViewById(rootView, id);
      if (clearAppData == null) {
        break missingId;
      }

      id = R.id.iv_desk_bg;
      ImageView ivDeskBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDeskBg == null) {
        break missingId;
      }

      id = R.id.iv_region;
      ImageView ivRegion = ViewBindings.findChildViewById(rootView, id);
      if (ivRegion == null) {
        break missingId;
      }

      // This lookup fails if the view under the id tab is not found in the inflated hierarchy.
      id = R.id.tab;
      LinearLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_tab;
      TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      id = R.id.v_change_view;
      View vChangeView = ViewBindings.findChildViewById(rootView, id);
      if (vChangeView == null) {
        break missingId;
      }

      // The last of the ten lookups; reaching the return below means all of them succeeded.
      id = R.id.vp;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException if the layout uses
      // another root type.
      return new FragmentDeskAppControllerBinding((ConstraintLayout) rootView, clCategory,
          clearAppData, ivDeskBg, ivRegion, tab, tvCategory, tvSearch, tvTab, vChangeView,
          viewPager);
    }
    // Turns the stored numeric id into its resource name, so the NullPointerException message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
