/*
 * Binds the dialog_custom_view_appinfo layout: a ConstraintLayout root with a logo ImageView and
 * two TextViews for the app name and the dialog title. bind looks up the three children in the
 * order iv_logo, tv_app_name, tv_dialog_title and stops at the first one that is absent. Only when
 * all three are present does it build the binding. inflate creates the tree first and then goes
 * through the same bind.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;

public final class DialogCustomViewAppinfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final TextView tvAppName;

    @NonNull
    public final TextView tvDialogTitle;

    /**
     * Private, so instances come only from bind, which has already ruled out null for each
     * argument.
     */
    private DialogCustomViewAppinfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo,
            @NonNull TextView tvAppName, @NonNull TextView tvDialogTitle) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.tvAppName = tvAppName;
        this.tvDialogTitle = tvDialogTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCustomViewAppinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout params only; attachToParent true requires a non-null parent,
     * since addView is then called on it.
     */
    @NonNull
    public static DialogCustomViewAppinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_custom_view_appinfo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCustomViewAppinfoBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its ID so the error can name it.
        int id;
        missingId: {
            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.tv_app_name;
            TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
            if (tvAppName == null) {
                break missingId;
            }

            id = R.id.tv_dialog_title;
            TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            // The root is cast last, so a tree that has the right children but another root type
            // fails with ClassCastException rather than with the missing-ID error.
            return new DialogCustomViewAppinfoBinding((ConstraintLayout) rootView, ivLogo, tvAppName, tvDialogTitle);
        }
        // If iv_logo is found but tv_app_name is not, id was last set to R.id.tv_app_name, so that
        // name is reported. getResourceName itself throws Resources.NotFoundException if the ID
        // has no entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
