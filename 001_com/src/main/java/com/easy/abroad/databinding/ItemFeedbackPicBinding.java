/*
 * Binds the item_feedback_pic layout, a ConstraintLayout with a delete ImageView and a
 * ShapeableImageView, to typed public fields. inflate inflates unattached, optionally adds the
 * view to parent, and calls bind. bind looks up iv_delete and then iv_pic; the first absent one is
 * named in a NullPointerException, and otherwise the binding is built with both views.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemFeedbackPicBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final ShapeableImageView ivPic;

    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    private ItemFeedbackPicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDelete,
            @NonNull ShapeableImageView ivPic) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.ivPic = ivPic;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ItemFeedbackPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeedbackPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never asked to attach; parent, when given, only shapes the root's layout
        // params, and it must be non-null if attachToParent is true.
        View view = inflater.inflate(R.layout.item_feedback_pic, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemFeedbackPicBinding bind(@NonNull View view) {
        // Tracks which child view was not found, for the error message
        int missingId = R.id.iv_delete;
        ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_delete);
        if (ivDelete != null) {
            // The cast requires iv_pic to be a ShapeableImageView; the lookup matches by id only,
            // so a plain ImageView with this id would throw ClassCastException.
            ShapeableImageView ivPic = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.iv_pic);
            if (ivPic != null) {
                return new ItemFeedbackPicBinding((ConstraintLayout) view, ivDelete, ivPic);
            }
            missingId = R.id.iv_pic;
        }
        // Example: if iv_delete is found but iv_pic is missing, missingId is set to iv_pic, so the
        // message ends with that id's resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
