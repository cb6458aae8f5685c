/*
 * Binds the dialog_app_download_failure layout, whose root is a CardView holding an image, a
 * title, a content text, and cancel and confirm texts. inflate builds the tree and hands the root
 * to bind. bind resolves the five children by ID in field order and throws on the first one
 * absent. Otherwise it casts the root and passes everything to the private constructor, so a
 * returned binding holds every view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;

public final class DialogAppDownloadFailureBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the given root to it. A root of any other type fails with
   * ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivDialogAppDownloadSuccess;

  @NonNull
  public final TextView tvDialogCancel;

  @NonNull
  public final TextView tvDialogConfirm;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Private, so instances exist only after bind has found all five children.
   */
  private DialogAppDownloadFailureBinding(@NonNull CardView rootView,
      @NonNull ImageView ivDialogAppDownloadSuccess, @NonNull TextView tvDialogCancel,
      @NonNull TextView tvDialogConfirm, @NonNull TextView tvDialogContent,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.ivDialogAppDownloadSuccess = ivDialogAppDownloadSuccess;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogConfirm = tvDialogConfirm;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppDownloadFailureBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless shortcut. The root is returned detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppDownloadFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params. attachToParent true then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_app_download_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppDownloadFailureBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Lookups go image, cancel, confirm, content, title. For example, if confirm and title are
    // both missing, the exit happens at confirm and only tv_dialog_confirm is named.
    missingId: {
      id = R.id.iv_dialog_app_download_success;
      ImageView ivDialogAppDownloadSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogAppDownloadSuccess == null) {
        break missingId;
      }

      id = R.id.tv_dialog_cancel;
      TextView tvDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_confirm;
      TextView tvDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content;
      TextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The cast runs only after all five lookups pass, so a wrong root type surfaces here rather
      // than as a missing-view error.
      return new DialogAppDownloadFailureBinding((CardView) rootView, ivDialogAppDownloadSuccess,
          tvDialogCancel, tvDialogConfirm, tvDialogContent, tvDialogTitle);
    }
    // getResourceName yields the full name of the first missing ID, such as
    // <package>:id/tv_dialog_title, which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
