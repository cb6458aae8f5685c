/*
 * Binds the item_app_uninstall_long layout: a ConstraintLayout root with nine required children,
 * namely a FrameLayout, two ShapeableImageViews, one ImageView and five TextViews. inflate builds
 * the layout and routes its root into bind, which resolves the children one by one and throws on
 * the first one absent. The resulting object only stores the references, so callers read fields
 * such as tvProgress or tvRetry directly.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemAppUninstallLongBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Required like every other field here: bind throws unless all nine children resolve, so none
     * of them is null after construction.
     */
    @NonNull
    public final FrameLayout flIcon;

    @NonNull
    public final ShapeableImageView ivForeground;

    @NonNull
    public final ShapeableImageView ivIcon;

    @NonNull
    public final ImageView ivProgress;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvRetry;

    private ItemAppUninstallLongBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flIcon, @NonNull ShapeableImageView ivForeground,
            @NonNull ShapeableImageView ivIcon, @NonNull ImageView ivProgress,
            @NonNull TextView tvDesc, @NonNull TextView tvDetail, @NonNull TextView tvName,
            @NonNull TextView tvProgress, @NonNull TextView tvRetry) {
        this.rootView = rootView;
        this.flIcon = flIcon;
        this.ivForeground = ivForeground;
        this.ivIcon = ivIcon;
        this.ivProgress = ivProgress;
        this.tvDesc = tvDesc;
        this.tvDetail = tvDetail;
        this.tvName = tvName;
        this.tvProgress = tvProgress;
        this.tvRetry = tvRetry;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAppUninstallLongBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no generated layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAppUninstallLongBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout root, not the parent, which is what bind
        // expects. parent is only added to by hand, so it must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_app_uninstall_long, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAppUninstallLongBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        // Checked in declaration order, from fl_icon to tv_retry. If tv_name were absent, id would
        // hold R.id.tv_name at the break, tv_progress and tv_retry would never be searched, and
        // the message would name tv_name.
        missingId: {
            id = R.id.fl_icon;
            FrameLayout flIcon = ViewBindings.findChildViewById(rootView, id);
            if (flIcon == null) {
                break missingId;
            }

            id = R.id.iv_foreground;
            ShapeableImageView ivForeground = ViewBindings.findChildViewById(rootView, id);
            if (ivForeground == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_progress;
            ImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
            if (ivProgress == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_detail;
            TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.tv_retry;
            TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
            if (tvRetry == null) {
                break missingId;
            }

            // All nine lookups succeeded; the cast throws ClassCastException if the root is not a
            // ConstraintLayout.
            return new ItemAppUninstallLongBinding((ConstraintLayout) rootView, flIcon,
                    ivForeground, ivIcon, ivProgress, tvDesc, tvDetail, tvName, tvProgress,
                    tvRetry);
        }
        // getResourceName turns the numeric id back into its package:id/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
