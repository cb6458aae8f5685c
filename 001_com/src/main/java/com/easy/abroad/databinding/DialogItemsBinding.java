/*
 * Binds the dialog_items layout: a ConstraintLayout root holding a custom-content container, a
 * RecyclerView and a message TextView. It is used on its own through inflate, and also as the
 * nested section bound by DialogDependencyAppBinding, which passes the included root to bind. bind
 * treats the root as the layout field, looks up the three children in order, and builds the
 * binding only when all are present.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;

public final class DialogItemsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not a child view: bind stores the root itself here, so this field and getRoot() return the
     * same object.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final ConstraintLayout layoutCustomContent;

    @NonNull
    public final RecyclerView rvDialogItems;

    @NonNull
    public final TextView tvDialogMessage;

    private DialogItemsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
            @NonNull ConstraintLayout layoutCustomContent, @NonNull RecyclerView rvDialogItems,
            @NonNull TextView tvDialogMessage) {
        this.rootView = rootView;
        this.layout = layout;
        this.layoutCustomContent = layoutCustomContent;
        this.rvDialogItems = rvDialogItems;
        this.tvDialogMessage = tvDialogMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, since addView is called on it after inflation.
     */
    @NonNull
    public static DialogItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_items, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogItemsBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its ID so the error can name it.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root of another type fails with
            // ClassCastException before any missing child can be reported. id is still unassigned
            // at this point, which compiles because no break comes before its first assignment.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = R.id.layout_custom_content;
            ConstraintLayout layoutCustomContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutCustomContent == null) {
                break missingId;
            }

            id = R.id.rv_dialog_items;
            RecyclerView rvDialogItems = ViewBindings.findChildViewById(rootView, id);
            if (rvDialogItems == null) {
                break missingId;
            }

            id = R.id.tv_dialog_message;
            TextView tvDialogMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogMessage == null) {
                break missingId;
            }

            return new DialogItemsBinding((ConstraintLayout) rootView, layout, layoutCustomContent, rvDialogItems,
                    tvDialogMessage);
        }
        // Holds the last ID that was set. For example, with rv_dialog_items absent the message
        // names rv_dialog_items, and tv_dialog_message is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
