/*
 * Shows a live back-camera preview with zoom, driven by a seek bar and two step buttons. The
 * preview view's post queues startCamera, which waits for the camera provider future, binds a
 * Preview to this activity's lifecycle, then reads the camera's zoom range. The zoom fields start
 * at 1 to 2 and are replaced by the camera's own values once binding succeeds. Every zoom request
 * goes through setZoomRatio, and currentZoomRatio changes only through the zoom-state observer,
 * which also moves the seek bar.
 */
package com.bytedance.android.activity

import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.SeekBar
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.bytedance.android.databinding.AuditActivityMagnifyBinding
import com.bytedance.android.libui.ui.activity.BaseActivity
import com.gyf.immersionbar.ImmersionBar

class AuditMagnifyActivity : BaseActivity<AuditActivityMagnifyBinding>() {

    override fun getVB(): AuditActivityMagnifyBinding = AuditActivityMagnifyBinding.inflate(layoutInflater)

    private var cameraProvider: ProcessCameraProvider? = null
    private var preview: Preview? = null
    private var camera: Camera? = null
    private var cameraControl: CameraControl? = null
    private var cameraInfo: CameraInfo? = null

    private var currentZoomRatio = 1f
    /**
     * Placeholder range used until setupZoomControls reads the real one; before binding, zoom
     * requests do nothing because cameraControl is still null.
     */
    private var maxZoomRatio = 2f
    private var minZoomRatio = 1f
    override fun init() {
        ImmersionBar.with(this).init()
        binding.backImg.setOnClickListener { finish() }
        // post runs startCamera later on the UI thread, after init has returned.
        binding.cameraPreview.post { startCamera() }

        with(binding){
            zoomOut.setOnClickListener { zoomOut() }
            zoomIn.setOnClickListener { zoomIn() }
            seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // Skips changes made in code by updateSeekBarProgress, so an observed zoom
                    // change is not sent back to the camera as a new request.
                    if (fromUser) {
                        // Linear mapping of 0..100 onto the zoom range: with min 1 and max 8,
                        // progress 50 gives 1 + 0.5 × 7 = 4.5.
                        val zoom = minZoomRatio + (progress / 100f) * (maxZoomRatio - minZoomRatio)
                        setZoomRatio(zoom)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}
                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })
        }
    }

    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        // The listener runs on the main executor, so binding and view access stay on the UI
        // thread, and get() returns at once because the future has completed.
        cameraProviderFuture.addListener({
            cameraProvider = cameraProviderFuture.get()
            bindCameraUseCases()
        }, ContextCompat.getMainExecutor(this))
    }

    private fun bindCameraUseCases() {
        // A local copy lets the nullable field be used without repeated null checks, and it
        // returns quietly if the provider is missing.
        val cameraProvider = cameraProvider ?: return

        val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

        preview = Preview.Builder().build().also {
            it.setSurfaceProvider(binding.cameraPreview.surfaceProvider)
        }

        try {
            // Clears any earlier use cases so that binding again does not stack a second preview.
            cameraProvider.unbindAll()

            camera = cameraProvider.bindToLifecycle(
                this, cameraSelector, preview
            )

            cameraControl = camera?.cameraControl
            cameraInfo = camera?.cameraInfo

            setupZoomControls()

        } catch (exc: Exception) {
            // Failure is only logged, so the camera and control fields keep their earlier values
            // and the zoom controls stay inactive.
            Log.e("CameraX", "Use case binding failed", exc)
        }
    }

    private fun setupZoomControls() {
        // If the zoom state has no value yet, the placeholder range stays in use and no observer
        // is registered.
        cameraInfo?.let { info ->
            info.zoomState.value?.let { zoomState ->
                minZoomRatio = zoomState.minZoomRatio
                maxZoomRatio = zoomState.maxZoomRatio
                currentZoomRatio = zoomState.zoomRatio
                binding.seekBar.max = 100
                updateSeekBarProgress()
                // Fires on every zoom change, including those requested here, so the button steps
                // always start from the camera's actual ratio.
                info.zoomState.observe(this) { state ->
                    currentZoomRatio = state.zoomRatio
                    updateSeekBarProgress()
                }
            }
        }
    }


    /**
     * 设置相机变焦比
     *
     * @param zoomRatio 目标变焦比
     */
    private fun setZoomRatio(zoomRatio: Float) {
        // The returned future is ignored, so the UI updates only when the observer reports the new
        // state.
        cameraControl?.setZoomRatio(zoomRatio)
    }

    private fun updateSeekBarProgress() {
        // Inverse of the seek-bar mapping: current 4.5 with range 1 to 8 gives 3.5 / 7 × 100 = 50.
        val progress = ((currentZoomRatio - minZoomRatio) / (maxZoomRatio - minZoomRatio) * 100).toInt()
        binding.seekBar.progress = progress
    }

    private fun zoomIn() {
        // Steps up by 20%: 2.0 becomes 2.4, while 7.5 would become 9 and is capped at a maximum of
        // 8.
        val newZoom = (currentZoomRatio * 1.2f).coerceAtMost(maxZoomRatio)
        setZoomRatio(newZoom)
    }

    private fun zoomOut() {
        // Steps down by 20%, never below the minimum: 1.1 / 1.2 ≈ 0.92 is raised to a minimum of
        // 1.
        val newZoom = (currentZoomRatio / 1.2f).coerceAtLeast(minZoomRatio)
        setZoomRatio(newZoom)
    }

    /**
     * Unbinds all use cases and drops every camera reference, so no later call reaches a released
     * camera.
     */
    private fun cleanupCamera() {
        cameraProvider?.unbindAll()
        cameraProvider = null
        preview = null
        camera = null
        cameraControl = null
        cameraInfo = null
    }

    override fun onDestroy() {
        super.onDestroy()
        cleanupCamera()
    }

    companion object {
        fun launch(context: Context) = context.startActivity(Intent(context, AuditMagnifyActivity::class.java))
    }
}
