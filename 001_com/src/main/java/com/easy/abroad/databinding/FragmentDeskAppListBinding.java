/*
 * Binds the fragment_desk_app_list layout to typed fields: its world-hot section, the network
 * error and empty-state layouts, two AppsGridView grids, a scroll container and a swipe refresh
 * layout. inflate creates the tree and hands its root to bind. bind looks up all ten children by
 * ID before calling the private constructor. A single missing child aborts the whole bind with a
 * NullPointerException naming that ID. The fields are final, so a binding always reflects the tree
 * it was built from.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;
import com.easy.abroad.view.AppsGridView;

public final class FragmentDeskAppListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout worldHotLayout;

  /**
   * Wraps the view found at fl_net_error in its own binding type. This field holds a binding,
   * while the local of the same name in bind holds the raw View.
   */
  @NonNull
  public final LayoutNetErrorBinding netErrorBinding;

  @NonNull
  public final AppsGridView installedAppGrid;

  /**
   * Built from the layout_app_empty view, which bind finds under the local name appEmpty.
   */
  @NonNull
  public final LayoutAppEmptyBinding appEmptyBinding;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final AppsGridView recyclerApp;

  @NonNull
  public final NestedScrollView scrollRoot;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView worldHotTitle;

  /**
   * Typed as a plain View, so callers get only View methods on view_world_hot unless they cast.
   */
  @NonNull
  public final View worldHotView;

  private FragmentDeskAppListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout worldHotLayout, @NonNull LayoutNetErrorBinding netErrorBinding,
      @NonNull AppsGridView installedAppGrid, @NonNull LayoutAppEmptyBinding appEmptyBinding,
      @NonNull LinearLayout mainLayout, @NonNull AppsGridView recyclerApp,
      @NonNull NestedScrollView scrollRoot, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView worldHotTitle, @NonNull View worldHotView) {
    this.rootView = rootView;
    this.worldHotLayout = worldHotLayout;
    this.netErrorBinding = netErrorBinding;
    this.installedAppGrid = installedAppGrid;
    this.appEmptyBinding = appEmptyBinding;
    this.mainLayout = mainLayout;
    this.recyclerApp = recyclerApp;
    this.scrollRoot = scrollRoot;
    this.refreshLayout = refreshLayout;
    this.worldHotTitle = worldHotTitle;
    this.worldHotView = worldHotView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeskAppListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller adds it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeskAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root rather than parent,
    // which bind needs. parent is still used for LayoutParams, and the optional addView follows.
    View root = inflater.inflate(R.layout.fragment_desk_app_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeskAppListBinding bind(@NonNull View rootView) {
    // Look up each required child in order and report the first one that is missing.
    int id;
    missingId: {
      id = R.id.cl_world_hot;
      ConstraintLayout worldHotLayout = ViewBindings.findChildViewById(rootView, id);
      if (worldHotLayout == null) {
        break missingId;
      }

      id = R.id.fl_net_error;
      View netErrorBinding = ViewBindings.findChildViewById(rootView, id);
      if (netErrorBinding == null) {
        break missingId;
      }
      // The nested bind runs as soon as its child is found, before the remaining lookups. A later
      // missing ID is reported only after this call returns.
      LayoutNetErrorBinding binding_netErrorBinding = LayoutNetErrorBinding.bind(netErrorBinding);

      id = R.id.installed_app;
      AppsGridView installedAppGrid = ViewBindings.findChildViewById(rootView, id);
      if (installedAppGrid == null) {
        break missingId;
      }

      id = R.id.layout_app_empty;
      View appEmpty = ViewBindings.findChildViewById(rootView, id);
      if (appEmpty == null) {
        break missingId;
      }
      LayoutAppEmptyBinding binding_appEmpty = LayoutAppEmptyBinding.bind(appEmpty);

      id = R.id.ll_main;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.recycler_app;
      AppsGridView recyclerApp = ViewBindings.findChildViewById(rootView, id);
      if (recyclerApp == null) {
        break missingId;
      }

      id = R.id.scroll_root;
      NestedScrollView scrollRoot = ViewBindings.findChildViewById(rootView, id);
      if (scrollRoot == null) {
        break missingId;
      }

      id = R.id.srl_main;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_world_hot;
      TextView worldHotTitle = ViewBindings.findChildViewById(rootView, id);
      if (worldHotTitle == null) {
        break missingId;
      }

      id = R.id.view_world_hot;
      View worldHotView = ViewBindings.findChildViewById(rootView, id);
      if (worldHotView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new FragmentDeskAppListBinding((ConstraintLayout) rootView, worldHotLayout,
          binding_netErrorBinding, installedAppGrid, binding_appEmpty, mainLayout, recyclerApp,
          scrollRoot, refreshLayout, worldHotTitle, worldHotView);
    }
    // id still holds the last ID assigned before the break. For example, if scroll_root was found
    // but the refresh layout was not, it holds R.id.srl_main, and the message gives that ID's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
