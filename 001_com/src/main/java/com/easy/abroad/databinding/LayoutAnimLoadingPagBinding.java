/*
 * Binds the layout_anim_loading_pag layout, whose root is a PAGImageView from the libpag library.
 * rootView and pagImageView are the same object, and bind makes no child lookups, only a null
 * check and casts.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.easy.abroad.R;

import org.libpag.PAGImageView;

public final class LayoutAnimLoadingPagBinding implements ViewBinding {
    @NonNull
    private final PAGImageView rootView;

    /**
     * Same object as rootView; the layout has no children to bind.
     */
    @NonNull
    public final PAGImageView pagImageView;

    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    private LayoutAnimLoadingPagBinding(@NonNull PAGImageView rootView,
            @NonNull PAGImageView pagImageView) {
        this.rootView = rootView;
        this.pagImageView = pagImageView;
    }

    @NonNull
    public PAGImageView getRootView() {
        return rootView;
    }

    @NonNull
    public static LayoutAnimLoadingPagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAnimLoadingPagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.layout_anim_loading_pag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAnimLoadingPagBinding bind(@NonNull View rootView) {
        // Null would pass the casts below, so this check keeps null out of both fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any other root type throws ClassCastException here.
        PAGImageView pagImageView = (PAGImageView) rootView;

        return new LayoutAnimLoadingPagBinding((PAGImageView) rootView, pagImageView);
    }
}
