/*
 * Binds the second app-category fragment layout: a ConstraintLayout root with a category list, a
 * ViewPager2 for content, two divider views, a content container, and two included sub-layouts.
 * The network-error and skeleton parts are exposed as nested binding objects rather than plain
 * views. bind resolves each child and wraps the included roots with their own bind methods, so
 * callers reach deep views through layoutNetError and layoutSkeleton. inflate builds the
 * fragment_app_category_2 tree and funnels through the same bind.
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
import androidx.viewpager2.widget.ViewPager2;

import com.easy.abroad.R;

public final class FragmentAppCategory2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintContent;

  /**
   * Holds a nested binding, not a view. Its root is the view with id fl_net_error, which differs
   * from this field's name.
   */
  @NonNull
  public final LayoutNetErrorBinding layoutNetError;

  /**
   * frameSkeleton and layoutSkeleton come from two separate ids, frame_skeleton and
   * layout_skeleton, so both must exist in the layout.
   */
  @NonNull
  public final FrameLayout frameSkeleton;

  /**
   * Nested binding created from the view at layout_skeleton. It gives typed access to the skeleton
   * placeholder's own children.
   */
  @NonNull
  public final LayoutSkeletonAppCategoryContentBinding layoutSkeleton;

  @NonNull
  public final RecyclerView recyclerCategory;

  /**
   * Plain View fields: bind only checks that the divider views exist and does not constrain their
   * type.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final ViewPager2 vpContent;

  private FragmentAppCategory2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintContent, @NonNull LayoutNetErrorBinding layoutNetError,
      @NonNull FrameLayout frameSkeleton, @NonNull LayoutSkeletonAppCategoryContentBinding layoutSkeleton,
      @NonNull RecyclerView recyclerCategory, @NonNull View viewLine1, @NonNull View viewLine2,
      @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.constraintContent = constraintContent;
    this.layoutNetError = layoutNetError;
    this.frameSkeleton = frameSkeleton;
    this.layoutSkeleton = layoutSkeleton;
    this.recyclerCategory = recyclerCategory;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppCategory2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppCategory2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, parent only supplies layout params here. Attaching is separate, so
    // bind always receives this layout's ConstraintLayout root.
    View root = inflater.inflate(R.layout.fragment_app_category_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppCategory2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order. Each one must succeed before the next starts, and the block is
    // left with id on the first absent view.
    missingId: {
      id = R.id.constraint_content;
      ConstraintLayout constraintContent = ViewBindings.findChildViewById(rootView, id);
      if (constraintContent == null) {
        break missingId;
      }

      // The included net-error layout is found by its root id fl_net_error. The found view is then
      // wrapped with LayoutNetErrorBinding.bind.
      id = R.id.fl_net_error;
      View flNetError = ViewBindings.findChildViewById(rootView, id);
      if (flNetError == null) {
        break missingId;
      }
      // The nested bind runs right away, before the remaining lookups. Anything it throws
      // propagates from here, and the later views are not resolved.
      LayoutNetErrorBinding layoutNetError = LayoutNetErrorBinding.bind(flNetError);

      id = R.id.frame_skeleton;
      FrameLayout frameSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (frameSkeleton == null) {
        break missingId;
      }

      id = R.id.layout_skeleton;
      View layoutSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (layoutSkeleton == null) {
        break missingId;
      }
      // Same pattern as the net-error include: the located root is turned into a
      // LayoutSkeletonAppCategoryContentBinding. The nested binding, not the raw view, is what
      // gets stored.
      LayoutSkeletonAppCategoryContentBinding binding_layoutSkeleton = LayoutSkeletonAppCategoryContentBinding.bind(layoutSkeleton);

      id = R.id.recycler_category;
      RecyclerView recyclerCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCategory == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // layoutNetError and binding_layoutSkeleton are passed as nested bindings. Only the
      // remaining arguments are direct child views of this layout.
      return new FragmentAppCategory2Binding((ConstraintLayout) rootView, constraintContent,
          layoutNetError, frameSkeleton, binding_layoutSkeleton, recyclerCategory, viewLine1,
          viewLine2, vpContent);
    }
    // Reached only through a break, so id names a direct child of this layout that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
