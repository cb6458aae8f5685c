/*
 * Binds the time-zone list screen layout: an AppCompatEditText, an AppCompatImageView, two
 * AppCompatTextViews, a RecyclerView, a SideBar and an included layout, all required. bind checks
 * the seven children in a fixed order and throws with the readable id of the first one absent. The
 * included layout is turned into its own LayoutNewsNotDataBinding by passing its root to that
 * class's bind, so this binding holds a nested binding rather than a view for it. Success also
 * requires a ConstraintLayout root.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;
import com.easy.abroad.sidebar.SideBar;

public final class ActivityTimeZoneListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etSearch;

  /**
   * Holds the binding of the included layout, not the include's view, so its views are reached
   * through this object.
   */
  @NonNull
  public final LayoutNewsNotDataBinding includeNoData;

  @NonNull
  public final AppCompatImageView ivClearSearch;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView tvLetter;

  private ActivityTimeZoneListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etSearch, @NonNull LayoutNewsNotDataBinding includeNoData,
      @NonNull AppCompatImageView ivClearSearch, @NonNull RecyclerView rvList,
      @NonNull SideBar sideBar, @NonNull AppCompatTextView tvBack,
      @NonNull AppCompatTextView tvLetter) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.includeNoData = includeNoData;
    this.ivClearSearch = ivClearSearch;
    this.rvList = rvList;
    this.sideBar = sideBar;
    this.tvBack = tvBack;
    this.tvLetter = tvLetter;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeZoneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeZoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false so bind gets the inflated root itself; the manual addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_time_zone_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeZoneListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.et_search;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.include_no_data;
      // Typed as a plain View because the include's root is only handed to the nested binding,
      // never stored here.
      View includeNoData = ViewBindings.findChildViewById(rootView, id);
      if (includeNoData == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include root is found, before the remaining ids are
      // checked, so a later missing view discards this nested binding; a failure inside the nested
      // bind surfaces here, ahead of the checks below.
      LayoutNewsNotDataBinding binding_includeNoData = LayoutNewsNotDataBinding.bind(includeNoData);

      id = R.id.iv_clear_search;
      AppCompatImageView ivClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivClearSearch == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.side_bar;
      SideBar sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.tv_back;
      AppCompatTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_letter;
      AppCompatTextView tvLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvLetter == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; a root that is not a ConstraintLayout fails
      // this cast with ClassCastException.
      return new ActivityTimeZoneListBinding((ConstraintLayout) rootView, etSearch,
          binding_includeNoData, ivClearSearch, rvList, sideBar, tvBack, tvLetter);
    }
    // Example: if rv_list is absent, id still holds R.id.rv_list when the block is left, and the
    // message ends with the resource name in the form package:id/rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
