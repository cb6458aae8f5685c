/*
 * Binds the item_local_hot_layout view tree: a ConstraintLayout root with two ShapeableImageViews,
 * an ImageView, two TextViews, an AppCompatTextView and a plain View, each fetched by id. Callers
 * get a binding either from inflate, which creates the tree and then calls bind, or from bind on a
 * tree already built. bind looks the seven children up in a fixed order and stops at the first one
 * not found.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemLocalHotLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAppExtra;

  @NonNull
  public final ImageView ivApprank;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final TextView tvAppContent;

  @NonNull
  public final AppCompatTextView tvAppExtra;

  @NonNull
  public final TextView tvAppName;

  /**
   * Typed only as View, so callers get just the base View methods without a cast.
   */
  @NonNull
  public final View viewAppStroke;

  private ItemLocalHotLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAppExtra, @NonNull ImageView ivApprank,
      @NonNull ShapeableImageView ivIcon, @NonNull TextView tvAppContent,
      @NonNull AppCompatTextView tvAppExtra, @NonNull TextView tvAppName,
      @NonNull View viewAppStroke) {
    this.rootView = rootView;
    this.ivAppExtra = ivAppExtra;
    this.ivApprank = ivApprank;
    this.ivIcon = ivIcon;
    this.tvAppContent = tvAppContent;
    this.tvAppExtra = tvAppExtra;
    this.tvAppName = tvAppName;
    this.viewAppStroke = viewAppStroke;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocalHotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocalHotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here and attaching happens on the next lines, so passing
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_local_hot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocalHotLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in the order below. If iv_app_extra and tv_app_name were both absent, id would
    // still hold iv_app_extra when the break fires, so only that first missing id is named in the
    // exception.
    missingId: {
      id = R.id.iv_app_extra;
      ShapeableImageView ivAppExtra = ViewBindings.findChildViewById(rootView, id);
      if (ivAppExtra == null) {
        break missingId;
      }

      id = R.id.iv_apprank;
      ImageView ivApprank = ViewBindings.findChildViewById(rootView, id);
      if (ivApprank == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_app_content;
      TextView tvAppContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAppContent == null) {
        break missingId;
      }

      id = R.id.tv_app_extra;
      // findChildViewById returns its generic type, so a view under tv_app_extra that is not an
      // AppCompatTextView fails on assignment with ClassCastException rather than yielding null.
      AppCompatTextView tvAppExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvAppExtra == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.view_app_stroke;
      View viewAppStroke = ViewBindings.findChildViewById(rootView, id);
      if (viewAppStroke == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a missing child is reported
      // before a wrong root type could be.
      return new ItemLocalHotLayoutBinding((ConstraintLayout) rootView, ivAppExtra, ivApprank,
          ivIcon, tvAppContent, tvAppExtra, tvAppName, viewAppStroke);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
