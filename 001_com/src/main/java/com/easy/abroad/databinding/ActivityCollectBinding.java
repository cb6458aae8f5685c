/*
 * Binds the collect screen layout's views, including two included layouts that are exposed as
 * their own bindings rather than raw views. inflate loads R.layout.activity_collect and defers to
 * bind. bind checks each id in order and wraps include_no_data and net_error in
 * LayoutNewsNotDataBinding and LayoutWebNetErrorBinding right after their null checks. It
 * constructs the binding only when every lookup succeeded.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of the included no-data layout; reach its inner views through this object.
   */
  @NonNull
  public final LayoutNewsNotDataBinding includeNoData;

  @NonNull
  public final LayoutWebNetErrorBinding netError;

  @NonNull
  public final RecyclerView newsRecycler;

  /**
   * The refresh container is typed as SmartRefreshLayout, so a view of another class at srl_main
   * makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout srlMain;

  /**
   * A second RecyclerView separate from newsRecycler; the two are told apart only by id.
   */
  @NonNull
  public final RecyclerView tabRecycler;

  @NonNull
  public final TextView tvBack;

  private ActivityCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNewsNotDataBinding includeNoData, @NonNull LayoutWebNetErrorBinding netError,
      @NonNull RecyclerView newsRecycler, @NonNull SmartRefreshLayout srlMain,
      @NonNull RecyclerView tabRecycler, @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.includeNoData = includeNoData;
    this.netError = netError;
    this.newsRecycler = newsRecycler;
    this.srlMain = srlMain;
    this.tabRecycler = tabRecycler;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching is done by addView below so that root
    // is the inflated view, not the parent.
    View root = inflater.inflate(R.layout.activity_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.include_no_data;
      View includeNoData = ViewBindings.findChildViewById(rootView, id);
      if (includeNoData == null) {
        break missingId;
      }
      // Uses a binding_ prefix because the plain name already holds the found View in this scope.
      LayoutNewsNotDataBinding binding_includeNoData = LayoutNewsNotDataBinding.bind(includeNoData);

      id = R.id.net_error;
      View netError = ViewBindings.findChildViewById(rootView, id);
      if (netError == null) {
        break missingId;
      }
      LayoutWebNetErrorBinding binding_netError = LayoutWebNetErrorBinding.bind(netError);

      id = R.id.news_recycler;
      RecyclerView newsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (newsRecycler == null) {
        break missingId;
      }

      id = R.id.srl_main;
      SmartRefreshLayout srlMain = ViewBindings.findChildViewById(rootView, id);
      if (srlMain == null) {
        break missingId;
      }

      id = R.id.tab_recycler;
      RecyclerView tabRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tabRecycler == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a ConstraintLayout; the included bindings are
      // passed in, not the raw include views.
      return new ActivityCollectBinding((ConstraintLayout) rootView, binding_includeNoData,
          binding_netError, newsRecycler, srlMain, tabRecycler, tvBack);
    }
    // Only reached via break; id still holds the last assigned id, which is the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
