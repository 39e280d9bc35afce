/*
 * Binds the audit_time_items layout to three TextViews for hour, minute and separator, under a
 * LinearLayout root. inflate creates the view tree and passes it to bind, and bind may also be
 * called directly on an existing root. bind resolves the three ids in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.bytedance.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bytedance.android.R;

public final class AuditTimeItemsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvHour;

    @NonNull
    public final TextView tvMin;

    @NonNull
    public final TextView tvSeparator;

    private AuditTimeItemsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHour,
            @NonNull TextView tvMin, @NonNull TextView tvSeparator) {
        this.rootView = rootView;
        this.tvHour = tvHour;
        this.tvMin = tvMin;
        this.tvSeparator = tvSeparator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AuditTimeItemsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup overwrites id before searching, so after a break, id identifies the missing
        // view. With tv_hour present and tv_min absent, the error names tv_min, and tv_separator
        // is never searched.
        missingId: {
            id = R.id.tv_hour;
            TextView tvHour = rootView.findViewById(id);
            if (tvHour == null) {
                break missingId;
            }

            id = R.id.tv_min;
            TextView tvMin = rootView.findViewById(id);
            if (tvMin == null) {
                break missingId;
            }

            id = R.id.tv_separator;
            TextView tvSeparator = rootView.findViewById(id);
            if (tvSeparator == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so this binding works only with a layout whose top
            // view is of that type.
            return new AuditTimeItemsBinding((LinearLayout) rootView, tvHour, tvMin, tvSeparator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AuditTimeItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AuditTimeItemsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attach false gives the root layout params from the parent
        // but leaves adding it to the explicit step below.
        View root = inflater.inflate(R.layout.audit_time_items, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
