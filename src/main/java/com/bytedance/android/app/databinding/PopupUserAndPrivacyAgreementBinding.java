/*
 * Gives typed access to the agreement popup layout: a LinearLayout root and seven required
 * TextViews. The inflate overloads inflate the layout and hand its root to bind, and bind alone
 * can wrap a root inflated elsewhere. bind looks the seven views up in a fixed order and builds
 * the instance only when all of them are found. Fields are final and set once in the private
 * constructor, so a binding keeps pointing at the view tree it was made from.
 */
package com.bytedance.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jianxiefangdajing.jxfdj.R;

public final class PopupUserAndPrivacyAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView and;

  @NonNull
  public final TextView head;

  @NonNull
  public final TextView privacyPolicyUri;

  @NonNull
  public final TextView spannableText;

  @NonNull
  public final TextView tvConsent;

  @NonNull
  public final TextView tvRefused;

  @NonNull
  public final TextView userPrivateUri;

  private PopupUserAndPrivacyAgreementBinding(@NonNull LinearLayout rootView, @NonNull TextView and,
      @NonNull TextView head, @NonNull TextView privacyPolicyUri, @NonNull TextView spannableText,
      @NonNull TextView tvConsent, @NonNull TextView tvRefused, @NonNull TextView userPrivateUri) {
    this.rootView = rootView;
    this.and = and;
    this.head = head;
    this.privacyPolicyUri = privacyPolicyUri;
    this.spannableText = spannableText;
    this.tvConsent = tvConsent;
    this.tvRefused = tvRefused;
    this.userPrivateUri = userPrivateUri;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUserAndPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUserAndPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root instead of the parent, which is
    // what bind wraps. Passing parent still lets the root take layout parameters from it.
    // Attaching is done by hand afterwards, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.popup_user_and_privacy_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUserAndPrivacyAgreementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the ID before its lookup, so on the first null the break leaves id naming
    // that view. Lookups stop there, so only the first missing view in this order is reported. For
    // example, if head and tv_refused were both absent, the message names head.
    missingId: {
      id = R.id.and;
      TextView and = rootView.findViewById(id);
      if (and == null) {
        break missingId;
      }

      id = R.id.head;
      TextView head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.privacy_policy_uri;
      TextView privacyPolicyUri = rootView.findViewById(id);
      if (privacyPolicyUri == null) {
        break missingId;
      }

      id = R.id.spannable_text;
      TextView spannableText = rootView.findViewById(id);
      if (spannableText == null) {
        break missingId;
      }

      id = R.id.tv_consent;
      TextView tvConsent = rootView.findViewById(id);
      if (tvConsent == null) {
        break missingId;
      }

      id = R.id.tv_refused;
      TextView tvRefused = rootView.findViewById(id);
      if (tvRefused == null) {
        break missingId;
      }

      id = R.id.user_private_uri;
      TextView userPrivateUri = rootView.findViewById(id);
      if (userPrivateUri == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new PopupUserAndPrivacyAgreementBinding((LinearLayout) rootView, and, head,
          privacyPolicyUri, spannableText, tvConsent, tvRefused, userPrivateUri);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
