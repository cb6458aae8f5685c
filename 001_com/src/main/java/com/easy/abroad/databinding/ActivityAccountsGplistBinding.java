package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;

/**
 * Views of activity_accounts_gplist: the Google accounts of the virtual space and the add button.
 */
public final class ActivityAccountsGplistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView goBack;

  @NonNull
  public final RecyclerView rvAccountView;

  @NonNull
  public final TextView tvEmptyAccounts;

  @NonNull
  public final TextView btAddAccount;

  private ActivityAccountsGplistBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView goBack, @NonNull RecyclerView rvAccountView, @NonNull TextView tvEmptyAccounts, @NonNull TextView btAddAccount) {
    this.rootView = rootView;
    this.goBack = goBack;
    this.rvAccountView = rvAccountView;
    this.tvEmptyAccounts = tvEmptyAccounts;
    this.btAddAccount = btAddAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountsGplistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountsGplistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_accounts_gplist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view by id under rootView; the first one missing is named in the exception.
   */
  @NonNull
  public static ActivityAccountsGplistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.go_back;
      ImageView goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.rv_account_view;
      RecyclerView rvAccountView = ViewBindings.findChildViewById(rootView, id);
      if (rvAccountView == null) {
        break missingId;
      }

      id = R.id.tv_empty_accounts;
      TextView tvEmptyAccounts = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyAccounts == null) {
        break missingId;
      }

      id = R.id.bt_add_account;
      TextView btAddAccount = ViewBindings.findChildViewById(rootView, id);
      if (btAddAccount == null) {
        break missingId;
      }

      return new ActivityAccountsGplistBinding((ConstraintLayout) rootView, goBack, rvAccountView, tvEmptyAccounts, btAddAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
