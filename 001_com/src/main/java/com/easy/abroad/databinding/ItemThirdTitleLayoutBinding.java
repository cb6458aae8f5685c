/*
 * Binds the item_third_title_layout layout: a ConstraintLayout root holding a TextView and a
 * second child kept as a plain View. inflate creates the tree and passes it to bind, and bind
 * checks both ids in a fixed order, throwing for the first one that is absent.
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

public final class ItemThirdTitleLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvName;

    /**
     * Plain View type, so bind accepts any widget with this id; only tvName is cast to a specific
     * class.
     */
    @NonNull
    public final View viewTitleSelect;

    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    private ItemThirdTitleLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvName,
            @NonNull View viewTitleSelect) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.viewTitleSelect = viewTitleSelect;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ItemThirdTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemThirdTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the item root; with attachToParent true, parent must be
        // non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_third_title_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemThirdTitleLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // tv_name is looked up before view_title_select; a view with the tv_name id that is not a
        // TextView throws ClassCastException here rather than the missing-view exception.
        missingId: {
            id = R.id.tv_name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.view_title_select;
            View viewTitleSelect = ViewBindings.findChildViewById(rootView, id);
            if (viewTitleSelect == null) {
                break missingId;
            }

            return new ItemThirdTitleLayoutBinding((ConstraintLayout) rootView, tvName,
                    viewTitleSelect);
        }
        // getResourceName resolves the id left by the break into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
