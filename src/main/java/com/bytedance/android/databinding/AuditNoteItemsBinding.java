/*
 * Holds typed references to the six required children of the audit_note_items layout: a circle
 * ImageView, a line View, and four AdaptiveTextViews for day, month, year and text. bind looks up
 * each child under the given root in a fixed order and builds the binding only when all six are
 * found. The inflate overloads create the layout and route the result through bind, so both entry
 * points check the same ids. The root must be a LinearLayout, because bind casts it to one.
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

public final class AuditNoteItemsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView circle;

    @NonNull
    public final View line;

    @NonNull
    public final AdaptiveTextView tvDayMonth;

    @NonNull
    public final AdaptiveTextView tvMonth;

    @NonNull
    public final AdaptiveTextView tvText;

    @NonNull
    public final AdaptiveTextView tvYear;

    private AuditNoteItemsBinding(@NonNull LinearLayout rootView, @NonNull ImageView circle,
            @NonNull View line, @NonNull AdaptiveTextView tvDayMonth,
            @NonNull AdaptiveTextView tvMonth, @NonNull AdaptiveTextView tvText,
            @NonNull AdaptiveTextView tvYear) {
        this.rootView = rootView;
        this.circle = circle;
        this.line = line;
        this.tvDayMonth = tvDayMonth;
        this.tvMonth = tvMonth;
        this.tvText = tvText;
        this.tvYear = tvYear;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AuditNoteItemsBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run circle, line, tv_day_month, tv_month, tv_text, tv_year, and the first
        // null one leaves the block. A layout missing both tv_month and tv_year is therefore
        // reported only for tv_month.
        missingId: {
            id = R.id.circle;
            ImageView circle = rootView.findViewById(id);
            if (circle == null) {
                break missingId;
            }

            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tv_day_month;
            AdaptiveTextView tvDayMonth = rootView.findViewById(id);
            if (tvDayMonth == null) {
                break missingId;
            }

            id = R.id.tv_month;
            AdaptiveTextView tvMonth = rootView.findViewById(id);
            if (tvMonth == null) {
                break missingId;
            }

            id = R.id.tv_text;
            AdaptiveTextView tvText = rootView.findViewById(id);
            if (tvText == null) {
                break missingId;
            }

            id = R.id.tv_year;
            AdaptiveTextView tvYear = rootView.findViewById(id);
            if (tvYear == null) {
                break missingId;
            }

            return new AuditNoteItemsBinding((LinearLayout) rootView, circle, line, tvDayMonth,
                    tvMonth, tvText, tvYear);
        }
        // getResourceName turns the numeric id left in id into its full resource name for the
        // message. The failure surfaces as a NullPointerException rather than as an inflation
        // error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AuditNoteItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AuditNoteItemsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, inflate returns the layout root itself rather than the
        // parent, so the result can go straight to bind.
        View root = inflater.inflate(R.layout.audit_note_items, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
