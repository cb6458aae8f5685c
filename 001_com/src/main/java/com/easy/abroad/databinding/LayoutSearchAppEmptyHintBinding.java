/*
 * Gives typed access to the views of the search hint layout shown when a search is empty: the
 * root, a top image and a hint text. Both inflate overloads produce the tree from the layout
 * resource and end in bind, so every instance has passed the same checks. bind finds the two
 * children by id and returns them with the root in a holder whose fields are final. When a child
 * is missing, bind throws a NullPointerException with that child's resource name instead of
 * returning.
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

public final class LayoutSearchAppEmptyHintBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the root again, because bind sets it from a cast of rootView rather than from a child
     * lookup.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final ImageView ivSearchHintTop;

    @NonNull
    public final TextView tvSearchHint;

    private LayoutSearchAppEmptyHintBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
                                            @NonNull ImageView ivSearchHintTop, @NonNull TextView tvSearchHint) {
        this.rootView = rootView;
        this.layout = layout;
        this.ivSearchHintTop = ivSearchHintTop;
        this.tvSearchHint = tvSearchHint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSearchAppEmptyHintBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached tree; nothing adds it to a view hierarchy until the caller does.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSearchAppEmptyHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // parent only supplies layout params here; the view joins the parent in the next step, and
        // only if attachToParent is true, in which case parent must not be null.
        View root = inflater.inflate(R.layout.layout_search_app_empty_hint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSearchAppEmptyHintBinding bind(@NonNull View rootView) {
        // Looks up each required child; if one is missing, id holds its resource id.
        int id;
        missingId: {
            // Cast before the lookups, so a root that is not a ConstraintLayout fails with
            // ClassCastException ahead of any missing-child check.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = R.id.iv_search_hint_top;
            ImageView ivSearchHintTop = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchHintTop == null) {
                break missingId;
            }

            // Looked up only after the image was found, so if both are absent the exception names
            // iv_search_hint_top.
            id = R.id.tv_search_hint;
            TextView tvSearchHint = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchHint == null) {
                break missingId;
            }

            return new LayoutSearchAppEmptyHintBinding((ConstraintLayout) rootView, layout, ivSearchHintTop,
                    tvSearchHint);
        }
        // id still holds the id whose lookup failed, and getResourceName expands it to a form such
        // as com.easy.abroad:id/tv_search_hint.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
