/*
 * Holds the four text views of the audit_dialog_confirm layout. inflate() builds the tree, and
 * bind() looks up tv_cancel, tv_confirm, tv_content and tv_title in that order. It builds the
 * binding only when every view is found; otherwise it throws with the name of the first missing
 * id. ConfirmDialog fills these fields with its title and text and hangs its button clicks on
 * them.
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
 * Views of the confirm dialog: title, content and the two buttons.
 */
public final class AuditDialogConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdaptiveTextView tvCancel;

  @NonNull
  public final AdaptiveTextView tvConfirm;

  @NonNull
  public final AdaptiveTextView tvContent;

  @NonNull
  public final AdaptiveTextView tvTitle;

  private AuditDialogConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull AdaptiveTextView tvCancel, @NonNull AdaptiveTextView tvConfirm,
      @NonNull AdaptiveTextView tvContent, @NonNull AdaptiveTextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuditDialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditDialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching. Attaching is done by
    // addView below, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.audit_dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuditDialogConfirmBinding bind(@NonNull View rootView) {
    int id;
    // The break leaves id holding the id that was not found. For example, if tv_cancel is found
    // but tv_confirm is absent, id is tv_confirm and the message names it; later ids are never
    // searched.
    missingId: {
      id = R.id.tv_cancel;
      AdaptiveTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AdaptiveTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AdaptiveTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AdaptiveTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root view is cast to LinearLayout; any other root type throws ClassCastException here.
      return new AuditDialogConfirmBinding((LinearLayout) rootView, tvCancel, tvConfirm, tvContent,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
