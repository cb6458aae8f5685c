/*
 * Binds the feedback-list screen's layout to typed references for its add button, error overlay,
 * action frame, list, refresh container and title bar, so callers avoid repeated lookups. Both
 * inflate overloads load the layout and pass the root to bind. bind resolves each child in a fixed
 * order and stops at the first one that is absent. Every field is final and set once in the
 * private constructor, so instances come only from bind.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;
import com.easy.abroad.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFeedbackListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddFeedback;

  /**
   * Holds a nested binding over the included error layout rather than a raw View, so that layout's
   * children are reached through this object.
   */
  @NonNull
  public final LayoutNetErrorBinding flNetError;

  @NonNull
  public final FrameLayout frameAction;

  @NonNull
  public final RecyclerView recyclerItem;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TitleBar titleFeedbacklist;

  private ActivityFeedbackListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddFeedback, @NonNull LayoutNetErrorBinding flNetError,
      @NonNull FrameLayout frameAction, @NonNull RecyclerView recyclerItem,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TitleBar titleFeedbacklist) {
    this.rootView = rootView;
    this.btnAddFeedback = btnAddFeedback;
    this.flNetError = flNetError;
    this.frameAction = frameAction;
    this.recyclerItem = recyclerItem;
    this.smartRefresh = smartRefresh;
    this.titleFeedbacklist = titleFeedbacklist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * until a caller adds it somewhere.
   */
  @NonNull
  public static ActivityFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so layout params are built from it and always defers attaching to the
    // check below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feedback_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.btn_add_feedback;
      Button btnAddFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFeedback == null) {
        break missingId;
      }

      id = R.id.flNetError;
      View flNetError = ViewBindings.findChildViewById(rootView, id);
      if (flNetError == null) {
        break missingId;
      }
      // The included root is handed to LayoutNetErrorBinding.bind, so a view missing inside that
      // layout fails there, not at this level.
      LayoutNetErrorBinding binding_flNetError = LayoutNetErrorBinding.bind(flNetError);

      id = R.id.frame_action;
      FrameLayout frameAction = ViewBindings.findChildViewById(rootView, id);
      if (frameAction == null) {
        break missingId;
      }

      id = R.id.recycler_item;
      RecyclerView recyclerItem = ViewBindings.findChildViewById(rootView, id);
      if (recyclerItem == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.title_feedbacklist;
      TitleBar titleFeedbacklist = ViewBindings.findChildViewById(rootView, id);
      if (titleFeedbacklist == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, matching getRoot's return
      // type; any other root class throws ClassCastException here.
      return new ActivityFeedbackListBinding((ConstraintLayout) rootView, btnAddFeedback,
          binding_flNetError, frameAction, recyclerItem, smartRefresh, titleFeedbacklist);
    }
    // Reached only via break, with id still holding the last id tried; its full resource name, of
    // the form package:id/btn_add_feedback when the button is absent, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
