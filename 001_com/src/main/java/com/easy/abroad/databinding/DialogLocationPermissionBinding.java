/*
 * Binds the location-permission dialog layout, whose root is a CardView holding a
 * LottieAnimationView and four TextViews for cancel, confirm, content and title. bind looks these
 * up in the order the fields appear, stops at the first absent one and reports it by resource
 * name. Only after all are found does it cast the root and call the private constructor. inflate
 * builds the tree from dialog_location_permission and goes through the same bind.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.easy.abroad.R;

public final class DialogLocationPermissionBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * The view under lav_dialog_location_unavailable must be a LottieAnimationView or a subclass;
     * a view of another type fails with ClassCastException at its assignment in bind, not with the
     * missing-ID error.
     */
    @NonNull
    public final LottieAnimationView lavDialogLocationUnavailable;

    @NonNull
    public final TextView tvDialogCancel;

    @NonNull
    public final TextView tvDialogConfirm;

    @NonNull
    public final TextView tvDialogContent;

    @NonNull
    public final TextView tvDialogTitle;

    /**
     * Private, so bind is the only source of instances, and every argument has passed its null
     * check by the time it is stored.
     */
    private DialogLocationPermissionBinding(@NonNull CardView rootView,
            @NonNull LottieAnimationView lavDialogLocationUnavailable, @NonNull TextView tvDialogCancel,
            @NonNull TextView tvDialogConfirm, @NonNull TextView tvDialogContent,
            @NonNull TextView tvDialogTitle) {
        this.rootView = rootView;
        this.lavDialogLocationUnavailable = lavDialogLocationUnavailable;
        this.tvDialogCancel = tvDialogCancel;
        this.tvDialogConfirm = tvDialogConfirm;
        this.tvDialogContent = tvDialogContent;
        this.tvDialogTitle = tvDialogTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since the root is added with addView after
     * the inflater returns it unattached.
     */
    @NonNull
    public static DialogLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_location_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLocationPermissionBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its ID so the error can name it.
        int id;
        missingId: {
            id = R.id.lav_dialog_location_unavailable;
            LottieAnimationView lavDialogLocationUnavailable = ViewBindings.findChildViewById(rootView, id);
            if (lavDialogLocationUnavailable == null) {
                break missingId;
            }

            id = R.id.tv_dialog_cancel;
            TextView tvDialogCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogCancel == null) {
                break missingId;
            }

            id = R.id.tv_dialog_confirm;
            TextView tvDialogConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogConfirm == null) {
                break missingId;
            }

            id = R.id.tv_dialog_content;
            TextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogContent == null) {
                break missingId;
            }

            id = R.id.tv_dialog_title;
            TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            // The root must be a CardView; another root type throws ClassCastException here, after
            // all five children have been found.
            return new DialogLocationPermissionBinding((CardView) rootView, lavDialogLocationUnavailable,
                    tvDialogCancel, tvDialogConfirm, tvDialogContent, tvDialogTitle);
        }
        // Because each lookup sets id first, a missing tv_dialog_content with the earlier three
        // present yields a message ending in id/tv_dialog_content, and tv_dialog_title is never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
