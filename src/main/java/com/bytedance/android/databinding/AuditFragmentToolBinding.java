/*
 * Binds the audit_fragment_tool layout, a NestedScrollView root holding a RecyclerView and three
 * AdaptiveTextView children. Either inflate overload creates the view tree, attaches it only if
 * asked, and passes it to bind. bind resolves the four children by ID in a fixed order and builds
 * the instance only when all are present. When one is missing, bind throws with the first missing
 * ID's resource name.
 */
package com.bytedance.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bytedance.android.R;
import com.bytedance.android.utils.AdaptiveTextView;

public final class AuditFragmentToolBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AdaptiveTextView btnAdd;

  @NonNull
  public final AdaptiveTextView emptyLayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final AdaptiveTextView tvTitle;

  private AuditFragmentToolBinding(@NonNull NestedScrollView rootView,
      @NonNull AdaptiveTextView btnAdd, @NonNull AdaptiveTextView emptyLayout,
      @NonNull RecyclerView recyclerview, @NonNull AdaptiveTextView tvTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.emptyLayout = emptyLayout;
    this.recyclerview = recyclerview;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AuditFragmentToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditFragmentToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because inflation never attaches, the returned view is always the layout root; passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.audit_fragment_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuditFragmentToolBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup leaves this block with id set to that view's ID; if recyclerview is
    // missing, tv_title is never looked up.
    missingId: {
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

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AdaptiveTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView, so bind must be given this layout's root; any other
      // root type throws ClassCastException.
      return new AuditFragmentToolBinding((NestedScrollView) rootView, btnAdd, emptyLayout,
          recyclerview, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as NullPointerException, not as a dedicated exception type, so
    // callers catching it must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
