/*
 * addBackCamera fills in camera characteristics and registers them with the shadow camera manager.
 * tapWord finds a label by its exact text and sends a press and release at its centre.
 * answerPermissionRequest returns a result to the permission screen that an activity started. Each
 * function is JvmStatic so Java tests can call it directly.
 */
package com.bytedance.android

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.os.SystemClock
import android.util.Range
import android.util.Size
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder

/**
 * The device's parts that Robolectric leaves to the test: a back camera with a flash unit, the
 * system's permission screen, and a finger.
 */
object TestDevice {
    /**
     * The id under which the camera is registered with the camera manager.
     */
    const val BACK_CAMERA = "0"

    @JvmStatic
    fun addBackCamera(context: Context) {
        // Every characteristic is set through the shadow, because CameraCharacteristics itself has
        // no setters.
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).run {
            set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
            set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
            set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
            set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL)
            set(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE, Range(1f, 4f))
            set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 4f)
            set(
                CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
                StreamConfigurationMapBuilder.newBuilder().apply {
                    // Each listed format gets the same four output sizes, so the map holds twelve
                    // entries.
                    for (format in intArrayOf(0x22, 0x23, 0x21)) {
                        for (size in arrayOf(Size(1920, 1080), Size(1280, 720), Size(640, 480), Size(320, 240))) {
                            addOutputSize(format, size)
                        }
                    }
                }.build()
            )
        }
        // Registering under BACK_CAMERA makes the camera appear in the camera manager's id list
        // for the code under test.
        shadowOf(context.getSystemService(CameraManager::class.java)).addCamera(BACK_CAMERA, characteristics)
    }

    /** Touches the middle of [word], which must be shown in [root], and lets the tap run. */
    @JvmStatic
    fun tapWord(root: View, word: String) {
        // Draining first lets pending layout and posted work finish, so the label has its final
        // size and position.
        shadowOf(Looper.getMainLooper()).idle()
        val found = ArrayList<View>().also { root.findViewsWithText(it, word, View.FIND_VIEWS_WITH_TEXT) }
        // findViewsWithText also matches labels that only contain the word, so this keeps the one
        // shown, laid-out label whose text is exactly the word. single throws if none or more than
        // one remains.
        val label = found.single { it is TextView && it.text.toString() == word && it.isShown && it.width > 0 }
        val at = IntArray(2).also { label.getLocationInWindow(it) }
        val origin = IntArray(2).also { root.getLocationInWindow(it) }
        // This gives the label's centre in root's coordinates. For example, a label at window (40,
        // 100) that is 80 by 30, under a root at (0, 0), gives (80, 115).
        val x = (at[0] - origin[0] + label.width / 2).toFloat()
        val y = (at[1] - origin[1] + label.height / 2).toFloat()
        val time = SystemClock.uptimeMillis()
        // The press and the release share one time, which makes a tap rather than a long press.
        // Each event is recycled after it is dispatched.
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            MotionEvent.obtain(time, time, action, x, y, 0).also { root.dispatchTouchEvent(it) }.recycle()
        }
        // A view posts its click on ACTION_UP, so idling again runs the click listener before this
        // returns.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Answers the system's permission screen, which [activity]'s request started, as the user would. */
    @JvmStatic
    fun answerPermissionRequest(activity: Activity, permission: String, granted: Boolean) {
        // The permission request shows up as the activity's next started intent. receiveResult
        // needs that intent to route the answer back to the request.
        val request = shadowOf(activity).nextStartedActivity
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // Granting in the shadow application makes later permission checks agree with the answer.
        // A denial leaves the permission as it was.
        if (granted) shadowOf(activity.application).grantPermissions(permission)
        // The result carries the names and results extras from which the request contract builds
        // its granted flag.
        shadowOf(activity).receiveResult(
            request, Activity.RESULT_OK,
            Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", arrayOf(permission))
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(result))
        )
    }
}
