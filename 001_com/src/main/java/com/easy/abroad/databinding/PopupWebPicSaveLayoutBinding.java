/*
 * Binds popup_web_pic_save_layout: a ConstraintLayout root containing a CardView, an ImageView and
 * three text views. inflate creates the tree and passes it to bind. bind checks five ids in turn
 * and returns a holder only when all five resolve. Otherwise it throws a NullPointerException
 * naming the first absent id. The public final fields give callers typed access to each child for
 * as long as they keep the holder.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;

public final class PopupWebPicSaveLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the id cardview, whose spelling differs from this field name. Renaming either one
   * needs the lookup in bind kept in step.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvSaveTips;

  private PopupWebPicSaveLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView ivQr, @NonNull TextView title,
      @NonNull TextView tvBottom, @NonNull TextView tvSaveTips) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivQr = ivQr;
    this.title = title;
    this.tvBottom = tvBottom;
    this.tvSaveTips = tvSaveTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWebPicSaveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWebPicSaveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation but is not changed until the explicit
    // addView. That call needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_web_pic_save_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWebPicSaveLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // Five lookups share this block, and the first null exits with id naming that child. For
    // example, if title and tv_bottom are both absent, the message names title, because it is
    // checked earlier.
    missingId: {
      id = R.id.cardview;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      // This id is looked up under the root's children only, so a view with the same id elsewhere
      // in the window is not found.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_save_tips;
      TextView tvSaveTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveTips == null) {
        break missingId;
      }

      // The cast ties this binding to a ConstraintLayout root; any other root type throws
      // ClassCastException.
      return new PopupWebPicSaveLayoutBinding((ConstraintLayout) rootView, cardView, ivQr, title,
          tvBottom, tvSaveTips);
    }
    // Turns the failing id into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
