/*
 * Binds the item_app_category_application layout: a root ConstraintLayout plus eight children,
 * namely a Group, two ShapeableImageViews, a ProgressBar and four AppCompatTextViews. inflate
 * inflates the layout, optionally attaches it to a parent, and passes the root to bind. bind looks
 * up each child by id in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names it. Only when all eight are found does it call the private
 * constructor, so every public field of a returned instance is non-null.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemAppCategoryApplicationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Group: changing its visibility changes the visibility of the views it
     * references in the layout.
     */
    @NonNull
    public final Group groupLabel;

    @NonNull
    public final ShapeableImageView ivIcon;

    @NonNull
    public final ShapeableImageView ivLabel;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Bound to the view with id tv_apprank; the field name and the id are spelled differently.
     */
    @NonNull
    public final AppCompatTextView appRank;

    @NonNull
    public final AppCompatTextView tvLabel;

    /**
     * Bound to tv_name; status below is bound to tv_status.
     */
    @NonNull
    public final AppCompatTextView name;

    @NonNull
    public final AppCompatTextView status;

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    private ItemAppCategoryApplicationBinding(@NonNull ConstraintLayout rootView,
            @NonNull Group groupLabel, @NonNull ShapeableImageView ivIcon,
            @NonNull ShapeableImageView ivLabel, @NonNull ProgressBar progressBar,
            @NonNull AppCompatTextView appRank, @NonNull AppCompatTextView tvLabel,
            @NonNull AppCompatTextView name, @NonNull AppCompatTextView status) {
        this.rootView = rootView;
        this.groupLabel = groupLabel;
        this.ivIcon = ivIcon;
        this.ivLabel = ivLabel;
        this.progressBar = progressBar;
        this.appRank = appRank;
        this.tvLabel = tvLabel;
        this.name = name;
        this.status = status;
    }

    @NonNull
    public static ItemAppCategoryApplicationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root has no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAppCategoryApplicationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never done by the inflater; the manual addView below needs a non-null
        // parent whenever attachToParent is true.
        @NonNull View root = inflater.inflate(R.layout.item_app_category_application, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAppCategoryApplicationBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // Lookups run in the order below. If group_label and iv_icon exist but iv_label does not,
        // the block is left with id equal to R.id.iv_label. The remaining five lookups are
        // skipped, and the message names iv_label.
        missingId: {
            id = R.id.group_label;
            Group groupLabel = ViewBindings.findChildViewById(rootView, id);
            if (groupLabel == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_label;
            ShapeableImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
            if (ivLabel == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            // The result is assigned to a ProgressBar variable, so a view with this id of another
            // type fails with ClassCastException rather than returning null.
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tv_apprank;
            AppCompatTextView appRank = ViewBindings.findChildViewById(rootView, id);
            if (appRank == null) {
                break missingId;
            }

            id = R.id.tv_label;
            AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.tv_status;
            AppCompatTextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            // Throws ClassCastException if the root passed to bind is not a ConstraintLayout, even
            // after every child has been found.
            return new ItemAppCategoryApplicationBinding((ConstraintLayout) rootView, groupLabel,
                    ivIcon, ivLabel, progressBar, appRank, tvLabel, name, status);
        }
        // Only reached from a break, so id is the id of the first child that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
