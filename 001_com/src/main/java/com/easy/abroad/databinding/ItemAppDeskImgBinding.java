/*
 * Binds item_app_desk_img: a RelativeLayout root with three children found by id, namely
 * desk_style_check as a plain View, iv_check_desk as an ImageView and siv_desk_check as a
 * ShapeableImageView. inflate builds the tree and passes the root to bind. bind throws a
 * NullPointerException naming the first child it cannot find, and otherwise builds the binding
 * with all four views.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemAppDeskImgBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed only as View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View deskStyleCheck;

    @NonNull
    public final ImageView ivCheckDesk;

    @NonNull
    public final ShapeableImageView sivDeskCheck;

    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    private ItemAppDeskImgBinding(@NonNull RelativeLayout rootView, @NonNull View deskStyleCheck,
            @NonNull ImageView ivCheckDesk, @NonNull ShapeableImageView sivDeskCheck) {
        this.rootView = rootView;
        this.deskStyleCheck = deskStyleCheck;
        this.ivCheckDesk = ivCheckDesk;
        this.sivDeskCheck = sivDeskCheck;
    }

    @NonNull
    public static ItemAppDeskImgBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAppDeskImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params; addView below throws NullPointerException if
        // attachToParent is true and parent is null.
        @NonNull View root = inflater.inflate(R.layout.item_app_desk_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAppDeskImgBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // Each failed lookup breaks out with id naming that view. For example, if desk_style_check
        // is found but iv_check_desk is not, the message names iv_check_desk, and siv_desk_check
        // is never searched.
        missingId: {
            id = R.id.desk_style_check;
            View deskStyleCheck = ViewBindings.findChildViewById(rootView, id);
            if (deskStyleCheck == null) {
                break missingId;
            }

            id = R.id.iv_check_desk;
            // The result is assigned to an ImageView, so a view with this id of an unrelated type
            // throws ClassCastException here instead of giving null.
            ImageView ivCheckDesk = ViewBindings.findChildViewById(rootView, id);
            if (ivCheckDesk == null) {
                break missingId;
            }

            id = R.id.siv_desk_check;
            ShapeableImageView sivDeskCheck = ViewBindings.findChildViewById(rootView, id);
            if (sivDeskCheck == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout.
            return new ItemAppDeskImgBinding((RelativeLayout) rootView, deskStyleCheck, ivCheckDesk,
                    sivDeskCheck);
        }
        // Reached only through a break, so id is the first missing child's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
