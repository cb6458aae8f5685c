/*
 * Binds the item_gplist_layout layout, a ConstraintLayout containing three TextViews, to typed
 * public fields. inflate inflates unattached, optionally adds the view to parent, and calls bind.
 * bind looks up image_add_google, tv_account and tv_login_out in that order. It stops at the first
 * absent one and throws a NullPointerException carrying that id's resource name.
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

public final class ItemGplistLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Declared as a TextView, matching the cast in bind; image_add_google must resolve to a
     * TextView in the layout, or bind throws ClassCastException.
     */
    @NonNull
    public final TextView imageAddGoogle;
    @NonNull
    public final TextView tvAccount;
    @NonNull
    public final TextView tvLoginOut;

    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    private ItemGplistLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView imageAddGoogle,
            @NonNull TextView tvAccount, @NonNull TextView tvLoginOut) {
        this.rootView = rootView;
        this.imageAddGoogle = imageAddGoogle;
        this.tvAccount = tvAccount;
        this.tvLoginOut = tvLoginOut;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ItemGplistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGplistLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only contributes layout params here; when attachToParent is true it must be
        // non-null, because addView is called on it.
        View view = inflater.inflate(R.layout.item_gplist_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemGplistLayoutBinding bind(@NonNull View view) {
        // Tracks which child view was not found, for the error message
        int missingId = R.id.image_add_google;
        TextView imageAddGoogle = (TextView) ViewBindings.findChildViewById(view, R.id.image_add_google);
        if (imageAddGoogle != null) {
            TextView tvAccount = (TextView) ViewBindings.findChildViewById(view, R.id.tv_account);
            if (tvAccount != null) {
                TextView tvLoginOut = (TextView) ViewBindings.findChildViewById(view, R.id.tv_login_out);
                if (tvLoginOut != null) {
                    return new ItemGplistLayoutBinding((ConstraintLayout) view, imageAddGoogle, tvAccount, tvLoginOut);
                }
                missingId = R.id.tv_login_out;
            } else {
                // Example: if image_add_google is found but tv_account is not, missingId is set to
                // tv_account, and tv_login_out is never looked up.
                missingId = R.id.tv_account;
            }
        }
        // If the first lookup failed, missingId keeps its initial image_add_google value.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
