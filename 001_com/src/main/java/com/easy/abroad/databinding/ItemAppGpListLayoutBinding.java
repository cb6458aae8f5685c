/*
 * Wraps item_app_gp_list_layout, whose LinearLayout root holds three children that each use the
 * item_app_list layout. inflate builds the tree and passes it to bind. bind resolves app1, app2
 * and app3 in that order and binds each one through ItemAppListBinding. It then returns the
 * result, or throws naming the first ID it could not find.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;

public final class ItemAppGpListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * app1, app2 and app3 are separate ItemAppListBinding instances, each resolving its views within
   * its own child. The same inner ID, such as tv_name, is therefore reached once per slot without
   * clashing.
   */
  @NonNull
  public final ItemAppListBinding app1;

  @NonNull
  public final ItemAppListBinding app2;

  @NonNull
  public final ItemAppListBinding app3;

  private ItemAppGpListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ItemAppListBinding app1, @NonNull ItemAppListBinding app2,
      @NonNull ItemAppListBinding app3) {
    this.rootView = rootView;
    this.app1 = app1;
    this.app2 = app2;
    this.app3 = app3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppGpListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppGpListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind works on the new root alone. When attachToParent is
    // true the view is added afterward, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_app_gp_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppGpListLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its ID and control breaks to the throw below.
    int id;
    missingId: {
      View app1;
      app1 = ViewBindings.findChildViewById(rootView, R.id.app1);
      if (app1 == null) {
        id = R.id.app1;
        break missingId;
      }
      // Binding app1 before looking up app2 means a view missing inside app1 throws from
      // ItemAppListBinding.bind before app2 or app3 is checked.
      ItemAppListBinding binding_app1 = ItemAppListBinding.bind(app1);

      View app2;
      app2 = ViewBindings.findChildViewById(rootView, R.id.app2);
      if (app2 == null) {
        id = R.id.app2;
        break missingId;
      }
      ItemAppListBinding binding_app2 = ItemAppListBinding.bind(app2);

      View app3;
      app3 = ViewBindings.findChildViewById(rootView, R.id.app3);
      if (app3 == null) {
        id = R.id.app3;
        break missingId;
      }
      ItemAppListBinding binding_app3 = ItemAppListBinding.bind(app3);

      return new ItemAppGpListLayoutBinding((LinearLayout) rootView, binding_app1, binding_app2,
          binding_app3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
