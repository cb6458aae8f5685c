/*
 * Binds the item_dialog_items_kit layout, a ConstraintLayout containing a required tv_label
 * TextView, to typed fields. Both inflate overloads inflate without attaching, optionally add the
 * view to parent, and hand it to bind. bind looks up tv_label among the root's children and either
 * builds the binding or throws a NullPointerException naming the missing id.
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

public final class ItemDialogItemsKitBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvLabel;

    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    private ItemDialogItemsKitBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvLabel) {
        this.rootView = rootView;
        this.tvLabel = tvLabel;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ItemDialogItemsKitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogItemsKitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent must be non-null when attachToParent is true; with attachToRoot false the
        // inflater only reads layout params from it.
        View view = inflater.inflate(R.layout.item_dialog_items_kit, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemDialogItemsKitBinding bind(@NonNull View view) {
        TextView tvLabel = (TextView) ViewBindings.findChildViewById(view, R.id.tv_label);
        // With only one required child, the missing id is known directly, so no running missingId
        // variable is needed here.
        if (tvLabel == null) {
            String resourceName = view.getResources().getResourceName(R.id.tv_label);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root cast requires a ConstraintLayout; any other root type throws
        // ClassCastException.
        return new ItemDialogItemsKitBinding((ConstraintLayout) view, tvLabel);
    }
}
