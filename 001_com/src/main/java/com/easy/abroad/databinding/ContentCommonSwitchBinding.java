/*
 * Binds the views of content_common_switch directly into a caller-supplied parent and exposes its
 * switch and two text views as typed fields. inflate adds the layout's contents into parent and
 * then binds parent itself. As a result, getRoot returns that parent rather than a new view, and
 * bind throws on the first required child it cannot find.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;

import java.util.Objects;

public final class ContentCommonSwitchBinding implements ViewBinding {
  /**
   * Typed as plain View with no cast, since the root here is whatever container was passed to
   * bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final SwitchCompat switchBtn;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  private ContentCommonSwitchBinding(@NonNull View rootView, @NonNull SwitchCompat switchBtn,
      @NonNull TextView tvHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.switchBtn = switchBtn;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCommonSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory because the layout is inflated into it and it becomes the root. A null
    // parent is rejected up front with a NullPointerException whose message is "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent. Its return value is dropped
    // because bind then searches parent directly.
    inflater.inflate(R.layout.content_common_switch, parent);
    return bind(parent);
  }

  @NonNull
  public static ContentCommonSwitchBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Lookups run switch_btn, tv_hint, tv_title. The first missing one ends the block and is the
    // only one named in the exception.
    missingId: {
      id = R.id.switch_btn;
      SwitchCompat switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ContentCommonSwitchBinding(rootView, switchBtn, tvHint, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
