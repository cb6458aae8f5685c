/*
 * Gives typed access to the views of the city picker layout. Either inflate overload inflates
 * R.layout.activity_city_picker and hands its root to bind. bind looks up each required child by
 * id in a fixed order, wraps the fl_net_error view in a LayoutNetErrorBinding, and only then calls
 * the private constructor. Every field is final, so a binding points at the same views for its
 * whole life.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;
import com.easy.abroad.view.SideBarView;

public final class ActivityCityPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText editSearch;

  @NonNull
  public final LayoutNetErrorBinding netError;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SideBarView sidebar;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationValue;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ActivityCityPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText editSearch, @NonNull LayoutNetErrorBinding netError,
      @NonNull ImageView imageBack, @NonNull RecyclerView recycler, @NonNull SideBarView sidebar,
      @NonNull TextView tvLocation, @NonNull TextView tvLocationValue) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.netError = netError;
    this.imageBack = imageBack;
    this.recycler = recycler;
    this.sidebar = sidebar;
    this.tvLocation = tvLocation;
    this.tvLocationValue = tvLocationValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off even when attaching, because an attaching inflate returns the
    // parent rather than the new root; the parent still supplies layout params. So attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_city_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityPickerBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.edit_search;
      AppCompatEditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.fl_net_error;
      View flNetError = ViewBindings.findChildViewById(rootView, id);
      if (flNetError == null) {
        break missingId;
      }
      // Built only after the null check, so the nested bind never gets null; the id is
      // fl_net_error although the field is netError.
      LayoutNetErrorBinding netError = LayoutNetErrorBinding.bind(flNetError);

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.sidebar;
      SideBarView sidebar = ViewBindings.findChildViewById(rootView, id);
      if (sidebar == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_value;
      TextView tvLocationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationValue == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException, not with the missing-view error.
      return new ActivityCityPickerBinding((ConstraintLayout) rootView, editSearch, netError,
          imageBack, recycler, sidebar, tvLocation, tvLocationValue);
    }
    // Reached only through a break, with id naming the first failed lookup in check order: if
    // image_back and sidebar are both missing, the message names image_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
