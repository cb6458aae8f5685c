/*
 * Gives typed access to the seven required children of the popup_applimit_china layout, among them
 * an ImageFilterView, a plain ImageView and a nested ConstraintLayout. inflate builds the tree and
 * hands its root to bind, which finds every child by id and passes them to the private
 * constructor. The first child not found aborts binding with an exception naming it.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;

public final class PopupApplimitChinaBinding implements ViewBinding {
  /**
   * This is the top-level view returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlTips1;

  @NonNull
  public final ImageFilterView imageLimit;

  @NonNull
  public final ImageView imageQr;

  @NonNull
  public final TextView tvNeterrorTips;

  @NonNull
  public final TextView tvOfficialDesc;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSave;

  /**
   * Private: bind is the only caller, and it reaches this only after all seven lookups succeed.
   */
  private PopupApplimitChinaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlTips1, @NonNull ImageFilterView imageLimit,
      @NonNull ImageView imageQr, @NonNull TextView tvNeterrorTips,
      @NonNull TextView tvOfficialDesc, @NonNull TextView tvOk, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.ctlTips1 = ctlTips1;
    this.imageLimit = imageLimit;
    this.imageQr = imageQr;
    this.tvNeterrorTips = tvNeterrorTips;
    this.tvOfficialDesc = tvOfficialDesc;
    this.tvOk = tvOk;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is returned detached.
   */
  @NonNull
  public static PopupApplimitChinaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupApplimitChinaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout's own root; parent, if any, only
    // supplies LayoutParams. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_applimit_china, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupApplimitChinaBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookup order is ctl_tips1, image_limit, image_qr, tv_neterror_tips, tv_official_desc, tv_ok,
    // tv_save, with id set before each. With image_qr and tv_save both absent, the exception names
    // image_qr.
    missingId: {
      id = R.id.ctl_tips1;
      ConstraintLayout ctlTips1 = ViewBindings.findChildViewById(rootView, id);
      if (ctlTips1 == null) {
        break missingId;
      }

      id = R.id.image_limit;
      ImageFilterView imageLimit = ViewBindings.findChildViewById(rootView, id);
      if (imageLimit == null) {
        break missingId;
      }

      id = R.id.image_qr;
      ImageView imageQr = ViewBindings.findChildViewById(rootView, id);
      if (imageQr == null) {
        break missingId;
      }

      id = R.id.tv_neterror_tips;
      TextView tvNeterrorTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNeterrorTips == null) {
        break missingId;
      }

      id = R.id.tv_official_desc;
      TextView tvOfficialDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialDesc == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout, otherwise it throws ClassCastException.
      return new PopupApplimitChinaBinding((ConstraintLayout) rootView, ctlTips1, imageLimit,
          imageQr, tvNeterrorTips, tvOfficialDesc, tvOk, tvSave);
    }
    // Reached only by a break, with id holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
