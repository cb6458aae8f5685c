/*
 * Wraps the item_country_root layout, whose root is itself a single TextView, in a binding with no
 * child fields. inflate always inflates unattached and optionally adds the view to parent; bind
 * then checks for null and casts the view to TextView.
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

public final class ItemCountryRootBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    private ItemCountryRootBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public TextView getRootView() {
        return rootView;
    }

    @NonNull
    public static ItemCountryRootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCountryRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the inflater only uses parent for layout params; parent must
        // be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.item_country_root, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemCountryRootBinding bind(@NonNull View view) {
        // A null view fails here with a NullPointerException whose message is "rootView", before
        // the cast; a view that is not a TextView throws ClassCastException on the next line.
        Objects.requireNonNull(view, "rootView");
        return new ItemCountryRootBinding((TextView) view);
    }
}
