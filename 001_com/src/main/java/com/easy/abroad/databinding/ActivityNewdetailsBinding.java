/*
 * Binds the details layout and exposes three fields: a WebView, a LottieAnimationView for loading
 * and the included network-error layout wrapped in its own binding. inflate builds the tree and
 * passes the root to bind, which resolves the three ids in order. If any one is missing, bind
 * throws a NullPointerException naming it instead of returning a partly filled holder.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.easy.abroad.R;
import com.tencent.smtt.sdk.WebView;

public final class ActivityNewdetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included error layout, not the included view itself.
   */
  @NonNull
  public final LayoutWebNetErrorBinding includeNetError;

  @NonNull
  public final LottieAnimationView webLoading;

  /**
   * Typed as the WebView from the imported SDK package, so the view under id webView must be that
   * class and not android.webkit.WebView.
   */
  @NonNull
  public final WebView webView;

  private ActivityNewdetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutWebNetErrorBinding includeNetError,
      @NonNull LottieAnimationView webLoading, @NonNull WebView webView) {
    this.rootView = rootView;
    this.includeNetError = includeNetError;
    this.webLoading = webLoading;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while attachment happens only through the addView below.
    View root = inflater.inflate(R.layout.activity_newdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewdetailsBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.include_net_error;
      View includeNetError = ViewBindings.findChildViewById(rootView, id);
      if (includeNetError == null) {
        break missingId;
      }
      // The included view is wrapped immediately, so the error layout's binding is built before
      // web_loading and webView are checked.
      LayoutWebNetErrorBinding binding_includeNetError = LayoutWebNetErrorBinding.bind(includeNetError);

      id = R.id.web_loading;
      LottieAnimationView webLoading = ViewBindings.findChildViewById(rootView, id);
      if (webLoading == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new ActivityNewdetailsBinding((ConstraintLayout) rootView, binding_includeNetError,
          webLoading, webView);
    }
    // Example: with web_loading absent, id still holds R.id.web_loading here, so its resource name
    // appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
