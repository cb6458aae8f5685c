/*
 * Binds the dialog_problem_feedback layout, whose RelativeLayout root holds an ImageView, a
 * RecyclerView, three TextViews and a LinearLayout. inflate builds the tree and hands the root to
 * bind, which looks up six children by id in order and throws on the first missing one.
 * contentLayout is not looked up: it is the root itself, so getRoot and contentLayout return the
 * same object.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;

public final class DialogProblemFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Same object as rootView, set from the root cast in bind rather than from an id lookup.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RecyclerView rvProblemResult;

  @NonNull
  public final TextView tvProblem;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewBg;

  private DialogProblemFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull RelativeLayout contentLayout,
      @NonNull RecyclerView rvProblemResult, @NonNull TextView tvProblem,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle, @NonNull LinearLayout viewBg) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.contentLayout = contentLayout;
    this.rvProblemResult = rvProblemResult;
    this.tvProblem = tvProblem;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProblemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProblemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return the root itself, with layout params taken from parent
    // when one is given.
    View root = inflater.inflate(R.layout.dialog_problem_feedback, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProblemFeedbackBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run from iv_close to view_bg; a break skips to the throw with id naming the first
    // missing view, e.g. a layout lacking rv_problem_result and view_bg reports rv_problem_result.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // This cast has no null check and leaves id unchanged; a root that is not a RelativeLayout
      // throws ClassCastException here, before the remaining lookups.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.rv_problem_result;
      RecyclerView rvProblemResult = ViewBindings.findChildViewById(rootView, id);
      if (rvProblemResult == null) {
        break missingId;
      }

      id = R.id.tv_problem;
      TextView tvProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvProblem == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      LinearLayout viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as contentLayout.
      return new DialogProblemFeedbackBinding((RelativeLayout) rootView, ivClose, contentLayout,
          rvProblemResult, tvProblem, tvSubtitle, tvTitle, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
