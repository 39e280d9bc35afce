/*
 * Binds the audit_select_frequency_dialog layout to its RecyclerView and to two AdaptiveTextViews
 * for cancel and confirm, under a LinearLayout root. Both inflate overloads end in bind. bind
 * searches the root's subtree by id for the three children and throws if any is missing, so every
 * field of a constructed binding is non-null.
 */
package com.bytedance.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bytedance.android.R;
import com.bytedance.android.utils.AdaptiveTextView;

public final class AuditSelectFrequencyDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final AdaptiveTextView tvCancel;

    @NonNull
    public final AdaptiveTextView tvConfirm;

    private AuditSelectFrequencyDialogBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerview, @NonNull AdaptiveTextView tvCancel,
            @NonNull AdaptiveTextView tvConfirm) {
        this.rootView = rootView;
        this.recyclerview = recyclerview;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AuditSelectFrequencyDialogBinding bind(@NonNull View rootView) {
        int id;
        // Ids are checked in the order recyclerview, tv_cancel, tv_confirm. At the first null
        // lookup, control leaves the block with id set to that view's id, and the later views are
        // not looked up.
        missingId: {
            id = R.id.recyclerview;
            RecyclerView recyclerview = rootView.findViewById(id);
            if (recyclerview == null) {
                break missingId;
            }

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

            // The cast requires the passed root to be a LinearLayout; any other root type throws
            // ClassCastException here, even when all three children were found.
            return new AuditSelectFrequencyDialogBinding((LinearLayout) rootView, recyclerview,
                    tvCancel, tvConfirm);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AuditSelectFrequencyDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the returned root belongs to no view group
        // yet.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AuditSelectFrequencyDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding the root afterwards keeps the returned view the layout
        // root in both cases, which bind expects.
        View root = inflater.inflate(R.layout.audit_select_frequency_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
