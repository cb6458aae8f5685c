/*
 * Gives typed access to the views of the recommended apps search layout, whose root is a
 * MotionLayout rather than a ConstraintLayout. inflate builds the tree from the layout resource,
 * optionally attaches it, and passes the root to bind. bind finds the list and title children by
 * id and returns them with the root in a holder whose final fields callers read directly. A
 * missing child makes bind throw a NullPointerException naming that resource, so a returned
 * binding always has both views.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;

public final class LayoutSearchRecommendAppBinding implements ViewBinding {
    @NonNull
    private final MotionLayout rootView;

    @NonNull
    public final RecyclerView recyclerSearchRecommend;

    /**
     * Looked up with the same id, tv_search_history_title, that the search history binding uses
     * for its title.
     */
    @NonNull
    public final TextView tvSearchHistoryTitle;

    private LayoutSearchRecommendAppBinding(@NonNull MotionLayout rootView,
                                            @NonNull RecyclerView recyclerSearchRecommend,
                                            @NonNull TextView tvSearchHistoryTitle) {
        this.rootView = rootView;
        this.recyclerSearchRecommend = recyclerSearchRecommend;
        this.tvSearchHistoryTitle = tvSearchHistoryTitle;
    }

    @Override
    @NonNull
    public MotionLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSearchRecommendAppBinding inflate(@NonNull LayoutInflater inflater) {
        // The returned tree has no parent, so its root layout params are not resolved against one
        // and it stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSearchRecommendAppBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; parent is used for layout params, and attaching happens below
        // only when requested, which requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_search_recommend_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSearchRecommendAppBinding bind(@NonNull View rootView) {
        // Looks up each required child; if one is missing, id holds its resource id.
        int id;
        // The list is checked before the title, so when both are missing the exception names
        // recycler_search_recommend.
        missingId: {
            id = R.id.recycler_search_recommend;
            RecyclerView recyclerSearchRecommend = ViewBindings.findChildViewById(rootView, id);
            if (recyclerSearchRecommend == null) {
                break missingId;
            }

            id = R.id.tv_search_history_title;
            TextView tvSearchHistoryTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchHistoryTitle == null) {
                break missingId;
            }

            // The root is cast to MotionLayout only after both lookups succeed, so a root of
            // another type throws ClassCastException here.
            return new LayoutSearchRecommendAppBinding((MotionLayout) rootView, recyclerSearchRecommend,
                    tvSearchHistoryTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
