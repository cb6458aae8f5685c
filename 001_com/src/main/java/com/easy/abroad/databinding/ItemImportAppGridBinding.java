/*
 * Binds the item_import_app_grid layout, a ConstraintLayout with a CheckBoxKit and an included
 * layout, to typed fields. The included view is not stored as a View; it is wrapped in a nested
 * ItemAppBasicInfoBinding, so its children are reached through layoutAppInfo. bind looks up
 * cb_app_checked and then layout_app_info, and names the first absent id in a
 * NullPointerException. Only after both are found does it bind the nested layout.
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
import com.easy.abroad.view.CheckBoxKit;

public final class ItemImportAppGridBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final CheckBoxKit cbAppChecked;
    /**
     * Holds the nested binding created from the layout_app_info view, not that view itself.
     */
    @NonNull
    public final ItemAppBasicInfoBinding layoutAppInfo;

    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    private ItemImportAppGridBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBoxKit cbAppChecked,
            @NonNull ItemAppBasicInfoBinding layoutAppInfo) {
        this.rootView = rootView;
        this.cbAppChecked = cbAppChecked;
        this.layoutAppInfo = layoutAppInfo;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ItemImportAppGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImportAppGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates unattached; parent must be non-null when attachToParent is true, since addView
        // is called on it directly.
        View view = inflater.inflate(R.layout.item_import_app_grid, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemImportAppGridBinding bind(@NonNull View view) {
        // Tracks which child view was not found, for the error message
        int missingId = R.id.cb_app_checked;
        CheckBoxKit cbAppChecked = (CheckBoxKit) ViewBindings.findChildViewById(view, R.id.cb_app_checked);
        if (cbAppChecked != null) {
            View layoutAppInfo = ViewBindings.findChildViewById(view, R.id.layout_app_info);
            if (layoutAppInfo != null) {
                // The nested bind runs on the layout_app_info view only after both lookups
                // succeed, so that binding's own requirements are checked last, after this
                // layout's own views.
                ItemAppBasicInfoBinding layoutAppInfoBinding = ItemAppBasicInfoBinding.bind(layoutAppInfo);
                return new ItemImportAppGridBinding((ConstraintLayout) view, cbAppChecked, layoutAppInfoBinding);
            }
            missingId = R.id.layout_app_info;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
