/*
 * Binds item_app_classname, whose root view is a TextView. bind needs no child lookups: it
 * null-checks the root, casts it, and stores the same object as both rootView and text.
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

public final class ItemAppClassnameBinding implements ViewBinding {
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

    private ItemAppClassnameBinding(@NonNull TextView rootView, @NonNull TextView text) {
        this.rootView = rootView;
        // Both fields point at the one TextView.
        this.text = text;
    }

    @NonNull
    public static ItemAppClassnameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAppClassnameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; the manual addView below needs a non-null parent if
        // attachToParent is true.
        @NonNull View root = inflater.inflate(R.layout.item_app_classname, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAppClassnameBinding bind(@NonNull View rootView) {
        // Needed because casting null would not fail, and a null root would otherwise reach the
        // constructor.
        Objects.requireNonNull(rootView, "rootView");

        // Throws ClassCastException if the root is not a TextView.
        TextView text = (TextView) rootView;

        return new ItemAppClassnameBinding((TextView) rootView, text);
    }
}
