/*
 * Holds the title and description views of the audit_dialog_permission_description layout.
 * inflate() builds the tree and passes it to bind(). bind() finds tv_description and then
 * tv_title, and returns a binding only when both exist. Otherwise it throws with the resource name
 * of the first id it could not find.
 */
package com.bytedance.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bytedance.android.R;
import com.bytedance.android.utils.AdaptiveTextView;

/**
 * Views of the permission description shown while a permission is asked for.
 */
public final class AuditDialogPermissionDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdaptiveTextView tvDescription;

  @NonNull
  public final AdaptiveTextView tvTitle;

  private AuditDialogPermissionDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull AdaptiveTextView tvDescription, @NonNull AdaptiveTextView tvTitle) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuditDialogPermissionDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditDialogPermissionDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag means the parent only sizes the layout params; it is not attached here. A
    // caller asking to attach must pass a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.audit_dialog_permission_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuditDialogPermissionDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when the break exits, it names the view that was missing.
    // For example, a layout lacking tv_title gives a message naming tv_title.
    missingId: {
      id = R.id.tv_description;
      AdaptiveTextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AdaptiveTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root is another type throws
      // ClassCastException.
      return new AuditDialogPermissionDescriptionBinding((LinearLayout) rootView, tvDescription,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
