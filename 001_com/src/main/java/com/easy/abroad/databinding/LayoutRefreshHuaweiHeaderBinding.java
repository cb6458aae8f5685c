/*
 * Gives typed access to the views of the refresh header layout, mirroring the footer binding child
 * for child. inflate turns the layout resource into a detached tree, optionally adds it to a
 * parent, and passes the root to bind. bind resolves the guideline, image and text children by id
 * and returns them with the root in a holder whose fields never change. Because all construction
 * goes through bind, a holder never holds a missing child; a layout without one throws a
 * NullPointerException carrying the resource name.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;

public final class LayoutRefreshHuaweiHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final AppCompatImageView ivImage;

    @NonNull
    public final AppCompatTextView tvText;

    private LayoutRefreshHuaweiHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline1,
                                             @NonNull AppCompatImageView ivImage, @NonNull AppCompatTextView tvText) {
        this.rootView = rootView;
        this.guideline1 = guideline1;
        this.ivImage = ivImage;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRefreshHuaweiHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root's layout params cannot be resolved and nothing attaches the
        // view, so the caller must add it somewhere to show it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRefreshHuaweiHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the next lines instead of the inflater, so when attachToParent is
        // true parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.layout_refresh_huawei_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRefreshHuaweiHeaderBinding bind(@NonNull View rootView) {
        // Looks up each required child; if one is missing, id holds its resource id.
        int id;
        // The labelled block acts as an early exit: each failed lookup breaks out with id set to
        // the child that was absent, and only full success reaches the return.
        missingId: {
            id = R.id.guideline_1;
            Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
            if (guideline1 == null) {
                break missingId;
            }

            id = R.id.iv_image;
            AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            // Checked last, so when several children are missing the reported id is the
            // guideline's or image's, not this one.
            id = R.id.tv_text;
            AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            // The root cast comes after the lookups, so a root of the wrong type raises
            // ClassCastException only once all three children are found.
            return new LayoutRefreshHuaweiHeaderBinding((ConstraintLayout) rootView, guideline1, ivImage, tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
