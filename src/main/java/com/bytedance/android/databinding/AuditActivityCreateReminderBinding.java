/*
 * Binds a layout rooted at a NestedScrollView with fourteen required children: three EditTexts,
 * four AdaptiveTextViews, four container layouts, one ImageView and two plain Views. The inflate
 * overloads produce the root and pass it to bind, and bind can also wrap a root inflated
 * elsewhere. bind checks every child by ID in one fixed order. It either returns a binding with
 * all fourteen fields set or throws, naming the first child that was not found.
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

public final class AuditActivityCreateReminderBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final AdaptiveTextView btnSave;

  @NonNull
  public final EditText edtDrugCategory;

  @NonNull
  public final EditText edtDrugDose;

  @NonNull
  public final EditText edtDrugName;

  @NonNull
  public final LinearLayout frequencyLayout;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout myTitle;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final AdaptiveTextView title;

  @NonNull
  public final AdaptiveTextView tvFrequency;

  @NonNull
  public final AdaptiveTextView tvTime;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which passes the found views in the order the
   * fields are declared.
   */
  private AuditActivityCreateReminderBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView backImg, @NonNull AdaptiveTextView btnSave,
      @NonNull EditText edtDrugCategory, @NonNull EditText edtDrugDose, @NonNull EditText edtDrugName,
      @NonNull LinearLayout frequencyLayout, @NonNull LinearLayout layout, @NonNull View line,
      @NonNull ConstraintLayout myTitle, @NonNull LinearLayout timeLayout,
      @NonNull AdaptiveTextView title, @NonNull AdaptiveTextView tvFrequency,
      @NonNull AdaptiveTextView tvTime, @NonNull View view) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.btnSave = btnSave;
    this.edtDrugCategory = edtDrugCategory;
    this.edtDrugDose = edtDrugDose;
    this.edtDrugName = edtDrugName;
    this.frequencyLayout = frequencyLayout;
    this.layout = layout;
    this.line = line;
    this.myTitle = myTitle;
    this.timeLayout = timeLayout;
    this.title = title;
    this.tvFrequency = tvFrequency;
    this.tvTime = tvTime;
    this.view = view;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AuditActivityCreateReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is not yet part of any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditActivityCreateReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the scroll view root itself instead of the parent,
    // and bind expects that root. The parent, when given, only provides layout parameters. It must
    // be non-null whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.audit_activity_create_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuditActivityCreateReminderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets every failed lookup share one exit. id is updated before each
    // findViewById, so when a lookup returns null the break leaves id set to that view's ID. For
    // example, if edt_drug_dose is missing, back_img, btn_save and edt_drug_category are found,
    // the block exits at the dose lookup, and the message names edt_drug_dose.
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

      id = R.id.edt_drug_category;
      EditText edtDrugCategory = rootView.findViewById(id);
      if (edtDrugCategory == null) {
        break missingId;
      }

      id = R.id.edt_drug_dose;
      EditText edtDrugDose = rootView.findViewById(id);
      if (edtDrugDose == null) {
        break missingId;
      }

      id = R.id.edt_drug_name;
      EditText edtDrugName = rootView.findViewById(id);
      if (edtDrugName == null) {
        break missingId;
      }

      // The declared types must match the layout's views, since findViewById's result is cast on
      // assignment and a mismatch throws ClassCastException.
      id = R.id.frequency_layout;
      LinearLayout frequencyLayout = rootView.findViewById(id);
      if (frequencyLayout == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.my_title;
      ConstraintLayout myTitle = rootView.findViewById(id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.time_layout;
      LinearLayout timeLayout = rootView.findViewById(id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.title;
      AdaptiveTextView title = rootView.findViewById(id);
      if (title == null) {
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

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast throws ClassCastException if the
      // root is not a NestedScrollView.
      return new AuditActivityCreateReminderBinding((NestedScrollView) rootView, backImg, btnSave,
          edtDrugCategory, edtDrugDose, edtDrugName, frequencyLayout, layout2, line, myTitle,
          timeLayout, title, tvFrequency, tvTime, view);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows the
    // ID's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
