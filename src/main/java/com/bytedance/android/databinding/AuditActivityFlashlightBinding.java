/*
 * Holds typed references to the five required child views of the audit_activity_flashlight layout,
 * whose root is a RelativeLayout. Both inflate overloads create the view tree and pass it to bind,
 * and callers can also call bind on a root they already have. bind looks up every child by ID and
 * builds the instance only once all of them are found. If any child is missing, it throws an
 * exception that names the first missing ID.
 */
package com.bytedance.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bytedance.android.R;
import com.bytedance.android.utils.AdaptiveTextView;

public final class AuditActivityFlashlightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView ivFlashState;

  @NonNull
  public final ConstraintLayout myTitle;

  @NonNull
  public final AdaptiveTextView title;

  @NonNull
  public final View view;

  private AuditActivityFlashlightBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImg, @NonNull ImageView ivFlashState,
      @NonNull ConstraintLayout myTitle, @NonNull AdaptiveTextView title, @NonNull View view) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.ivFlashState = ivFlashState;
    this.myTitle = myTitle;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuditActivityFlashlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditActivityFlashlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so inflation can derive layout parameters from it; attaching
    // is always done separately below. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.audit_activity_flashlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuditActivityFlashlightBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this fixed order, and the first null jumps past the constructor call with id
    // still set to the ID that failed; a layout lacking both iv_flash_state and title reports
    // iv_flash_state.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.iv_flash_state;
      ImageView ivFlashState = rootView.findViewById(id);
      if (ivFlashState == null) {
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

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // If the root given to bind is not a RelativeLayout, this cast throws ClassCastException.
      return new AuditActivityFlashlightBinding((RelativeLayout) rootView, backImg, ivFlashState,
          myTitle, title, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
