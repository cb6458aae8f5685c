/*
 * Binds the item_exchange_rate layout, whose root is a TextView that doubles as the tvExchangeRate
 * field. The inflater is never asked to attach. When attaching is requested, addView does it, and
 * then bind null-checks and casts the view.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.easy.abroad.R;

import java.util.Objects;

public final class ItemExchangeRateBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;
    @NonNull
    public final TextView tvExchangeRate;

    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    /**
     * bind passes the same TextView for both arguments, so getRoot and tvExchangeRate give back
     * one object.
     */
    private ItemExchangeRateBinding(@NonNull TextView rootView, @NonNull TextView tvExchangeRate) {
        this.rootView = rootView;
        this.tvExchangeRate = tvExchangeRate;
    }

    @NonNull
    public TextView getRootView() {
        return rootView;
    }

    @NonNull
    public static ItemExchangeRateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExchangeRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_exchange_rate, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemExchangeRateBinding bind(@NonNull View view) {
        // A null view throws a NullPointerException with the message "rootView"; a view that is
        // not a TextView throws ClassCastException at the cast that follows.
        Objects.requireNonNull(view, "rootView");
        TextView tvExchangeRate = (TextView) view;
        return new ItemExchangeRateBinding(tvExchangeRate, tvExchangeRate);
    }
}
