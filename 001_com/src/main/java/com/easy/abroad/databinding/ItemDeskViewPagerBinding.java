/*
 * Binds the item_desk_view_pager layout, whose root is a RecyclerView, and exposes that view both
 * as the root and as the public recyclerView field. inflate creates the view unattached and
 * optionally adds it to parent; bind then null-checks and casts it.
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

import java.util.Objects;

public final class ItemDeskViewPagerBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;
    @NonNull
    public final RecyclerView recyclerView;

    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    /**
     * When built by bind, rootView and recyclerView are the same instance, so changes made through
     * either reference affect one view.
     */
    private ItemDeskViewPagerBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public RecyclerView getRootView() {
        return rootView;
    }

    @NonNull
    public static ItemDeskViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeskViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_desk_view_pager, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemDeskViewPagerBinding bind(@NonNull View view) {
        Objects.requireNonNull(view, "rootView");
        // The layout has no separate child for recyclerView, so the root is reused; a root of any
        // other type throws ClassCastException.
        RecyclerView recyclerView = (RecyclerView) view;
        return new ItemDeskViewPagerBinding(recyclerView, recyclerView);
    }
}
