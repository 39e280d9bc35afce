/*
 * Holds the six views of the audit_alarm_items layout: a LinearLayout root with one ImageView and
 * five AdaptiveTextView children. A caller either inflates the layout, optionally under a parent,
 * or binds a root it already has. In both cases bind checks each child in turn before building the
 * instance. The fields are public and final, so callers read the views directly, and the
 * references never change after construction.
 */
package com.bytedance.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bytedance.android.R;
import com.bytedance.android.utils.AdaptiveTextView;

public final class AuditAlarmItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final AdaptiveTextView tvCategory;

  @NonNull
  public final AdaptiveTextView tvDose;

  @NonNull
  public final AdaptiveTextView tvDrugName;

  @NonNull
  public final AdaptiveTextView tvFrequency;

  @NonNull
  public final AdaptiveTextView tvTime;

  private AuditAlarmItemsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull AdaptiveTextView tvCategory, @NonNull AdaptiveTextView tvDose,
      @NonNull AdaptiveTextView tvDrugName, @NonNull AdaptiveTextView tvFrequency,
      @NonNull AdaptiveTextView tvTime) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvCategory = tvCategory;
    this.tvDose = tvDose;
    this.tvDrugName = tvDrugName;
    this.tvFrequency = tvFrequency;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuditAlarmItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditAlarmItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching later lets the inflated root take layout parameters suited to
    // that parent, even when attachToParent is false and it is never added here.
    View root = inflater.inflate(R.layout.audit_alarm_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuditAlarmItemsBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in declaration order and stop at the first absent view; if both tv_dose
    // and tv_time are absent, only tv_dose is reported.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_category;
      AdaptiveTextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_dose;
      AdaptiveTextView tvDose = rootView.findViewById(id);
      if (tvDose == null) {
        break missingId;
      }

      id = R.id.tv_drug_name;
      AdaptiveTextView tvDrugName = rootView.findViewById(id);
      if (tvDrugName == null) {
        break missingId;
      }

      id = R.id.tv_frequency;
      AdaptiveTextView tvFrequency = rootView.findViewById(id);
      if (tvFrequency == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AdaptiveTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AuditAlarmItemsBinding((LinearLayout) rootView, ivDelete, tvCategory, tvDose,
          tvDrugName, tvFrequency, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error is raised as NullPointerException, with the message "Missing required view with
    // ID: " followed by the resolved resource name of the failed ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
