package com.bytedance.android.app.ui.base;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;

import com.bytedance.android.libui.widget.dialog.ConfirmDialog;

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
        ConfirmDialog.centerWindow(mDialog);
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
