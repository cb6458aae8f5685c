/*
 * Binds a layout that is inflated straight into a caller's container rather than under a root of
 * its own. inflate adds the layout's views to parent and then binds parent itself. As a result,
 * getRoot returns the caller's ViewGroup, and verifyCodeTime is looked up among everything beneath
 * it.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;

public final class ViewSendSmsVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView verifyCodeTime;

  private ViewSendSmsVerifyCodeBinding(@NonNull View rootView, @NonNull TextView verifyCodeTime) {
    this.rootView = rootView;
    this.verifyCodeTime = verifyCodeTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSendSmsVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop null at run time, so a null parent is rejected here with
    // a NullPointerException whose message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the inflated views to parent at once, which is why there is no attach
    // flag.
    inflater.inflate(R.layout.view_send_sms_verify_code, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSendSmsVerifyCodeBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.verify_code_time;
      TextView verifyCodeTime = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeTime == null) {
        break missingId;
      }

      // rootView is kept as a plain View, since bind may be handed any container.
      return new ViewSendSmsVerifyCodeBinding(rootView, verifyCodeTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
