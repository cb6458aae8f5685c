/*
 * Binds the dialog_dependency_app layout, whose ConstraintLayout root contains one included
 * section wrapped as a DialogItemsBinding. bind finds that section by dialog_content and hands it
 * to DialogItemsBinding.bind, so the nested layout's own children are checked as well before this
 * binding exists.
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

public final class DialogDependencyAppBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final DialogItemsBinding dialogContent;

    private DialogDependencyAppBinding(@NonNull ConstraintLayout rootView,
            @NonNull DialogItemsBinding dialogContent) {
        this.rootView = rootView;
        this.dialogContent = dialogContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDependencyAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, because the root is added with addView after
     * inflation.
     */
    @NonNull
    public static DialogDependencyAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_dependency_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDependencyAppBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its ID so the error can name it.
        int id;
        missingId: {
            id = R.id.dialog_content;
            View dialogContent = ViewBindings.findChildViewById(rootView, id);
            if (dialogContent == null) {
                break missingId;
            }
            // DialogItemsBinding.bind casts the found view to ConstraintLayout and requires
            // layout_custom_content, rv_dialog_items and tv_dialog_message inside it. If one is
            // missing, the NullPointerException names that inner ID, not dialog_content.
            DialogItemsBinding binding_dialogContent = DialogItemsBinding.bind(dialogContent);

            // The outer root is cast only after the nested section binds, so a nested failure is
            // reported even if this root has the wrong type.
            return new DialogDependencyAppBinding((ConstraintLayout) rootView, binding_dialogContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
