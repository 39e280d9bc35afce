package com.bytedance.android.fragment

import android.Manifest
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import androidx.camera.lifecycle.ProcessCameraProvider
import com.blankj.utilcode.util.SPUtils
import com.bytedance.android.R
import com.bytedance.android.TestDevice
import com.bytedance.android.activity.AuditFlashLightActivity
import com.bytedance.android.activity.AuditMagnifyActivity
import com.bytedance.android.libui.ui.activity.AuditMainActivity
import com.bytedance.android.utils.AdaptiveTextView
import com.bytedance.android.utils.SnappingSeekBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class HomeToolsTest {

    @Before
    fun clearStoredSettings() = SPUtils.getInstance().clear()

    private val main by lazy { Robolectric.buildActivity(AuditMainActivity::class.java).setup().get() }

    private fun tap(id: Int) = main.findViewById<View>(id).performClick()

    @Test
    fun magnifierAsksForCameraThenOpens() {
        tap(R.id.goMagnify)
        assertEquals(2, ShadowDialog.getShownDialogs().count { it.isShowing })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm_button).performClick()
        assertEquals(Manifest.permission.CAMERA, shadowOf(main).lastRequestedPermission.requestedPermissions.single())

        TestDevice.answerPermissionRequest(main, Manifest.permission.CAMERA, granted = true)
        assertEquals(AuditMagnifyActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }

    @Test
    fun twoDenialsWithoutRationaleGoStraightToToast() {
        repeat(2) { round ->
            tap(R.id.go_flash_light)
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm_button).performClick()
            TestDevice.answerPermissionRequest(main, Manifest.permission.CAMERA, granted = false)
            assertEquals(round + 1, SPUtils.getInstance().getInt("permission_freq_${Manifest.permission.CAMERA}"))
        }
        val dialogsBefore = ShadowDialog.getShownDialogs().size
        tap(R.id.go_flash_light)
        assertEquals(dialogsBefore, ShadowDialog.getShownDialogs().size)
        assertTrue(ShadowToast.getTextOfLatestToast().contains(Manifest.permission.CAMERA))
        assertEquals(null, shadowOf(main).nextStartedActivity)
    }

    @Test
    fun cancellingTheOpsDialogClosesBothDialogs() {
        tap(R.id.go_flash_light)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cancel).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
        assertEquals(null, shadowOf(main).lastRequestedPermission)
    }

    @Test
    fun flashlightSwitchesTorchAndIconAndTurnsOffOnPause() {
        TestDevice.addBackCamera(main)
        val controller = Robolectric.buildActivity(AuditFlashLightActivity::class.java).setup()
        val lamp = controller.get().findViewById<ImageView>(R.id.iv_flash_state)
        val screen = controller.get().window.decorView
        val cameras = shadowOf(main.getSystemService(CameraManager::class.java))

        TestDevice.tapWord(screen, "开关")
        assertTrue(cameras.getTorchMode(TestDevice.BACK_CAMERA))
        assertEquals(R.mipmap.audit_flash_ic_on, shadowOf(lamp.drawable).createdFromResId)
        assertEquals(R.mipmap.audit_flash_bg_on, shadowOf(lamp.background).createdFromResId)

        TestDevice.tapWord(screen, "开关")
        assertFalse(cameras.getTorchMode(TestDevice.BACK_CAMERA))
        TestDevice.tapWord(screen, "开关")
        controller.pause()
        assertFalse(cameras.getTorchMode(TestDevice.BACK_CAMERA))
        assertEquals(R.mipmap.audit_flash_ic_off, shadowOf(lamp.drawable).createdFromResId)
        controller.resume()
        TestDevice.tapWord(screen, "返回")
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun magnifierBindsBackCameraAndZooms() {
        TestDevice.addBackCamera(main)
        val activity = Robolectric.buildActivity(AuditMagnifyActivity::class.java).setup().get()
        val seekBar = activity.findViewById<SeekBar>(R.id.seek_bar)
        val provider = ProcessCameraProvider.getInstance(activity)
        try {
            waitFor { provider.isDone && provider.get().availableCameraInfos.isNotEmpty() }
            val zoom = provider.get().availableCameraInfos.single().zoomState
            waitFor { zoom.value?.maxZoomRatio == 4f }

            TestDevice.tapWord(activity.window.decorView, "放大")
            waitFor { zoom.value?.zoomRatio == 1.2f && seekBar.progress == 6 }
            shadowOf(seekBar).onSeekBarChangeListener.onProgressChanged(seekBar, 50, true)
            waitFor { zoom.value?.zoomRatio == 2.5f && seekBar.progress == 50 }
            TestDevice.tapWord(activity.window.decorView, "缩小")
            waitFor { zoom.value!!.zoomRatio in 2.08f..2.09f }
            TestDevice.tapWord(activity.window.decorView, "返回")
            assertTrue(activity.isFinishing)
        } finally {
            provider.get().shutdownAsync().get(5, TimeUnit.SECONDS)
        }
    }

    private fun waitFor(condition: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        throw AssertionError("condition not reached")
    }

    @Test
    fun textSizeConfirmStoresSnappedLevelAndRescalesText() {
        val label = main.findViewById<AdaptiveTextView>(R.id.goMagnify)
        val before = label.textSize

        tap(R.id.configure_text)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<SnappingSeekBar>(R.id.seek_bar).progress = 90
        dialog.findViewById<View>(R.id.btn_confirm).performClick()

        assertEquals(4, SPUtils.getInstance().getInt("text_size_level"))
        assertEquals(before * 1.35f, label.textSize, 0.5f)
        // Re-attached, as a recycled row is, it keeps that size.
        (label.parent as ViewGroup).run { val at = indexOfChild(label); removeViewAt(at); addView(label, at) }
        assertEquals(before * 1.35f, label.textSize, 0.5f)

        tap(R.id.configure_text)
        ShadowDialog.getLatestDialog().run {
            findViewById<SnappingSeekBar>(R.id.seek_bar).snapPosition = 0
            TestDevice.tapWord(window!!.decorView, "关闭")
            assertFalse(isShowing)
        }
        assertEquals(4, SPUtils.getInstance().getInt("text_size_level"))
    }
}
