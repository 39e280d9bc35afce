/*
 * Stores medication reminders as one Gson-encoded JSON array under a single SPUtils key and keeps
 * system alarms in step with it. Every read parses the whole array, and every write reads it,
 * edits the list in memory and writes the whole array back. upsertRecord arms the alarm for the
 * saved reminder through MedicationAlarmReceiver, deleteRecordById cancels it, and
 * rescheduleAllReminders arms every reminder that can still fire. Weekday models repeat days, with
 * DAILY covering every day. Reminder is the stored record that the receiver reads back by id.
 */
package com.bytedance.android.utils

import android.content.Context
import androidx.annotation.Keep
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.UUID

@Keep
object MedicationReminderUtils {
    /**
     * 用药记录
     */
    private val USER_MED_RECORDS = "medication_list_record"

    private val mGson = Gson()

    /**
     * 一周内的一天（包括周日和每一天）的枚举类。
     *
     * @property cnText 每一天的中文名称。
     */
    enum class Weekday(val cnText: String) {
        SUN("周日"),
        MON("周一"),
        TUE("周二"),
        WED("周三"),
        THUR("周四"),
        FRI("周五"),
        SAT("周六"),
        DAILY("天");

        companion object {
            /**
             * 获取一周中的各天（不包括每天）。
             *
             * @return 一周各天的列表。
             */
            val weekdays: List<Weekday> get() {
                // values() keeps declaration order, so the list runs from SUN through SAT.
                return values().filter { it != DAILY }
            }
        }
    }

    /**
     * 向上取整到下一个15分钟
     *
     * @param hour 小时
     * @param minute 分钟
     * @return 取整后的时间，格式为 "HH mm"
     */
    fun snapToNextQuarter(hour: Int, minute: Int): String {
        val totalMinutes = hour * 60 + minute
        // Adding 14 before the integer division rounds up. 08:07 is 487 minutes, and (501 / 15) *
        // 15 = 495, which is 08:15. An exact quarter such as 08:15 stays as it is.
        val snappedMinutes = ((totalMinutes + 14) / 15) * 15
        // The modulo wraps past midnight: 23:53 is 1433 minutes, which snaps to 1440 and is
        // returned as "00 00".
        val snappedHour = (snappedMinutes / 60) % 24
        val snappedMinute = snappedMinutes % 60
        return String.format("%02d %02d", snappedHour, snappedMinute)
    }

    /**
     * 一个用药提醒事项的表示
     *
     * @property id UUID
     * @property drugName    药品名称。
     * @property dose        药品剂量。
     * @property drugCategory 药品分类
     * @property alarmTime   闹钟时间的时间戳。
     * @property repeatFrequencies 一组 Weekday 枚举值，表示一周中该提醒活动的日子。
     */
    class Reminder(
        val id: String = UUID.randomUUID().toString(),
        var drugName: String,
        var dose: String,
        var drugCategory: String,
        var alarmTime: Long,
        var repeatFrequencies: Set<Weekday> = mutableSetOf()
    ) {
        /**
         * 闹钟时间的格式化显示
         *
         * @return 闹钟时间的格式化显示。
         */
        fun formatAlarmTime(): String {
            // Formats in the device's default time zone and shows only hour and minute, dropping
            // the date.
            val dateFormat = SimpleDateFormat("HH:mm")
            return dateFormat.format(Date(alarmTime))
        }

        /**
         * 检查提醒是否在特定日期处于活动状态。
         *
         * @param dayOfWeek
         * @return 如果提醒在特定日期处于活动状态，则返回 true；否则返回 false。
         */
        fun isActiveOnDay(dayOfWeek: Int): Boolean {
            // DAILY makes every day active, whatever other days the set holds.
            if (Weekday.DAILY in repeatFrequencies) {
                return true
            }
            // dayOfWeek is a Calendar.DAY_OF_WEEK value. Anything outside SUNDAY through SATURDAY
            // counts as inactive.
            return when (dayOfWeek) {
                Calendar.SUNDAY -> Weekday.SUN in repeatFrequencies
                Calendar.MONDAY -> Weekday.MON in repeatFrequencies
                Calendar.TUESDAY -> Weekday.TUE in repeatFrequencies
                Calendar.WEDNESDAY -> Weekday.WED in repeatFrequencies
                Calendar.THURSDAY -> Weekday.THUR in repeatFrequencies
                Calendar.FRIDAY -> Weekday.FRI in repeatFrequencies
                Calendar.SATURDAY -> Weekday.SAT in repeatFrequencies
                else -> false
            }
        }

        /**
         * 比较当前对象是否与传入的对象相等。
         *
         * @param other 要比较的对象。
         * @return 如果当前对象与传入的对象相等，则返回 true；否则返回 false。
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Reminder) return false

            // Equality covers all six fields, so two copies of one reminder differ once alarmTime
            // changes. The storage functions match records by id instead.
            if (id != other.id) return false
            if (drugName != other.drugName) return false
            if (dose != other.dose) return false
            if (drugCategory != other.drugCategory) return false
            if (alarmTime != other.alarmTime) return false
            if (repeatFrequencies != other.repeatFrequencies) return false

            return true
        }

        /**
         * 返回当前对象的哈希码。
         *
         * @return 当前对象的哈希码。
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + drugName.hashCode()
            result = 31 * result + dose.hashCode()
            result = 31 * result + drugCategory.hashCode()
            result = 31 * result + alarmTime.hashCode()
            result = 31 * result + repeatFrequencies.hashCode()
            return result
        }

        /**
         * 返回表示当前对象的字符串。
         *
         * @return 表示当前对象的字符串。
         */
        override fun toString(): String {
            return "Reminder(id=$id, drugName=$drugName, dose=$dose, drugCategory=$drugCategory, alarmTime=$alarmTime, repeatFrequencies=$repeatFrequencies)"
        }
    }

