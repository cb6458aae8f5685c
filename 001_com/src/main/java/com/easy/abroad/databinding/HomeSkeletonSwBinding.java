/*
 * Wraps one inflated skeleton layout and holds direct references to its 40 placeholder child
 * views, so callers can read them without their own ID lookups. Either inflate method builds the
 * view tree and passes its root to bind, which looks up every child by ID in a fixed order. It
 * builds the binding only when all 40 are found. If a view is missing, bind throws instead of
 * returning a partly filled binding. The root must be a ConstraintLayout because bind casts it to
 * one.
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

/**
 * An instance exists only after a successful bind, so every public field refers to a view under
 * the same root, and none of the fields change afterwards.
 */
public final class HomeSkeletonSwBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers can use it without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every child field is typed as plain View, so only View methods are available on it without a
   * cast, and any assumption about a more specific widget type has to be checked by the caller.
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
  public final View viewBottom5;

  @NonNull
  public final View viewBottom6;

  @NonNull
  public final View viewBottom7;

  @NonNull
  public final View viewBottom8;

  @NonNull
  public final View viewNew1;

  @NonNull
  public final View viewNew2;

  @NonNull
  public final View viewNew3;

  @NonNull
  public final View viewNew4;

  @NonNull
  public final View viewNew5;

  @NonNull
  public final View viewNew6;

  @NonNull
  public final View viewNew7;

  @NonNull
  public final View viewNew8;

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

  @NonNull
  public final View viewTop5;

  /**
   * viewTop57 sits between viewTop5 and viewTop6 here, in the constructor and in bind, and that
   * order is what ties each argument to its field.
   */
  @NonNull
  public final View viewTop57;

  @NonNull
  public final View viewTop6;

  @NonNull
  public final View viewTop8;

  /**
   * The constructor is private, so bind is the only way in. All 40 child parameters share the type
   * View, so two swapped arguments in the call from bind would still compile and would quietly put
   * the wrong view into a field.
   */
  private HomeSkeletonSwBinding(@NonNull ConstraintLayout rootView, @NonNull View imgBanner,
      @NonNull View imgKnowledge, @NonNull View imgService, @NonNull View imgStory,
      @NonNull View imgTopic, @NonNull View tvKnowledge, @NonNull View tvService,
      @NonNull View tvStory, @NonNull View tvTopic, @NonNull View viewBottom1,
      @NonNull View viewBottom2, @NonNull View viewBottom3, @NonNull View viewBottom4,
      @NonNull View viewBottom5, @NonNull View viewBottom6, @NonNull View viewBottom7,
      @NonNull View viewBottom8, @NonNull View viewNew1, @NonNull View viewNew2,
      @NonNull View viewNew3, @NonNull View viewNew4, @NonNull View viewNew5,
      @NonNull View viewNew6, @NonNull View viewNew7, @NonNull View viewNew8,
      @NonNull View viewTab1, @NonNull View viewTab2, @NonNull View viewTab3, @NonNull View viewTab4,
      @NonNull View viewTab5, @NonNull View viewTab6, @NonNull View viewTab7,
      @NonNull View viewTop1, @NonNull View viewTop2, @NonNull View viewTop3,
      @NonNull View viewTop4, @NonNull View viewTop5, @NonNull View viewTop57,
      @NonNull View viewTop6, @NonNull View viewTop8) {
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
    this.viewBottom5 = viewBottom5;
    this.viewBottom6 = viewBottom6;
    this.viewBottom7 = viewBottom7;
    this.viewBottom8 = viewBottom8;
    this.viewNew1 = viewNew1;
    this.viewNew2 = viewNew2;
    this.viewNew3 = viewNew3;
    this.viewNew4 = viewNew4;
    this.viewNew5 = viewNew5;
    this.viewNew6 = viewNew6;
    this.viewNew7 = viewNew7;
    this.viewNew8 = viewNew8;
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
    this.viewTop5 = viewTop5;
    this.viewTop57 = viewTop57;
    this.viewTop6 = viewTop6;
    this.viewTop8 = viewTop8;
  }

  /**
   * Returns the same root object that bind received, not a copy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere. The caller must add it to a view tree itself.
   */
  @NonNull
  public static HomeSkeletonSwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent with attachToParent false is the usual way to size the root for a container
   * that will add it later.
   */
  @NonNull
  public static HomeSkeletonSwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false because the inflater would then return the parent instead of the layout root, and
    // the cast in bind would then apply to the wrong view.
    View root = inflater.inflate(R.layout.home_skeleton_sw, parent, false);
    // If attachToParent is true, parent must be non-null. Otherwise this call throws a
    // NullPointerException after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any existing view tree, not only one inflated here, so it can bind a view that was
   * inflated elsewhere. The tree must contain all 40 IDs below rootView, and rootView itself must
   * be a ConstraintLayout.
   */
  @NonNull
  public static HomeSkeletonSwBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its ID.
    int id;
    // The block is left in only two ways: the return at its end, or a break that first sets id.
    // This guarantees id is assigned wherever the throw below reads it, and the compiler checks
    // that.
    missingId: {
      // Each lookup searches under rootView for the given ID. A null result means that ID is
      // absent from this tree, and the check stops at the first absent one.
      View imgBanner = ViewBindings.findChildViewById(rootView, R.id.img_banner);
      if (imgBanner == null) {
        id = R.id.img_banner;
        break missingId;
      }

      // Checks run in a fixed order, so only the first absent ID is reported. For example, if
      // img_banner exists but both img_knowledge and img_service are missing, the block breaks
      // here and the exception names img_knowledge only.
      View imgKnowledge = ViewBindings.findChildViewById(rootView, R.id.img_knowledge);
      if (imgKnowledge == null) {
        id = R.id.img_knowledge;
        break missingId;
      }

      View imgService = ViewBindings.findChildViewById(rootView, R.id.img_service);
      if (imgService == null) {
        id = R.id.img_service;
        break missingId;
      }

      View imgStory = ViewBindings.findChildViewById(rootView, R.id.img_story);
      if (imgStory == null) {
        id = R.id.img_story;
        break missingId;
      }

      View imgTopic = ViewBindings.findChildViewById(rootView, R.id.img_topic);
      if (imgTopic == null) {
        id = R.id.img_topic;
        break missingId;
      }

      View tvKnowledge = ViewBindings.findChildViewById(rootView, R.id.tv_knowledge);
      if (tvKnowledge == null) {
        id = R.id.tv_knowledge;
        break missingId;
      }

      View tvService = ViewBindings.findChildViewById(rootView, R.id.tv_service);
      if (tvService == null) {
        id = R.id.tv_service;
        break missingId;
      }

      View tvStory = ViewBindings.findChildViewById(rootView, R.id.tv_story);
      if (tvStory == null) {
        id = R.id.tv_story;
        break missingId;
      }

      View tvTopic = ViewBindings.findChildViewById(rootView, R.id.tv_topic);
      if (tvTopic == null) {
        id = R.id.tv_topic;
        break missingId;
      }

      // The view_bottom checks go from 1 to 8 in sequence. Adding a view to the layout requires a
      // matching lookup here, a field and a constructor parameter, all kept in the same position.
      View viewBottom1 = ViewBindings.findChildViewById(rootView, R.id.view_bottom1);
      if (viewBottom1 == null) {
        id = R.id.view_bottom1;
        break missingId;
      }

      View viewBottom2 = ViewBindings.findChildViewById(rootView, R.id.view_bottom2);
      if (viewBottom2 == null) {
        id = R.id.view_bottom2;
        break missingId;
      }

      View viewBottom3 = ViewBindings.findChildViewById(rootView, R.id.view_bottom3);
      if (viewBottom3 == null) {
        id = R.id.view_bottom3;
        break missingId;
      }

      View viewBottom4 = ViewBindings.findChildViewById(rootView, R.id.view_bottom4);
      if (viewBottom4 == null) {
        id = R.id.view_bottom4;
        break missingId;
      }

      View viewBottom5 = ViewBindings.findChildViewById(rootView, R.id.view_bottom5);
      if (viewBottom5 == null) {
        id = R.id.view_bottom5;
        break missingId;
      }

      View viewBottom6 = ViewBindings.findChildViewById(rootView, R.id.view_bottom6);
      if (viewBottom6 == null) {
        id = R.id.view_bottom6;
        break missingId;
      }

      View viewBottom7 = ViewBindings.findChildViewById(rootView, R.id.view_bottom7);
      if (viewBottom7 == null) {
        id = R.id.view_bottom7;
        break missingId;
      }

      View viewBottom8 = ViewBindings.findChildViewById(rootView, R.id.view_bottom8);
      if (viewBottom8 == null) {
        id = R.id.view_bottom8;
        break missingId;
      }

      View viewNew1 = ViewBindings.findChildViewById(rootView, R.id.view_new1);
      if (viewNew1 == null) {
        id = R.id.view_new1;
        break missingId;
      }

      View viewNew2 = ViewBindings.findChildViewById(rootView, R.id.view_new2);
      if (viewNew2 == null) {
        id = R.id.view_new2;
        break missingId;
      }

      View viewNew3 = ViewBindings.findChildViewById(rootView, R.id.view_new3);
      if (viewNew3 == null) {
        id = R.id.view_new3;
        break missingId;
      }

      View viewNew4 = ViewBindings.findChildViewById(rootView, R.id.view_new4);
      if (viewNew4 == null) {
        id = R.id.view_new4;
        break missingId;
      }

      View viewNew5 = ViewBindings.findChildViewById(rootView, R.id.view_new5);
      if (viewNew5 == null) {
        id = R.id.view_new5;
        break missingId;
      }

      View viewNew6 = ViewBindings.findChildViewById(rootView, R.id.view_new6);
      if (viewNew6 == null) {
        id = R.id.view_new6;
        break missingId;
      }

      View viewNew7 = ViewBindings.findChildViewById(rootView, R.id.view_new7);
      if (viewNew7 == null) {
        id = R.id.view_new7;
        break missingId;
      }

      View viewNew8 = ViewBindings.findChildViewById(rootView, R.id.view_new8);
      if (viewNew8 == null) {
        id = R.id.view_new8;
        break missingId;
      }

      // Only seven view_tab IDs are looked up, unlike the eight in the bottom and new groups. A
      // view_tab8 in the layout would therefore stay unbound.
      View viewTab1 = ViewBindings.findChildViewById(rootView, R.id.view_tab1);
      if (viewTab1 == null) {
        id = R.id.view_tab1;
        break missingId;
      }

      View viewTab2 = ViewBindings.findChildViewById(rootView, R.id.view_tab2);
      if (viewTab2 == null) {
        id = R.id.view_tab2;
        break missingId;
      }

      View viewTab3 = ViewBindings.findChildViewById(rootView, R.id.view_tab3);
      if (viewTab3 == null) {
        id = R.id.view_tab3;
        break missingId;
      }

      View viewTab4 = ViewBindings.findChildViewById(rootView, R.id.view_tab4);
      if (viewTab4 == null) {
        id = R.id.view_tab4;
        break missingId;
      }

      View viewTab5 = ViewBindings.findChildViewById(rootView, R.id.view_tab5);
      if (viewTab5 == null) {
        id = R.id.view_tab5;
        break missingId;
      }

      View viewTab6 = ViewBindings.findChildViewById(rootView, R.id.view_tab6);
      if (viewTab6 == null) {
        id = R.id.view_tab6;
        break missingId;
      }

      View viewTab7 = ViewBindings.findChildViewById(rootView, R.id.view_tab7);
      if (viewTab7 == null) {
        id = R.id.view_tab7;
        break missingId;
      }

      View viewTop1 = ViewBindings.findChildViewById(rootView, R.id.view_top1);
      if (viewTop1 == null) {
        id = R.id.view_top1;
        break missingId;
      }

      View viewTop2 = ViewBindings.findChildViewById(rootView, R.id.view_top2);
      if (viewTop2 == null) {
        id = R.id.view_top2;
        break missingId;
      }

      View viewTop3 = ViewBindings.findChildViewById(rootView, R.id.view_top3);
      if (viewTop3 == null) {
        id = R.id.view_top3;
        break missingId;
      }

      View viewTop4 = ViewBindings.findChildViewById(rootView, R.id.view_top4);
      if (viewTop4 == null) {
        id = R.id.view_top4;
        break missingId;
      }

      View viewTop5 = ViewBindings.findChildViewById(rootView, R.id.view_top5);
      if (viewTop5 == null) {
        id = R.id.view_top5;
        break missingId;
      }

      // view_top57 is checked after view_top5 and before view_top6, and there is no view_top7
      // lookup, so the order here follows the field order rather than the numbers.
      View viewTop57 = ViewBindings.findChildViewById(rootView, R.id.view_top57);
      if (viewTop57 == null) {
        id = R.id.view_top57;
        break missingId;
      }

      View viewTop6 = ViewBindings.findChildViewById(rootView, R.id.view_top6);
      if (viewTop6 == null) {
        id = R.id.view_top6;
        break missingId;
      }

      View viewTop8 = ViewBindings.findChildViewById(rootView, R.id.view_top8);
      if (viewTop8 == null) {
        id = R.id.view_top8;
        break missingId;
      }

      // Reached only when all 40 lookups succeeded. The cast throws ClassCastException if the root
      // is some other ViewGroup, even though every child was found.
      return new HomeSkeletonSwBinding((ConstraintLayout) rootView, imgBanner, imgKnowledge,
          imgService, imgStory, imgTopic, tvKnowledge, tvService, tvStory, tvTopic, viewBottom1,
          viewBottom2, viewBottom3, viewBottom4, viewBottom5, viewBottom6, viewBottom7, viewBottom8,
          viewNew1, viewNew2, viewNew3, viewNew4, viewNew5, viewNew6, viewNew7, viewNew8, viewTab1,
          viewTab2, viewTab3, viewTab4, viewTab5, viewTab6, viewTab7, viewTop1, viewTop2, viewTop3,
          viewTop4, viewTop5, viewTop57, viewTop6, viewTop8);
    }
    // This local missingId lives in a separate namespace from the block label of the same name, so
    // the two don't clash. getResourceName gives the full package:type/entry form, such as
    // package:id/img_knowledge, which makes the message easy to trace back to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used so the failure matches the non-null contract of the fields.
    // The message carries the readable resource name rather than the raw integer ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
