/*
 * Gives typed access to item_local_app_classname, whose root is a single TextView exposed both as
 * getRoot and as classname. inflate builds the view and passes it to bind, which only checks and
 * casts the root.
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

public final class ItemLocalAppClassnameBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView classname;

  private ItemLocalAppClassnameBinding(@NonNull TextView rootView, @NonNull TextView classname) {
    this.rootView = rootView;
    this.classname = classname;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocalAppClassnameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocalAppClassnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_local_app_classname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocalAppClassnameBinding bind(@NonNull View rootView) {
    // This explicit check makes a null root fail with the message rootView instead of at the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView makes this cast throw ClassCastException. No child lookup is
    // done.
    TextView classname = (TextView) rootView;

    return new ItemLocalAppClassnameBinding((TextView) rootView, classname);
  }
}
