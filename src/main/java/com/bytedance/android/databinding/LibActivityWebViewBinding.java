/*
 * Holds the back button, title and web view of the lib_activity_web_view layout. inflate() builds
 * the tree, and bind() finds back_img, title and web_view in that order. It returns a binding only
 * when all three exist, and otherwise throws with the first missing id's name. LibWebViewActivity
 * reads these fields to wire its back button, title and page.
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
import com.core.web.JsBridgeWebView;

/**
 * Views of the web page screen: back button, page title and the bridge web view.
 */
public final class LibActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final AdaptiveTextView title;

  @NonNull
  public final JsBridgeWebView webView;

  private LibActivityWebViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull AdaptiveTextView title, @NonNull JsBridgeWebView webView) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.title = title;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params. When attachToParent is true
    // the parent gets the root through addView and must not be null.
    View root = inflater.inflate(R.layout.lib_activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibActivityWebViewBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the missing view. For
    // example, a layout with back_img and title but no web_view gives a message naming web_view.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.title;
      AdaptiveTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.web_view;
      JsBridgeWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LibActivityWebViewBinding((LinearLayout) rootView, backImg, title, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
