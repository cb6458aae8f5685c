/*
 * Wraps the item_footer_text layout, whose root is a lone TextView, in a binding with no child
 * fields. Both inflate overloads end in bind after an optional addView on parent, and bind only
 * null-checks and casts the view.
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

public final class ItemFooterTextBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    private ItemFooterTextBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public TextView getRootView() {
        return rootView;
    }

    @NonNull
    public static ItemFooterTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFooterTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates unattached so that attaching stays explicit; parent must be non-null when
        // attachToParent is true, and a null parent leaves the root without parent-derived layout
        // params.
        View view = inflater.inflate(R.layout.item_footer_text, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemFooterTextBinding bind(@NonNull View view) {
        Objects.requireNonNull(view, "rootView");
        return new ItemFooterTextBinding((TextView) view);
    }
}
