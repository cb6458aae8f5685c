/*
 * Wraps the item_country_second layout, whose root is one TextView, as a binding that exposes just
 * that view through getRoot and the narrower-typed getRootView. The short inflate overload passes
 * a null parent and no attach. Both routes end in bind, which null-checks and casts the view.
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

public final class ItemCountrySecondBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    private ItemCountrySecondBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public TextView getRootView() {
        return rootView;
    }

    @NonNull
    public static ItemCountrySecondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCountrySecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with a null parent, as the one-argument overload does, drops the root's
        // layout_ attributes, since the inflater has no parent to build layout params from.
        View view = inflater.inflate(R.layout.item_country_second, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemCountrySecondBinding bind(@NonNull View view) {
        Objects.requireNonNull(view, "rootView");
        return new ItemCountrySecondBinding((TextView) view);
    }
}
