/*
 * Binds the mine_fragment layout: inflate creates the view tree and passes its root to bind, which
 * looks up twenty-one required children (two nested ConstraintLayouts, seven image views of three
 * classes and twelve text views) and stores them with the root in public final fields. The lookups
 * run in a fixed order and stop at the first that fails, so a layout missing several ids reports
 * only the earliest. Once built, the holder never changes; callers read the fields to reach views
 * and call getRoot to attach the tree.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class MineFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two nested ConstraintLayouts come from cl_user_app_manager and cl_user_menu; they are
   * separate views from rootView, which is the layout's outer ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout userAppManagerLayout;

  @NonNull
  public final ConstraintLayout userMenuLayout;

  @NonNull
  public final ImageView editUserInfoImage;

  @NonNull
  public final ImageView feedbackUnreadImage;

  @NonNull
  public final ImageFilterView headImage;

  @NonNull
  public final ImageView headBgImage;

  /**
   * The three ShapeableImageView fields are filled from iv_wait_app1, iv_wait_app2 and
   * iv_wait_app3 in that order, so each numbered field matches the id with the same number.
   */
  @NonNull
  public final ShapeableImageView waitApp1Image;

  @NonNull
  public final ShapeableImageView waitApp2Image;

  @NonNull
  public final ShapeableImageView waitApp3Image;

  @NonNull
  public final TextView aboutText;

  @NonNull
  public final TextView appProblemText;

  /**
   * Bound to the id tv_app_question_naire; the field name joins the split word, so search the
   * layout for that id, not for the field name.
   */
  @NonNull
  public final TextView appQuestionnaireText;

  @NonNull
  public final TextView clickTipsText;

  @NonNull
  public final TextView closeLogText;

  @NonNull
  public final TextView collectionText;

  @NonNull
  public final TextView feedbackText;

  @NonNull
  public final TextView loginOutText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView openLogText;

  @NonNull
  public final TextView settingText;

  @NonNull
  public final TextView waitUpdateText;

  /**
   * Private, so instances come only from bind, which passes only views it has found. Many
   * parameters share a type, so the argument order in bind's final call is the only thing tying
   * each field to its id; a swapped pair would still compile but point fields at the wrong views.
   */
  private MineFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout userAppManagerLayout, @NonNull ConstraintLayout userMenuLayout,
      @NonNull ImageView editUserInfoImage, @NonNull ImageView feedbackUnreadImage,
      @NonNull ImageFilterView headImage, @NonNull ImageView headBgImage,
      @NonNull ShapeableImageView waitApp1Image, @NonNull ShapeableImageView waitApp2Image,
      @NonNull ShapeableImageView waitApp3Image, @NonNull TextView aboutText,
      @NonNull TextView appProblemText, @NonNull TextView appQuestionnaireText,
      @NonNull TextView clickTipsText, @NonNull TextView closeLogText,
      @NonNull TextView collectionText, @NonNull TextView feedbackText,
      @NonNull TextView loginOutText, @NonNull TextView nameText, @NonNull TextView openLogText,
      @NonNull TextView settingText, @NonNull TextView waitUpdateText) {
    this.rootView = rootView;
    this.userAppManagerLayout = userAppManagerLayout;
    this.userMenuLayout = userMenuLayout;
    this.editUserInfoImage = editUserInfoImage;
    this.feedbackUnreadImage = feedbackUnreadImage;
    this.headImage = headImage;
    this.headBgImage = headBgImage;
    this.waitApp1Image = waitApp1Image;
    this.waitApp2Image = waitApp2Image;
    this.waitApp3Image = waitApp3Image;
    this.aboutText = aboutText;
    this.appProblemText = appProblemText;
    this.appQuestionnaireText = appQuestionnaireText;
    this.clickTipsText = clickTipsText;
    this.closeLogText = closeLogText;
    this.collectionText = collectionText;
    this.feedbackText = feedbackText;
    this.loginOutText = loginOutText;
    this.nameText = nameText;
    this.openLogText = openLogText;
    this.settingText = settingText;
    this.waitUpdateText = waitUpdateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from one, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is left to addView below so that bind
    // sees the inflated root, not the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.mine_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.cl_user_app_manager;
      ConstraintLayout userAppManagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (userAppManagerLayout == null) {
        break missingId;
      }

      id = R.id.cl_user_menu;
      ConstraintLayout userMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (userMenuLayout == null) {
        break missingId;
      }

      id = R.id.image_edit_userinfo;
      ImageView editUserInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (editUserInfoImage == null) {
        break missingId;
      }

      id = R.id.image_feedback_unread;
      ImageView feedbackUnreadImage = ViewBindings.findChildViewById(rootView, id);
      if (feedbackUnreadImage == null) {
        break missingId;
      }

      id = R.id.image_head;
      // The generic lookup casts to the declared type at this assignment, so a view of another
      // class under image_head throws ClassCastException instead of breaking out to the
      // missing-view report.
      ImageFilterView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.image_head_bg;
      ImageView headBgImage = ViewBindings.findChildViewById(rootView, id);
      if (headBgImage == null) {
        break missingId;
      }

      id = R.id.iv_wait_app1;
      ShapeableImageView waitApp1Image = ViewBindings.findChildViewById(rootView, id);
      if (waitApp1Image == null) {
        break missingId;
      }

      id = R.id.iv_wait_app2;
      ShapeableImageView waitApp2Image = ViewBindings.findChildViewById(rootView, id);
      if (waitApp2Image == null) {
        break missingId;
      }

      id = R.id.iv_wait_app3;
      ShapeableImageView waitApp3Image = ViewBindings.findChildViewById(rootView, id);
      if (waitApp3Image == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView aboutText = ViewBindings.findChildViewById(rootView, id);
      if (aboutText == null) {
        break missingId;
      }

      id = R.id.tv_app_problem;
      TextView appProblemText = ViewBindings.findChildViewById(rootView, id);
      if (appProblemText == null) {
        break missingId;
      }

      id = R.id.tv_app_question_naire;
      TextView appQuestionnaireText = ViewBindings.findChildViewById(rootView, id);
      if (appQuestionnaireText == null) {
        break missingId;
      }

      id = R.id.tv_click_tips;
      TextView clickTipsText = ViewBindings.findChildViewById(rootView, id);
      if (clickTipsText == null) {
        break missingId;
      }

      id = R.id.tv_close_log;
      TextView closeLogText = ViewBindings.findChildViewById(rootView, id);
      if (closeLogText == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView collectionText = ViewBindings.findChildViewById(rootView, id);
      if (collectionText == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView feedbackText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackText == null) {
        break missingId;
      }

      id = R.id.tv_login_out;
      TextView loginOutText = ViewBindings.findChildViewById(rootView, id);
      if (loginOutText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // Example: if every id up to tv_login_out is found but tv_name is not, control leaves the
      // block with id equal to R.id.tv_name, and the exception names tv_name even if tv_open_log,
      // tv_setting and tv_wait_update are also missing.
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_open_log;
      TextView openLogText = ViewBindings.findChildViewById(rootView, id);
      if (openLogText == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView settingText = ViewBindings.findChildViewById(rootView, id);
      if (settingText == null) {
        break missingId;
      }

      id = R.id.tv_wait_update;
      TextView waitUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (waitUpdateText == null) {
        break missingId;
      }

      // Arguments follow the constructor's positional order; rootView is cast, so a mine_fragment
      // root that is not a ConstraintLayout throws ClassCastException here.
      return new MineFragmentBinding((ConstraintLayout) rootView, userAppManagerLayout,
          userMenuLayout, editUserInfoImage, feedbackUnreadImage, headImage, headBgImage,
          waitApp1Image, waitApp2Image, waitApp3Image, aboutText, appProblemText,
          appQuestionnaireText, clickTipsText, closeLogText, collectionText, feedbackText,
          loginOutText, nameText, openLogText, settingText, waitUpdateText);
    }
    // Reached only through a break, with id holding the first missing id; getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
