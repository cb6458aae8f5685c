/*
 * Binds item_app_category_content: a ConstraintLayout root holding a RecyclerView with id
 * recycler_app_item and two TextViews with ids tv_more and tv_title. inflate builds the layout and
 * passes its root to bind. bind checks the three children in that order and throws at the first
 * one that is missing, so a returned instance has every field set.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;

public final class ItemAppCategoryContentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Bound to tv_more; title below is bound to tv_title.
     */
    @NonNull
    public final TextView more;

    @NonNull
    public final TextView title;

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    private ItemAppCategoryContentBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull TextView more, @NonNull TextView title) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.more = more;
        this.title = title;
    }

    @NonNull
    public static ItemAppCategoryContentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAppCategoryContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView below does it, and needs parent to be non-null
        // whenever attachToParent is true.
        @NonNull View root = inflater.inflate(R.layout.item_app_category_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAppCategoryContentBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            // Lookup order decides which id the error names. For example, with recycler_app_item
            // and tv_more present but tv_title missing, the block is left with id set to
            // R.id.tv_title.
            id = R.id.recycler_app_item;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView more = ViewBindings.findChildViewById(rootView, id);
            if (more == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ItemAppCategoryContentBinding((ConstraintLayout) rootView, recyclerView, more,
                    title);
        }
        // Converts the id left in id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
