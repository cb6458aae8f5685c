/*
 * Binds the layout_web_net_error layout: a ConstraintLayout root, also exposed as the public field
 * layout, and the required child image_no_net. inflate builds the tree and passes it to bind,
 * which casts the root and looks up the image. The binding is built only if the image exists;
 * otherwise the missing ID is reported by resource name.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;

public final class LayoutWebNetErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, not a separate child container.
   */
  @NonNull
  public final ConstraintLayout layout;

  /**
   * Bound from image_no_net and guaranteed non-null by bind.
   */
  @NonNull
  public final ImageView imageNoNet;

  private LayoutWebNetErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ImageView imageNoNet) {
    this.rootView = rootView;
    this.layout = layout;
    this.imageNoNet = imageNoNet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWebNetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWebNetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_web_net_error, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWebNetErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before the child lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even if image_no_net exists.
      ConstraintLayout layoutView = (ConstraintLayout) rootView;
      ConstraintLayout layout = layoutView;
      // This is the only child looked up by ID, so the error message below can only name
      // image_no_net.
      id = R.id.image_no_net;
      ImageView imageNoNet = ViewBindings.findChildViewById(rootView, id);
      if (imageNoNet == null) {
        break missingId;
      }

      // The root is cast again here, yielding the same object already held in layout.
      return new LayoutWebNetErrorBinding((ConstraintLayout) rootView, layout, imageNoNet);
    }
    // getResourceName converts the integer ID to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
