/*
 * Binds the view_button layout, which is inflated straight into a caller-supplied parent, so the
 * parent itself becomes the binding's root. Only one inflate overload exists, and it requires the
 * parent. bind then finds the single TextView among the views under that root.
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

public final class ViewButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView textView;

  private ViewButtonBinding(@NonNull View rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required: a null parent fails with a NullPointerException named parent before
    // anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Calling inflate with a non-null root attaches the inflated content to parent immediately, so
    // there is no attachToParent option and no addView step.
    inflater.inflate(R.layout.view_button, parent);
    // bind is given the parent rather than the inflated view, so getRoot() returns the caller's
    // parent and the TextView lookup runs under it.
    return bind(parent);
  }

  @NonNull
  public static ViewButtonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is kept as a plain View with no cast, so any parent type is accepted.
      return new ViewButtonBinding(rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
