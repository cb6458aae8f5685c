/*
 * Binds the item_time_zone_first_letter layout, a ConstraintLayout root with a single
 * AppCompatTextView found by id. inflate builds the tree and passes it to bind, which throws if
 * the text view is missing.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;

public final class ItemTimeZoneFirstLetterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The only child; because there is one lookup, bind checks it directly instead of using a
     * labeled block.
     */
    @NonNull
    public final AppCompatTextView tvLetter;

    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    private ItemTimeZoneFirstLetterBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView tvLetter) {
        this.rootView = rootView;
        this.tvLetter = tvLetter;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ItemTimeZoneFirstLetterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTimeZoneFirstLetterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the item root; a true attachToParent needs a non-null
        // parent for addView.
        View root = inflater.inflate(R.layout.item_time_zone_first_letter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTimeZoneFirstLetterBinding bind(@NonNull View rootView) {
        int id = R.id.tv_letter;
        // A view carrying tv_letter that is not an AppCompatTextView throws ClassCastException
        // here before the null check.
        AppCompatTextView tvLetter = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (tvLetter == null) {
            // The resource name makes the message show which id was absent.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root cast happens last, so a missing tv_letter is reported before a wrong root type
        // would be.
        return new ItemTimeZoneFirstLetterBinding((ConstraintLayout) rootView, tvLetter);
    }
}
