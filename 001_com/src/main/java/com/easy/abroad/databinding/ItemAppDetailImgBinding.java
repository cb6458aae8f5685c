/*
 * Binds item_app_detail_img, whose root is a single ShapeableImageView. bind null-checks the root
 * and casts it, and the same object serves as both rootView and image. inflate only wraps the
 * inflation, with optional attaching, around that bind.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.easy.abroad.R;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.Objects;

public final class ItemAppDetailImgBinding implements ViewBinding {
    @NonNull
    private final ShapeableImageView rootView;

    @NonNull
    public final ShapeableImageView image;

    @NonNull
    public ShapeableImageView getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    private ItemAppDetailImgBinding(@NonNull ShapeableImageView rootView,
            @NonNull ShapeableImageView image) {
        this.rootView = rootView;
        // image and rootView are the same object.
        this.image = image;
    }

    @NonNull
    public static ItemAppDetailImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAppDetailImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; attaching is manual below and requires a non-null
        // parent.
        @NonNull View root = inflater.inflate(R.layout.item_app_detail_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAppDetailImgBinding bind(@NonNull View rootView) {
        // A null cast would pass, so this check is what rejects a null root, with the message
        // "rootView".
        Objects.requireNonNull(rootView, "rootView");

        // Throws ClassCastException if the root is not a ShapeableImageView.
        ShapeableImageView image = (ShapeableImageView) rootView;

        return new ItemAppDetailImgBinding((ShapeableImageView) rootView, image);
    }
}
