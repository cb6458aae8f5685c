/*
 * Gives typed access to the views of the empty search result layout: the root, an image and a text
 * view. inflate builds the tree from the layout resource, attaches it to a parent only when asked,
 * and passes the root to bind. bind finds the image and text by id and stores them with the root
 * in a holder of final fields. If the layout lacks either child, bind throws a
 * NullPointerException that names the id it could not resolve.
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

public final class LayoutSearchAppEmptyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the root view itself, since bind fills it by casting rootView, so it always equals
     * what getRoot returns.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final ImageView ivSearchEmpty;

    @NonNull
    public final TextView tvSearchEmptyMakeWish;

    private LayoutSearchAppEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
                                        @NonNull ImageView ivSearchEmpty, @NonNull TextView tvSearchEmptyMakeWish) {
        this.rootView = rootView;
        this.layout = layout;
        this.ivSearchEmpty = ivSearchEmpty;
        this.tvSearchEmptyMakeWish = tvSearchEmptyMakeWish;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSearchAppEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with no attach returns a detached tree whose root layout params are not
        // resolved against a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSearchAppEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // The inflater does not attach, so the single addView below is the only attach, and it
        // needs parent to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_search_app_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSearchAppEmptyBinding bind(@NonNull View rootView) {
        // Looks up each required child; if one is missing, id holds its resource id.
        int id;
        missingId: {
            // This cast comes before any lookup, so a wrong root type throws ClassCastException
            // even if both children are missing.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = R.id.iv_search_empty;
            ImageView ivSearchEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchEmpty == null) {
                break missingId;
            }

            id = R.id.tv_search_empty_make_wish;
            TextView tvSearchEmptyMakeWish = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchEmptyMakeWish == null) {
                break missingId;
            }

            return new LayoutSearchAppEmptyBinding((ConstraintLayout) rootView, layout, ivSearchEmpty,
                    tvSearchEmptyMakeWish);
        }
        // The message carries the qualified resource name, e.g. com.easy.abroad:id/iv_search_empty
        // when the image is the first child not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
