/*
 * Keeps diary notes as a Gson-encoded JSON array under its own SPUtils key, apart from the
 * medication records. fetchRecords parses the whole stored array. upsertRecord reads it, replaces
 * the note with the same id or puts a new one first, and writes the whole array back. Note holds a
 * timestamp and text, and splitDate breaks its date into year, month and day strings for display.
 */
package com.bytedance.android.utils

import androidx.annotation.Keep
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID

@Keep
object NoteRecordUtils {
    /**
     * 日记记录
     */
    private val USER_NOTE_RECORDS = "user_note_list_record"
    private val mGson = Gson()

    /**
     * 日记
     *
     * @property id
     * @property date
     * @property note
     */
    class Note(
        val id: String = UUID.randomUUID().toString(),
        val date: Long,
        val note: String
    ) {
        /**
         * 日期格式化，返回 年月日字符串
         *
         * @return
         */
        fun splitDate(): Triple<String, String, String> {
            // The pattern has two spaces, so splitting yields exactly three parts. These are the
            // year with 年, the two-digit month with 月, and the two-digit day with no suffix, all
            // in the default time zone.
            val dateFormat = SimpleDateFormat("yyyy年 MM月 dd")
            val formattedDate = dateFormat.format(Date(date))
            val parts = formattedDate.split(" ")
            val year = parts[0]
            val month = parts[1]
            val day = parts[2]
            return Triple(year, month, day)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Note) return false

            // Equality covers id, date and text, while upsertRecord matches notes by id alone.
            if (id != other.id) return false
            if (date != other.date) return false
            if (note != other.note) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + date.hashCode()
            result = 31 * result + note.hashCode()
            return result
        }

        override fun toString(): String {
            return "Notes(id=$id, date=$date, note=$note)"
        }
    }

    /**
     * 写入日记记录
     *
     * @param record
     */
    fun upsertRecord(record: Note) {
        val list = fetchRecords().toMutableList()
        // A new id is inserted at index 0, so notes are stored newest first. An edited note keeps
        // its place.
        val index = list.indexOfFirst { it.id == record.id }
        if (index == -1) {
            list.add(0, record)
        } else {
            list[index] = record
        }
        val json = mGson.toJson(list)
        SPUtils.getInstance().put(USER_NOTE_RECORDS, json)
    }

    /**
     * 读取日记记录
     *
     * @return
     */
    fun fetchRecords(): MutableList<Note> {
        val json = SPUtils.getInstance().getString(USER_NOTE_RECORDS, "")
        val type = object : TypeToken<ArrayList<Note>>() {}.type
        // With no stored notes, Gson yields null for the empty default string, and an empty list
        // is returned instead.
        val result = mGson.fromJson<MutableList<Note>>(json, type)
        return result ?: mutableListOf()
    }
}
