package com.calvitia.android.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvitia.android.helper.R;

/**
 * Holds direct references to every view with an id in item_file_info, so callers reach them
 * without repeated lookups. All references are found once in bind and never change afterwards. A
 * layout missing any of them cannot produce an instance.
 */
public final class ItemFileInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView folderIndicator;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  private ItemFileInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView folderIndicator,
      @NonNull ImageView ivIcon, @NonNull TextView tvInfo, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.folderIndicator = folderIndicator;
    this.ivIcon = ivIcon;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_file_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.folder_indicator;
      TextView folderIndicator = ViewBindings.findChildViewById(rootView, id);
      if (folderIndicator == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemFileInfoBinding((LinearLayout) rootView, folderIndicator, ivIcon, tvInfo,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
