/*
 * Binds the activity_app_zone layout, which nests another binding: the fl_net_error child is
 * wrapped in a LayoutNetErrorBinding, while a frame, a list and a SmartRefreshLayout are held
 * directly. inflate builds the tree and passes its root to bind, which checks each ID in turn and
 * builds the holder only when all four are present. The first missing view stops the chain and
 * raises an exception naming it.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAppZoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final LayoutNetErrorBinding netError;

  @NonNull
  public final FrameLayout skeletonFrame;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityAppZoneBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LayoutNetErrorBinding netError, @NonNull FrameLayout skeletonFrame,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootLayout = rootLayout;
    this.netError = netError;
    this.skeletonFrame = skeletonFrame;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityAppZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since the root is added by hand after
    // inflating without attaching.
    View root = inflater.inflate(R.layout.activity_app_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppZoneBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_net_error;
      // Found as a plain View, and its presence is checked before the nested bind runs; anything
      // that bind throws propagates out of this method unchanged.
      View netError = ViewBindings.findChildViewById(rootView, id);
      if (netError == null) {
        break missingId;
      }
      LayoutNetErrorBinding binding_netError = LayoutNetErrorBinding.bind(netError);

      id = R.id.frame_skeleton;
      FrameLayout skeletonFrame = ViewBindings.findChildViewById(rootView, id);
      if (skeletonFrame == null) {
        break missingId;
      }

      id = R.id.recycler_item;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The nested binding is passed in place of the raw view, and the cast requires a
      // ConstraintLayout root.
      return new ActivityAppZoneBinding((ConstraintLayout) rootView, binding_netError,
          skeletonFrame, recyclerView, refreshLayout);
    }
    // The failed ID becomes a name such as "com.easy.abroad:id/smart_refresh" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
