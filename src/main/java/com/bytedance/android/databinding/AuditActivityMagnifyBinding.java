/*
 * Gives typed access to the nine required views of the audit_activity_magnify layout, rooted in a
 * LinearLayout, including a CameraX PreviewView and an AppCompatSeekBar. Both inflate overloads
 * funnel into bind, which also works on a root inflated elsewhere. bind looks up each child by ID,
 * and construction happens only after every lookup succeeds, so a returned instance never holds a
 * null view. A missing view shows up at once as an exception carrying its resource name, instead
 * of as a later null dereference.
 */
package com.bytedance.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bytedance.android.R;
import com.bytedance.android.utils.AdaptiveTextView;

public final class AuditActivityMagnifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final ConstraintLayout myTitle;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final AdaptiveTextView title;

  @NonNull
  public final AdaptiveTextView tvSize;

  @NonNull
  public final View view;

  @NonNull
  public final ImageView zoomIn;

  @NonNull
  public final ImageView zoomOut;

  private AuditActivityMagnifyBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull PreviewView cameraPreview, @NonNull ConstraintLayout myTitle,
      @NonNull AppCompatSeekBar seekBar, @NonNull AdaptiveTextView title,
      @NonNull AdaptiveTextView tvSize, @NonNull View view, @NonNull ImageView zoomIn,
      @NonNull ImageView zoomOut) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.cameraPreview = cameraPreview;
    this.myTitle = myTitle;
    this.seekBar = seekBar;
    this.title = title;
    this.tvSize = tvSize;
    this.view = view;
    this.zoomIn = zoomIn;
    this.zoomOut = zoomOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is narrowed from View to LinearLayout, so callers get the concrete root
    // without a cast.
    return rootView;
  }

  @NonNull
  public static AuditActivityMagnifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout parameters are derived from a parent during inflation, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditActivityMagnifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so the returned root is the inflated layout's own root
    // rather than the parent. Attachment, when requested, is the separate addView call below.
    View root = inflater.inflate(R.layout.audit_activity_magnify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuditActivityMagnifyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup exit to the shared error path with id holding the
    // ID just tried; a missing zoom_out is reported only after the other eight lookups succeed.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.cameraPreview;
      PreviewView cameraPreview = rootView.findViewById(id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.my_title;
      ConstraintLayout myTitle = rootView.findViewById(id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      AppCompatSeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.title;
      AdaptiveTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_size;
      AdaptiveTextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.zoom_in;
      ImageView zoomIn = rootView.findViewById(id);
      if (zoomIn == null) {
        break missingId;
      }

      id = R.id.zoom_out;
      ImageView zoomOut = rootView.findViewById(id);
      if (zoomOut == null) {
        break missingId;
      }

      // All nine locals are non-null here, which is what makes the @NonNull fields hold.
      return new AuditActivityMagnifyBinding((LinearLayout) rootView, backImg, cameraPreview,
          myTitle, seekBar, title, tvSize, view, zoomIn, zoomOut);
    }
    // getResourceName turns the integer ID into its resource name, so the message identifies the
    // view rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
