/*
 * Wraps the root of the dialog_custom_alert layout and holds direct references to its title,
 * message, nested containers and an included button section. Callers either inflate, which builds
 * the view tree and then passes it to bind, or call bind on an existing tree. bind looks up each
 * required child in a fixed order and calls the private constructor only once all of them are
 * found. The root itself also serves as dialogLayout, and the included button section is wrapped
 * in its own binding object.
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

public final class DialogCustomAlertBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView alertTitle;

    /**
     * Same object as rootView, because bind stores the root itself here; a change made through
     * either reference affects one view.
     */
    @NonNull
    public final ConstraintLayout dialogLayout;

    /**
     * Wraps the included button section, so its views are reached through this object rather than
     * directly from this class.
     */
    @NonNull
    public final LayoutDialogButtonBinding layoutDialogButton;

    @NonNull
    public final ConstraintLayout layoutDialogContentLayout;

    @NonNull
    public final ConstraintLayout layoutDialogCustomContainer;

    @NonNull
    public final ConstraintLayout layoutTitle;

    @NonNull
    public final TextView message;

    /**
     * Private, so bind is the only way to build an instance; it stores the references unchecked
     * and relies on bind having already rejected nulls.
     */
    private DialogCustomAlertBinding(@NonNull ConstraintLayout rootView, @NonNull TextView alertTitle,
            @NonNull ConstraintLayout dialogLayout, @NonNull LayoutDialogButtonBinding layoutDialogButton,
            @NonNull ConstraintLayout layoutDialogContentLayout,
            @NonNull ConstraintLayout layoutDialogCustomContainer, @NonNull ConstraintLayout layoutTitle,
            @NonNull TextView message) {
        this.rootView = rootView;
        this.alertTitle = alertTitle;
        this.dialogLayout = dialogLayout;
        this.layoutDialogButton = layoutDialogButton;
        this.layoutDialogContentLayout = layoutDialogContentLayout;
        this.layoutDialogCustomContainer = layoutDialogCustomContainer;
        this.layoutTitle = layoutTitle;
        this.message = message;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCustomAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed only so the inflater can give the root matching layout params, and the
     * inflater never attaches it; attaching, when asked, is done by addView afterwards. Passing
     * attachToParent true with a null parent fails at addView, so callers that pass true must
     * supply a parent.
     */
    @NonNull
    public static DialogCustomAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_custom_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCustomAlertBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its ID so the error can name it.
        int id;
        missingId: {
            id = R.id.alertTitle;
            TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
            if (alertTitle == null) {
                break missingId;
            }

            // This cast runs after the title lookup, so a tree without alertTitle reports that ID
            // even if its root is not a ConstraintLayout; otherwise a root of the wrong type ends
            // in ClassCastException here.
            ConstraintLayout dialogLayout = (ConstraintLayout) rootView;

            id = R.id.layout_dialog_button;
            View layoutDialogButton = ViewBindings.findChildViewById(rootView, id);
            if (layoutDialogButton == null) {
                break missingId;
            }
            // The nested bind runs before the remaining lookups, so any exception it throws
            // propagates before content, container, title and message are searched.
            LayoutDialogButtonBinding binding_layoutDialogButton = LayoutDialogButtonBinding.bind(layoutDialogButton);

            id = R.id.layout_dialog_content_layout;
            ConstraintLayout layoutDialogContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (layoutDialogContentLayout == null) {
                break missingId;
            }

            id = R.id.layout_dialog_custom_container;
            ConstraintLayout layoutDialogCustomContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutDialogCustomContainer == null) {
                break missingId;
            }

            id = R.id.layout_title;
            ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            return new DialogCustomAlertBinding((ConstraintLayout) rootView, alertTitle, dialogLayout,
                    binding_layoutDialogButton, layoutDialogContentLayout, layoutDialogCustomContainer, layoutTitle,
                    message);
        }
        // id still holds the ID of the lookup that failed, because each step sets it before
        // searching. For example, if only layout_dialog_button is absent, the message ends with a
        // name of the form package:id/layout_dialog_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
