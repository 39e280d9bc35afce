/*
 * Create or edit screen for a medication reminder. init loads either a stored reminder (by the id
 * extra) or a blank one, wires the click listeners, fills the fields and then builds the
 * notification permission helper. The shared calendar holds the chosen alarm time, and the time
 * dialog, the display and saveReminder all read it. Saving needs notification permission. Without
 * it, a confirm dialog asks for permission, and the helper's callback saves on ACCEPTED. On
 * Android 10 and below, a successful save is followed by a battery-optimization dialog whose
 * confirm opens app settings and closes the screen.
 */
package com.bytedance.android.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.widget.Toast
import com.bytedance.android.databinding.AuditActivityCreateReminderBinding
import com.bytedance.android.dialog.AuditTimeSelectDialog
import com.bytedance.android.dialog.FrequencySelectDialog
import com.bytedance.android.libui.widget.dialog.ConfirmDialog
import com.bytedance.android.libui.ui.activity.BaseActivity
import com.bytedance.android.libui.utils.NotificationPermissionHelper
import com.bytedance.android.utils.MedicationReminderUtils
import com.bytedance.android.utils.MedicationReminderUtils.Reminder
import com.gyf.immersionbar.ImmersionBar
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class AuditCreateMedicineReminderActivity : BaseActivity<AuditActivityCreateReminderBinding>() {
    companion object {
        private const val EXTRA_REMINDER_ID = "extra_reminder_id"

        // 封装启动入口
        fun start(context: Context, reminderId: String? = null) {
            // A null reminderId is still put as an extra, so loadReminder reads null and builds a
            // blank reminder.
            Intent(context, AuditCreateMedicineReminderActivity::class.java).apply {
                putExtra(EXTRA_REMINDER_ID, reminderId)
            }.also(context::startActivity)
        }
    }

    private var reminder: Reminder? = null
    private val calendar = Calendar.getInstance()

    private lateinit var notificationPermissionHelper: NotificationPermissionHelper

    private var timeSelectDialog: AuditTimeSelectDialog? = null

    private var appOpsPermissionDialog: ConfirmDialog? = null

    private var frequencySelectDialog: FrequencySelectDialog? = null

    /**
     * Q is API 29, so Android 10 itself counts as "below".
     */
    private fun isAndroid10Below(): Boolean {
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q
    }

    private fun loadReminder() {
        val reminderId = intent.getStringExtra(EXTRA_REMINDER_ID)
        reminder = if (!reminderId.isNullOrEmpty()) {
            MedicationReminderUtils.findById(reminderId)
        } else {
            // alarmTime 0 marks a reminder with no chosen time; updateTimeDisplay and the time
            // dialog both check for it.
            Reminder(drugName = "", dose = "", drugCategory = "", alarmTime = 0L)
        }
        // A stored time is copied into calendar. For a blank reminder, calendar keeps the moment
        // the screen opened.
        if (reminder?.alarmTime != 0L) {
            calendar.timeInMillis = reminder!!.alarmTime
        }
    }

    private fun openAppSettings() {
        try {
            // Opens this app's details page in system settings. If no activity can take the
            // intent, the catch shows manual instructions instead.
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.parse("package:$packageName")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            showToast("请在系统设置中手动找到本应用并开启后台运行权限。")
        }
    }

    /**
     * Fields are checked in order: name, dose, category. Only the first empty one is reported.
     * isJump = false keeps the screen open so a follow-up dialog can show. Returns whether the
     * reminder was saved.
     */
    private fun saveReminder(isJump: Boolean = true): Boolean {
        val name = binding.edtDrugName.text.toString().trim()
        val dose = binding.edtDrugDose.text.toString().trim()
        val category = binding.edtDrugCategory.text.toString().trim()

        when {
            TextUtils.isEmpty(name) -> {
                showToast("请输入药品名称")
                return false
            }

            TextUtils.isEmpty(dose) -> {
                showToast("请输入服用剂量")
                return false
            }

            TextUtils.isEmpty(category) -> {
                showToast("请输入药品类别")
                return false
            }

            else -> {

                // Edits the loaded reminder in place, or creates one if it is null. Either way,
                // alarmTime comes from calendar, so a reminder saved without picking a time gets
                // the time the screen opened.
                reminder?.apply {
                    drugName = name
                    this.dose = dose
                    drugCategory = category
                    alarmTime = calendar.timeInMillis
                } ?: run {
                    reminder = Reminder(
                        drugName = name,
                        dose = dose,
                        drugCategory = category,
                        alarmTime = calendar.timeInMillis
                    )
                }

                reminder?.let {
                    MedicationReminderUtils.upsertRecord(record = it, context = this)
                    showToast("保存成功")
                    // Returns before finish() so the caller can show the battery dialog on this
                    // still-open screen.
                    if (!isJump) return true
                    finish()
                }
            }
        }
        // Also reached after finish() has been called.
        return true
    }


    private fun setupClickListeners() {
        binding.backImg.setOnClickListener { finish() }

        // 保存按钮
        binding.btnSave.setOnClickListener {
            // On Android 10 and below, the screen stays open after saving and the battery dialog
            // is shown once the reminder is saved. Its confirm button then closes the screen.
            if (notificationPermissionHelper.isNotificationPermissionGranted()) {
                // On newer Android, isJump is true, so a successful save closes the screen and no
                // battery dialog follows.
                val saved = saveReminder(isJump = !isAndroid10Below())
                if (saved && isAndroid10Below()) showWhiteListDialog()
                return@setOnClickListener
            }
            //  如果正在显示弹窗，防止重复弹出
            appOpsPermissionDialog?.let {
                if (it.isShowing) return@setOnClickListener
            }

            // The confirm button only starts the permission request. The result arrives later in
            // the callback built in setupNotification.
            val dialog = ConfirmDialog(
                this,
                "通知权限请求",
                "为了确保您能及时收到用药提醒，请允许应用发送通知。",
                onConfirm = {
                    notificationPermissionHelper.requestNotificationPermission()
                }
            )
            dialog.show()
            // Stored so a second tap is ignored while it shows, and so showWhiteListDialog can
            // dismiss it.
            appOpsPermissionDialog = dialog
        }

        // 时间选择
        binding.timeLayout.setOnClickListener {
            // 如果正在显示弹窗，防止重复弹出
            timeSelectDialog?.let {
                if (it.isShowing) return@setOnClickListener
            }
            val dialog = AuditTimeSelectDialog(this) { (hour, minute) ->
                calendar.apply {
                    // Resets to now before applying the picked hour and minute. Picking 08:30 at
                    // 14:10 gives today 08:30:00.000, which can be earlier than now.
                    timeInMillis = System.currentTimeMillis()
                    set(Calendar.HOUR_OF_DAY, hour)
                    set(Calendar.MINUTE, minute)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }
                // Mirrors the time into the reminder. With alarmTime no longer 0,
                // updateTimeDisplay stops returning early.
                reminder?.alarmTime = calendar.timeInMillis
                updateTimeDisplay()
            }
            dialog.show()
            timeSelectDialog = dialog
            if (reminder?.alarmTime != 0L) {
                // An edited reminder opens on its stored time. For example, 07:05 is passed as "07
                // 05".
                val initVal = SimpleDateFormat("HH mm").format(Date(reminder!!.alarmTime))
                dialog.selectTime(initVal)
                return@setOnClickListener
            }
            // A new reminder passes the calendar's current hour and minute through
            // snapToNextQuarter as the initial selection.
            dialog.selectTime(
                MedicationReminderUtils.snapToNextQuarter(
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE)
                )
            )
        }

        // 频率选择
        binding.frequencyLayout.setOnClickListener {
            // 如果正在显示弹窗，防止重复弹出
            frequencySelectDialog?.let {
                if (it.isShowing) return@setOnClickListener
            }
            val dialog = FrequencySelectDialog(this) {
                // Copied to a Set, so duplicate selections collapse.
                reminder?.repeatFrequencies = it.toSet()
                updateFrequencyDisplay()
            }
            dialog.show()
            // Preselects the saved frequencies after the dialog is shown.
            reminder?.repeatFrequencies?.let { dialog.updateFrequencies(it) }
            frequencySelectDialog = dialog
        }

    }

    /**
     * Only ACCEPTED saves, and the battery dialog follows once the reminder is saved. Any other
     * state leaves the reminder unsaved.
     */
    private fun setupNotification() {
        notificationPermissionHelper =
            NotificationPermissionHelper(this) { permissionState ->
                when (permissionState) {
                    NotificationPermissionHelper.PermissionState.ACCEPTED -> {
                        // isJump = false keeps the screen open so the battery dialog has a window
                        // to show in.
                        if (saveReminder(isJump = false)) showWhiteListDialog()
                    }

                    else -> {
                        showToast("通知权限已被拒绝，请开启通知权限以接收及时通知。")
                    }
                }
            }
    }

    private fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    private fun showWhiteListDialog() {
        // The permission dialog may still be open when the grant callback arrives. It is dismissed
        // so the two dialogs do not stack.
        if (appOpsPermissionDialog?.isShowing == true) appOpsPermissionDialog?.dismiss()
        val dialog = ConfirmDialog(
            this,
            title = "需要电池优化豁免",
            content = "为了确保您能及时收到用药提醒，请允许应用在后台运行，不受电池优化的限制。\n路径： 本应用 > 耗电详情 > 启动管理\n找到自启动并开启",
            onConfirm = {
                openAppSettings()
                finish()
            },
        )
        dialog.show()
        // Reusing this field means the save button's isShowing guard also covers this dialog.
        appOpsPermissionDialog = dialog
    }


    fun updateFrequencyDisplay() {
        reminder?.repeatFrequencies?.let {
            binding.tvFrequency.text =
                with(MedicationReminderUtils) { it.getFrequencyText() }
        }
    }

    fun updateTimeDisplay() {
        // A reminder without a chosen time leaves tvTime as the layout set it. For example, 9:05
        // then shows as "09:05".
        if (reminder != null && reminder!!.alarmTime == 0L) return
        binding.tvTime.text = String.format(
            Locale.getDefault(),
            "%02d:%02d",
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE)
        )
    }

    private fun updateUI() {
        reminder?.let {
            binding.edtDrugName.setText(it.drugName)
            binding.edtDrugDose.setText(it.dose)
            binding.edtDrugCategory.setText(it.drugCategory)
            updateTimeDisplay()
            updateFrequencyDisplay()
        }
    }


    override fun init() {
        // Order matters: loadReminder sets reminder and calendar before updateUI reads them. The
        // listeners use notificationPermissionHelper only when tapped, after setupNotification has
        // assigned it.
        ImmersionBar.with(this).init()
        loadReminder()
        setupClickListeners()
        updateUI()
        setupNotification()
    }

    override fun getVB(): AuditActivityCreateReminderBinding {
        return AuditActivityCreateReminderBinding.inflate(layoutInflater)
    }

}
