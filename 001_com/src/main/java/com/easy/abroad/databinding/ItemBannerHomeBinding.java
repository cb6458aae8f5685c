/*
 * Binds the item_banner_home layout: a ConstraintLayout root that contains an IndicatorBannerView
 * with id bn_main_banner. inflate builds the layout and hands the root to bind, which finds the
 * banner or else throws with its resource name.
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

import com.easy.abroad.R;
import com.easy.abroad.view.IndicatorBannerView;

public final class ItemBannerHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IndicatorBannerView bnMainBanner;

  /**
   * Same object as rootView, exposed as a public field, whereas rootView is reachable only through
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  private ItemBannerHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull IndicatorBannerView bnMainBanner, @NonNull ConstraintLayout constraintLayout) {
    this.rootView = rootView;
    this.bnMainBanner = bnMainBanner;
    this.constraintLayout = constraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout root rather than the parent; parent must be non-null when
    // attachToParent is true, since it is added to by hand.
    View root = inflater.inflate(R.layout.item_banner_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerHomeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bn_main_banner;
      IndicatorBannerView bnMainBanner = ViewBindings.findChildViewById(rootView, id);
      if (bnMainBanner == null) {
        break missingId;
      }

      // The root itself is the view behind this field, so it is cast rather than searched for, and
      // no missing-id check is needed.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      return new ItemBannerHomeBinding((ConstraintLayout) rootView, bnMainBanner,
          constraintLayout);
    }
    // id still holds R.id.bn_main_banner here, the only child that can be missing, and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