    /**
     * 格式化重复频率为字符串。
     *
     * 接收者为表示重复频率的 Weekday 集合。
     * @return 格式化后的字符串，包括特定日期和每天的信息。
     */
    fun Set<Weekday>.getFrequencyText() =
        joinToString(", ") { "每${it.cnText}" }

    /**
     * 写入用药记录
     *
     * @param record
     */
    fun upsertRecord(record: Reminder, context: Context) {
        val list = fetchRecords().toMutableList()
        // A new id goes to the front, so the list runs newest first. An existing record keeps its
        // position.
        val index = list.indexOfFirst { it.id == record.id }
        if (index == -1) {
            list.add(0, record)
        } else {
            list[index] = record
        }
        val json = mGson.toJson(list)
        // Every write re-arms the alarm through scheduleAlarm; a one-off time that has already
        // passed only cancels it.
        SPUtils.getInstance().put(USER_MED_RECORDS, json)
        // 在记录变更时更新闹钟
        MedicationAlarmReceiver.scheduleAlarm(context, record)
    }

    /**
     * 删除用药记录
     *
     * @param id
     */
    fun deleteRecordById(id: String, context: Context) {
        // Only the first record with this id is removed. An unknown id still rewrites the list and
        // cancels the alarm for that id.
        val list = fetchRecords().toMutableList()

        // 找到匹配的元素的索引
        val removeIndex = list.indexOfFirst { it.id == id }
        if (removeIndex > -1) {
            list.removeAt(removeIndex)
        }
        val json = mGson.toJson(list)
        SPUtils.getInstance().put(USER_MED_RECORDS, json)
        // 在删除记录时取消闹钟
        MedicationAlarmReceiver.cancelAlarm(context, id)
    }

    /**
     * 读取用药记录
     *
     * @return
     */
    fun fetchRecords(): MutableList<Reminder> {
        val json = SPUtils.getInstance().getString(USER_MED_RECORDS, "")
        val type = object : TypeToken<ArrayList<Reminder>>() {}.type
        // When nothing is stored yet, Gson returns null for the empty default string, so the read
        // falls back to an empty list.
        val result = mGson.fromJson<MutableList<Reminder>>(json, type)
        return result ?: mutableListOf()
    }

    fun findById(id : String): Reminder? {
        return fetchRecords().find { it.id == id }
    }

    /**
     * 为所有闹钟提醒设置闹钟
     *
     * @param context
     */
    fun rescheduleAllReminders(context: Context) {
        val currentTime = System.currentTimeMillis()
        // One-off reminders whose time has passed are skipped. Repeating ones are always re-armed,
        // because their next time is computed from now.
        fetchRecords().forEach { reminder ->
            if (reminder.alarmTime > currentTime || reminder.repeatFrequencies.isNotEmpty()) {
                MedicationAlarmReceiver.scheduleAlarm(context, reminder)
            }
        }
    }
}
