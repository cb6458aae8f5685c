/*
 * Binds the fragment_app_category_controller layout, which holds a TabLayout, a ViewPager2, a
 * Lottie animation view, a skeleton frame, an included error layout and a set of slide-hint views
 * grouped by a ConstraintLayout Group. Callers use an inflate overload or call bind on a root they
 * already have. bind searches for nine children in a fixed order and stores them through the
 * private constructor. A single missing child makes bind throw instead of returning a partial
 * binding.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.easy.abroad.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentAppCategoryControllerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of the layout included under the id fl_net_error.
   */
  @NonNull
  public final LayoutNetErrorBinding netError;

  @NonNull
  public final FrameLayout frameSkeleton;

  /**
   * A ConstraintLayout Group, looked up by id like any other child; setting its visibility applies
   * to the views it references.
   */
  @NonNull
  public final Group groupSlideHint;

  @NonNull
  public final ImageView ivSlideHintTop;

  /**
   * A Lottie animation view from the airbnb library, found under the id lottie_tab_scroll_hint.
   */
  @NonNull
  public final LottieAnimationView lottieTabScrollHint;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvSlideHint;

  @NonNull
  public final View viewSlideBg;

  /**
   * Bound from the id vp rather than from one that matches the field name.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private FragmentAppCategoryControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNetErrorBinding netError, @NonNull FrameLayout frameSkeleton,
      @NonNull Group groupSlideHint, @NonNull ImageView ivSlideHintTop,
      @NonNull LottieAnimationView lottieTabScrollHint, @NonNull TabLayout tab,
      @NonNull TextView tvSlideHint, @NonNull View viewSlideBg, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.netError = netError;
    this.frameSkeleton = frameSkeleton;
    this.groupSlideHint = groupSlideHint;
    this.ivSlideHintTop = ivSlideHintTop;
    this.lottieTabScrollHint = lottieTabScrollHint;
    this.tab = tab;
    this.tvSlideHint = tvSlideHint;
    this.viewSlideBg = viewSlideBg;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppCategoryControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller is responsible for placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppCategoryControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false means the root is added to parent only through the
    // explicit addView below.
    View root = inflater.inflate(R.layout.fragment_app_category_controller, parent, false);
    // A true flag with a null parent fails on this call, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppCategoryControllerBinding bind(@NonNull View rootView) {
    int id;
    // The id is assigned before each search so that, after any break, it still identifies the view
    // that could not be found.
    missingId: {
      id = R.id.fl_net_error;
      View flNetError = ViewBindings.findChildViewById(rootView, id);
      if (flNetError == null) {
        break missingId;
      }
      // The nested binding receives the included root and resolves its children itself.
      LayoutNetErrorBinding netError = LayoutNetErrorBinding.bind(flNetError);

      id = R.id.frame_skeleton;
      FrameLayout frameSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (frameSkeleton == null) {
        break missingId;
      }

      // Group is found and checked just like a normal view, so a layout without group_slide_hint
      // fails binding here.
      id = R.id.group_slide_hint;
      Group groupSlideHint = ViewBindings.findChildViewById(rootView, id);
      if (groupSlideHint == null) {
        break missingId;
      }

      id = R.id.iv_slide_hint_top;
      ImageView ivSlideHintTop = ViewBindings.findChildViewById(rootView, id);
      if (ivSlideHintTop == null) {
        break missingId;
      }

      id = R.id.lottie_tab_scroll_hint;
      LottieAnimationView lottieTabScrollHint = ViewBindings.findChildViewById(rootView, id);
      if (lottieTabScrollHint == null) {
        break missingId;
      }

      // The id tab is bound as a Material TabLayout, so the layout must declare that type under
      // this id.
      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_slide_hint;
      TextView tvSlideHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSlideHint == null) {
        break missingId;
      }

      id = R.id.view_slide_bg;
      View viewSlideBg = ViewBindings.findChildViewById(rootView, id);
      if (viewSlideBg == null) {
        break missingId;
      }

      // The last of the nine lookups; only after it succeeds is an instance built.
      id = R.id.vp;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException if the layout root
      // is any other type.
      return new FragmentAppCategoryControllerBinding((ConstraintLayout) rootView, netError,
          frameSkeleton, groupSlideHint, ivSlideHintTop, lottieTabScrollHint, tab, tvSlideHint,
          viewSlideBg, viewPager);
    }
    // Looks up the name of the id that was saved when the search failed, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
