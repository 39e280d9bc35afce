/*
 * Binds a layout rooted at a NestedScrollView and exposes eight required children: an ImageView,
 * an EditText, two containers, three AdaptiveTextViews and a plain View. Inflation goes through
 * the two inflate overloads, and the one-argument form inflates without a parent. Every path ends
 * in bind, which finds each child by ID and builds the instance only when all eight exist. Any
 * missing child makes bind throw instead of returning a partial binding.
 */
package com.bytedance.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.bytedance.android.R;
import com.bytedance.android.utils.AdaptiveTextView;

public final class AuditActivityCreateNoteBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final AdaptiveTextView btnSave;

  @NonNull
  public final EditText edtNote;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ConstraintLayout myTitle;

  @NonNull
  public final AdaptiveTextView title;

  @NonNull
  public final AdaptiveTextView tvCount;

  @NonNull
  public final View view;

  private AuditActivityCreateNoteBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView backImg, @NonNull AdaptiveTextView btnSave, @NonNull EditText edtNote,
      @NonNull LinearLayout layout, @NonNull ConstraintLayout myTitle,
      @NonNull AdaptiveTextView title, @NonNull AdaptiveTextView tvCount, @NonNull View view) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.btnSave = btnSave;
    this.edtNote = edtNote;
    this.layout = layout;
    this.myTitle = myTitle;
    this.title = title;
    this.tvCount = tvCount;
    this.view = view;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AuditActivityCreateNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the false flag keeps the three-argument overload from calling addView on
    // null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditActivityCreateNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself because attachToRoot is false. When attachToParent is true,
    // the root is added afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.audit_activity_create_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuditActivityCreateNoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in this fixed order. The first null ends the block with id still holding that
    // view's ID, and later views are not looked up.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AdaptiveTextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edt_note;
      EditText edtNote = rootView.findViewById(id);
      if (edtNote == null) {
        break missingId;
      }

      id = R.id.layout;
      // Found under R.id.layout and stored into the layout field.
      LinearLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.my_title;
      ConstraintLayout myTitle = rootView.findViewById(id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.title;
      AdaptiveTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_count;
      AdaptiveTextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a NestedScrollView.
      return new AuditActivityCreateNoteBinding((NestedScrollView) rootView, backImg, btnSave,
          edtNote, layout2, myTitle, title, tvCount, view);
    }
    // getResourceName turns the ID into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
