/*
 * Binds a LinearLayout layout holding an IndicatorView and a RecyclerView. inflate builds the tree
 * and passes the root to bind, which finds indicator and then recycler by id and stores them with
 * the root in final fields. Nothing here links the indicator to the recycler; callers read both
 * public fields and connect them.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;
import com.easy.abroad.view.IndicatorView;

public final class ViewRecyclerIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final RecyclerView recycler;

  private ViewRecyclerIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull IndicatorView indicator, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecyclerIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecyclerIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_recycler_indicator, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecyclerIndicatorBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.indicator;
      // The result is typed by this assignment, so a view with this id that is not an
      // IndicatorView fails here with ClassCastException.
      IndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast to LinearLayout throws if the root is another view type.
      return new ViewRecyclerIndicatorBinding((LinearLayout) rootView, indicator, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
