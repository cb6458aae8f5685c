/*
 * Binds item_news_tab, a ConstraintLayout root with one TextView child found by the tabname id.
 * inflate creates the tree and calls bind, which either returns the pair or throws naming the
 * missing id.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;

public final class ItemNewsTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tabname;

  private ItemNewsTabBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tabname) {
    this.rootView = rootView;
    this.tabname = tabname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create fitting layout params. Attaching, when
    // asked, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_news_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsTabBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tabname;
      // findChildViewById searches the root's descendants, not the root itself, so a tabname id
      // set on the root would not be found.
      TextView tabname = ViewBindings.findChildViewById(rootView, id);
      if (tabname == null) {
        break missingId;
      }

      // Reached only when tabname was found. A root that is not a ConstraintLayout fails the cast
      // here.
      return new ItemNewsTabBinding((ConstraintLayout) rootView, tabname);
    }
    // After a break, id still holds tabname, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
