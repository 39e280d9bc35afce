/*
 * Exposes the three required AdaptiveTextView children of the audit_fragment_home layout, together
 * with its NestedScrollView root. inflate creates the tree, optionally attaches it, and hands it
 * to bind. bind checks each of the three IDs before constructing the binding. A missing view makes
 * bind throw an exception naming that ID.
 */
package com.bytedance.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.bytedance.android.R;
import com.bytedance.android.utils.AdaptiveTextView;

public final class AuditFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AdaptiveTextView configureText;

  @NonNull
  public final AdaptiveTextView goFlashLight;

  @NonNull
  public final AdaptiveTextView goMagnify;

  private AuditFragmentHomeBinding(@NonNull NestedScrollView rootView,
      @NonNull AdaptiveTextView configureText, @NonNull AdaptiveTextView goFlashLight,
      @NonNull AdaptiveTextView goMagnify) {
    this.rootView = rootView;
    this.configureText = configureText;
    this.goFlashLight = goFlashLight;
    this.goMagnify = goMagnify;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AuditFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attachment is a separate step, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.audit_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuditFragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which ID is reported: configure_text, then go_flash_light, then
    // goMagnify.
    missingId: {
      id = R.id.configure_text;
      AdaptiveTextView configureText = rootView.findViewById(id);
      if (configureText == null) {
        break missingId;
      }

      id = R.id.go_flash_light;
      AdaptiveTextView goFlashLight = rootView.findViewById(id);
      if (goFlashLight == null) {
        break missingId;
      }

      id = R.id.goMagnify;
      AdaptiveTextView goMagnify = rootView.findViewById(id);
      if (goMagnify == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView makes this cast throw ClassCastException.
      return new AuditFragmentHomeBinding((NestedScrollView) rootView, configureText, goFlashLight,
          goMagnify);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
