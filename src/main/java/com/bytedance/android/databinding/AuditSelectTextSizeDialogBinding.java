/*
 * Binds the audit_select_text_size_dialog layout to a confirm AdaptiveTextView, a dismiss
 * ImageView and a SnappingSeekBar, all found under a LinearLayout root. inflate builds the view
 * tree and hands the root to bind. bind either returns a binding holding all three children or
 * throws, naming the first id it could not find.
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
import com.bytedance.android.utils.SnappingSeekBar;

public final class AuditSelectTextSizeDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AdaptiveTextView btnConfirm;

    @NonNull
    public final ImageView ivDismiss;

    @NonNull
    public final SnappingSeekBar seekBar;

    private AuditSelectTextSizeDialogBinding(@NonNull LinearLayout rootView,
            @NonNull AdaptiveTextView btnConfirm, @NonNull ImageView ivDismiss,
            @NonNull SnappingSeekBar seekBar) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.ivDismiss = ivDismiss;
        this.seekBar = seekBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AuditSelectTextSizeDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each step first stores the id and then looks it up, so when the block is left early, id
        // names the view that failed. If btn_confirm and seek_bar are both missing, only
        // btn_confirm is reported.
        missingId: {
            id = R.id.btn_confirm;
            AdaptiveTextView btnConfirm = rootView.findViewById(id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.iv_dismiss;
            ImageView ivDismiss = rootView.findViewById(id);
            if (ivDismiss == null) {
                break missingId;
            }

            id = R.id.seek_bar;
            SnappingSeekBar seekBar = rootView.findViewById(id);
            if (seekBar == null) {
                break missingId;
            }

            return new AuditSelectTextSizeDialogBinding((LinearLayout) rootView, btnConfirm,
                    ivDismiss, seekBar);
        }
        // The exception message is built from the resource name of the id, not the bare integer,
        // so it can be read without looking the number up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AuditSelectTextSizeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates the layout on its own, with no parent and no attach; adding the root to a
        // container is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AuditSelectTextSizeDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. When attachToParent is true, the root is added
        // to it after inflation, which means parent must not be null in that case.
        View root = inflater.inflate(R.layout.audit_select_text_size_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
