/*
 * Binds the item_feedbacklist_layout layout, a ConstraintLayout holding a status ImageView and
 * three TextViews, to typed public fields. Both inflate overloads inflate without attaching and
 * hand the view to bind. bind checks image_feedback_status, tv_feedback_status, tv_time and
 * tv_type in that order, each check nested inside the previous success. Only the first absent view
 * is reported, and the binding is built only when all four are present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;

public final class ItemFeedbacklistLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView imageFeedbackStatus;
    @NonNull
    public final TextView tvFeedbackStatus;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvType;

    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    private ItemFeedbacklistLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageFeedbackStatus,
            @NonNull TextView tvFeedbackStatus, @NonNull TextView tvTime, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.imageFeedbackStatus = imageFeedbackStatus;
        this.tvFeedbackStatus = tvFeedbackStatus;
        this.tvTime = tvTime;
        this.tvType = tvType;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ItemFeedbacklistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeedbacklistLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, parent just provides layout params; it must be non-null when
        // attachToParent is true, because addView is then called on it.
        View view = inflater.inflate(R.layout.item_feedbacklist_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemFeedbacklistLayoutBinding bind(@NonNull View view) {
        // Tracks which child view was not found, for the error message
        int missingId = R.id.image_feedback_status;
        ImageView imageFeedbackStatus = (ImageView) ViewBindings.findChildViewById(view, R.id.image_feedback_status);
        if (imageFeedbackStatus != null) {
            TextView tvFeedbackStatus = (TextView) ViewBindings.findChildViewById(view, R.id.tv_feedback_status);
            if (tvFeedbackStatus != null) {
                TextView tvTime = (TextView) ViewBindings.findChildViewById(view, R.id.tv_time);
                if (tvTime != null) {
                    TextView tvType = (TextView) ViewBindings.findChildViewById(view, R.id.tv_type);
                    if (tvType != null) {
                        // Reached only when all four lookups succeed; the root cast requires a
                        // ConstraintLayout or throws ClassCastException.
                        return new ItemFeedbacklistLayoutBinding((ConstraintLayout) view, imageFeedbackStatus,
                                tvFeedbackStatus, tvTime, tvType);
                    }
                    missingId = R.id.tv_type;
                } else {
                    // Each else branch records the id whose lookup just failed. For example, if
                    // image_feedback_status and tv_feedback_status exist but tv_time does not,
                    // missingId becomes tv_time and tv_type is never searched.
                    missingId = R.id.tv_time;
                }
            } else {
                missingId = R.id.tv_feedback_status;
            }
        }
        // Every failed lookup falls through to here; if the very first lookup failed, missingId
        // still holds its initial image_feedback_status.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
