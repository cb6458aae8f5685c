/*
 * Binds the app list screen's layout, with its search field, history and result lists,
 * empty-search and hint views, title bar, refresh container and an included network-error layout,
 * to typed view fields. inflate creates the hierarchy from R.layout.activity_app_list and passes
 * the root to bind. bind looks up each child by id in a fixed order and returns an instance only
 * when all of them exist. The included error layout is exposed as its own LayoutNetErrorBinding
 * instead of a raw view.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;
import com.easy.abroad.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAppListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSearchEmptyContainer;

  @NonNull
  public final ConstraintLayout constraintSearchHint;

  @NonNull
  public final EditText etSearch;

  /**
   * Holds the nested binding of the included error layout rather than a plain view, so its
   * children are reached through this binding's fields.
   */
  @NonNull
  public final LayoutNetErrorBinding flNetError;

  @NonNull
  public final ImageView ivSearchEmpty;

  @NonNull
  public final ImageView ivSearchHintTop;

  /**
   * This is the same object as rootView, taken from the root itself and not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerHistory;

  @NonNull
  public final SmartRefreshLayout srlAppList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvSearchEmpty;

  @NonNull
  public final TextView tvSearchHint;

  /**
   * Reached only from bind, after each lookup and the nested bind have produced non-null results.
   */
  private ActivityAppListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearchEmptyContainer,
      @NonNull ConstraintLayout constraintSearchHint, @NonNull EditText etSearch,
      @NonNull LayoutNetErrorBinding flNetError, @NonNull ImageView ivSearchEmpty,
      @NonNull ImageView ivSearchHintTop, @NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerHistory,
      @NonNull SmartRefreshLayout srlAppList, @NonNull TitleBar titleBar,
      @NonNull TextView tvSearchEmpty, @NonNull TextView tvSearchHint) {
    this.rootView = rootView;
    this.clSearchEmptyContainer = clSearchEmptyContainer;
    this.constraintSearchHint = constraintSearchHint;
    this.etSearch = etSearch;
    this.flNetError = flNetError;
    this.ivSearchEmpty = ivSearchEmpty;
    this.ivSearchHintTop = ivSearchHintTop;
    this.rootLayout = rootLayout;
    this.recycler = recycler;
    this.recyclerHistory = recyclerHistory;
    this.srlAppList = srlAppList;
    this.titleBar = titleBar;
    this.tvSearchEmpty = tvSearchEmpty;
    this.tvSearchHint = tvSearchHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout params from a container and is
   * returned unattached.
   */
  @NonNull
  public static ActivityAppListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps attaching under this method's control, while a non-null parent still shapes
    // the root's layout params. Passing attachToParent as true requires a non-null parent, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.activity_app_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, since it is cast for rootLayout and for the constructor.
   * The first missing id in lookup order is the one reported.
   */
  @NonNull
  public static ActivityAppListBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // For example, if both et_search and tv_search_hint are absent, the loop stops at et_search,
    // and the exception message names et_search.
    missingId: {
      id = R.id.cl_search_empty_container;
      ConstraintLayout clSearchEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (clSearchEmptyContainer == null) {
        break missingId;
      }

      id = R.id.constraint_search_hint;
      ConstraintLayout constraintSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (constraintSearchHint == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flNetError;
      // The included layout's root is fetched as a plain View first, because the nested binding
      // below is built from it.
      View flNetError = ViewBindings.findChildViewById(rootView, id);
      if (flNetError == null) {
        break missingId;
      }
      // The nested bind runs here, in the middle of this block. Any exception it raises passes
      // straight through and is not turned into this block's missing-id message.
      LayoutNetErrorBinding binding_flNetError = LayoutNetErrorBinding.bind(flNetError);

      id = R.id.iv_search_empty;
      ImageView ivSearchEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchEmpty == null) {
        break missingId;
      }

      id = R.id.iv_search_hint_top;
      ImageView ivSearchHintTop = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchHintTop == null) {
        break missingId;
      }

      // Cast from the root, not looked up. A root that is not a ConstraintLayout fails here, after
      // the first six lookups have passed.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_history;
      RecyclerView recyclerHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHistory == null) {
        break missingId;
      }

      id = R.id.srl_app_list;
      SmartRefreshLayout srlAppList = ViewBindings.findChildViewById(rootView, id);
      if (srlAppList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_search_empty;
      TextView tvSearchEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchEmpty == null) {
        break missingId;
      }

      id = R.id.tv_search_hint;
      TextView tvSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHint == null) {
        break missingId;
      }

      // The root fills both rootView and rootLayout, and the nested binding, not the raw
      // flNetError view, is what gets stored.
      return new ActivityAppListBinding((ConstraintLayout) rootView, clSearchEmptyContainer,
          constraintSearchHint, etSearch, binding_flNetError, ivSearchEmpty, ivSearchHintTop,
          rootLayout, recycler, recyclerHistory, srlAppList, titleBar, tvSearchEmpty,
          tvSearchHint);
    }
    // id holds the last value tried before the break, so the resource name identifies the missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
