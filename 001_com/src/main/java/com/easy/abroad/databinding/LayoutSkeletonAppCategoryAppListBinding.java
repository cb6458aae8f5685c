/*
 * Gives a typed handle on the skeleton app category list layout, whose root is a LinearLayout and
 * which exposes no child views. inflate builds the tree from the layout resource, optionally
 * attaches it, and passes the root to bind. bind performs no child lookups, so it checks only that
 * the root is non-null and of the right type before wrapping it.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.easy.abroad.R;

public final class LayoutSkeletonAppCategoryAppListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private LayoutSkeletonAppCategoryAppListBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSkeletonAppCategoryAppListBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the tree detached with no parent to resolve its root layout params against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSkeletonAppCategoryAppListBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is attached only by the addView below, so attachToParent true with a null
        // parent throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_skeleton_app_category_app_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSkeletonAppCategoryAppListBinding bind(@NonNull View rootView) {
        // With no children to look up, this null check and the cast are the only validation, and a
        // null root gives a NullPointerException whose message is just rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout fails here with ClassCastException.
        return new LayoutSkeletonAppCategoryAppListBinding((LinearLayout) rootView);
    }
}
