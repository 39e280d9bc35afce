/*
 * Binds the audit_activity_note_record layout, rooted in a NestedScrollView, to seven required
 * child views, including a RecyclerView and several AdaptiveTextView instances. inflate creates
 * the view tree and delegates to bind, which finds each child by ID in a fixed order and only then
 * calls the private constructor. Because that constructor is private, every instance comes from
 * bind, so every field is set from a successful lookup.
 */
package com.bytedance.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bytedance.android.R;
import com.bytedance.android.utils.AdaptiveTextView;

public final class AuditActivityNoteRecordBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final AdaptiveTextView btnAdd;

  @NonNull
  public final AdaptiveTextView emptyLayout;

  @NonNull
  public final ConstraintLayout myTitle;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final AdaptiveTextView title;

  @NonNull
  public final View view;

  private AuditActivityNoteRecordBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView backImg, @NonNull AdaptiveTextView btnAdd,
      @NonNull AdaptiveTextView emptyLayout, @NonNull ConstraintLayout myTitle,
      @NonNull RecyclerView recyclerview, @NonNull AdaptiveTextView title, @NonNull View view) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.btnAdd = btnAdd;
    this.emptyLayout = emptyLayout;
    this.myTitle = myTitle;
    this.recyclerview = recyclerview;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Narrows the ViewBinding return type to NestedScrollView, so no cast is needed to reach
    // scroll-specific methods.
    return rootView;
  }

  @NonNull
  public static AuditActivityNoteRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditActivityNoteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.audit_activity_note_record, parent, false);
    if (attachToParent) {
      // With the one-argument overload, parent is null and attachToParent is false, so this branch
      // is skipped. A caller passing true must also supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuditActivityNoteRecordBinding bind(@NonNull View rootView) {
    int id;
    // findViewById checks the root itself and searches its whole subtree, so children nested at
    // any depth are found.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.btn_add;
      AdaptiveTextView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      AdaptiveTextView emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.my_title;
      ConstraintLayout myTitle = rootView.findViewById(id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.title;
      AdaptiveTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // A root of another type makes this cast throw ClassCastException rather than the
      // missing-view error below.
      return new AuditActivityNoteRecordBinding((NestedScrollView) rootView, backImg, btnAdd,
          emptyLayout, myTitle, recyclerview, title, view);
    }
    // This point is reached only through a break, so id is the first ID in lookup order whose view
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
