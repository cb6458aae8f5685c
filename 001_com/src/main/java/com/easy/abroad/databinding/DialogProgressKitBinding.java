/*
 * Binds the dialog_progress_kit layout: a ConstraintLayout root holding a ProgressViewKit and a
 * TextView. inflate builds the tree and defers to bind, which finds both children by id and
 * throws, naming the id, if either is missing.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;
import com.easy.abroad.view.ProgressViewKit;

public final class DialogProgressKitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressViewKit pvDownloadProgress;

  @NonNull
  public final TextView tvDownloadProgress;

  private DialogProgressKitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressViewKit pvDownloadProgress, @NonNull TextView tvDownloadProgress) {
    this.rootView = rootView;
    this.pvDownloadProgress = pvDownloadProgress;
    this.tvDownloadProgress = tvDownloadProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressKitBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressKitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the root and not the parent, and the explicit add
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_progress_kit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressKitBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // pv_download_progress is checked first, so if both children are missing only its id appears
    // in the exception.
    missingId: {
      id = R.id.pv_download_progress;
      ProgressViewKit pvDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (pvDownloadProgress == null) {
        break missingId;
      }

      id = R.id.tv_download_progress;
      TextView tvDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadProgress == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new DialogProgressKitBinding((ConstraintLayout) rootView, pvDownloadProgress,
          tvDownloadProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException with the missing view's full resource name appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
