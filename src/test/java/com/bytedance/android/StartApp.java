/*
 * main runs this class through JUnit, prints each failure's trace to standard error and exits with
 * 0 only when every test passed. start() registers the back camera before launch and resolves the
 * launcher activity through the package manager. Once the main looper has drained, it prints the
 * shown text of the activity window and of each dialog still showing.
 */
package com.bytedance.android;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app on Robolectric, the Android host here: the application is created and the
 * manifest's launcher activity is launched as Android would, on a device with a back camera, then
 * what the screen shows is printed. Run with: mvn -q test-compile exec:exec@start
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartApp.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // Added before launch, so any camera lookup made while the activity is created finds it.
        TestDevice.addBackCamera(context);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class is loaded by the name the launch intent resolved to, and asSubclass fails at
        // once if that class is not an Activity.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives create, start and resume and makes the window visible, with the launch
        // intent passed in as Android would pass it.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs work posted during start-up before the screen is read.
        ShadowLooper.idleMainLooper();

        System.out.println("Activity: " + activity.getClass().getName());
        printTexts(activity.getWindow().getDecorView(), "  ");
        // getShownDialogs keeps dialogs that were dismissed later, hence the isShowing check.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("Dialog over it:");
                printTexts(dialog.getWindow().getDecorView(), "  ");
            }
        }
    }

    private static void printTexts(View view, String indent) {
        // A hidden view hides its whole subtree, so returning here skips its children too. The
        // indent never deepens, so the output is a flat list.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i), indent);
            }
        }
    }
}
