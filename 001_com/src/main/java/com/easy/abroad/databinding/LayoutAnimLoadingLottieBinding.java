/*
 * Binds the layout_anim_loading_lottie layout, whose root is a LottieAnimationView, so no child
 * lookups are needed. rootView and lottieAnimationView hold the same object, and bind only checks
 * that the root is non-null and of that type.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.easy.abroad.R;

public final class LayoutAnimLoadingLottieBinding implements ViewBinding {
    @NonNull
    private final LottieAnimationView rootView;

    /**
     * Same object as rootView; there are no child views to bind.
     */
    @NonNull
    public final LottieAnimationView lottieAnimationView;

    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    private LayoutAnimLoadingLottieBinding(@NonNull LottieAnimationView rootView,
            @NonNull LottieAnimationView lottieAnimationView) {
        this.rootView = rootView;
        this.lottieAnimationView = lottieAnimationView;
    }

    @NonNull
    public LottieAnimationView getRootView() {
        return rootView;
    }

    @NonNull
    public static LayoutAnimLoadingLottieBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAnimLoadingLottieBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent provides layout params; attaching happens only when asked, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_anim_loading_lottie, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAnimLoadingLottieBinding bind(@NonNull View rootView) {
        // Casting null would succeed, so this check is what stops a binding with null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of another view type fails here with ClassCastException.
        LottieAnimationView lottieAnimationView = (LottieAnimationView) rootView;

        return new LayoutAnimLoadingLottieBinding((LottieAnimationView) rootView,
                lottieAnimationView);
    }
}
