/*
 * Holds the views of the audit_activity_main layout. inflate() builds the tree, and bind() finds
 * fl_container and radio_group in that order. If all views are found, bind() returns a binding
 * around them; if not, it throws with the name of the first id that was missing. The fields stay
 * fixed for the binding's lifetime.
 */
package com.bytedance.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bytedance.android.R;
import com.bytedance.android.ui.CustomRadioGroup;

/**
 * Views of the main screen: the page container and the bottom tab group.
 */
public final class AuditActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final CustomRadioGroup radioGroup;

  private AuditActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull CustomRadioGroup radioGroup) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuditActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent only gives layout params. With attachToParent true the
    // parent is added to by hand and must not be null.
    View root = inflater.inflate(R.layout.audit_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuditActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. For example, if fl_container is found but
    // radio_group is not, the break leaves id set to radio_group, and that id is the one named in
    // the exception.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.radio_group;
      CustomRadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      // The root view is cast to LinearLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new AuditActivityMainBinding((LinearLayout) rootView, flContainer, radioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
