/*
 * Binds the feedback form layout, whose root is a LinearLayout, to typed references for its
 * checkboxes, text inputs, list and action labels. Both inflate overloads build the tree from
 * R.layout.activity_feedback and pass it to bind. bind searches for twelve required views by ID
 * and constructs the binding only when all of them exist. Callers attach getRoot() to the screen
 * and then read or wire up the views through the final public fields, which never change after
 * construction.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * cbCheckType0 through cbCheckType5 are six separate fields. Each one is found by its own ID,
   * not collected into an array.
   */
  @NonNull
  public final CheckBox cbCheckType0;

  @NonNull
  public final CheckBox cbCheckType1;

  @NonNull
  public final CheckBox cbCheckType2;

  @NonNull
  public final CheckBox cbCheckType3;

  @NonNull
  public final CheckBox cbCheckType4;

  @NonNull
  public final CheckBox cbCheckType5;

  /**
   * A descendant ConstraintLayout, distinct from the root, which here is a LinearLayout.
   */
  @NonNull
  public final ConstraintLayout ctlFeedbackType;

  @NonNull
  public final EditText etDetail;

  @NonNull
  public final EditText etTel;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Only bind calls this, after confirming that all twelve views are present.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbCheckType0,
      @NonNull CheckBox cbCheckType1, @NonNull CheckBox cbCheckType2,
      @NonNull CheckBox cbCheckType3, @NonNull CheckBox cbCheckType4,
      @NonNull CheckBox cbCheckType5, @NonNull ConstraintLayout ctlFeedbackType,
      @NonNull EditText etDetail, @NonNull EditText etTel, @NonNull RecyclerView recycler,
      @NonNull TextView tvBack, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.cbCheckType0 = cbCheckType0;
    this.cbCheckType1 = cbCheckType1;
    this.cbCheckType2 = cbCheckType2;
    this.cbCheckType3 = cbCheckType3;
    this.cbCheckType4 = cbCheckType4;
    this.cbCheckType5 = cbCheckType5;
    this.ctlFeedbackType = ctlFeedbackType;
    this.etDetail = etDetail;
    this.etTel = etTel;
    this.recycler = recycler;
    this.tvBack = tvBack;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root has no container layout parameters
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; attachment happens through addView instead, so the
    // root is added at most once. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // The lookups run in the order written, and the first null result ends the block with id
    // naming that view. If cb_check_type3 were missing, checks 0 to 2 would pass, id would be
    // cb_check_type3, and ctl_feedback_type and every view after it would not be searched.
    missingId: {
      id = R.id.cb_check_type0;
      CheckBox cbCheckType0 = ViewBindings.findChildViewById(rootView, id);
      if (cbCheckType0 == null) {
        break missingId;
      }

      id = R.id.cb_check_type1;
      CheckBox cbCheckType1 = ViewBindings.findChildViewById(rootView, id);
      if (cbCheckType1 == null) {
        break missingId;
      }

      id = R.id.cb_check_type2;
      CheckBox cbCheckType2 = ViewBindings.findChildViewById(rootView, id);
      if (cbCheckType2 == null) {
        break missingId;
      }

      id = R.id.cb_check_type3;
      CheckBox cbCheckType3 = ViewBindings.findChildViewById(rootView, id);
      if (cbCheckType3 == null) {
        break missingId;
      }

      id = R.id.cb_check_type4;
      CheckBox cbCheckType4 = ViewBindings.findChildViewById(rootView, id);
      if (cbCheckType4 == null) {
        break missingId;
      }

      id = R.id.cb_check_type5;
      CheckBox cbCheckType5 = ViewBindings.findChildViewById(rootView, id);
      if (cbCheckType5 == null) {
        break missingId;
      }

      id = R.id.ctl_feedback_type;
      ConstraintLayout ctlFeedbackType = ViewBindings.findChildViewById(rootView, id);
      if (ctlFeedbackType == null) {
        break missingId;
      }

      id = R.id.et_detail;
      EditText etDetail = ViewBindings.findChildViewById(rootView, id);
      if (etDetail == null) {
        break missingId;
      }

      id = R.id.et_tel;
      EditText etTel = ViewBindings.findChildViewById(rootView, id);
      if (etTel == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, matching the field and getRoot types. A layout with a
      // different root class fails here with a ClassCastException.
      return new ActivityFeedbackBinding((LinearLayout) rootView, cbCheckType0, cbCheckType1,
          cbCheckType2, cbCheckType3, cbCheckType4, cbCheckType5, ctlFeedbackType, etDetail, etTel,
          recycler, tvBack, tvSubmit);
    }
    // Converts the ID of the first missing view into its resource name, so the exception states
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
