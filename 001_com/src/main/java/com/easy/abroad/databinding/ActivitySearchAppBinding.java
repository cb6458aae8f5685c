/*
 * Ties the activity_search_app layout to typed, final view fields so callers don't look views up
 * one by one. A caller either inflates the layout through inflate, which then hands the new tree
 * to bind, or calls bind on a tree that is already inflated. bind looks up every required id in a
 * fixed order and wraps each included sub-layout in its own binding type. It returns only when
 * every view is found; otherwise it throws, naming the first id that is missing. The object keeps
 * no state beyond these references, and getRoot returns the top-level ConstraintLayout that
 * callers attach or show.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.easy.abroad.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every field is final and set once by the private constructor, so a binding always reflects the
 * one view tree it was built from; a freshly inflated tree needs a new binding.
 */
public final class ActivitySearchAppBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same object that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CoordinatorLayout clContent;

  @NonNull
  public final ConstraintLayout clSearchHead;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final FrameLayout frameSearchContainer;

  @NonNull
  public final AppCompatImageView ivClearSearch;

  @NonNull
  public final AppCompatImageView ivGpSearchBg;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Included layouts are stored as their own binding objects, not raw views, so the views inside
   * them are reached through the nested binding's fields.
   */
  @NonNull
  public final LayoutNetCustomErrorBinding layoutCustomErr;

  @NonNull
  public final LayoutNetErrorBinding layoutError;

  @NonNull
  public final ConstraintLayout layoutGpSearchStatus;

  @NonNull
  public final ConstraintLayout layoutSearchContainer;

  /**
   * Same binding type as layoutCustomErr but built over a separate subtree found under its own id,
   * so the two are independent instances.
   */
  @NonNull
  public final LayoutNetCustomErrorBinding layoutSearchEmpty;

  @NonNull
  public final LayoutSearchAppHistoryBinding layoutSearchHistory;

  @NonNull
  public final LayoutSearchRecommendAppBinding layoutSearchRecommend;

  @NonNull
  public final LayoutSkeletonSearchAppListBinding layoutSkeletonSearchAppList;

  @NonNull
  public final LottieAnimationView lottieview;

  @NonNull
  public final RecyclerView recyclerAppList;

  @NonNull
  public final RecyclerView recyclerTips;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvGpSearchGwfTips;

  @NonNull
  public final TextView tvGpSearchStatus;

  @NonNull
  public final TextView tvSearchLocationName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewSearchContainerLine;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself checks nothing.
   */
  private ActivitySearchAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout clContent, @NonNull ConstraintLayout clSearchHead,
      @NonNull EditText editSearch, @NonNull FrameLayout frameSearchContainer,
      @NonNull AppCompatImageView ivClearSearch, @NonNull AppCompatImageView ivGpSearchBg,
      @NonNull ImageView ivSearch, @NonNull LayoutNetCustomErrorBinding layoutCustomErr,
      @NonNull LayoutNetErrorBinding layoutError, @NonNull ConstraintLayout layoutGpSearchStatus,
      @NonNull ConstraintLayout layoutSearchContainer,
      @NonNull LayoutNetCustomErrorBinding layoutSearchEmpty,
      @NonNull LayoutSearchAppHistoryBinding layoutSearchHistory,
      @NonNull LayoutSearchRecommendAppBinding layoutSearchRecommend,
      @NonNull LayoutSkeletonSearchAppListBinding layoutSkeletonSearchAppList,
      @NonNull LottieAnimationView lottieview, @NonNull RecyclerView recyclerAppList,
      @NonNull RecyclerView recyclerTips, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvBack, @NonNull TextView tvGpSearchGwfTips,
      @NonNull TextView tvGpSearchStatus, @NonNull TextView tvSearchLocationName,
      @NonNull TextView tvTitle, @NonNull View viewSearchContainerLine) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clSearchHead = clSearchHead;
    this.editSearch = editSearch;
    this.frameSearchContainer = frameSearchContainer;
    this.ivClearSearch = ivClearSearch;
    this.ivGpSearchBg = ivGpSearchBg;
    this.ivSearch = ivSearch;
    this.layoutCustomErr = layoutCustomErr;
    this.layoutError = layoutError;
    this.layoutGpSearchStatus = layoutGpSearchStatus;
    this.layoutSearchContainer = layoutSearchContainer;
    this.layoutSearchEmpty = layoutSearchEmpty;
    this.layoutSearchHistory = layoutSearchHistory;
    this.layoutSearchRecommend = layoutSearchRecommend;
    this.layoutSkeletonSearchAppList = layoutSkeletonSearchAppList;
    this.lottieview = lottieview;
    this.recyclerAppList = recyclerAppList;
    this.recyclerTips = recyclerTips;
    this.smartRefresh = smartRefresh;
    this.tvBack = tvBack;
    this.tvGpSearchGwfTips = tvGpSearchGwfTips;
    this.tvGpSearchStatus = tvGpSearchStatus;
    this.tvSearchLocationName = tvSearchLocationName;
    this.tvTitle = tvTitle;
    this.viewSearchContainerLine = viewSearchContainerLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied; use the three-argument form when the root must size
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params, and attaching is done just
    // below, at most once; attachToParent true therefore requires a non-null parent, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.activity_search_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding share one path, so an id absent from the inflated layout surfaces from
    // this call as bind's exception.
    return bind(root);
  }

  @NonNull
  public static ActivitySearchAppBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the exception.
    int id;
    // The labeled block gives every failed lookup one exit that skips the return, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.cl_content;
      CoordinatorLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_search_head;
      ConstraintLayout clSearchHead = ViewBindings.findChildViewById(rootView, id);
      if (clSearchHead == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.frame_search_container;
      FrameLayout frameSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameSearchContainer == null) {
        break missingId;
      }

      id = R.id.iv_clear_search;
      AppCompatImageView ivClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivClearSearch == null) {
        break missingId;
      }

      id = R.id.iv_gp_search_bg;
      AppCompatImageView ivGpSearchBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGpSearchBg == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // Included layouts are fetched as a plain View and wrapped by their binding's bind at once,
      // so that nested bind runs before any later id in this list is looked up.
      id = R.id.layout_custom_err;
      View layoutCustomErr = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomErr == null) {
        break missingId;
      }
      LayoutNetCustomErrorBinding binding_layoutCustomErr = LayoutNetCustomErrorBinding.bind(layoutCustomErr);

      id = R.id.layout_error;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      LayoutNetErrorBinding binding_layoutError = LayoutNetErrorBinding.bind(layoutError);

      id = R.id.layout_gp_search_status;
      ConstraintLayout layoutGpSearchStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutGpSearchStatus == null) {
        break missingId;
      }

      id = R.id.layout_search_container;
      ConstraintLayout layoutSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchContainer == null) {
        break missingId;
      }

      id = R.id.layout_search_empty;
      View layoutSearchEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchEmpty == null) {
        break missingId;
      }
      LayoutNetCustomErrorBinding binding_layoutSearchEmpty = LayoutNetCustomErrorBinding.bind(layoutSearchEmpty);

      id = R.id.layout_search_history;
      View layoutSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchHistory == null) {
        break missingId;
      }
      LayoutSearchAppHistoryBinding binding_layoutSearchHistory = LayoutSearchAppHistoryBinding.bind(layoutSearchHistory);

      id = R.id.layout_search_recommend;
      View layoutSearchRecommend = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchRecommend == null) {
        break missingId;
      }
      LayoutSearchRecommendAppBinding binding_layoutSearchRecommend = LayoutSearchRecommendAppBinding.bind(layoutSearchRecommend);

      id = R.id.layout_skeleton_search_app_list;
      View layoutSkeletonSearchAppList = ViewBindings.findChildViewById(rootView, id);
      if (layoutSkeletonSearchAppList == null) {
        break missingId;
      }
      LayoutSkeletonSearchAppListBinding binding_layoutSkeletonSearchAppList = LayoutSkeletonSearchAppListBinding.bind(layoutSkeletonSearchAppList);

      id = R.id.lottieview;
      LottieAnimationView lottieview = ViewBindings.findChildViewById(rootView, id);
      if (lottieview == null) {
        break missingId;
      }

      id = R.id.recycler_app_list;
      RecyclerView recyclerAppList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAppList == null) {
        break missingId;
      }

      id = R.id.recycler_tips;
      RecyclerView recyclerTips = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTips == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_gp_search_gwf_tips;
      TextView tvGpSearchGwfTips = ViewBindings.findChildViewById(rootView, id);
      if (tvGpSearchGwfTips == null) {
        break missingId;
      }

      id = R.id.tv_gp_search_status;
      TextView tvGpSearchStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGpSearchStatus == null) {
        break missingId;
      }

      id = R.id.tv_search_location_name;
      TextView tvSearchLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchLocationName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_search_container_line;
      View viewSearchContainerLine = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchContainerLine == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeed. The cast requires rootView to be a
      // ConstraintLayout; a root of another type fails here with ClassCastException even though
      // every child was found.
      return new ActivitySearchAppBinding((ConstraintLayout) rootView, clContent, clSearchHead,
          editSearch, frameSearchContainer, ivClearSearch, ivGpSearchBg, ivSearch,
          binding_layoutCustomErr, binding_layoutError, layoutGpSearchStatus, layoutSearchContainer,
          binding_layoutSearchEmpty, binding_layoutSearchHistory, binding_layoutSearchRecommend,
          binding_layoutSkeletonSearchAppList, lottieview, recyclerAppList, recyclerTips,
          smartRefresh, tvBack, tvGpSearchGwfTips, tvGpSearchStatus, tvSearchLocationName, tvTitle,
          viewSearchContainerLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if
    // cl_content and cl_search_head exist but edit_search does not, the message ends with
    // id/edit_search and no later id is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
