/*
 * Holds the icon and name views of the recharge service item layout. inflate builds
 * R.layout.item_recharge_service and passes the result to bind. bind finds iv_icon, then tv_name,
 * by ID and stores both with the LinearLayout root in final fields. If either view is missing,
 * bind throws instead of returning a partly filled holder.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;

public final class ItemRechargeServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageFilterView ivIcon;

  @NonNull
  public final TextView tvName;

  private ItemRechargeServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageFilterView ivIcon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false so that this code can do the attach
    // itself; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_recharge_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeServiceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first ID that finds nothing ends the block, so only that
    // one ID is reported, even if several are missing.
    missingId: {
      id = R.id.iv_icon;
      // The lookup result is cast to ImageFilterView on assignment, so a view of another type
      // under iv_icon raises ClassCastException.
      ImageFilterView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Needs a LinearLayout as the layout's top view; any other type throws ClassCastException.
      return new ItemRechargeServiceBinding((LinearLayout) rootView, ivIcon, tvName);
    }
    // Builds the error text from the ID of the failed lookup, as carried out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
