/*
 * Binds the account-deletion dialog layout, a ConstraintLayout root with cancel, confirm, message
 * and title TextViews. bind finds them in that order and builds the binding only when all four
 * exist, so code holding an instance can use every field without null checks. inflate builds the
 * tree from dialog_delete_account and passes it to bind, adding the root to a parent afterwards if
 * asked.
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

public final class DialogDeleteAccountBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvDeleteAccountCancel;

    @NonNull
    public final TextView tvDeleteAccountConfirm;

    @NonNull
    public final TextView tvDeleteAccountMessage;

    @NonNull
    public final TextView tvDeleteAccountTitle;

    /**
     * Private; bind is the only caller and has checked every argument for null beforehand.
     */
    private DialogDeleteAccountBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvDeleteAccountCancel, @NonNull TextView tvDeleteAccountConfirm,
            @NonNull TextView tvDeleteAccountMessage, @NonNull TextView tvDeleteAccountTitle) {
        this.rootView = rootView;
        this.tvDeleteAccountCancel = tvDeleteAccountCancel;
        this.tvDeleteAccountConfirm = tvDeleteAccountConfirm;
        this.tvDeleteAccountMessage = tvDeleteAccountMessage;
        this.tvDeleteAccountTitle = tvDeleteAccountTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the view itself; attachToParent true with a null parent fails at
     * addView.
     */
    @NonNull
    public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_delete_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDeleteAccountBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its ID so the error can name it.
        int id;
        missingId: {
            // The lookup order decides which ID is reported when several are missing. With both
            // cancel and title absent, only tv_delete_account_cancel is named, because the search
            // stops at the first miss.
            id = R.id.tv_delete_account_cancel;
            TextView tvDeleteAccountCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvDeleteAccountCancel == null) {
                break missingId;
            }

            id = R.id.tv_delete_account_confirm;
            TextView tvDeleteAccountConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvDeleteAccountConfirm == null) {
                break missingId;
            }

            id = R.id.tv_delete_account_message;
            TextView tvDeleteAccountMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvDeleteAccountMessage == null) {
                break missingId;
            }

            id = R.id.tv_delete_account_title;
            TextView tvDeleteAccountTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDeleteAccountTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; another type throws ClassCastException here,
            // after all four children have been found.
            return new DialogDeleteAccountBinding((ConstraintLayout) rootView,
                    tvDeleteAccountCancel, tvDeleteAccountConfirm, tvDeleteAccountMessage,
                    tvDeleteAccountTitle);
        }
        // id was set just before the failed lookup; e.g. a missing confirm view yields a message
        // ending in id/tv_delete_account_confirm.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
