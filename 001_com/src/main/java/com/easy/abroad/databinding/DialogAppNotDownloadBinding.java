/*
 * Turns the dialog_app_not_download layout into one object holding its nine required children: an
 * app icon, a spacer, a background view, and six text views for name, detail, title, content,
 * cancel and confirm. Inflation goes through bind, which checks the ids one after another in a
 * fixed order and constructs the binding only after all nine are found. Even the Space and the
 * plain background View are mandatory, so removing either from the layout makes bind throw. The
 * icon's view must be a RoundedImageView, or the typed assignment in bind fails with a
 * ClassCastException.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogAppNotDownloadBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RoundedImageView appIcon;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View detailBackground;

  /**
   * The parameter order here must match the argument order at the end of bind. Several parameters
   * share the TextView type, so a swap would still compile but wire the wrong views.
   */
  private DialogAppNotDownloadBinding(@NonNull CardView rootView, @NonNull RoundedImageView appIcon,
      @NonNull Space space, @NonNull TextView detailText, @NonNull TextView nameText,
      @NonNull TextView cancelText, @NonNull TextView confirmText, @NonNull TextView contentText,
      @NonNull TextView titleText, @NonNull View detailBackground) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.space = space;
    this.detailText = detailText;
    this.nameText = nameText;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.contentText = contentText;
    this.titleText = titleText;
    this.detailBackground = detailBackground;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppNotDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppNotDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; it is added to parent only when attachToParent
    // is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_app_not_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppNotDownloadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the error names whichever
      // comes first, for example riv_app_nd_icon before space_1.
      id = R.id.riv_app_nd_icon;
      RoundedImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.space_1;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_app_nd_detail;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.tv_app_nd_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_dialog_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_dialog_confirm;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.v_app_nd_detail_bg;
      // Looked up as a plain View, so any view class with this id satisfies the check.
      View detailBackground = ViewBindings.findChildViewById(rootView, id);
      if (detailBackground == null) {
        break missingId;
      }

      return new DialogAppNotDownloadBinding((CardView) rootView, appIcon, space, detailText,
          nameText, cancelText, confirmText, contentText, titleText, detailBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
