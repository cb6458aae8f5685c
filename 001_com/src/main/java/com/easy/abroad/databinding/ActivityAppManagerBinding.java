/*
 * Binds the views of the activity_app_manager layout into one holder of final references. The two
 * inflate overloads build the view tree from that layout and pass its root to bind. bind looks up
 * five required children by ID and hands them, with the root, to the private constructor, so
 * instances come only from inflate or bind. If any child is absent, bind throws rather than
 * returning a partly filled holder.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;

public final class ActivityAppManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final RecyclerView appList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView updateButton;

  private ActivityAppManagerBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView emptyImage, @NonNull TextView backButton,
      @NonNull RecyclerView appList, @NonNull TextView emptyText,
      @NonNull TextView updateButton) {
    this.rootLayout = rootLayout;
    this.emptyImage = emptyImage;
    this.backButton = backButton;
    this.appList = appList;
    this.emptyText = emptyText;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityAppManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached, so the
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attaching is
    // always done by hand below. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_app_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppManagerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Any break out of this labeled block skips the constructor and falls to the error path below,
    // with id still holding the ID that failed, so only the first missing view in lookup order is
    // reported.
    missingId: {
      id = R.id.iv_app_manager_empty;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.iv_back;
      TextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.rv_app_manager;
      RecyclerView appList = ViewBindings.findChildViewById(rootView, id);
      if (appList == null) {
        break missingId;
      }

      id = R.id.tv_app_manager_empty;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // five children were found.
      return new ActivityAppManagerBinding((ConstraintLayout) rootView, emptyImage, backButton,
          appList, emptyText, updateButton);
    }
    // getResourceName returns the full resource name, for example "com.easy.abroad:id/iv_back"
    // when the back view is absent, and that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
