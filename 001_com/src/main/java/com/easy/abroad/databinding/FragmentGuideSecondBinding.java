/*
 * Binds the fragment_guide_second layout: a content ConstraintLayout, two RecyclerViews for an app
 * list and categories, and two plain line views. inflate creates the tree and passes its root to
 * bind. bind finds the five children in turn and only then builds the binding through the private
 * constructor. It fails with a NullPointerException that names the first absent ID.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;

public final class FragmentGuideSecondBinding implements ViewBinding {
  /**
   * The whole inflated tree, returned by getRoot. It is distinct from constraintContent, which is
   * a ConstraintLayout found below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintContent;

  @NonNull
  public final RecyclerView appListRecycler;

  @NonNull
  public final RecyclerView categoryRecycler;

  /**
   * lineOneView and lineTwoView are typed as View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View lineOneView;

  @NonNull
  public final View lineTwoView;

  private FragmentGuideSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintContent, @NonNull RecyclerView appListRecycler,
      @NonNull RecyclerView categoryRecycler, @NonNull View lineOneView,
      @NonNull View lineTwoView) {
    this.rootView = rootView;
    this.constraintContent = constraintContent;
    this.appListRecycler = appListRecycler;
    this.categoryRecycler = categoryRecycler;
    this.lineOneView = lineOneView;
    this.lineTwoView = lineTwoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as this layout's root. If attachToParent is true,
    // addView is called on parent, so callers must pass a non-null parent in that case.
    View root = inflater.inflate(R.layout.fragment_guide_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideSecondBinding bind(@NonNull View rootView) {
    // Look up each required child in order and report the first one that is missing.
    int id;
    missingId: {
      id = R.id.constraint_content;
      ConstraintLayout constraintContent = ViewBindings.findChildViewById(rootView, id);
      if (constraintContent == null) {
        break missingId;
      }

      id = R.id.recycler_app_list;
      RecyclerView appListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (appListRecycler == null) {
        break missingId;
      }

      id = R.id.recycler_category;
      RecyclerView categoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecycler == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View lineOneView = ViewBindings.findChildViewById(rootView, id);
      if (lineOneView == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View lineTwoView = ViewBindings.findChildViewById(rootView, id);
      if (lineTwoView == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the cast fails if the layout's root
      // is not a ConstraintLayout.
      return new FragmentGuideSecondBinding((ConstraintLayout) rootView, constraintContent,
          appListRecycler, categoryRecycler, lineOneView, lineTwoView);
    }
    // For example, with view_line_2 missing, the four earlier views are found and discarded, and
    // the message names view_line_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
