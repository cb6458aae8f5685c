/*
 * Binds the views of the clone screen layout to final fields so callers can use them without
 * repeated lookups. The inflate overloads inflate R.layout.activity_clone and delegate to bind.
 * bind resolves seven required children in declaration order and throws on the first one absent;
 * only when all are found is the private constructor called. The root is stored separately and
 * returned by getRoot.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;
import com.easy.abroad.view.ButtonKit;
import com.easy.abroad.view.SearchLayoutKit;
import com.easy.abroad.view.ToolbarKit;

public final class ActivityCloneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonKit btnCloneApp;

  /**
   * A second ConstraintLayout inside the root, distinct from rootView; it is found by its own id
   * rather than taken from the root.
   */
  @NonNull
  public final ConstraintLayout layoutAppItems;

  @NonNull
  public final RecyclerView rvAppList;

  @NonNull
  public final SearchLayoutKit searchLayout;

  @NonNull
  public final ToolbarKit toolbar;

  @NonNull
  public final TextView tvTitleInstalled;

  /**
   * Typed only as View, so callers get no subclass methods without a cast.
   */
  @NonNull
  public final View viewDividerHorizontal;

  private ActivityCloneBinding(@NonNull ConstraintLayout rootView, @NonNull ButtonKit btnCloneApp,
      @NonNull ConstraintLayout layoutAppItems, @NonNull RecyclerView rvAppList,
      @NonNull SearchLayoutKit searchLayout, @NonNull ToolbarKit toolbar,
      @NonNull TextView tvTitleInstalled, @NonNull View viewDividerHorizontal) {
    this.rootView = rootView;
    this.btnCloneApp = btnCloneApp;
    this.layoutAppItems = layoutAppItems;
    this.rvAppList = rvAppList;
    this.searchLayout = searchLayout;
    this.toolbar = toolbar;
    this.tvTitleInstalled = tvTitleInstalled;
    this.viewDividerHorizontal = viewDividerHorizontal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and addView follows separately, because an attaching inflate
    // would return the parent instead of the root that bind needs; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_clone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloneBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_clone_app;
      ButtonKit btnCloneApp = ViewBindings.findChildViewById(rootView, id);
      if (btnCloneApp == null) {
        break missingId;
      }

      id = R.id.layout_app_items;
      // ViewBindings.findChildViewById searches among rootView's descendants, so the root itself
      // never matches an id lookup.
      ConstraintLayout layoutAppItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppItems == null) {
        break missingId;
      }

      id = R.id.rv_app_list;
      RecyclerView rvAppList = ViewBindings.findChildViewById(rootView, id);
      if (rvAppList == null) {
        break missingId;
      }

      id = R.id.search_layout;
      SearchLayoutKit searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarKit toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title_installed;
      TextView tvTitleInstalled = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInstalled == null) {
        break missingId;
      }

      id = R.id.view_divider_horizontal;
      View viewDividerHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerHorizontal == null) {
        break missingId;
      }

      return new ActivityCloneBinding((ConstraintLayout) rootView, btnCloneApp, layoutAppItems,
          rvAppList, searchLayout, toolbar, tvTitleInstalled, viewDividerHorizontal);
    }
    // Converts the numeric id into its resource name so the exception text shows which layout id
    // was absent, for example the toolbar id if that lookup was the first to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
