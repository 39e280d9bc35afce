package com.bytedance.android.app.ui.base;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * A popup over an activity, showing the layout that getLayoutId() names. It stays until dismiss():
 * Back and outside taps do not close it.
 */
public abstract class BasePopup {

    protected final Activity mActivity;
    private final Dialog mDialog;

    public BasePopup(Activity activity) {
        mActivity = activity;
        mDialog = new Dialog(activity);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(getLayoutId());
        mDialog.setCancelable(false);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new InsetDrawable(new ColorDrawable(Color.TRANSPARENT), 60, 0, 60, 0));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    protected abstract int getLayoutId();

    public <T extends View> T findViewById(int id) {
        return mDialog.findViewById(id);
    }

    public void show() {
        if (!mActivity.isFinishing()) {
            mDialog.show();
        }
    }

    public void dismiss() {
        mDialog.dismiss();
    }
}
