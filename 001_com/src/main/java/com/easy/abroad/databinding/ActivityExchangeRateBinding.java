/*
 * Binds the exchange-rate screen layout to typed references, including a nested binding for the
 * net-error area. inflate builds the tree from R.layout.activity_exchange_rate and then calls
 * bind. bind finds each required view by ID and converts the fl_net_error view into a
 * LayoutNetErrorBinding. It builds the instance only after every step has succeeded. Callers
 * attach getRoot() and reach the two number inputs, the keyboard view, the labels and the motion
 * container through the final fields.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;
import com.easy.abroad.view.NumberEditTextView;
import com.easy.abroad.view.NumberKeyboardView;

public final class ActivityExchangeRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberEditTextView etCurrencyOne;

  @NonNull
  public final NumberEditTextView etCurrencyTwo;

  /**
   * Holds a LayoutNetErrorBinding object rather than the view at fl_net_error, so that area's
   * contents are reached through this object's own fields.
   */
  @NonNull
  public final LayoutNetErrorBinding flNetError;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final NumberKeyboardView numberKeyboard;

  @NonNull
  public final TextView tvCurrencyOne;

  @NonNull
  public final TextView tvCurrencyTwo;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, and used only by bind after every view and the nested binding have been obtained.
   */
  private ActivityExchangeRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberEditTextView etCurrencyOne, @NonNull NumberEditTextView etCurrencyTwo,
      @NonNull LayoutNetErrorBinding flNetError, @NonNull ImageView ivBack,
      @NonNull MotionLayout motionLayout, @NonNull NumberKeyboardView numberKeyboard,
      @NonNull TextView tvCurrencyOne, @NonNull TextView tvCurrencyTwo,
      @NonNull TextView tvExchange, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etCurrencyOne = etCurrencyOne;
    this.etCurrencyTwo = etCurrencyTwo;
    this.flNetError = flNetError;
    this.ivBack = ivBack;
    this.motionLayout = motionLayout;
    this.numberKeyboard = numberKeyboard;
    this.tvCurrencyOne = tvCurrencyOne;
    this.tvCurrencyTwo = tvCurrencyTwo;
    this.tvExchange = tvExchange;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches through addView only on request. The root's layout
    // parameters still come from parent whenever one is given. attachToParent set to true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_exchange_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeRateBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup records its ID in id first, so a failed search exits with that ID for the
    // message below. The searches run in the order written, so only the earliest missing view is
    // reported.
    missingId: {
      id = R.id.et_currency_one;
      NumberEditTextView etCurrencyOne = ViewBindings.findChildViewById(rootView, id);
      if (etCurrencyOne == null) {
        break missingId;
      }

      id = R.id.et_currency_two;
      NumberEditTextView etCurrencyTwo = ViewBindings.findChildViewById(rootView, id);
      if (etCurrencyTwo == null) {
        break missingId;
      }

      // Searched as a plain View because it is wrapped in a binding immediately afterwards, not
      // stored directly.
      id = R.id.fl_net_error;
      View flNetError = ViewBindings.findChildViewById(rootView, id);
      if (flNetError == null) {
        break missingId;
      }
      // Any exception this call throws passes straight out of bind and skips the message built at
      // the end of this method.
      LayoutNetErrorBinding binding_flNetError = LayoutNetErrorBinding.bind(flNetError);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.motion_layout;
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.numberKeyboard;
      NumberKeyboardView numberKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (numberKeyboard == null) {
        break missingId;
      }

      id = R.id.tv_currency_one;
      TextView tvCurrencyOne = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyOne == null) {
        break missingId;
      }

      id = R.id.tv_currency_two;
      TextView tvCurrencyTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyTwo == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only the root is cast to ConstraintLayout. motionLayout is a separate descendant that was
      // found by ID.
      return new ActivityExchangeRateBinding((ConstraintLayout) rootView, etCurrencyOne,
          etCurrencyTwo, binding_flNetError, ivBack, motionLayout, numberKeyboard, tvCurrencyOne,
          tvCurrencyTwo, tvExchange, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
