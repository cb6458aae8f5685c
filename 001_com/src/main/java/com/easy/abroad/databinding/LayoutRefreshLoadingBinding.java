/*
 * Gives typed access to the two views of the refresh loading layout, an image and a text. inflate
 * builds the tree from the layout resource, adds it to a parent only on request, and passes the
 * root to bind. bind fetches both children by id and returns them with the root in a holder whose
 * final fields callers read directly. Any child absent from the layout makes bind throw a
 * NullPointerException naming its resource id.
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

public final class LayoutRefreshLoadingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivPullRefresh;

    @NonNull
    public final TextView tvPullRefresh;

    private LayoutRefreshLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPullRefresh,
                                        @NonNull TextView tvPullRefresh) {
        this.rootView = rootView;
        this.ivPullRefresh = ivPullRefresh;
        this.tvPullRefresh = tvPullRefresh;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRefreshLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Yields a detached tree with no parent to resolve its root layout params against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRefreshLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // parent is used for layout params only; the view is attached below when attachToParent is
        // true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_refresh_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRefreshLoadingBinding bind(@NonNull View rootView) {
        // Looks up each required child; if one is missing, id holds its resource id.
        int id;
        // The image is looked up before the text, so if both are missing the exception names
        // iv_pull_refresh.
        missingId: {
            id = R.id.iv_pull_refresh;
            ImageView ivPullRefresh = ViewBindings.findChildViewById(rootView, id);
            if (ivPullRefresh == null) {
                break missingId;
            }

            id = R.id.tv_pull_refresh;
            TextView tvPullRefresh = ViewBindings.findChildViewById(rootView, id);
            if (tvPullRefresh == null) {
                break missingId;
            }

            // Casting the root after the lookups means a non-ConstraintLayout root throws
            // ClassCastException only when both children exist.
            return new LayoutRefreshLoadingBinding((ConstraintLayout) rootView, ivPullRefresh, tvPullRefresh);
        }
        // id still holds the value of the lookup that failed, and getResourceName turns it into a
        // qualified name such as com.easy.abroad:id/tv_pull_refresh.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
