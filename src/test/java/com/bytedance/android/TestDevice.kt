package com.bytedance.android

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Range
import android.util.Size
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder

/** The device's part that Robolectric leaves to the test: a back camera with a flash unit. */
object TestDevice {
    const val BACK_CAMERA = "0"

    @JvmStatic
    fun addBackCamera(context: Context) {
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
                    for (format in intArrayOf(0x22, 0x23, 0x21)) {
                        for (size in arrayOf(Size(1920, 1080), Size(1280, 720), Size(640, 480), Size(320, 240))) {
                            addOutputSize(format, size)
                        }
                    }
                }.build()
            )
        }
        shadowOf(context.getSystemService(CameraManager::class.java)).addCamera(BACK_CAMERA, characteristics)
    }
}
