/*
 * Shows the consent popup for the user agreement and privacy policy and acts on the user's choice.
 * The constructor stores the callback and then wires the views. The agreement text gets the app
 * name highlighted. The two link views each obtain a URL through AgreementUrlUtils and open it in
 * LibWebViewActivity. Consent dismisses the popup, saves an accepted flag and notifies the
 * callback, while refusal dismisses it, finishes the activity and ends the process.
 */
package com.bytedance.android.app.ui;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.bytedance.android.app.ui.base.BasePopup;
import com.bytedance.android.libui.ui.activity.LibWebViewActivity;
import com.bytedance.android.libui.utils.AgreementUrlUtils;
import com.jianxiefangdajing.jxfdj.R;

public class AgreementPopup extends BasePopup {

    /**
     * May be null; onAgreeClick checks it before calling.
     */
    private final AgreementCallback mCallback;

    public AgreementPopup(Activity activity, AgreementCallback callback) {
        super(activity);
        this.mCallback = callback;
        init(activity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_user_and_privacy_agreement;
    }

    private void init(Activity activity) {

        TextView textView = findViewById(R.id.spannable_text);
        TextView refused = findViewById(R.id.tv_refused);
        TextView consent = findViewById(R.id.tv_consent);
        TextView userAgreementUri = findViewById(R.id.user_private_uri);
        TextView privacyPolicyUri = findViewById(R.id.privacy_policy_uri);

        String allText = activity.getString(R.string.user_agreement_and_privacy_policy_context
                , activity.getString(R.string.app_other_name));

        // Highlight the app name inside the agreement text
        SpannableString spannableString = new SpannableString(allText);
        // indexOf finds the first occurrence of the app name in the formatted text, so the format
        // string must contain it; otherwise start is -1 and setSpan throws. For a name of length 4
        // found at index 10, the span covers indices 10 to 13, because end 14 is exclusive.
        int start = allText.indexOf(activity.getString(R.string.app_other_name));
        int end = start + activity.getString(R.string.app_other_name).length();
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#8b5cff"))
                , start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);

        userAgreementUri.setOnClickListener(v -> onUserAgreementClick(activity,v));

        privacyPolicyUri.setOnClickListener(v -> onPrivacyPolicyClick(activity,v));

        consent.setOnClickListener(this::onAgreeClick);

        refused.setOnClickListener(v -> onRefuseClick(activity, v));
    }

    private void onPrivacyPolicyClick(Activity activity, View view) {
        // The URL is not read here; AgreementUrlUtils receives openPrivacyPolicy as the function
        // to call with it.
        AgreementUrlUtils.INSTANCE.getPrivacyPolicyUrl(activity, this::openPrivacyPolicy);
    }

    private void onUserAgreementClick(Activity activity,View view) {
        AgreementUrlUtils.INSTANCE.getUserAgreementUrl(activity, this::openUserAgreement);
    }

    private void openUserAgreement(String url) {
        // Uses the inherited mActivity rather than the init argument; the third argument is a
        // fixed page title.
        LibWebViewActivity.start(mActivity, url, "\u7528\u6237\u534f\u8bae");
    }

    private void openPrivacyPolicy(String url) {
        LibWebViewActivity.start(mActivity, url, "\u9690\u79c1\u653f\u7b56");
    }

    @Override
    public void show() {
        super.show();
    }


    private void onAgreeClick(View v) {
        dismiss();
        // Remember that the user accepted the agreements
        SPUtils.getInstance().put("sp_is_agree_policy", true);
        if (mCallback != null) {
            mCallback.onAgree();
        }
    }

    private void onRefuseClick(Activity activity, View v) {
        dismiss();
        activity.finish();
        // System.exit(0) ends the whole process right after finish, so nothing after this call
        // runs.
        System.exit(0);
    }

    public interface AgreementCallback {
        void onAgree();
    }
}
