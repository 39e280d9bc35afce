/*
 * Runs a runtime-permission request for one fragment in stages. If every permission is already
 * held it calls the granted callback at once. Otherwise it either shows a description dialog plus
 * a confirmation dialog, whose confirm button launches the system request, or gives up with a
 * toast when a permission counts as permanently denied. Each denial is counted per permission and
 * persisted through SPUtils, and that count decides whether later calls show the dialogs again.
 * initialize() must run before the first requestPermissions() call, because the launcher is only
 * assigned there.
 */
package com.bytedance.android.utils

import android.content.pm.PackageManager
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.SPUtils
import com.bytedance.android.libui.widget.dialog.AppOpsPermissionDialog
import com.bytedance.android.libui.widget.dialog.PermissionDescriptionDialog

class PermissionHelper(private val fragment: Fragment) {

    // 权限请求启动器
    private lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>

    // 授权成功回调
    private var grantedCallback: (() -> Unit)? = null
    private var deniedCallback: (() -> Unit)? = null
    private lateinit var descriptionDialog: PermissionDescriptionDialog
    private var appOpsPermissionDialog: AppOpsPermissionDialog? = null

    /**
     * In-memory cache of the persisted denial counts, filled lazily by getRequestCount.
     */
    private val requestCounts = mutableMapOf<String, Int>()

    private var pendingPermissions: Array<String> = emptyArray()
    private var explanation: String = ""
    private var title:String = ""

    // 初始化权限管理器
    fun initialize() {
        // AndroidX only allows registerForActivityResult while the fragment is no further along
        // than created; registering later throws IllegalStateException, so initialize() belongs in
        // the fragment's setup.
        registerPermissionLauncher()

    }


    /**
     * Reads the stored count once per permission, defaulting to 0, and serves later reads from
     * requestCounts.
     */
    private fun getRequestCount(permission: String): Int {
        return requestCounts.getOrPut(permission) {
            SPUtils.getInstance().getInt("permission_freq_$permission", 0) // 初始化为0
        }
    }

    private fun areAllPermissionsGranted(permissions: Array<String>): Boolean {
        return permissions.all {
            ContextCompat.checkSelfPermission(fragment.requireContext(), it) == PackageManager.PERMISSION_GRANTED
        }
    }


    private fun createDescriptionDialog() {
        descriptionDialog = PermissionDescriptionDialog(
            fragment.requireContext(), title, explanation
        )
    }

    private fun registerPermissionLauncher() {
        permissionLauncher = fragment.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            onPermissionResult(result)
        }
    }

    private fun onPermissionResult(result: Map<String, Boolean>) {
        // 关闭描述弹窗
        descriptionDialog.dismiss()
        // An empty result, from a cancelled request, counts as not granted.
        val allGranted = result.isNotEmpty() && result.values.all { it }
        if (allGranted) {
            // 所有权限授权成功
            Log.d("PermissionHelper", "All permissions granted")
            grantedCallback?.invoke()
        } else {
            // 部分或全部权限被拒绝
            pendingPermissions.forEach { permission ->
                if (result[permission] == false) {
                    // Only permissions the system reported as false are counted; permissions
                    // missing from the result keep their count.
                    incrementRequestCount(permission)
                }
            }
            Log.d("PermissionHelper", "Some permissions were denied")
            deniedCallback?.invoke()
        }
    }

    // 检查所有权限是否需要显示说明
    private fun shouldShowRationaleForAll(permissions: Array<String>): Boolean {
        // True only if every permission has fewer than two recorded denials or still gets a
        // rationale from the system; e.g. a permission denied twice with no rationale offered
        // makes this false, so the request ends in onDenied and a toast.
        return permissions.all { permission ->
            getRequestCount(permission) < 2 || fragment.shouldShowRequestPermissionRationale(permission)
        }
    }


    private fun showPermissionToast(permissions: Array<String>) {
        val fullMessage = "需要以下权限才能继续: ${permissions.joinToString()}"
        Toast.makeText(fragment.requireContext(), fullMessage, Toast.LENGTH_LONG).show()
    }

    /**
     * Updates the cache and the stored value together so they stay in step; e.g. a stored 1
     * becomes 2.
     */
    private fun incrementRequestCount(permission: String) {
        val newCount = (getRequestCount(permission) + 1)
        requestCounts[permission] = newCount
        SPUtils.getInstance().put("permission_freq_$permission", newCount)
    }

    // 请求权限主方法
    fun requestPermissions(
        permissions: Array<String>,
        title: String,
        explanation: String,
        onGranted: () -> Unit,
        onDenied: () -> Unit
    ) {
        this.title= title
        this.explanation = explanation
        this.grantedCallback = onGranted
        this.deniedCallback = onDenied
        // Each call replaces the previous request's permissions and callbacks, so the result of an
        // earlier launch is delivered to the latest callbacks.
        this.pendingPermissions = permissions

        // 创建描述弹窗
        createDescriptionDialog()

        // 检查所有权限是否授权
        if (areAllPermissionsGranted(permissions)) {
            // Invoked directly here, so the freshly created description dialog is never shown and
            // grantedCallback is not used.
            onGranted()
            return
        }

        // 检查是否需要显示权限说明
        if (shouldShowRationaleForAll(permissions)) {
            // Any confirmation dialog still open from an earlier call is dismissed before its
            // reference is replaced, so it is not left on screen.
            descriptionDialog.show()
            // 关闭现有的权限弹窗
            appOpsPermissionDialog?.takeIf { it.isShowing }?.dismiss()

            // 显示新的权限弹窗
            appOpsPermissionDialog = AppOpsPermissionDialog(
                fragment.requireContext(),
                onConfirm = { permissionLauncher.launch(permissions) }
            ).apply {
                show()
                // 权限弹窗关闭时同时关闭描述弹窗
                setOnCloseCallback { descriptionDialog.dismiss() }
            }

        } else {
            // The system request is not launched on this path at all.
            onDenied() // 被永久拒绝的回调
            showPermissionToast(permissions)
        }
    }

}
