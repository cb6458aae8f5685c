/*
 * Binds the layout_webview_x5 layout, whose root is a WebView from com.tencent.smtt.sdk, also
 * exposed as the public field webView. inflate builds the tree and passes it to bind, which
 * null-checks and casts the root, then stores that single view in both fields.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.easy.abroad.R;
import com.tencent.smtt.sdk.WebView;

public final class LayoutWebviewX5Binding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  /**
   * Same object as rootView, so this field and getRoot refer to one WebView.
   */
  @NonNull
  public final WebView webView;

  private LayoutWebviewX5Binding(@NonNull WebView rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWebviewX5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWebviewX5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_webview_x5, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWebviewX5Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be the com.tencent.smtt.sdk WebView type; any other root
    // throws ClassCastException.
    WebView webView = (WebView) rootView;
    return new LayoutWebviewX5Binding(webView, webView);
  }
}
