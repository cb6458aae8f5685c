/*
 * Exposes the twenty-eight child views of the home_skeleton layout as final fields, all typed as
 * plain View. Both inflate overloads end in bind, which finds each view by id under the root. bind
 * then passes them, together with the root cast to ConstraintLayout, to the private constructor,
 * which only stores them. Because every field is View, bind checks presence but not widget class,
 * and callers that need a specific widget type must cast. The ids fall into groups by name prefix:
 * the tab group has seven members, and each other group has four or five.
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

public final class HomeSkeletonBinding implements ViewBinding {
  /**
   * Root of the inflated tree, cast to ConstraintLayout in bind; it is not one of the looked-up
   * children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View typing means any widget class with the img_banner id is accepted; the same holds
   * for every field below.
   */
  @NonNull
  public final View imgBanner;

  @NonNull
  public final View imgKnowledge;

  @NonNull
  public final View imgService;

  @NonNull
  public final View imgStory;

  @NonNull
  public final View imgTopic;

  @NonNull
  public final View tvKnowledge;

  @NonNull
  public final View tvService;

  @NonNull
  public final View tvStory;

  @NonNull
  public final View tvTopic;

  @NonNull
  public final View viewBottom1;

  @NonNull
  public final View viewBottom2;

  @NonNull
  public final View viewBottom3;

  @NonNull
  public final View viewBottom4;

  @NonNull
  public final View viewNew1;

  @NonNull
  public final View viewNew2;

  @NonNull
  public final View viewNew3;

  @NonNull
  public final View viewNew4;

  /**
   * First of seven tab fields, viewTab1 through viewTab7, each bound from its own id. Adding an
   * eighth means adding a field, a constructor parameter, an assignment and a lookup.
   */
  @NonNull
  public final View viewTab1;

  @NonNull
  public final View viewTab2;

  @NonNull
  public final View viewTab3;

  @NonNull
  public final View viewTab4;

  @NonNull
  public final View viewTab5;

  @NonNull
  public final View viewTab6;

  @NonNull
  public final View viewTab7;

  @NonNull
  public final View viewTop1;

  @NonNull
  public final View viewTop2;

  @NonNull
  public final View viewTop3;

  @NonNull
  public final View viewTop4;

  /**
   * Private, so instances come only from bind after all twenty-eight lookups have passed.
   * Arguments must follow the field order: every parameter is a View, so a swapped pair would
   * still compile and silently bind the wrong views.
   */
  private HomeSkeletonBinding(@NonNull ConstraintLayout rootView, @NonNull View imgBanner,
      @NonNull View imgKnowledge, @NonNull View imgService, @NonNull View imgStory,
      @NonNull View imgTopic, @NonNull View tvKnowledge, @NonNull View tvService,
      @NonNull View tvStory, @NonNull View tvTopic, @NonNull View viewBottom1,
      @NonNull View viewBottom2, @NonNull View viewBottom3, @NonNull View viewBottom4,
      @NonNull View viewNew1, @NonNull View viewNew2, @NonNull View viewNew3,
      @NonNull View viewNew4, @NonNull View viewTab1, @NonNull View viewTab2,
      @NonNull View viewTab3, @NonNull View viewTab4, @NonNull View viewTab5,
      @NonNull View viewTab6, @NonNull View viewTab7, @NonNull View viewTop1,
      @NonNull View viewTop2, @NonNull View viewTop3, @NonNull View viewTop4) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
    this.imgKnowledge = imgKnowledge;
    this.imgService = imgService;
    this.imgStory = imgStory;
    this.imgTopic = imgTopic;
    this.tvKnowledge = tvKnowledge;
    this.tvService = tvService;
    this.tvStory = tvStory;
    this.tvTopic = tvTopic;
    this.viewBottom1 = viewBottom1;
    this.viewBottom2 = viewBottom2;
    this.viewBottom3 = viewBottom3;
    this.viewBottom4 = viewBottom4;
    this.viewNew1 = viewNew1;
    this.viewNew2 = viewNew2;
    this.viewNew3 = viewNew3;
    this.viewNew4 = viewNew4;
    this.viewTab1 = viewTab1;
    this.viewTab2 = viewTab2;
    this.viewTab3 = viewTab3;
    this.viewTab4 = viewTab4;
    this.viewTab5 = viewTab5;
    this.viewTab6 = viewTab6;
    this.viewTab7 = viewTab7;
    this.viewTop1 = viewTop1;
    this.viewTop2 = viewTop2;
    this.viewTop3 = viewTop3;
    this.viewTop4 = viewTop4;
  }

  /**
   * Returns the same root reference that bind received, without a new lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes from the XML get no container to
    // resolve layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so the returned view is the layout root, which
    // bind needs for its lookups and cast.
    View root = inflater.inflate(R.layout.home_skeleton, parent, false);
    // A true attachToParent requires a non-null parent, and nothing here checks for null, so that
    // check falls to the caller.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSkeletonBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    // If view_new1 is absent, id already holds R.id.view_new1 when the break happens. The message
    // then names it, and the fourteen lookups after it are skipped.
    missingId: {
      id = R.id.img_banner;
      // With View as the target type, the result needs no narrowing cast, so no ClassCastException
      // can arise at this assignment; only a null result ends the sequence.
      View imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.img_knowledge;
      View imgKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (imgKnowledge == null) {
        break missingId;
      }

      id = R.id.img_service;
      View imgService = ViewBindings.findChildViewById(rootView, id);
      if (imgService == null) {
        break missingId;
      }

      id = R.id.img_story;
      View imgStory = ViewBindings.findChildViewById(rootView, id);
      if (imgStory == null) {
        break missingId;
      }

      id = R.id.img_topic;
      View imgTopic = ViewBindings.findChildViewById(rootView, id);
      if (imgTopic == null) {
        break missingId;
      }

      id = R.id.tv_knowledge;
      View tvKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowledge == null) {
        break missingId;
      }

      id = R.id.tv_service;
      View tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_story;
      View tvStory = ViewBindings.findChildViewById(rootView, id);
      if (tvStory == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      View tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.view_bottom1;
      View viewBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom1 == null) {
        break missingId;
      }

      id = R.id.view_bottom2;
      View viewBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom2 == null) {
        break missingId;
      }

      id = R.id.view_bottom3;
      View viewBottom3 = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom3 == null) {
        break missingId;
      }

      id = R.id.view_bottom4;
      View viewBottom4 = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom4 == null) {
        break missingId;
      }

      id = R.id.view_new1;
      View viewNew1 = ViewBindings.findChildViewById(rootView, id);
      if (viewNew1 == null) {
        break missingId;
      }

      id = R.id.view_new2;
      View viewNew2 = ViewBindings.findChildViewById(rootView, id);
      if (viewNew2 == null) {
        break missingId;
      }

      id = R.id.view_new3;
      View viewNew3 = ViewBindings.findChildViewById(rootView, id);
      if (viewNew3 == null) {
        break missingId;
      }

      id = R.id.view_new4;
      View viewNew4 = ViewBindings.findChildViewById(rootView, id);
      if (viewNew4 == null) {
        break missingId;
      }

      // Tab lookups run in numeric order, so if several tabs are missing, only the lowest-numbered
      // one is reported.
      id = R.id.view_tab1;
      View viewTab1 = ViewBindings.findChildViewById(rootView, id);
      if (viewTab1 == null) {
        break missingId;
      }

      id = R.id.view_tab2;
      View viewTab2 = ViewBindings.findChildViewById(rootView, id);
      if (viewTab2 == null) {
        break missingId;
      }

      id = R.id.view_tab3;
      View viewTab3 = ViewBindings.findChildViewById(rootView, id);
      if (viewTab3 == null) {
        break missingId;
      }

      id = R.id.view_tab4;
      View viewTab4 = ViewBindings.findChildViewById(rootView, id);
      if (viewTab4 == null) {
        break missingId;
      }

      id = R.id.view_tab5;
      View viewTab5 = ViewBindings.findChildViewById(rootView, id);
      if (viewTab5 == null) {
        break missingId;
      }

      id = R.id.view_tab6;
      View viewTab6 = ViewBindings.findChildViewById(rootView, id);
      if (viewTab6 == null) {
        break missingId;
      }

      id = R.id.view_tab7;
      View viewTab7 = ViewBindings.findChildViewById(rootView, id);
      if (viewTab7 == null) {
        break missingId;
      }

      id = R.id.view_top1;
      View viewTop1 = ViewBindings.findChildViewById(rootView, id);
      if (viewTop1 == null) {
        break missingId;
      }

      id = R.id.view_top2;
      View viewTop2 = ViewBindings.findChildViewById(rootView, id);
      if (viewTop2 == null) {
        break missingId;
      }

      id = R.id.view_top3;
      View viewTop3 = ViewBindings.findChildViewById(rootView, id);
      if (viewTop3 == null) {
        break missingId;
      }

      id = R.id.view_top4;
      View viewTop4 = ViewBindings.findChildViewById(rootView, id);
      if (viewTop4 == null) {
        break missingId;
      }

      // The single cast of the root happens only after all lookups succeed, so a wrong root type
      // surfaces here as ClassCastException rather than as a missing-view error.
      return new HomeSkeletonBinding((ConstraintLayout) rootView, imgBanner, imgKnowledge,
          imgService, imgStory, imgTopic, tvKnowledge, tvService, tvStory, tvTopic, viewBottom1,
          viewBottom2, viewBottom3, viewBottom4, viewNew1, viewNew2, viewNew3, viewNew4, viewTab1,
          viewTab2, viewTab3, viewTab4, viewTab5, viewTab6, viewTab7, viewTop1, viewTop2, viewTop3,
          viewTop4);
    }
    // getResourceName gives the full name, such as package:id/view_new1, instead of the integer
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is named; any other absent views are reported one at a time on
    // later calls.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
