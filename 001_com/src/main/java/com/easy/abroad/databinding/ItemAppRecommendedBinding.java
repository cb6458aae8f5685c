/*
 * Holds typed references to the views of the item_app_recommended layout, so callers read fields
 * instead of repeating id lookups. Either inflate overload builds the layout and hands its root to
 * bind. bind looks up each required child by id in a fixed order and either constructs the holder
 * or throws, naming the first id it could not find.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemAppRecommendedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAppRecommendedSelect;

  @NonNull
  public final RoundedImageView rivAppRecommendedIcon;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final TextView tvAppRecommendedName;

  private ItemAppRecommendedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAppRecommendedSelect, @NonNull RoundedImageView rivAppRecommendedIcon,
      @NonNull Space space1, @NonNull Space space2, @NonNull TextView tvAppRecommendedName) {
    this.rootView = rootView;
    this.ivAppRecommendedSelect = ivAppRecommendedSelect;
    this.rivAppRecommendedIcon = rivAppRecommendedIcon;
    this.space1 = space1;
    this.space2 = space2;
    this.tvAppRecommendedName = tvAppRecommendedName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so no layout params are generated for the root and it is not attached
   * anywhere.
   */
  @NonNull
  public static ItemAppRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // bind needs, while a non-null parent still supplies matching layout params. When
    // attachToParent is true, parent must be non-null because the view is added by hand.
    View root = inflater.inflate(R.layout.item_app_recommended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppRecommendedBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in this order, so when several children are absent only the first is reported;
    // if riv_app_recommended_icon is missing, space_1 and the later ids are never searched.
    missingId: {
      id = R.id.iv_app_recommended_select;
      ImageView ivAppRecommendedSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivAppRecommendedSelect == null) {
        break missingId;
      }

      id = R.id.riv_app_recommended_icon;
      RoundedImageView rivAppRecommendedIcon = ViewBindings.findChildViewById(rootView, id);
      if (rivAppRecommendedIcon == null) {
        break missingId;
      }

      id = R.id.space_1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space_2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.tv_app_recommended_name;
      TextView tvAppRecommendedName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppRecommendedName == null) {
        break missingId;
      }

      // Reached only when all five children were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemAppRecommendedBinding((ConstraintLayout) rootView, ivAppRecommendedSelect,
          rivAppRecommendedIcon, space1, space2, tvAppRecommendedName);
    }
    // id still holds the value set just before the failed lookup, so the message names that child
    // in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
