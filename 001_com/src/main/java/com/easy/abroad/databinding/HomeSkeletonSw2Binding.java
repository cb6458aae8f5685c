/*
 * Gives typed access to the views of the home_skeleton_sw2 layout, so callers can reach them
 * without looking each one up again. Callers use inflate, which inflates the layout and passes the
 * root to bind, or call bind on a root that is already inflated. bind looks up each required child
 * id in a fixed order and throws a NullPointerException naming the first id it cannot find. Only
 * when all thirty-three children are found does the private constructor store them alongside the
 * root. The root must be a ConstraintLayout, because bind casts it to one.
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

public final class HomeSkeletonSw2Binding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, stored after the cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each child field is typed as plain View, so code that needs a subclass method on one of these
   * views has to cast it itself.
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
  public final View viewTop1;

  @NonNull
  public final View viewTop2;

  @NonNull
  public final View viewTop3;

  @NonNull
  public final View viewTop4;

  @NonNull
  public final View viewTop5;

  @NonNull
  public final View viewTop6;

  /**
   * Private, so bind is the only way to build an instance, and it passes a non-null view for every
   * parameter.
   */
  private HomeSkeletonSw2Binding(@NonNull ConstraintLayout rootView, @NonNull View imgBanner,
      @NonNull View imgKnowledge, @NonNull View imgService, @NonNull View imgStory,
      @NonNull View imgTopic, @NonNull View tvKnowledge, @NonNull View tvService,
      @NonNull View tvStory, @NonNull View tvTopic, @NonNull View viewBottom1,
      @NonNull View viewBottom2, @NonNull View viewBottom3, @NonNull View viewBottom4,
      @NonNull View viewBottom5, @NonNull View viewBottom6, @NonNull View viewNew1,
      @NonNull View viewNew2, @NonNull View viewNew3, @NonNull View viewNew4, @NonNull View viewNew5,
      @NonNull View viewNew6, @NonNull View viewTab1, @NonNull View viewTab2, @NonNull View viewTab3,
      @NonNull View viewTab4, @NonNull View viewTab5, @NonNull View viewTab6,
      @NonNull View viewTop1, @NonNull View viewTop2, @NonNull View viewTop3,
      @NonNull View viewTop4, @NonNull View viewTop5, @NonNull View viewTop6) {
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
    this.viewNew1 = viewNew1;
    this.viewNew2 = viewNew2;
    this.viewNew3 = viewNew3;
    this.viewNew4 = viewNew4;
    this.viewNew5 = viewNew5;
    this.viewNew6 = viewNew6;
    this.viewTab1 = viewTab1;
    this.viewTab2 = viewTab2;
    this.viewTab3 = viewTab3;
    this.viewTab4 = viewTab4;
    this.viewTab5 = viewTab5;
    this.viewTab6 = viewTab6;
    this.viewTop1 = viewTop1;
    this.viewTop2 = viewTop2;
    this.viewTop3 = viewTop3;
    this.viewTop4 = viewTop4;
    this.viewTop5 = viewTop5;
    this.viewTop6 = viewTop6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Always the same object for a given binding, so adding it to a parent or reading its state
    // goes to the inflated layout itself.
    return rootView;
  }

  @NonNull
  public static HomeSkeletonSw2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout's root is inflated without parent-generated layout params,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSkeletonSw2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; passing a non-null parent still lets the inflater generate
    // layout params for the root from that parent.
    View root = inflater.inflate(R.layout.home_skeleton_sw2, parent, false);
    // Attaching is done by hand after inflation, so attachToParent true requires a non-null
    // parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same lookups as a direct bind call, so a layout missing any required id fails here too.
    return bind(root);
  }

  @NonNull
  public static HomeSkeletonSw2Binding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was not found.
    int id;
    // Any break out of this labeled block skips the constructor call and falls through to the
    // exception after it.
    missingId: {
      id = R.id.img_banner;
      // The search covers the views below the root, not the root itself; null means no descendant
      // carries this id.
      View imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        // Stops at the first missing id, so the lookups after it are skipped and only that one id
        // is reported.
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

      // From here the lookups follow the numbered groups in order: bottom, new, tab, then top, six
      // views each.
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

      id = R.id.view_bottom5;
      View viewBottom5 = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom5 == null) {
        break missingId;
      }

      id = R.id.view_bottom6;
      View viewBottom6 = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom6 == null) {
        break missingId;
      }

      // If view_new1 and view_tab2 were both missing, only view_new1 would be reported, because it
      // is checked first.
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

      id = R.id.view_new5;
      View viewNew5 = ViewBindings.findChildViewById(rootView, id);
      if (viewNew5 == null) {
        break missingId;
      }

      id = R.id.view_new6;
      View viewNew6 = ViewBindings.findChildViewById(rootView, id);
      if (viewNew6 == null) {
        break missingId;
      }

      // The tab views are looked up like the others; none of the found views is type-checked here,
      // only checked for null.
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

      // The six top views are the last group; once view_top6 is found, every required child has
      // been resolved.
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

      id = R.id.view_top5;
      View viewTop5 = ViewBindings.findChildViewById(rootView, id);
      if (viewTop5 == null) {
        break missingId;
      }

      id = R.id.view_top6;
      View viewTop6 = ViewBindings.findChildViewById(rootView, id);
      if (viewTop6 == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the cast throws ClassCastException if the root
      // passed to bind is not a ConstraintLayout.
      return new HomeSkeletonSw2Binding((ConstraintLayout) rootView, imgBanner, imgKnowledge,
          imgService, imgStory, imgTopic, tvKnowledge, tvService, tvStory, tvTopic, viewBottom1,
          viewBottom2, viewBottom3, viewBottom4, viewBottom5, viewBottom6, viewNew1, viewNew2,
          viewNew3, viewNew4, viewNew5, viewNew6, viewTab1, viewTab2, viewTab3, viewTab4, viewTab5,
          viewTab6, viewTop1, viewTop2, viewTop3, viewTop4, viewTop5, viewTop6);
    }
    // getResourceName turns the numeric id into a package:id/entry name, such as one ending in
    // id/view_tab3, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the resource name tells the caller which required view the
    // inflated layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
