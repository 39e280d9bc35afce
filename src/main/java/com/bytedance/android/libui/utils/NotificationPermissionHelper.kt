package com.bytedance.android.libui.utils

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

/**
 * Checks and asks for permission to post notifications on the given activity. Build it in
 * onCreate: the request is registered with the activity's result registry before it starts.
 */
class NotificationPermissionHelper(
    private val activity: AppCompatActivity,
    private val onResult: (PermissionState) -> Unit,
) {

    enum class PermissionState {
        ACCEPTED,
        DENIED,
    }

    private val launcher = activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        onResult(if (granted) PermissionState.ACCEPTED else PermissionState.DENIED)
    }

    fun isNotificationPermissionGranted(): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) ==
                PackageManager.PERMISSION_GRANTED
        } else {
            NotificationManagerCompat.from(activity).areNotificationsEnabled()
        }

    /**
     * Android 13 and later ask the user; before that notifications are a setting, not a runtime
     * permission, so the current setting is reported.
     */
    fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            onResult(if (isNotificationPermissionGranted()) PermissionState.ACCEPTED else PermissionState.DENIED)
        }
    }
}
