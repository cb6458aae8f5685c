/*
 * Binds the item_time_zone layout: a ConstraintLayout root, two AppCompatTextViews and a plain
 * View found by id. The root is stored twice, as rootView and as the public layout field, so both
 * refer to the same object. inflate creates the tree and hands it to bind, which throws for the
 * first required child it cannot find.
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

public final class ItemTimeZoneBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView; no child lookup is made for it, because the root view itself
     * carries this id.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final AppCompatTextView tvCode;

    @NonNull
    public final AppCompatTextView tvName;

    /**
     * Plain View, so any widget with the view_line id passes bind.
     */
    @NonNull
    public final View viewLine;

    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    private ItemTimeZoneBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
            @NonNull AppCompatTextView tvCode, @NonNull AppCompatTextView tvName,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.layout = layout;
        this.tvCode = tvCode;
        this.tvName = tvName;
        this.viewLine = viewLine;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ItemTimeZoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTimeZoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attachToParent true with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.item_time_zone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTimeZoneBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a ConstraintLayout fails
            // with ClassCastException before the missing-id checks are reached.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            // Checked in the order tv_code, tv_name, view_line; with tv_code present but tv_name
            // missing, id is R.id.tv_name when the block is left.
            id = R.id.tv_code;
            AppCompatTextView tvCode = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            return new ItemTimeZoneBinding((ConstraintLayout) rootView, layout, tvCode, tvName,
                    viewLine);
        }
        // Only a break reaches this line; id names the first child not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
