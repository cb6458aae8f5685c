/*
 * Gives typed access to the views of the fragment_app_category layout: a category list, a text
 * view, a divider view, a ViewPager2, a skeleton frame and two included sub-layouts. Each inflate
 * overload inflates the layout and ends in bind, which looks up all eight children in a fixed
 * order. Two of them are wrapped in their own nested bindings before the private constructor
 * stores the results. If any lookup fails, bind throws an exception naming the first missing id,
 * so no partly filled instance exists.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.easy.abroad.R;

public final class FragmentAppCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An inner ConstraintLayout found by id, separate from the private root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintContent;

  /**
   * Nested binding built from the view with id fl_net_error.
   */
  @NonNull
  public final LayoutNetErrorBinding netError;

  @NonNull
  public final FrameLayout frameSkeleton;

  /**
   * Nested binding built from the view with id layout_app_region_diff, so the fields of that
   * prompt layout are reached through this object.
   */
  @NonNull
  public final LayoutAppRegionDiffPromptBinding appRegionDiff;

  @NonNull
  public final RecyclerView recyclerCategory;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final View viewCategoryLine;

  /**
   * Bound from the id vp_content, not from an id that matches the field name.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private FragmentAppCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintContent, @NonNull LayoutNetErrorBinding netError,
      @NonNull FrameLayout frameSkeleton, @NonNull LayoutAppRegionDiffPromptBinding appRegionDiff,
      @NonNull RecyclerView recyclerCategory, @NonNull TextView tvSelect,
      @NonNull View viewCategoryLine, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.constraintContent = constraintContent;
    this.netError = netError;
    this.frameSkeleton = frameSkeleton;
    this.appRegionDiff = appRegionDiff;
    this.recyclerCategory = recyclerCategory;
    this.tvSelect = tvSelect;
    this.viewCategoryLine = viewCategoryLine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so attaching it is decided by the flag alone and not by the
    // inflater.
    View root = inflater.inflate(R.layout.fragment_app_category, parent, false);
    // When this is true, parent has to be non-null, because it is used directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id before it searches, and each failure breaks out of this block, so the
    // id left behind belongs to the first view that was missing.
    missingId: {
      id = R.id.constraint_content;
      ConstraintLayout constraintContent = ViewBindings.findChildViewById(rootView, id);
      if (constraintContent == null) {
        break missingId;
      }

      id = R.id.fl_net_error;
      View flNetError = ViewBindings.findChildViewById(rootView, id);
      if (flNetError == null) {
        break missingId;
      }
      // Only runs once the included root was found, so the nested bind always gets a non-null
      // view.
      LayoutNetErrorBinding netError = LayoutNetErrorBinding.bind(flNetError);

      id = R.id.frame_skeleton;
      FrameLayout frameSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (frameSkeleton == null) {
        break missingId;
      }

      id = R.id.layout_app_region_diff;
      View layoutAppRegionDiff = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppRegionDiff == null) {
        break missingId;
      }
      // The include's root is handed to the prompt layout's binding, which then resolves that
      // layout's own children.
      LayoutAppRegionDiffPromptBinding appRegionDiff = LayoutAppRegionDiffPromptBinding.bind(layoutAppRegionDiff);

      id = R.id.recycler_category;
      RecyclerView recyclerCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCategory == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.view_category_line;
      View viewCategoryLine = ViewBindings.findChildViewById(rootView, id);
      if (viewCategoryLine == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast fails with a ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new FragmentAppCategoryBinding((ConstraintLayout) rootView, constraintContent,
          netError, frameSkeleton, appRegionDiff, recyclerCategory, tvSelect, viewCategoryLine,
          viewPager);
    }
    // Converts the saved numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
