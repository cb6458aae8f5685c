/*
 * Binds the item_app_zone layout: a ConstraintLayout root holding one Space and four ImageViews.
 * inflate creates the layout and passes the root to bind. bind finds each child by id in turn and
 * either builds the holder or throws an exception naming the first id it could not find.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;

public final class ItemAppZoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space space;

  /**
   * Typed ImageView, like tvAppZone2 to tvAppZone4, so the view with id tv_app_zone1 must be an
   * ImageView or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvAppZone1;

  @NonNull
  public final ImageView tvAppZone2;

  @NonNull
  public final ImageView tvAppZone3;

  @NonNull
  public final ImageView tvAppZone4;

  private ItemAppZoneBinding(@NonNull ConstraintLayout rootView, @NonNull Space space,
      @NonNull ImageView tvAppZone1, @NonNull ImageView tvAppZone2, @NonNull ImageView tvAppZone3,
      @NonNull ImageView tvAppZone4) {
    this.rootView = rootView;
    this.space = space;
    this.tvAppZone1 = tvAppZone1;
    this.tvAppZone2 = tvAppZone2;
    this.tvAppZone3 = tvAppZone3;
    this.tvAppZone4 = tvAppZone4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are generated for the root and it is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return the layout root rather than the parent; when
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_app_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppZoneBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Order: space, then tv_app_zone1 through tv_app_zone4. The first null breaks out with id
    // still set to that child's id, and later children are never searched.
    missingId: {
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_app_zone1;
      ImageView tvAppZone1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAppZone1 == null) {
        break missingId;
      }

      id = R.id.tv_app_zone2;
      ImageView tvAppZone2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAppZone2 == null) {
        break missingId;
      }

      id = R.id.tv_app_zone3;
      ImageView tvAppZone3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAppZone3 == null) {
        break missingId;
      }

      id = R.id.tv_app_zone4;
      ImageView tvAppZone4 = ViewBindings.findChildViewById(rootView, id);
      if (tvAppZone4 == null) {
        break missingId;
      }

      return new ItemAppZoneBinding((ConstraintLayout) rootView, space, tvAppZone1, tvAppZone2,
          tvAppZone3, tvAppZone4);
    }
    // Converts the id into its package:id/entry name so the exception says which child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
