/*
 * Turns the torch on or off. On each call it looks up the first camera whose characteristics
 * report a flash unit, then sets that camera's torch mode. With no such camera it only logs a
 * warning; an access failure is logged as an error.
 */
package com.bytedance.android.libui.utils

import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Log

/**
 * Switches the torch of the first camera that has a flash unit.
 */
class FlashUtils(context: Context) {

    private val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager

    fun turnOn() = setTorch(true)

    fun turnOff() = setTorch(false)

    private fun setTorch(enabled: Boolean) {
        try {
            // Comparing with true treats a missing FLASH_INFO_AVAILABLE value as no flash. The
            // list is searched again on every call.
            val cameraId = cameraManager.cameraIdList.firstOrNull {
                cameraManager.getCameraCharacteristics(it).get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
            }
            if (cameraId == null) {
                Log.w("FlashUtils", "No camera with a flash unit")
                return
            }
            cameraManager.setTorchMode(cameraId, enabled)
        } catch (e: CameraAccessException) {
            Log.e("FlashUtils", "Torch could not be switched", e)
        }
    }
}
