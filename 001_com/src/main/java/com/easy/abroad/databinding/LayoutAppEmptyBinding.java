/*
 * Binds the layout_app_empty layout: a ConstraintLayout root holding an ImageView and a TextView
 * found by id. inflate creates the tree and passes it to bind, and bind checks the ImageView
 * first, then the TextView, throwing for the first one missing.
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

public final class LayoutAppEmptyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by the iv_net_error id and cast to ImageView; another widget type at that id throws
     * ClassCastException in bind.
     */
    @NonNull
    public final ImageView ivNetError;

    @NonNull
    public final TextView tvError;

    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    /**
     * Private, so instances come only from bind, which supplies the looked-up children.
     */
    private LayoutAppEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNetError,
            @NonNull TextView tvError) {
        this.rootView = rootView;
        this.ivNetError = ivNetError;
        this.tvError = tvError;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static LayoutAppEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAppEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root; parent is used for layout params and,
        // when attachToParent is true, must be non-null.
        View root = inflater.inflate(R.layout.layout_app_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAppEmptyBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // With both children missing, the break leaves id as R.id.iv_net_error, because that
            // lookup runs first.
            id = R.id.iv_net_error;
            ImageView ivNetError = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivNetError == null) {
                break missingId;
            }

            id = R.id.tv_error;
            TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }

            // The root cast runs only after both lookups succeed, so missing children are reported
            // before a wrong root type.
            return new LayoutAppEmptyBinding((ConstraintLayout) rootView, ivNetError, tvError);
        }
        // Reached only through a break, with id naming the first absent child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
