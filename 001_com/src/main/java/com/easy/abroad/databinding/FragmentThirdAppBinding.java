/*
 * Holds typed references to the views of the fragment_third_app layout, so callers reach each view
 * through a final field instead of looking it up by id. Both inflate overloads build the view tree
 * and then hand it to bind, and bind can also be called on a tree that already exists. bind finds
 * every required child by id in a fixed order and wraps the two included layouts in their own
 * binding objects. Only after all of that does it call the private constructor, so a returned
 * binding has every field set. If any lookup fails, bind throws rather than return a partial
 * binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;
import com.easy.abroad.view.AppsGridView;
import com.easy.abroad.view.IndicatorBannerView;

public final class FragmentThirdAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLocalHot;

  @NonNull
  public final ConstraintLayout clWorldHot;

  /**
   * This is a nested binding built by LayoutNetErrorBinding.bind on the view found under
   * fl_net_error. Views inside that included layout are reached through this object, not through
   * fields of this class.
   */
  @NonNull
  public final LayoutNetErrorBinding flNetError;

  @NonNull
  public final AppsGridView installedApp;

  /**
   * This is a nested binding built from the view under layout_app_empty, in the same way as
   * flNetError.
   */
  @NonNull
  public final LayoutAppEmptyBinding layoutAppEmpty;

  @NonNull
  public final IndicatorBannerView layoutBanner;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final AppsGridView recyclerApp;

  @NonNull
  public final RecyclerView recyclerLocalHot;

  @NonNull
  public final NestedScrollView scrollRoot;

  @NonNull
  public final SwipeRefreshLayout srlMain;

  @NonNull
  public final TextView tvLocalHot;

  @NonNull
  public final TextView tvLocalHotArea;

  @NonNull
  public final TextView tvWorldHot;

  @NonNull
  public final View viewLocalHot;

  @NonNull
  public final View viewWorldHot;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument against null.
   */
  private FragmentThirdAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLocalHot, @NonNull ConstraintLayout clWorldHot,
      @NonNull LayoutNetErrorBinding flNetError, @NonNull AppsGridView installedApp,
      @NonNull LayoutAppEmptyBinding layoutAppEmpty, @NonNull IndicatorBannerView layoutBanner,
      @NonNull LinearLayout llMain, @NonNull AppsGridView recyclerApp,
      @NonNull RecyclerView recyclerLocalHot, @NonNull NestedScrollView scrollRoot,
      @NonNull SwipeRefreshLayout srlMain, @NonNull TextView tvLocalHot,
      @NonNull TextView tvLocalHotArea, @NonNull TextView tvWorldHot, @NonNull View viewLocalHot,
      @NonNull View viewWorldHot) {
    this.rootView = rootView;
    this.clLocalHot = clLocalHot;
    this.clWorldHot = clWorldHot;
    this.flNetError = flNetError;
    this.installedApp = installedApp;
    this.layoutAppEmpty = layoutAppEmpty;
    this.layoutBanner = layoutBanner;
    this.llMain = llMain;
    this.recyclerApp = recyclerApp;
    this.recyclerLocalHot = recyclerLocalHot;
    this.scrollRoot = scrollRoot;
    this.srlMain = srlMain;
    this.tvLocalHot = tvLocalHot;
    this.tvLocalHotArea = tvLocalHotArea;
    this.tvWorldHot = tvWorldHot;
    this.viewLocalHot = viewLocalHot;
    this.viewWorldHot = viewWorldHot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against a
   * container. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentThirdAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThirdAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the view is added by hand below. Passing parent
    // still lets the root's layout params be generated from it. When attachToParent is true,
    // parent must be non-null, or addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_third_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThirdAppBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is then reported.
    int id;
    // Only the return at the end of this block skips the throw below. Lookups run in field order,
    // so the first absent id is the one reported. For example, if both cl_local_hot and
    // tv_world_hot are absent, only cl_local_hot is named.
    missingId: {
      id = R.id.cl_local_hot;
      // findChildViewById searches the descendants of rootView and yields null for an id that is
      // not in the tree. The generic result is cast to the local variable's type on assignment.
      ConstraintLayout clLocalHot = ViewBindings.findChildViewById(rootView, id);
      if (clLocalHot == null) {
        break missingId;
      }

      id = R.id.cl_world_hot;
      ConstraintLayout clWorldHot = ViewBindings.findChildViewById(rootView, id);
      if (clWorldHot == null) {
        break missingId;
      }

      id = R.id.fl_net_error;
      View flNetError = ViewBindings.findChildViewById(rootView, id);
      if (flNetError == null) {
        break missingId;
      }
      // The nested binding is built right after its null check. If the included layout lacks one
      // of its own required views, its bind throws here, before the later lookups run.
      LayoutNetErrorBinding binding_flNetError = LayoutNetErrorBinding.bind(flNetError);

      id = R.id.installed_app;
      AppsGridView installedApp = ViewBindings.findChildViewById(rootView, id);
      if (installedApp == null) {
        break missingId;
      }

      id = R.id.layout_app_empty;
      View layoutAppEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppEmpty == null) {
        break missingId;
      }
      LayoutAppEmptyBinding binding_layoutAppEmpty = LayoutAppEmptyBinding.bind(layoutAppEmpty);

      id = R.id.layout_banner;
      IndicatorBannerView layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.recycler_app;
      AppsGridView recyclerApp = ViewBindings.findChildViewById(rootView, id);
      if (recyclerApp == null) {
        break missingId;
      }

      id = R.id.recycler_local_hot;
      RecyclerView recyclerLocalHot = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLocalHot == null) {
        break missingId;
      }

      id = R.id.scroll_root;
      NestedScrollView scrollRoot = ViewBindings.findChildViewById(rootView, id);
      if (scrollRoot == null) {
        break missingId;
      }

      id = R.id.srl_main;
      SwipeRefreshLayout srlMain = ViewBindings.findChildViewById(rootView, id);
      if (srlMain == null) {
        break missingId;
      }

      id = R.id.tv_local_hot;
      TextView tvLocalHot = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalHot == null) {
        break missingId;
      }

      id = R.id.tv_local_hot_area;
      TextView tvLocalHotArea = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalHotArea == null) {
        break missingId;
      }

      id = R.id.tv_world_hot;
      TextView tvWorldHot = ViewBindings.findChildViewById(rootView, id);
      if (tvWorldHot == null) {
        break missingId;
      }

      id = R.id.view_local_hot;
      View viewLocalHot = ViewBindings.findChildViewById(rootView, id);
      if (viewLocalHot == null) {
        break missingId;
      }

      id = R.id.view_world_hot;
      View viewWorldHot = ViewBindings.findChildViewById(rootView, id);
      if (viewWorldHot == null) {
        break missingId;
      }

      // Every local variable is non-null at this point, because each lookup above either succeeded
      // or broke out of the block.
      return new FragmentThirdAppBinding((ConstraintLayout) rootView, clLocalHot, clWorldHot,
          binding_flNetError, installedApp, binding_layoutAppEmpty, layoutBanner, llMain,
          recyclerApp, recyclerLocalHot, scrollRoot, srlMain, tvLocalHot, tvLocalHotArea, tvWorldHot,
          viewLocalHot, viewWorldHot);
    }
    // Turns the numeric id left by the failed lookup into its resource name, so the message names
    // the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
