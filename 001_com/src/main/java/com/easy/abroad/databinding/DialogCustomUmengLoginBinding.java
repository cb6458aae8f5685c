/*
 * Binds a dialog layout whose root is a RelativeLayout holding one required TextView, bt. inflate
 * builds the tree and hands it to bind, which looks up bt, casts the root and wraps both; a
 * missing bt ends in a NullPointerException that names its ID.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;

public final class DialogCustomUmengLoginBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView bt;

    private DialogCustomUmengLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView bt) {
        this.rootView = rootView;
        this.bt = bt;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCustomUmengLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing a parent gives the inflated root layout params that match it without attaching it;
     * attachToParent true with a null parent fails at addView.
     */
    @NonNull
    public static DialogCustomUmengLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_custom_umeng_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCustomUmengLoginBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its ID so the error can name it.
        int id;
        missingId: {
            id = R.id.bt;
            TextView bt = ViewBindings.findChildViewById(rootView, id);
            if (bt == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; any other type ends in ClassCastException here,
            // after bt has already been found.
            return new DialogCustomUmengLoginBinding((RelativeLayout) rootView, bt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
