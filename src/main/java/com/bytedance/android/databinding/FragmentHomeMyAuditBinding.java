/*
 * Binds the fragment_home_my_audit layout, whose root is a NestedScrollView, to five LinearLayout
 * children: about-us, go_icp, help-and-feedback, privacy-policy and user-service-agreement. bind
 * checks that each of the five ids resolves somewhere under the root before building the binding.
 * The inflate overloads build the view tree first and then go through the same bind, so both entry
 * points share one set of checks. Unlike the other bindings in this package, the root here is a
 * NestedScrollView, not a LinearLayout.
 */
package com.bytedance.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.bytedance.android.R;

public final class FragmentHomeMyAuditBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final LinearLayout aboutUsLayout;

    @NonNull
    public final LinearLayout goIcp;

    @NonNull
    public final LinearLayout helpAndFeedbackLayout;

    @NonNull
    public final LinearLayout privacyPolicyLayout;

    @NonNull
    public final LinearLayout userServiceAgreementLayout;

    private FragmentHomeMyAuditBinding(@NonNull NestedScrollView rootView,
            @NonNull LinearLayout aboutUsLayout, @NonNull LinearLayout goIcp,
            @NonNull LinearLayout helpAndFeedbackLayout, @NonNull LinearLayout privacyPolicyLayout,
            @NonNull LinearLayout userServiceAgreementLayout) {
        this.rootView = rootView;
        this.aboutUsLayout = aboutUsLayout;
        this.goIcp = goIcp;
        this.helpAndFeedbackLayout = helpAndFeedbackLayout;
        this.privacyPolicyLayout = privacyPolicyLayout;
        this.userServiceAgreementLayout = userServiceAgreementLayout;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        // Returns the NestedScrollView itself, the same object that was passed to bind, not a
        // child of it.
        return rootView;
    }

    @NonNull
    public static FragmentHomeMyAuditBinding bind(@NonNull View rootView) {
        int id;
        // The five ids are checked in the order about_us_layout, go_icp, help_and_feedback_layout,
        // privacy_policy_layout, user_service_agreement_layout. The first null lookup leaves the
        // block with id naming that view, so when several are missing, only the earliest in this
        // order is reported.
        missingId: {
            id = R.id.about_us_layout;
            LinearLayout aboutUsLayout = rootView.findViewById(id);
            if (aboutUsLayout == null) {
                break missingId;
            }

            id = R.id.go_icp;
            LinearLayout goIcp = rootView.findViewById(id);
            if (goIcp == null) {
                break missingId;
            }

            id = R.id.help_and_feedback_layout;
            LinearLayout helpAndFeedbackLayout = rootView.findViewById(id);
            if (helpAndFeedbackLayout == null) {
                break missingId;
            }

            id = R.id.privacy_policy_layout;
            LinearLayout privacyPolicyLayout = rootView.findViewById(id);
            if (privacyPolicyLayout == null) {
                break missingId;
            }

            id = R.id.user_service_agreement_layout;
            LinearLayout userServiceAgreementLayout = rootView.findViewById(id);
            if (userServiceAgreementLayout == null) {
                break missingId;
            }

            // Casting to NestedScrollView means bind throws ClassCastException if it is given a
            // root of any other type, even one that holds all five children.
            return new FragmentHomeMyAuditBinding((NestedScrollView) rootView, aboutUsLayout,
                    goIcp, helpAndFeedbackLayout, privacyPolicyLayout, userServiceAgreementLayout);
        }
        // getResourceName converts the remaining id to its resource name for the message. No
        // binding is built on this path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentHomeMyAuditBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the NestedScrollView root is detached and gets no layout
        // params from a parent until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeMyAuditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated root, not the parent, is passed to bind. This works because attach is false
        // here, and attachToParent is honoured separately through addView.
        View root = inflater.inflate(R.layout.fragment_home_my_audit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
