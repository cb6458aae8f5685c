/*
 * Binds a layout whose ConstraintLayout root holds a single required TextView,
 * tvCustomUmengLoginPwdLogin. inflate builds the tree from dialog_layout_bottom_custom_umeng_login
 * and passes it to bind, which finds that TextView, casts the root and wraps both. If the TextView
 * is absent, a NullPointerException naming its ID is thrown instead.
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

public final class DialogLayoutBottomCustomUmengLoginBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCustomUmengLoginPwdLogin;

    private DialogLayoutBottomCustomUmengLoginBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvCustomUmengLoginPwdLogin) {
        this.rootView = rootView;
        this.tvCustomUmengLoginPwdLogin = tvCustomUmengLoginPwdLogin;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLayoutBottomCustomUmengLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only shapes the layout params; attachToParent true with a null parent fails at
     * addView.
     */
    @NonNull
    public static DialogLayoutBottomCustomUmengLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_layout_bottom_custom_umeng_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLayoutBottomCustomUmengLoginBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its ID so the error can name it.
        int id;
        missingId: {
            id = R.id.tv_custom_umeng_login_pwd_login;
            // The lookup returns null when no view has this ID; a view of another type is not
            // detected by the null check and fails with ClassCastException at this assignment.
            TextView tvCustomUmengLoginPwdLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomUmengLoginPwdLogin == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; otherwise the cast throws ClassCastException
            // after the TextView was found.
            return new DialogLayoutBottomCustomUmengLoginBinding((ConstraintLayout) rootView,
                    tvCustomUmengLoginPwdLogin);
        }
        // Only one ID can fail here, so the message always names tv_custom_umeng_login_pwd_login,
        // in the form package:id/tv_custom_umeng_login_pwd_login.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
