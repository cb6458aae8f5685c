/*
 * Binds the two text views of a single account item layout. Either inflate method produces the
 * view tree and hands its root to bind. bind looks up both IDs in order and either builds the
 * binding or throws, naming the first ID it could not find.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;

public final class ItemAccountsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView imageAddGoogle;

  @NonNull
  public final TextView tvAccount;

  private ItemAccountsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView imageAddGoogle,
      @NonNull TextView tvAccount) {
    this.rootView = rootView;
    this.imageAddGoogle = imageAddGoogle;
    this.tvAccount = tvAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately below, so that
    // bind receives the item root and not the parent.
    View root = inflater.inflate(R.layout.item_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its ID.
    int id;
    // If image_add_google is missing, the tv_account lookup never runs, and the exception names
    // image_add_google even when both IDs are absent.
    missingId: {
      TextView imageAddGoogle = ViewBindings.findChildViewById(rootView, R.id.image_add_google);
      if (imageAddGoogle == null) {
        id = R.id.image_add_google;
        break missingId;
      }

      TextView tvAccount = ViewBindings.findChildViewById(rootView, R.id.tv_account);
      if (tvAccount == null) {
        id = R.id.tv_account;
        break missingId;
      }

      // Reached only when both views were found. The cast requires the item root to be a
      // ConstraintLayout.
      return new ItemAccountsBinding((ConstraintLayout) rootView, imageAddGoogle, tvAccount);
    }
    // id is always set here, because the only way out of the block other than the return is a
    // break that assigns it first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
