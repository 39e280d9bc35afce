/*
 * Binds the audit_select_time_dialog layout to a highlight ImageView, a RecyclerView, and cancel
 * and confirm TextViews under a LinearLayout root. Control reaches bind either directly with an
 * inflated view or through inflate, which builds the layout first. bind looks up the four children
 * by id in a fixed order and fails on the first one that is absent, so a caller never receives a
 * partly filled binding.
 */
package com.bytedance.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bytedance.android.R;

public final class AuditSelectTimeDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivHighlight;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    private AuditSelectTimeDialogBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivHighlight, @NonNull RecyclerView recyclerview,
            @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.ivHighlight = ivHighlight;
        this.recyclerview = recyclerview;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The return type narrows ViewBinding's View to LinearLayout, so callers can use
        // LinearLayout methods on the root without a cast.
        return rootView;
    }

    @NonNull
    public static AuditSelectTimeDialogBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order is iv_highlight, recyclerview, tv_cancel, tv_confirm. Any null result
        // breaks out of this block with id still set to the id being searched for, and the code
        // after the block turns it into the error.
        missingId: {
            id = R.id.iv_highlight;
            ImageView ivHighlight = rootView.findViewById(id);
            if (ivHighlight == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = rootView.findViewById(id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            // Reaching this line means all four lookups succeeded. The cast also requires the root
            // itself to be a LinearLayout.
            return new AuditSelectTimeDialogBinding((LinearLayout) rootView, ivHighlight,
                    recyclerview, tvCancel, tvConfirm);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AuditSelectTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AuditSelectTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, so the returned view is this layout's root rather than
        // the parent. Attachment happens only through the explicit addView below.
        View root = inflater.inflate(R.layout.audit_select_time_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
