/*
 * Wraps the fragment_app_category_app_zone layout so callers reach its views as typed fields
 * instead of repeated lookups. Both inflate overloads inflate the layout and then pass its root to
 * bind, and bind can also be called on a view that is already inflated. bind finds each child by
 * id and hands the results to the private constructor, which only stores them. The root must be a
 * ConstraintLayout and all six children must be found, or no instance is built.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;
import com.easy.abroad.view.refreshlayout.HuaweiFooter2;
import com.easy.abroad.view.refreshlayout.HuaweiHeader2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAppCategoryAppZoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding of the included error layout whose root has the id fl_net_error, not the raw
   * view itself.
   */
  @NonNull
  public final LayoutNetErrorBinding netError;

  @NonNull
  public final FrameLayout frameSkeleton;

  @NonNull
  public final RecyclerView recyclerItem;

  @NonNull
  public final HuaweiFooter2 rlFooter;

  @NonNull
  public final HuaweiHeader2 rlHeader;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private FragmentAppCategoryAppZoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNetErrorBinding netError, @NonNull FrameLayout frameSkeleton,
      @NonNull RecyclerView recyclerItem, @NonNull HuaweiFooter2 rlFooter,
      @NonNull HuaweiHeader2 rlHeader, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.netError = netError;
    this.frameSkeleton = frameSkeleton;
    this.recyclerItem = recyclerItem;
    this.rlFooter = rlFooter;
    this.rlHeader = rlHeader;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppCategoryAppZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root gets no layout params from a parent, and the
    // caller has to add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppCategoryAppZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false leaves
    // the attachment to the check below.
    View root = inflater.inflate(R.layout.fragment_app_category_app_zone, parent, false);
    // If attachToParent is true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppCategoryAppZoneBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break from this block leaves id holding the
    // first id that was not found, and the code after the block reports exactly that one.
    missingId: {
      id = R.id.fl_net_error;
      View flNetError = ViewBindings.findChildViewById(rootView, id);
      if (flNetError == null) {
        break missingId;
      }
      // The found view is passed on to the nested binding, which resolves the children of the
      // included layout.
      LayoutNetErrorBinding netError = LayoutNetErrorBinding.bind(flNetError);

      id = R.id.frame_skeleton;
      FrameLayout frameSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (frameSkeleton == null) {
        break missingId;
      }

      id = R.id.recycler_item;
      RecyclerView recyclerItem = ViewBindings.findChildViewById(rootView, id);
      if (recyclerItem == null) {
        break missingId;
      }

      id = R.id.rl_footer;
      HuaweiFooter2 rlFooter = ViewBindings.findChildViewById(rootView, id);
      if (rlFooter == null) {
        break missingId;
      }

      id = R.id.rl_header;
      HuaweiHeader2 rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new FragmentAppCategoryAppZoneBinding((ConstraintLayout) rootView, netError,
          frameSkeleton, recyclerItem, rlFooter, rlHeader, smartRefresh);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the layout
    // id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
