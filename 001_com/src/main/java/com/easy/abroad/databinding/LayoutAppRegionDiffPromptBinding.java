/*
 * Binds the layout_app_region_diff_prompt layout: a ConstraintLayout root holding an ImageView,
 * three TextViews and a LinearLayout, each found by id. The root is stored twice, as rootView and
 * as layout, so both fields hold the same object. inflate creates the tree and passes it to bind,
 * which casts the root first and then checks the five children in a fixed order. The first child
 * that cannot be found stops binding with a NullPointerException naming its id, and a child of the
 * wrong class throws ClassCastException at its cast.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;

public final class LayoutAppRegionDiffPromptBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView; bind takes it from the root rather than looking it up.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final ImageView ivSearchHintTop;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvRegionDiffCancel;

    @NonNull
    public final TextView tvRegionDiffChange;

    /**
     * Cast to LinearLayout in bind, so the view with the tv_search_hint id must be a LinearLayout
     * or bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout tvSearchHint;

    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    /**
     * Private, so the only way to get an instance is bind, which fills all seven fields.
     */
    private LayoutAppRegionDiffPromptBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout layout, @NonNull ImageView ivSearchHintTop,
            @NonNull TextView tvLocation, @NonNull TextView tvRegionDiffCancel,
            @NonNull TextView tvRegionDiffChange, @NonNull LinearLayout tvSearchHint) {
        this.rootView = rootView;
        this.layout = layout;
        this.ivSearchHintTop = ivSearchHintTop;
        this.tvLocation = tvLocation;
        this.tvRegionDiffCancel = tvRegionDiffCancel;
        this.tvRegionDiffChange = tvRegionDiffChange;
        this.tvSearchHint = tvSearchHint;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static LayoutAppRegionDiffPromptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAppRegionDiffPromptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; with attachToParent true it must be non-null, or
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.layout_app_region_diff_prompt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAppRegionDiffPromptBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // The root is cast before any lookup, so a root that is not a ConstraintLayout fails
            // with ClassCastException before the missing-id checks.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            // The order is iv_search_hint_top, tv_location, tv_region_diff_cancel,
            // tv_region_diff_change, tv_search_hint; if the first two exist but
            // tv_region_diff_cancel does not, id holds R.id.tv_region_diff_cancel at the break.
            id = R.id.iv_search_hint_top;
            ImageView ivSearchHintTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSearchHintTop == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_region_diff_cancel;
            TextView tvRegionDiffCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRegionDiffCancel == null) {
                break missingId;
            }

            id = R.id.tv_region_diff_change;
            TextView tvRegionDiffChange = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRegionDiffChange == null) {
                break missingId;
            }

            id = R.id.tv_search_hint;
            LinearLayout tvSearchHint = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (tvSearchHint == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; the root cast is repeated for the
            // rootView argument, and layout holds the same object.
            return new LayoutAppRegionDiffPromptBinding((ConstraintLayout) rootView, layout,
                    ivSearchHintTop, tvLocation, tvRegionDiffCancel, tvRegionDiffChange,
                    tvSearchHint);
        }
        // Only a break reaches here; getResourceName turns the last assigned id into a readable
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
