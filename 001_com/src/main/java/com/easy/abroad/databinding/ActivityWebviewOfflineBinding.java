/*
 * Inflates the activity_webview_offline layout and holds typed references to its ConstraintLayout
 * root, one FrameLayout and four ViewStub placeholders. bind requires all five children to be
 * present and stops at the first absent id with a NullPointerException. The stubs are only located
 * here; which of them is ever inflated, and when, is left to the code using this object.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;

public final class ActivityWebviewOfflineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flTitleBar;

  /**
   * Each ViewStub field keeps the stub itself. Once a stub's inflate() runs, the stub removes
   * itself from the tree, so later code must use the view that inflate() returns, and a second
   * inflate() on the same stub fails.
   */
  @NonNull
  public final ViewStub vsAnimLoadingPag;

  @NonNull
  public final ViewStub vsNetError;

  @NonNull
  public final ViewStub vsTitleBar;

  @NonNull
  public final ViewStub vsWebviewOffline;

  private ActivityWebviewOfflineBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flTitleBar, @NonNull ViewStub vsAnimLoadingPag,
      @NonNull ViewStub vsNetError, @NonNull ViewStub vsTitleBar,
      @NonNull ViewStub vsWebviewOffline) {
    this.rootView = rootView;
    this.flTitleBar = flTitleBar;
    this.vsAnimLoadingPag = vsAnimLoadingPag;
    this.vsNetError = vsNetError;
    this.vsTitleBar = vsTitleBar;
    this.vsWebviewOffline = vsWebviewOffline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root, which the ConstraintLayout cast in bind relies
    // on; when attachment is requested, a non-null parent is needed for addView below.
    View root = inflater.inflate(R.layout.activity_webview_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewOfflineBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      id = R.id.fl_title_bar;
      FrameLayout flTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (flTitleBar == null) {
        break missingId;
      }

      id = R.id.vs_anim_loading_pag;
      // bind expects the stubs still in place; on a tree where a stub was already inflated, its id
      // is found only if the replacing view carries it.
      ViewStub vsAnimLoadingPag = ViewBindings.findChildViewById(rootView, id);
      if (vsAnimLoadingPag == null) {
        break missingId;
      }

      id = R.id.vs_net_error;
      ViewStub vsNetError = ViewBindings.findChildViewById(rootView, id);
      if (vsNetError == null) {
        break missingId;
      }

      id = R.id.vs_title_bar;
      ViewStub vsTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (vsTitleBar == null) {
        break missingId;
      }

      id = R.id.vs_webview_offline;
      ViewStub vsWebviewOffline = ViewBindings.findChildViewById(rootView, id);
      if (vsWebviewOffline == null) {
        break missingId;
      }

      return new ActivityWebviewOfflineBinding((ConstraintLayout) rootView, flTitleBar,
          vsAnimLoadingPag, vsNetError, vsTitleBar, vsWebviewOffline);
    }
    // The break leaves id at the first child not found, e.g. R.id.vs_net_error when the first two
    // lookups succeed and that one returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
