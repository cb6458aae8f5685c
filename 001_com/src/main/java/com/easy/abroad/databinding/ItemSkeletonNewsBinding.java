/*
 * Binds the item_skeleton_news layout, a ConstraintLayout root with two children looked up by id
 * and kept as plain View references. inflate creates the tree and hands it to bind, and bind can
 * also wrap a view that already exists.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;

public final class ItemSkeletonNewsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so any widget carrying this id satisfies bind and no cast on the child
     * can fail.
     */
    @NonNull
    public final View imgKnowledge;

    @NonNull
    public final View tvKnowledge;

    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    private ItemSkeletonNewsBinding(@NonNull ConstraintLayout rootView, @NonNull View imgKnowledge,
            @NonNull View tvKnowledge) {
        this.rootView = rootView;
        this.imgKnowledge = imgKnowledge;
        this.tvKnowledge = tvKnowledge;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ItemSkeletonNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSkeletonNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens below by hand, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_skeleton_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSkeletonNewsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // img_knowledge is checked before tv_knowledge, so when both are missing the exception
        // names img_knowledge.
        missingId: {
            id = R.id.img_knowledge;
            View imgKnowledge = ViewBindings.findChildViewById(rootView, id);
            if (imgKnowledge == null) {
                break missingId;
            }

            id = R.id.tv_knowledge;
            View tvKnowledge = ViewBindings.findChildViewById(rootView, id);
            if (tvKnowledge == null) {
                break missingId;
            }

            return new ItemSkeletonNewsBinding((ConstraintLayout) rootView, imgKnowledge,
                    tvKnowledge);
        }
        // Only a break gets here, with id naming the first child that was not found; the root cast
        // above means a root that is not a ConstraintLayout fails with ClassCastException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
