/*
 * Binds the test screen layout: two Buttons, an IndicatorRecyclerView and a RecyclerView, all
 * required. inflate builds the tree from R.layout.activity_test and hands its root to bind, which
 * looks up each child, throws on the first one missing, and otherwise casts the root to
 * ConstraintLayout and stores everything through the private constructor.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;
import com.easy.abroad.view.IndicatorRecyclerView;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final IndicatorRecyclerView irvApp;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Private so instances only come from bind, after all four views have been found non-null.
   */
  private ActivityTestBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAdd,
      @NonNull Button btnUpdate, @NonNull IndicatorRecyclerView irvApp,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnUpdate = btnUpdate;
    this.irvApp = irvApp;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false so the layout's own root, not parent, is what bind receives; addView
    // then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Search order is btn_add, btn_update, irv_app, recycler; if both buttons are missing, only
    // btn_add is named in the exception because the block is left at the first failure.
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.irv_app;
      // A view under this id that is not an IndicatorRecyclerView fails the implicit cast on
      // assignment with ClassCastException.
      IndicatorRecyclerView irvApp = ViewBindings.findChildViewById(rootView, id);
      if (irvApp == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast makes a root of any other class fail with ClassCastException instead of returning
      // a binding.
      return new ActivityTestBinding((ConstraintLayout) rootView, btnAdd, btnUpdate, irvApp,
          recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
