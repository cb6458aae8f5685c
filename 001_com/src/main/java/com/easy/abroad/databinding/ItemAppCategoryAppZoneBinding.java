/*
 * Wraps item_app_category_app_zone: a root ConstraintLayout, a NestedRecyclerView with id rv_list
 * and an AppCompatTextView with id tv_name. inflate builds the tree and hands the root to bind.
 * bind finds the two children in that order and throws if either is absent, so the private
 * constructor only ever receives views that were found.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;
import com.easy.abroad.view.recyclerview.NestedRecyclerView;

public final class ItemAppCategoryAppZoneBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final NestedRecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView name;

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    private ItemAppCategoryAppZoneBinding(@NonNull ConstraintLayout rootView,
            @NonNull NestedRecyclerView recyclerView, @NonNull AppCompatTextView name) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.name = name;
    }

    @NonNull
    public static ItemAppCategoryAppZoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAppCategoryAppZoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; the view is added by hand below, which throws
        // NullPointerException if attachToParent is true and parent is null.
        @NonNull View root = inflater.inflate(R.layout.item_app_category_app_zone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAppCategoryAppZoneBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.rv_list;
            // findChildViewById returns null, not an exception, when no descendant has this id;
            // the null check turns that into the error path.
            NestedRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // id is reassigned before each lookup so the message after the block names the missing
            // view. For example, if rv_list is found but tv_name is not, id still holds
            // R.id.tv_name when the block is left.
            id = R.id.tv_name;
            AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            return new ItemAppCategoryAppZoneBinding((ConstraintLayout) rootView, recyclerView, name);
        }
        // getResourceName turns the numeric id into its full resource name so the exception
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
