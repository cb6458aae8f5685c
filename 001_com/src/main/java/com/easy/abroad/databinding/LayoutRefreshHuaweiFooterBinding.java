/*
 * Gives typed access to the views of the refresh footer layout. Either inflate overload builds the
 * view tree from the layout resource and passes its root to bind. bind finds the guideline, image
 * and text children by id and packs them with the root into a holder with final fields. Every
 * instance has therefore been checked for all three children; a layout lacking one makes bind
 * throw a NullPointerException that names the absent id.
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

public final class LayoutRefreshHuaweiFooterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final AppCompatImageView ivImage;

    @NonNull
    public final AppCompatTextView tvText;

    private LayoutRefreshHuaweiFooterBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline1,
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
    public static LayoutRefreshHuaweiFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the caller gets a detached tree whose
        // root layout params are not resolved against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRefreshHuaweiFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // The inflater is told not to attach, so parent serves only to resolve layout params, and
        // the view is added below at most once.
        View root = inflater.inflate(R.layout.layout_refresh_huawei_footer, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; a null parent here throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRefreshHuaweiFooterBinding bind(@NonNull View rootView) {
        // Looks up each required child; if one is missing, id holds its resource id.
        int id;
        // Lookups run in the order guideline, image, text; the first that returns null leaves its
        // resource id in id and jumps past the return to the throw.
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

            id = R.id.tv_text;
            AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            // The root is cast only after all three children were found, so a root that is not a
            // ConstraintLayout surfaces as ClassCastException only when the children exist.
            return new LayoutRefreshHuaweiFooterBinding((ConstraintLayout) rootView, guideline1, ivImage, tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
