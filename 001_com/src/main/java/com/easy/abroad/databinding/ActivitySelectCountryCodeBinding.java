/*
 * Binds the activity_select_country_code layout to eight typed view fields, among them a
 * RecyclerView and the app's own SideBar. inflate builds the tree and passes it to bind, which
 * resolves each id in order and throws on the first one missing; getRoot exposes the
 * ConstraintLayout root.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;
import com.easy.abroad.sidebar.SideBar;

/**
 * Fields are final and set only through bind, so every reference is non-null for the lifetime of
 * the binding.
 */
public final class ActivitySelectCountryCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final AppCompatImageView ivClearSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearchEnter;

  @NonNull
  public final RecyclerView rvCountryCode;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvLetter;

  private ActivitySelectCountryCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editSearch, @NonNull AppCompatImageView ivClearSearch,
      @NonNull ImageView ivSearch, @NonNull ImageView ivSearchEnter,
      @NonNull RecyclerView rvCountryCode, @NonNull SideBar sideBar, @NonNull TextView tvBack,
      @NonNull TextView tvLetter) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.ivClearSearch = ivClearSearch;
    this.ivSearch = ivSearch;
    this.ivSearchEnter = ivSearchEnter;
    this.rvCountryCode = rvCountryCode;
    this.sideBar = sideBar;
    this.tvBack = tvBack;
    this.tvLetter = tvLetter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is added to parent below, and only when
    // attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_select_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCountryCodeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the exception.
    int id;
    // Any null lookup leaves this block early with id set to the failing id, skipping the
    // constructor call.
    missingId: {
      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear_search;
      AppCompatImageView ivClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivClearSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_enter;
      ImageView ivSearchEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchEnter == null) {
        break missingId;
      }

      id = R.id.rv_country_code;
      RecyclerView rvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (rvCountryCode == null) {
        break missingId;
      }

      id = R.id.side_bar;
      // SideBar is a custom view class; the lookup only needs a view with this id whose type
      // matches, and it checks nothing else about it.
      SideBar sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_letter;
      TextView tvLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvLetter == null) {
        break missingId;
      }

      // Reached only when all eight views are present; rootView must itself be a ConstraintLayout
      // or the cast throws.
      return new ActivitySelectCountryCodeBinding((ConstraintLayout) rootView, editSearch,
          ivClearSearch, ivSearch, ivSearchEnter, rvCountryCode, sideBar, tvBack, tvLetter);
    }
    // For example, a layout lacking side_bar but holding the four ids before it produces a message
    // ending in id/side_bar, and tv_back and tv_letter are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
