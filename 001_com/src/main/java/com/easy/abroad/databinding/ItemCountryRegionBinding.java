/*
 * Binds the item_country_region layout, a ConstraintLayout holding two TextViews, to typed fields
 * so callers reach the country code and name views without lookups by id. Both inflate overloads
 * lead into bind. bind finds each required child and throws a NullPointerException naming the
 * first one that is absent; otherwise it builds the immutable binding.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;

public final class ItemCountryRegionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvCountryCode;
    @NonNull
    public final TextView tvCountryName;

    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    private ItemCountryRegionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCountryCode,
            @NonNull TextView tvCountryName) {
        this.rootView = rootView;
        this.tvCountryCode = tvCountryCode;
        this.tvCountryName = tvCountryName;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ItemCountryRegionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCountryRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so parent only supplies layout
        // params for the root; attaching happens explicitly below.
        View view = inflater.inflate(R.layout.item_country_region, parent, false);
        // Precondition: parent must be non-null when attachToParent is true, since addView is
        // called on it directly.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemCountryRegionBinding bind(@NonNull View view) {
        // Tracks which child view was not found, for the error message
        int missingId = R.id.tv_country_code;
        TextView tvCountryCode = (TextView) ViewBindings.findChildViewById(view, R.id.tv_country_code);
        if (tvCountryCode != null) {
            TextView tvCountryName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_country_name);
            if (tvCountryName != null) {
                // The cast requires the root to be a ConstraintLayout; a root of any other type
                // throws ClassCastException here.
                return new ItemCountryRegionBinding((ConstraintLayout) view, tvCountryCode, tvCountryName);
            }
            missingId = R.id.tv_country_name;
        }
        // If tv_country_code is found but tv_country_name is not, missingId was moved to
        // tv_country_name, so the message names that id; when the first lookup fails, the initial
        // value stays.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
