/*
 * Binds the fragment_desk_app layout, whose ConstraintLayout root must contain a ViewPager with
 * the id vp_app_page; inflate produces the root, and bind checks for the pager and stores it.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.easy.abroad.R;

public final class FragmentDeskAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager vpAppPage;

  private FragmentDeskAppBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager vpAppPage) {
    this.rootView = rootView;
    this.vpAppPage = vpAppPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeskAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeskAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_desk_app, parent, false);
    // Attaching needs a non-null parent, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeskAppBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any exception from this block can only name vp_app_page.
    missingId: {
      id = R.id.vp_app_page;
      ViewPager vpAppPage = ViewBindings.findChildViewById(rootView, id);
      if (vpAppPage == null) {
        break missingId;
      }

      // The cast demands a ConstraintLayout root; another root type throws ClassCastException
      // here.
      return new FragmentDeskAppBinding((ConstraintLayout) rootView, vpAppPage);
    }
    // Converts the id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
