/*
 * Maps the audit_fragment_assistant layout to typed fields: a NestedScrollView root, one ImageView
 * and six AdaptiveTextView children. The two inflate overloads differ only in whether a parent is
 * supplied and whether the new root is added to it, and both end in bind. bind resolves the seven
 * children in order and constructs the binding only when none is missing. Otherwise it reports the
 * first missing ID by name.
 */
package com.bytedance.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.bytedance.android.R;
import com.bytedance.android.utils.AdaptiveTextView;

public final class AuditFragmentAssistantBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AdaptiveTextView btnNext;

  @NonNull
  public final ImageView circle;

  @NonNull
  public final AdaptiveTextView goNotes;

  @NonNull
  public final AdaptiveTextView tvCnDay;

  @NonNull
  public final AdaptiveTextView tvDayMonth;

  @NonNull
  public final AdaptiveTextView tvFullDate;

  @NonNull
  public final AdaptiveTextView tvJoke;

  private AuditFragmentAssistantBinding(@NonNull NestedScrollView rootView,
      @NonNull AdaptiveTextView btnNext, @NonNull ImageView circle, @NonNull AdaptiveTextView goNotes,
      @NonNull AdaptiveTextView tvCnDay, @NonNull AdaptiveTextView tvDayMonth,
      @NonNull AdaptiveTextView tvFullDate, @NonNull AdaptiveTextView tvJoke) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.circle = circle;
    this.goNotes = goNotes;
    this.tvCnDay = tvCnDay;
    this.tvDayMonth = tvDayMonth;
    this.tvFullDate = tvFullDate;
    this.tvJoke = tvJoke;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same NestedScrollView instance on every call; it is the view a fragment would
    // hand back as its content.
    return rootView;
  }

  @NonNull
  public static AuditFragmentAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditFragmentAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root, which bind then
    // casts. With true, it would return the parent instead.
    View root = inflater.inflate(R.layout.audit_fragment_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuditFragmentAssistantBinding bind(@NonNull View rootView) {
    int id;
    // A null from any findViewById breaks out of this block. id keeps the failing value, which for
    // example is R.id.tv_joke when only that child is absent.
    missingId: {
      id = R.id.btn_next;
      AdaptiveTextView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.circle;
      ImageView circle = rootView.findViewById(id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.go_notes;
      AdaptiveTextView goNotes = rootView.findViewById(id);
      if (goNotes == null) {
        break missingId;
      }

      id = R.id.tv_cn_day;
      AdaptiveTextView tvCnDay = rootView.findViewById(id);
      if (tvCnDay == null) {
        break missingId;
      }

      id = R.id.tv_day_month;
      AdaptiveTextView tvDayMonth = rootView.findViewById(id);
      if (tvDayMonth == null) {
        break missingId;
      }

      id = R.id.tv_full_date;
      AdaptiveTextView tvFullDate = rootView.findViewById(id);
      if (tvFullDate == null) {
        break missingId;
      }

      id = R.id.tv_joke;
      AdaptiveTextView tvJoke = rootView.findViewById(id);
      if (tvJoke == null) {
        break missingId;
      }

      // Reaching this line means all seven lookups returned non-null views.
      return new AuditFragmentAssistantBinding((NestedScrollView) rootView, btnNext, circle, goNotes,
          tvCnDay, tvDayMonth, tvFullDate, tvJoke);
    }
    // Runs only after a break; it turns the failing ID into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
