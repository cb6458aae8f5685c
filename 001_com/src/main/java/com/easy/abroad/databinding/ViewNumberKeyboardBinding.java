/*
 * Binds the view_number_keyboard layout: a LinearLayout root holding two ImageViews and twelve
 * TextViews, each exposed as a final field. The inflate overloads inflate detached and hand the
 * root to bind. bind searches the fourteen ids one after another and builds the instance only if
 * all are present. An absent id stops the search and raises a NullPointerException naming that id,
 * so a partial keyboard is never returned.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;

public final class ViewNumberKeyboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are assigned once in the constructor and never change, so they keep pointing at the
   * views found at bind time even if the tree is later altered.
   */
  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvEight;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvNine;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvSeven;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvZero;

  @NonNull
  public final TextView tvZeroDouble;

  /**
   * Parameters follow the same order as the lookups in bind. Because twelve of them are TextViews,
   * swapping two at the call site would still compile, so keep the order when ids are added or
   * removed.
   */
  private ViewNumberKeyboardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClear,
      @NonNull ImageView ivDelete, @NonNull TextView tvDot, @NonNull TextView tvEight,
      @NonNull TextView tvFive, @NonNull TextView tvFour, @NonNull TextView tvNine,
      @NonNull TextView tvOne, @NonNull TextView tvSeven, @NonNull TextView tvSix,
      @NonNull TextView tvThree, @NonNull TextView tvTwo, @NonNull TextView tvZero,
      @NonNull TextView tvZeroDouble) {
    this.rootView = rootView;
    this.ivClear = ivClear;
    this.ivDelete = ivDelete;
    this.tvDot = tvDot;
    this.tvEight = tvEight;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvNine = tvNine;
    this.tvOne = tvOne;
    this.tvSeven = tvSeven;
    this.tvSix = tvSix;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.tvZero = tvZero;
    this.tvZeroDouble = tvZeroDouble;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNumberKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root carries no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNumberKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. Attachment is done by addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_number_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNumberKeyboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id is written before each search, so a break leaves the failing id behind for the
      // message.
      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // The text keys are searched alphabetically by id name, not by digit value. tv_eight comes
      // before tv_one, so if both are missing the error names tv_eight.
      id = R.id.tv_dot;
      TextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tv_eight;
      TextView tvEight = ViewBindings.findChildViewById(rootView, id);
      if (tvEight == null) {
        break missingId;
      }

      id = R.id.tv_five;
      TextView tvFive = ViewBindings.findChildViewById(rootView, id);
      if (tvFive == null) {
        break missingId;
      }

      id = R.id.tv_four;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_nine;
      TextView tvNine = ViewBindings.findChildViewById(rootView, id);
      if (tvNine == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_seven;
      TextView tvSeven = ViewBindings.findChildViewById(rootView, id);
      if (tvSeven == null) {
        break missingId;
      }

      id = R.id.tv_six;
      TextView tvSix = ViewBindings.findChildViewById(rootView, id);
      if (tvSix == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tv_zero;
      TextView tvZero = ViewBindings.findChildViewById(rootView, id);
      if (tvZero == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor means all fourteen ids resolved.
      id = R.id.tv_zero_double;
      TextView tvZeroDouble = ViewBindings.findChildViewById(rootView, id);
      if (tvZeroDouble == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, so a root of another type fails with
      // ClassCastException only after every child was found.
      return new ViewNumberKeyboardBinding((LinearLayout) rootView, ivClear, ivDelete, tvDot,
          tvEight, tvFive, tvFour, tvNine, tvOne, tvSeven, tvSix, tvThree, tvTwo, tvZero,
          tvZeroDouble);
    }
    // getResourceName converts the stored id to its resource name, so a missing tv_zero_double
    // gives a message naming tv_zero_double rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
