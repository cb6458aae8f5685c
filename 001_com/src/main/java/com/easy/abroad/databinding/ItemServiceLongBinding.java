/*
 * Binds the item_service_long layout: a ConstraintLayout root holding one ImageView and three
 * TextViews, each found by id. inflate builds the view tree and passes it to bind, while bind can
 * also be called on a view that already exists. bind looks each child up once and stores it in a
 * final field, so callers reach the children without further id lookups. A layout whose root is
 * not a ConstraintLayout, or that lacks any of the four ids, makes bind throw.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;

public final class ItemServiceLongBinding implements ViewBinding {
    /**
     * The inflated root, also returned by getRoot; the four child fields below are all found
     * beneath this view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvName;

    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    private ItemServiceLongBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
            @NonNull TextView tvDesc, @NonNull TextView tvDetail, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvDesc = tvDesc;
        this.tvDetail = tvDetail;
        this.tvName = tvName;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ItemServiceLongBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemServiceLongBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params from it, and false makes inflate
        // return the new item root instead of parent; attaching is then done by hand so bind still
        // receives the item root.
        View root = inflater.inflate(R.layout.item_service_long, parent, false);
        // Passing true with a null parent fails here with a NullPointerException, so the
        // three-argument form needs a real parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemServiceLongBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // Lookups run in the order iv_icon, tv_desc, tv_detail, tv_name, and id is set before each
        // one; if tv_desc is missing, id still holds R.id.tv_desc at the break, so the message
        // names that view.
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_detail;
            TextView tvDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemServiceLongBinding((ConstraintLayout) rootView, ivIcon, tvDesc,
                    tvDetail, tvName);
        }
        // Reached only through a break; getResourceName turns the numeric id into its resource
        // name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
