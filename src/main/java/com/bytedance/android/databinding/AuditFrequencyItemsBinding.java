/*
 * Binds the audit_frequency_items layout, whose root is a LinearLayout, to typed references for a
 * divider-like View and an AdaptiveCheckedTextView. Callers either inflate the layout through
 * inflate, which passes the new root to bind, or call bind on a view that is already inflated.
 * Both paths run the same id checks, so a returned binding never holds a null child.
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
import com.bytedance.android.utils.AdaptiveCheckedTextView;

public final class AuditFrequencyItemsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View line;

    @NonNull
    public final AdaptiveCheckedTextView tvFrequency;

    private AuditFrequencyItemsBinding(@NonNull LinearLayout rootView, @NonNull View line,
            @NonNull AdaptiveCheckedTextView tvFrequency) {
        this.rootView = rootView;
        this.line = line;
        this.tvFrequency = tvFrequency;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AuditFrequencyItemsBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path while id still
        // holds the id that was searched for. For example, if line is present but tv_frequency is
        // not, id ends as R.id.tv_frequency and the message names that view.
        missingId: {
            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tv_frequency;
            AdaptiveCheckedTextView tvFrequency = rootView.findViewById(id);
            if (tvFrequency == null) {
                break missingId;
            }

            return new AuditFrequencyItemsBinding((LinearLayout) rootView, line, tvFrequency);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AuditFrequencyItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AuditFrequencyItemsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params built from it. Attaching stays
        // false here and is done by hand below, so attachToParent set to true needs a non-null
        // parent or addView fails.
        View root = inflater.inflate(R.layout.audit_frequency_items, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
