/*
 * Schedules, fires and re-arms medication reminder alarms. scheduleAlarm and cancelAlarm key each
 * alarm's PendingIntent by the hash code of the reminder id, so arming a reminder replaces its
 * earlier alarm. When the alarm fires, onReceive reloads the reminder from MedicationReminderUtils
 * by the id carried in the intent and posts a notification. For reminders with repeat days it then
 * computes the next time, stores it as alarmTime and arms the alarm again, so each firing sets up
 * the one after it. One-off reminders stop after a single firing.
 */
package com.bytedance.android.utils

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.bytedance.android.R
import com.bytedance.android.libui.ui.activity.AuditMainActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class MedicationAlarmReceiver : BroadcastReceiver() {
    companion object {
        /**
         * Any pending alarm for this reminder is cancelled first. A reminder with repeat days is
         * armed at nextAlarmTime; one with none at its alarmTime, and not at all once that passed.
         */
        fun scheduleAlarm(context: Context, reminder: MedicationReminderUtils.Reminder) {
            // 取消现有的闹钟
            cancelAlarm(context, reminder.id)

            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intent = Intent(context, MedicationAlarmReceiver::class.java).apply {
                putExtra("reminder_id", reminder.id)
            }

            // The request code and target class must match the ones in cancelAlarm, or
            // cancellation will not find this PendingIntent. If a matching one already exists,
            // FLAG_UPDATE_CURRENT swaps in this intent's extras.
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                reminder.id.hashCode(),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            // For repeating reminders only the hour and minute of alarmTime matter, because
            // nextAlarmTime rebuilds the date from the current time.
            val triggerTime = if (reminder.repeatFrequencies.isEmpty()) reminder.alarmTime else nextAlarmTime(reminder)
            val now = System.currentTimeMillis()
            val timeDiff = triggerTime - now

            if (timeDiff <= 0) {
                // 闹钟时间已过,不设置新的提醒
                return
            }

            // From API 23, setExactAndAllowWhileIdle lets the alarm fire even while the device
            // idles in Doze. Older releases use setExact.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    triggerTime,
                    pendingIntent
                )
            } else {
                alarmManager.setExact(
                    AlarmManager.RTC_WAKEUP,
                    triggerTime,
                    pendingIntent
                )
            }
        }

        fun cancelAlarm(context: Context, reminderId: String) {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // The reminder_id extra can be left out here, because extras take no part in matching
            // PendingIntents. The same request code and component find the one that scheduleAlarm
            // created.
            val intent = Intent(context, MedicationAlarmReceiver::class.java)

            val pendingIntent = PendingIntent.getBroadcast(
                context,
                reminderId.hashCode(),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            alarmManager.cancel(pendingIntent)
        }

        /**
         * Today at the reminder's hour and minute if that is still ahead, otherwise the next day,
         * then on to the first active day. Example: alarmTime is 08:30, it is now Tuesday 09:00,
         * and the days are {MON, THUR}. Today's 08:30 has passed, so the date moves to Wednesday,
         * which is inactive, then to Thursday at 08:30.
         */
        fun nextAlarmTime(reminder: MedicationReminderUtils.Reminder): Long {
            // The day loop ends only if some day is active. Any non-empty repeat set, DAILY
            // included, ends it within seven steps, and both callers here check that the set is
            // not empty first.
            val calendar = Calendar.getInstance().apply {
                // 从当前时间开始
                timeInMillis = System.currentTimeMillis()

                // 设置相同的时间
                val oldTime = Calendar.getInstance().apply {
                    timeInMillis = reminder.alarmTime
                }
                set(Calendar.HOUR_OF_DAY, oldTime.get(Calendar.HOUR_OF_DAY))
                set(Calendar.MINUTE, oldTime.get(Calendar.MINUTE))
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)

                // 如果当前时间已经过了闹钟时间,设置为明天
                if (timeInMillis <= System.currentTimeMillis()) {
                    // The comparison uses <=, and seconds are zeroed, so an alarm firing at its
                    // own minute moves on. Firing Thursday 08:30 with {MON, THUR} gives Monday
                    // 08:30, not Thursday again.
                    add(Calendar.DAY_OF_YEAR, 1)
                }

                // 找到下一个有效的提醒日期
                while (!reminder.isActiveOnDay(get(Calendar.DAY_OF_WEEK))) {
                    add(Calendar.DAY_OF_YEAR, 1)
                }
            }
            return calendar.timeInMillis
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // A missing extra, or a reminder already deleted from storage, ends the broadcast with
        // nothing shown and nothing re-armed.
        val reminderId = intent.getStringExtra("reminder_id") ?: return
        val reminder = MedicationReminderUtils.findById(reminderId) ?: return

        // 显示通知
        showNotification(reminder, context)

        // 设置下一次闹钟
        scheduleNextAlarm(reminder, context)
    }

    private fun showNotification(reminder: MedicationReminderUtils.Reminder, context: Context) {
        // The notification id is the hash code of the reminder id, so a later firing of the same
        // reminder replaces its earlier notification if that is still shown.
        val notificationManager = context.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channelId = "medication_reminders"

        // Create notification channel for Android O and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not add a second one, so this can
            // run on every firing.
            val channel = NotificationChannel(
                channelId,
                "用药提醒",
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                description = "Channel for medication reminders"
            }
            notificationManager.createNotificationChannel(channel)
        }

        // Create an Intent for the notification action
        val notificationIntent = Intent(context.applicationContext, AuditMainActivity::class.java).apply {
            // NEW_TASK is required to start an activity from a receiver context. CLEAR_TASK drops
            // the existing task so the main activity opens fresh.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        // Request code 0 is shared by all reminders. They all open the same activity, so one
        // PendingIntent serves every notification.
        val pendingIntent = PendingIntent.getActivity(
            context.applicationContext,
            0,
            notificationIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // Build the notification
        val notification: Notification = NotificationCompat.Builder(context.applicationContext, channelId)
            .setSmallIcon(R.mipmap.audit_alarm_ic)
            .setContentTitle("吃药提醒!!")
            .setContentText("${reminder.drugName} ${reminder.dose}")
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()

        // Show the notification
        notificationManager.notify(reminder.id.hashCode(), notification)
    }

    /**
     * Reminders with no repeat days fire only once.
     */
    private fun scheduleNextAlarm(reminder: MedicationReminderUtils.Reminder, context: Context) {
        if (reminder.repeatFrequencies.isEmpty()) return
        val nextTime = nextAlarmTime(reminder)

        Log.d("MedicationReminder", "Next reminder scheduled for: ${SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(nextTime))}")
        // getFrequencyText is a member extension of MedicationReminderUtils, so with(...) is
        // needed to bring it into scope.
        Log.d("MedicationReminder", "Repeat days: ${with(MedicationReminderUtils) { reminder.repeatFrequencies.getFrequencyText() }}")

        // 更新reminder的alarmTime
        reminder.alarmTime = nextTime
        // Persisting the new alarmTime lets later reloads and rescheduleAllReminders see the
        // upcoming time. upsertRecord also calls scheduleAlarm, and scheduleAlarm cancels first,
        // so the call below leaves a single pending alarm.
        MedicationReminderUtils.upsertRecord(reminder, context.applicationContext)

        // 设置下一次闹钟
        scheduleAlarm(context.applicationContext, reminder)
    }
}
