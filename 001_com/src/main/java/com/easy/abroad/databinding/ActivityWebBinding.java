/*
 * Inflates the activity_web layout and holds typed references to its LinearLayout root, a Toolbar
 * and a title TextView, a LottieAnimationView, a WebView and a nested LayoutWebNetErrorBinding for
 * an included layout. bind resolves these by id in order and wraps the included view in its own
 * binding before moving on. Any required child that is missing stops bind with a
 * NullPointerException naming it.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.easy.abroad.R;
import com.tencent.smtt.sdk.WebView;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding rather than a View, so the included layout's children are reached through that
   * object instead of being looked up here.
   */
  @NonNull
  public final LayoutWebNetErrorBinding includeNetError;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LottieAnimationView webLoading;

  /**
   * This WebView is the class imported from com.tencent.smtt.sdk, not android.webkit.WebView, so
   * code using this field works against that library's API.
   */
  @NonNull
  public final WebView webView;

  private ActivityWebBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutWebNetErrorBinding includeNetError, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle, @NonNull LottieAnimationView webLoading,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.includeNetError = includeNetError;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.webLoading = webLoading;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      id = R.id.include_net_error;
      // The include is fetched as a plain View because the included layout's root type is left to
      // LayoutWebNetErrorBinding.bind.
      View includeNetError = ViewBindings.findChildViewById(rootView, id);
      if (includeNetError == null) {
        break missingId;
      }
      // This nested bind runs before toolbar is looked up, so whatever it does with the included
      // view happens even if a later lookup then breaks out.
      LayoutWebNetErrorBinding includeNetErrorBinding = LayoutWebNetErrorBinding.bind(includeNetError);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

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

      return new ActivityWebBinding((LinearLayout) rootView, includeNetErrorBinding, toolbar,
          tvTitle, webLoading, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
