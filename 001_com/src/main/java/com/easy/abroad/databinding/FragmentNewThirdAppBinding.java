/*
 * Binds the fragment_new_third_app layout, a ConstraintLayout screen with a network error include,
 * two Groups, three image views, an AppsGridView, two RecyclerViews, a NestedScrollView, a
 * SmartRefreshLayout and five text views. inflate builds the tree and hands its root to bind. bind
 * resolves all sixteen children by ID in a fixed order and passes them to the private constructor.
 * Any absent ID stops the bind with a NullPointerException naming that ID, so a binding exists
 * only for a tree that has every child.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;
import com.easy.abroad.view.AppsGridView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentNewThirdAppBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and handed out by getRoot, as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the included fl_net_error view. bind creates it before looking up any other child.
   */
  @NonNull
  public final LayoutNetErrorBinding netErrorBinding;

  /**
   * appGroup and appZoneGroup are ConstraintLayout Group helpers. A visibility set on either is
   * applied to the views that group references in the layout.
   */
  @NonNull
  public final Group appGroup;

  @NonNull
  public final Group appZoneGroup;

  @NonNull
  public final ImageView mainAppCleanImage;

  @NonNull
  public final ImageView mainSearchImage;

  @NonNull
  public final ImageView menuImage;

  @NonNull
  public final AppsGridView recyclerApp;

  @NonNull
  public final RecyclerView recyclerAppZone;

  /**
   * recyclerItem holds the NestedScrollView found at R.id.recycler_item; its type, not its name,
   * decides which methods callers can use.
   */
  @NonNull
  public final NestedScrollView recyclerItem;

  @NonNull
  public final RecyclerView recyclerRecommendApp;

  /**
   * Typed as the com.scwang SmartRefreshLayout rather than an androidx refresh layout, so callers
   * use that library's API to drive refreshing.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView appTitleText;

  @NonNull
  public final TextView appZoneTitleText;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView mainAppNameText;

  @NonNull
  public final TextView recommendAppTitleText;

  /**
   * Private, so bind is the only place that creates an instance. The parameter order must match
   * the order in which bind passes its seventeen values.
   */
  private FragmentNewThirdAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNetErrorBinding netErrorBinding, @NonNull Group appGroup,
      @NonNull Group appZoneGroup, @NonNull ImageView mainAppCleanImage,
      @NonNull ImageView mainSearchImage, @NonNull ImageView menuImage,
      @NonNull AppsGridView recyclerApp, @NonNull RecyclerView recyclerAppZone,
      @NonNull NestedScrollView recyclerItem, @NonNull RecyclerView recyclerRecommendApp,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView appTitleText,
      @NonNull TextView appZoneTitleText, @NonNull TextView cityText,
      @NonNull TextView mainAppNameText, @NonNull TextView recommendAppTitleText) {
    this.rootView = rootView;
    this.netErrorBinding = netErrorBinding;
    this.appGroup = appGroup;
    this.appZoneGroup = appZoneGroup;
    this.mainAppCleanImage = mainAppCleanImage;
    this.mainSearchImage = mainSearchImage;
    this.menuImage = menuImage;
    this.recyclerApp = recyclerApp;
    this.recyclerAppZone = recyclerAppZone;
    this.recyclerItem = recyclerItem;
    this.recyclerRecommendApp = recyclerRecommendApp;
    this.smartRefreshLayout = smartRefreshLayout;
    this.appTitleText = appTitleText;
    this.appZoneTitleText = appZoneTitleText;
    this.cityText = cityText;
    this.mainAppNameText = mainAppNameText;
    this.recommendAppTitleText = recommendAppTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewThirdAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewThirdAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return this layout's root, which bind needs,
    // while parent still supplies LayoutParams. addView then attaches the root only when asked, so
    // parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_new_third_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewThirdAppBinding bind(@NonNull View rootView) {
    // Look up each required child in order and report the first one that is missing.
    int id;
    missingId: {
      id = R.id.fl_net_error;
      View netErrorBinding = ViewBindings.findChildViewById(rootView, id);
      if (netErrorBinding == null) {
        break missingId;
      }
      // The nested binding is made right after its view is found, before the fifteen lookups that
      // follow.
      LayoutNetErrorBinding binding_netErrorBinding = LayoutNetErrorBinding.bind(netErrorBinding);

      id = R.id.group_app;
      Group appGroup = ViewBindings.findChildViewById(rootView, id);
      if (appGroup == null) {
        break missingId;
      }

      id = R.id.group_app_zone;
      Group appZoneGroup = ViewBindings.findChildViewById(rootView, id);
      if (appZoneGroup == null) {
        break missingId;
      }

      id = R.id.iv_main_app_clean;
      ImageView mainAppCleanImage = ViewBindings.findChildViewById(rootView, id);
      if (mainAppCleanImage == null) {
        break missingId;
      }

      id = R.id.iv_main_search;
      ImageView mainSearchImage = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchImage == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView menuImage = ViewBindings.findChildViewById(rootView, id);
      if (menuImage == null) {
        break missingId;
      }

      id = R.id.recycler_app;
      AppsGridView recyclerApp = ViewBindings.findChildViewById(rootView, id);
      if (recyclerApp == null) {
        break missingId;
      }

      id = R.id.recycler_app_zone;
      RecyclerView recyclerAppZone = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAppZone == null) {
        break missingId;
      }

      id = R.id.recycler_item;
      NestedScrollView recyclerItem = ViewBindings.findChildViewById(rootView, id);
      if (recyclerItem == null) {
        break missingId;
      }

      id = R.id.recycler_recommend_app;
      RecyclerView recyclerRecommendApp = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecommendApp == null) {
        break missingId;
      }

      // The lookup is generic, so its result is assigned straight to SmartRefreshLayout. A view of
      // another type at smart_refresh would fail here with ClassCastException.
      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_app_title;
      TextView appTitleText = ViewBindings.findChildViewById(rootView, id);
      if (appTitleText == null) {
        break missingId;
      }

      id = R.id.tv_app_zone_title;
      TextView appZoneTitleText = ViewBindings.findChildViewById(rootView, id);
      if (appZoneTitleText == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.tv_main_app_name;
      TextView mainAppNameText = ViewBindings.findChildViewById(rootView, id);
      if (mainAppNameText == null) {
        break missingId;
      }

      id = R.id.tv_recommend_app_title;
      TextView recommendAppTitleText = ViewBindings.findChildViewById(rootView, id);
      if (recommendAppTitleText == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the cast requires a ConstraintLayout root.
      return new FragmentNewThirdAppBinding((ConstraintLayout) rootView, binding_netErrorBinding,
          appGroup, appZoneGroup, mainAppCleanImage, mainSearchImage, menuImage, recyclerApp,
          recyclerAppZone, recyclerItem, recyclerRecommendApp, smartRefreshLayout, appTitleText,
          appZoneTitleText, cityText, mainAppNameText, recommendAppTitleText);
    }
    // For example, if tv_city is missing, thirteen earlier children have been found and the net
    // error binding has been built. The message then names the tv_city resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
