/*
 * Binds the layout_title_bar layout by reading its tv_back TextView. Unlike a standalone root,
 * inflate adds the layout's views straight into a required parent and binds that parent, so the
 * parent becomes rootView and tv_back is searched for beneath it. bind reports a missing tv_back
 * by resource name.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;

public final class LayoutTitleBarBinding implements ViewBinding {
  /**
   * A plain View because it may be whatever container the layout was inflated into, not a type the
   * layout chooses.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvBack;

  private LayoutTitleBarBinding(@NonNull View rootView, @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No single-argument overload is offered; a parent is mandatory because the views are always
   * added into it.
   */
  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated content to parent
    // immediately.
    inflater.inflate(R.layout.layout_title_bar, parent);
    // Binding parent rather than the inflated view makes parent the binding's root.
    return bind(parent);
  }

  @NonNull
  public static LayoutTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // A missing tv_back breaks out of this block and reaches the exception below.
    missingId: {
      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View that contains tv_back can be bound.
      return new LayoutTitleBarBinding(rootView, tvBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
