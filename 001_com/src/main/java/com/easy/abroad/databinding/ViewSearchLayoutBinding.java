/*
 * Binds the search bar layout rooted at a ConstraintLayout: an edit text, a search icon, a search
 * label and two nested ConstraintLayout containers. inflate builds the tree and calls bind, which
 * looks up the five children in a fixed order and stores them, together with the root, in final
 * public fields. rootLayout and the private rootView are the same object. Binding is all or
 * nothing: the first id not found aborts with a NullPointerException naming it, and the
 * constructor is reached only after all five lookups succeed.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;

public final class ViewSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public alias of the root, the same reference that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EditText edAppSearch;

  @NonNull
  public final ImageView ivSearch;

  /**
   * The two container fields are themselves found by id, so they may sit anywhere below the root,
   * not only as direct children.
   */
  @NonNull
  public final ConstraintLayout layoutSearchEdit;

  @NonNull
  public final ConstraintLayout layoutSearchIcon;

  @NonNull
  public final TextView tvAppSearch;

  private ViewSearchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull EditText edAppSearch,
      @NonNull ImageView ivSearch, @NonNull ConstraintLayout layoutSearchEdit,
      @NonNull ConstraintLayout layoutSearchIcon, @NonNull TextView tvAppSearch) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.edAppSearch = edAppSearch;
    this.ivSearch = ivSearch;
    this.layoutSearchEdit = layoutSearchEdit;
    this.layoutSearchIcon = layoutSearchIcon;
    this.tvAppSearch = tvAppSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; the caller adds it to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from that
    // parent. The manual addView follows only when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchLayoutBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a ConstraintLayout fails before any child is
      // looked up.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Order matters only for the error. With ed_app_search and tv_app_search both absent, the
      // message names ed_app_search, the first one checked.
      id = R.id.ed_app_search;
      EditText edAppSearch = ViewBindings.findChildViewById(rootView, id);
      if (edAppSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layout_search_edit;
      ConstraintLayout layoutSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchEdit == null) {
        break missingId;
      }

      id = R.id.layout_search_icon;
      ConstraintLayout layoutSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchIcon == null) {
        break missingId;
      }

      id = R.id.tv_app_search;
      TextView tvAppSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvAppSearch == null) {
        break missingId;
      }

      return new ViewSearchLayoutBinding((ConstraintLayout) rootView, rootLayout, edAppSearch,
          ivSearch, layoutSearchEdit, layoutSearchIcon, tvAppSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so callers get no compile-time prompt to handle a layout
    // that lacks a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
