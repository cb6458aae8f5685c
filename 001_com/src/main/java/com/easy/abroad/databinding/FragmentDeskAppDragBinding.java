/*
 * Binds the views of the fragment_desk_app_drag layout to typed fields. inflate builds the view
 * tree and passes its root to bind, which looks up the loading layout, the network error layout,
 * the page indicator and the pager, then hands them to the private constructor. The two included
 * layouts are wrapped in their own binding types. Callers then reach the tree through getRoot and
 * the public fields, which are final and never change once bind returns.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.easy.abroad.R;
import com.zhpan.indicator.IndicatorView;

public final class FragmentDeskAppDragBinding implements ViewBinding {
  /**
   * Kept private and handed out only by getRoot. bind casts the passed root to ConstraintLayout,
   * so a layout with any other root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding built from the included desk_layout_loading view, not the raw view.
   */
  @NonNull
  public final ViewLoadingDeskLayoutBinding loadingLayout;

  @NonNull
  public final LayoutDeskNetworkErrorBinding networkErrorLayout;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentDeskAppDragBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewLoadingDeskLayoutBinding loadingLayout,
      @NonNull LayoutDeskNetworkErrorBinding networkErrorLayout,
      @NonNull IndicatorView indicatorView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.networkErrorLayout = networkErrorLayout;
    this.indicatorView = indicatorView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeskAppDragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeskAppDragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return this layout's root instead of parent,
    // while parent still supplies the LayoutParams. Attaching is then done by hand, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_desk_app_drag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeskAppDragBinding bind(@NonNull View rootView) {
    // Look up each required child in order and report the first one that is missing.
    int id;
    missingId: {
      id = R.id.desk_layout_loading;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      ViewLoadingDeskLayoutBinding binding_loadingLayout = ViewLoadingDeskLayoutBinding.bind(loadingLayout);

      id = R.id.desk_layout_network_error;
      View networkErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorLayout == null) {
        break missingId;
      }
      LayoutDeskNetworkErrorBinding binding_networkErrorLayout = LayoutDeskNetworkErrorBinding.bind(networkErrorLayout);

      id = R.id.indicatorView;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentDeskAppDragBinding((ConstraintLayout) rootView, binding_loadingLayout,
          binding_networkErrorLayout, indicatorView, viewPager);
    }
    // Reached only through a break, so id holds the lookup that failed. For example, if
    // indicatorView is absent, both included layouts have already been found and bound, and the
    // message names the indicatorView ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
