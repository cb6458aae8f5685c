/*
 * Binds item_app_category, whose root is itself a TextView, so there are no child lookups. bind
 * only checks the root for null and casts it, and the same object is exposed both as the root and
 * as the text field.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.easy.abroad.R;

import java.util.Objects;

public final class ItemAppCategoryBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView text;

    @NonNull
    public TextView getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    private ItemAppCategoryBinding(@NonNull TextView rootView, @NonNull TextView text) {
        this.rootView = rootView;
        // text and rootView refer to the same view.
        this.text = text;
    }

    @NonNull
    public static ItemAppCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAppCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; attaching happens below and needs a non-null parent.
        @NonNull View root = inflater.inflate(R.layout.item_app_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAppCategoryBinding bind(@NonNull View rootView) {
        // Casting null succeeds in Java, so this check is what stops a null root from producing a
        // binding with null fields.
        Objects.requireNonNull(rootView, "rootView");

        // Throws ClassCastException if the root is not a TextView.
        TextView text = (TextView) rootView;

        return new ItemAppCategoryBinding((TextView) rootView, text);
    }
}
