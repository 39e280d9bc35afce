/*
 * Gives typed access to a dialog layout rooted at a ConstraintLayout that holds four required
 * AdaptiveTextViews and a LinearLayout. The inflate overloads inflate that layout and pass its
 * root to bind. bind resolves each child by ID in a fixed order and throws a NullPointerException
 * naming the first ID not found. Otherwise it returns an instance whose fields stay fixed for its
 * lifetime.
 */
package com.bytedance.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bytedance.android.R;
import com.bytedance.android.utils.AdaptiveTextView;

public final class AppOpsDialogCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdaptiveTextView cancel;

  @NonNull
  public final AdaptiveTextView confirmButton;

  @NonNull
  public final LinearLayout dataPlanMonthSelLayout;

  @NonNull
  public final AdaptiveTextView description;

  /**
   * Same object as the root returned by getRoot; bind takes it from the root itself, not from a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AdaptiveTextView text;

  private AppOpsDialogCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdaptiveTextView cancel, @NonNull AdaptiveTextView confirmButton,
      @NonNull LinearLayout dataPlanMonthSelLayout, @NonNull AdaptiveTextView description,
      @NonNull ConstraintLayout rootLayout, @NonNull AdaptiveTextView text) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirmButton = confirmButton;
    this.dataPlanMonthSelLayout = dataPlanMonthSelLayout;
    this.description = description;
    this.rootLayout = rootLayout;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppOpsDialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppOpsDialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the dialog's own root, so bind receives the
    // ConstraintLayout rather than the parent. The parent only supplies layout parameters here,
    // and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.app_ops_dialog_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppOpsDialogCustomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before every lookup, so after a break it names the missing view. For example,
    // if only description is absent, cancel, confirm_button and data_plan_month_sel_layout resolve
    // first and the message names description.
    missingId: {
      id = R.id.cancel;
      AdaptiveTextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      AdaptiveTextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.data_plan_month_sel_layout;
      LinearLayout dataPlanMonthSelLayout = rootView.findViewById(id);
      if (dataPlanMonthSelLayout == null) {
        break missingId;
      }

      id = R.id.description;
      AdaptiveTextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      // No lookup or null check here: the root itself serves as rootLayout, so the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.text;
      AdaptiveTextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new AppOpsDialogCustomBinding((ConstraintLayout) rootView, cancel, confirmButton,
          dataPlanMonthSelLayout, description, rootLayout, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
