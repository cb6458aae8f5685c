/*
 * Binds the new_main_activity layout: bind finds the bottom navigation view, the fragment
 * container frame and two plain views by id, and stores them with the ConstraintLayout root. The
 * root is exposed twice, through getRoot and through the public rootLayout field, and both refer
 * to the same object.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class NewMainActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Same object as rootView; unlike the other fields it needs no lookup, so it can never be
   * reported missing.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * viewBottom and viewTop are typed as plain View, so any view class under view_bottom and
   * view_top is accepted.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  private NewMainActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull FrameLayout fragmentContainer,
      @NonNull ConstraintLayout rootLayout, @NonNull View viewBottom, @NonNull View viewTop) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.fragmentContainer = fragmentContainer;
    this.rootLayout = rootLayout;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so bind always gets the
    // layout's own root.
    View root = inflater.inflate(R.layout.new_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewMainActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Takes the root by cast instead of a lookup. Because this cast sits between lookups, a root
      // that is not a ConstraintLayout throws ClassCastException after bottomNavigationView and
      // fragment_container were found but before view_bottom is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new NewMainActivityBinding((ConstraintLayout) rootView, bottomNavigationView,
          fragmentContainer, rootLayout, viewBottom, viewTop);
    }
    // id still holds the first failed lookup, for example R.id.view_bottom when both plain views
    // are absent, since view_bottom is checked before view_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
