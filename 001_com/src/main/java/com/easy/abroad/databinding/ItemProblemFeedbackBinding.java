/*
 * Wraps the feedback item layout in a holder with direct references to its views. Either inflate
 * overload builds the view tree from R.layout.item_problem_feedback and passes it to bind. bind
 * looks up the image view and the text view by ID and stores them, with the root, in final fields.
 * Callers then use those fields instead of searching the tree again. If a required view is absent,
 * bind stops with a NullPointerException that names its ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;

public final class ItemProblemFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivExpression;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvContent;

  private ItemProblemFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivExpression, @NonNull ConstraintLayout root,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivExpression = ivExpression;
    this.root = root;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProblemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProblemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it; the view is not
    // attached here. When attachToParent is true, parent must be non-null, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.item_problem_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProblemFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so a break carries that ID to the error below; for
    // example, if iv_expression is found but tv_content is not, the message names tv_content.
    missingId: {
      id = R.id.iv_expression;
      ImageView ivExpression = ViewBindings.findChildViewById(rootView, id);
      if (ivExpression == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemProblemFeedbackBinding((ConstraintLayout) rootView, ivExpression, root,
          tvContent);
    }
    // getResourceName turns the int ID into its full resource name, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
