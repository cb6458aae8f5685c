/*
 * Binds the view_editor layout, which is inflated directly into a required parent that then serves
 * as the binding's root. bind finds an EditText and two FrameLayouts under that root in a fixed
 * order. It throws a NullPointerException naming the first ID it cannot find, so a returned
 * binding always holds all three views.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;

public final class ViewEditorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText editor;

  @NonNull
  public final FrameLayout leftSideLayout;

  @NonNull
  public final FrameLayout rightSideLayout;

  private ViewEditorBinding(@NonNull View rootView, @NonNull EditText editor,
      @NonNull FrameLayout leftSideLayout, @NonNull FrameLayout rightSideLayout) {
    this.rootView = rootView;
    this.editor = editor;
    this.leftSideLayout = leftSideLayout;
    this.rightSideLayout = rightSideLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with a NullPointerException named parent before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root makes LayoutInflater attach the layout's content to parent as part of this
    // call, so no separate attach step is needed.
    inflater.inflate(R.layout.view_editor, parent);
    // The parent, not the inflated content, is bound, so getRoot() returns the caller's own
    // ViewGroup.
    return bind(parent);
  }

  @NonNull
  public static ViewEditorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The lookup order is editor, then left_side_layout, then right_side_layout. If both side
    // layouts are missing, the message names left_side_layout.
    missingId: {
      id = R.id.editor;
      EditText editor = ViewBindings.findChildViewById(rootView, id);
      if (editor == null) {
        break missingId;
      }

      id = R.id.left_side_layout;
      FrameLayout leftSideLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftSideLayout == null) {
        break missingId;
      }

      id = R.id.right_side_layout;
      FrameLayout rightSideLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightSideLayout == null) {
        break missingId;
      }

      // rootView is stored uncast, so the parent may be any View type.
      return new ViewEditorBinding(rootView, editor, leftSideLayout, rightSideLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
