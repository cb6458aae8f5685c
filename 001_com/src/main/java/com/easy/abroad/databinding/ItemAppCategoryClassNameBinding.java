/*
 * Binds item_app_category_class_name: a ConstraintLayout root with one AppCompatTextView found by
 * the id tv_name. inflate creates the view tree and delegates to bind. bind throws a
 * NullPointerException naming tv_name if that child is absent, and otherwise wraps both views.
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

public final class ItemAppCategoryClassNameBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The child with id tv_name.
     */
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

    private ItemAppCategoryClassNameBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView name) {
        this.rootView = rootView;
        this.name = name;
    }

    @NonNull
    public static ItemAppCategoryClassNameBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent, not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAppCategoryClassNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the layout params; addView below throws NullPointerException if
        // attachToParent is true and parent is null.
        @NonNull View root = inflater.inflate(R.layout.item_app_category_class_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAppCategoryClassNameBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // A failed lookup breaks out with id still set to R.id.tv_name, which the message after
        // the block then names.
        missingId: {
            id = R.id.tv_name;
            AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // Throws ClassCastException if the view handed to bind is not a ConstraintLayout.
            return new ItemAppCategoryClassNameBinding((ConstraintLayout) rootView, name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
