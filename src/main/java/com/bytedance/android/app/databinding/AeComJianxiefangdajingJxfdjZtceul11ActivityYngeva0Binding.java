/*
 * Binds a layout whose LinearLayout root holds one required TextView, giving typed access to both.
 * Callers either inflate the layout with an inflate overload or pass an already inflated root to
 * bind. Every path ends in bind, which looks the TextView up by ID and throws at once when it is
 * absent.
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

public final class AeComJianxiefangdajingJxfdjZtceul11ActivityYngeva0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextRgfzjd;

  private AeComJianxiefangdajingJxfdjZtceul11ActivityYngeva0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextRgfzjd) {
    this.rootView = rootView;
    this.tvTextRgfzjd = tvTextRgfzjd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AeComJianxiefangdajingJxfdjZtceul11ActivityYngeva0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AeComJianxiefangdajingJxfdjZtceul11ActivityYngeva0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent, and
    // bind needs that root. The parent is still passed so the root gets layout parameters from it.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.ae_com_jianxiefangdajing_jxfdj_ztceul11_activity_yngeva0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AeComJianxiefangdajingJxfdjZtceul11ActivityYngeva0Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before the lookup so that, after the break, it still names the view that was not
      // found.
      id = R.id.tv_text_rgfzjd;
      TextView tvTextRgfzjd = rootView.findViewById(id);
      if (tvTextRgfzjd == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new AeComJianxiefangdajingJxfdjZtceul11ActivityYngeva0Binding((LinearLayout) rootView,
          tvTextRgfzjd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
