/*
 * Binds the item_view_pager layout, whose root is itself a RecyclerView, so bind performs no child
 * lookups. rootView and recyclerView refer to the same object.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.easy.abroad.R;

public final class ItemViewPagerBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    /**
     * Same object as rootView; the field gives callers a named handle on the root list.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    private ItemViewPagerBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public RecyclerView getRootView() {
        return rootView;
    }

    @NonNull
    public static ItemViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemViewPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.item_view_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemViewPagerBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass both casts, since casting null succeeds, and
        // produce a binding whose fields are null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type fails here with ClassCastException.
        RecyclerView recyclerView = (RecyclerView) rootView;

        return new ItemViewPagerBinding((RecyclerView) rootView, recyclerView);
    }
}
