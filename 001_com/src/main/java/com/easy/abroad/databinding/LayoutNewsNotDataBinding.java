/*
 * Gives typed access to the views of the layout_news_not_data layout. Both inflate overloads build
 * the view tree and hand its root to bind. bind looks up the image and text children and stores
 * them with the root in a holder whose fields never change. An instance therefore exists only
 * after every required child was found; otherwise bind throws a NullPointerException naming the id
 * it could not find.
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

public final class LayoutNewsNotDataBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final ImageView imageNotData;

    @NonNull
    public final TextView tvNotDada;

    private LayoutNewsNotDataBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
                                     @NonNull ImageView imageNotData, @NonNull TextView tvNotDada) {
        this.rootView = rootView;
        this.layout = layout;
        this.imageNotData = imageNotData;
        this.tvNotDada = tvNotDada;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNewsNotDataBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the layout's root attributes get no parent to resolve against, and
        // the result is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNewsNotDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Passing false keeps the inflater from attaching the tree, so parent only supplies layout
        // params; the single attach is done below when asked, and a true flag with a null parent
        // ends in NullPointerException.
        View root = inflater.inflate(R.layout.layout_news_not_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNewsNotDataBinding bind(@NonNull View rootView) {
        // Looks up each required child; if one is missing, id holds its resource id.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a ConstraintLayout fails
            // with ClassCastException even when both children are present.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = R.id.image_not_data;
            ImageView imageNotData = ViewBindings.findChildViewById(rootView, id);
            if (imageNotData == null) {
                break missingId;
            }

            id = R.id.tv_not_dada;
            TextView tvNotDada = ViewBindings.findChildViewById(rootView, id);
            if (tvNotDada == null) {
                break missingId;
            }

            return new LayoutNewsNotDataBinding((ConstraintLayout) rootView, layout, imageNotData, tvNotDada);
        }
        // getResourceName gives the qualified name, so a missing text child produces a message
        // ending in com.easy.abroad:id/tv_not_dada.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
