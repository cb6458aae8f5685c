/*
 * Wraps the views of the item_app_exact_match layout as typed fields so callers need not look them
 * up by ID. Either inflate overload builds the view tree and hands its root to bind. Callers that
 * already hold an inflated view can call bind directly. bind finds the appitem child and binds it
 * through ItemAppListBinding, then finds the RecyclerView. It either returns a finished binding or
 * throws naming the first missing ID.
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

public final class ItemAppExactMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding over the appitem child. Its inner views are resolved by
   * ItemAppListBinding.bind, so a view missing inside that child fails there, with that child's
   * ID.
   */
  @NonNull
  public final ItemAppListBinding appItem;

  @NonNull
  public final RecyclerView rvAppExactMatch;

  private ItemAppExactMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemAppListBinding appItem, @NonNull RecyclerView rvAppExactMatch) {
    this.rootView = rootView;
    this.appItem = appItem;
    this.rvAppExactMatch = rvAppExactMatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppExactMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppExactMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from parent's layout
    // params without adding it. Adding happens below only when asked, and a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_app_exact_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppExactMatchBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its ID and control breaks to the throw below.
    int id;
    missingId: {
      View appitem;
      appitem = ViewBindings.findChildViewById(rootView, R.id.appitem);
      if (appitem == null) {
        id = R.id.appitem;
        break missingId;
      }
      ItemAppListBinding appItem = ItemAppListBinding.bind(appitem);

      RecyclerView rvAppExactMatch = ViewBindings.findChildViewById(rootView, R.id.rv_app_exact_match);
      if (rvAppExactMatch == null) {
        id = R.id.rv_app_exact_match;
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemAppExactMatchBinding((ConstraintLayout) rootView, appItem, rvAppExactMatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
