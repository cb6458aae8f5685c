/*
 * Gives typed access to the views of the search history layout: a clear image, a RecyclerView list
 * and a title text. inflate builds the tree from the layout resource, adds it to a parent on
 * request, and passes the root to bind. bind resolves all three children by id in a fixed order
 * and returns them with the root in a holder of final fields. Setting an adapter or handling
 * clicks is left to callers, which use these fields. A missing child makes bind throw a
 * NullPointerException naming the resource it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;

public final class LayoutSearchAppHistoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final RecyclerView recyclerSearchHistory;

    @NonNull
    public final TextView tvSearchHistoryTitle;

    private LayoutSearchAppHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClear,
                                          @NonNull RecyclerView recyclerSearchHistory,
                                          @NonNull TextView tvSearchHistoryTitle) {
        this.rootView = rootView;
        this.ivClear = ivClear;
        this.recyclerSearchHistory = recyclerSearchHistory;
        this.tvSearchHistoryTitle = tvSearchHistoryTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSearchAppHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attach give a detached tree whose root layout params stay
        // unresolved until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSearchAppHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater only resolves layout params from parent; the explicit addView below
        // performs the single attach, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_search_app_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSearchAppHistoryBinding bind(@NonNull View rootView) {
        // Looks up each required child; if one is missing, id holds its resource id.
        int id;
        // Children are checked in the order clear image, history list, title, and the first one
        // not found decides which id the exception names.
        missingId: {
            id = R.id.iv_clear;
            ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }

            // The lookup is generic, so the result is typed as RecyclerView only by the variable's
            // declared type.
            id = R.id.recycler_search_history;
            RecyclerView recyclerSearchHistory = ViewBindings.findChildViewById(rootView, id);
            if (recyclerSearchHistory == null) {
                break missingId;
            }

            id = R.id.tv_search_history_title;
            TextView tvSearchHistoryTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchHistoryTitle == null) {
                break missingId;
            }

            // The root cast happens only after all three lookups succeed, so a root that is not a
            // ConstraintLayout raises ClassCastException at this point.
            return new LayoutSearchAppHistoryBinding((ConstraintLayout) rootView, ivClear, recyclerSearchHistory,
                    tvSearchHistoryTitle);
        }
        // getResourceName expands the failed id, so a missing list reports
        // com.easy.abroad:id/recycler_search_history.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
