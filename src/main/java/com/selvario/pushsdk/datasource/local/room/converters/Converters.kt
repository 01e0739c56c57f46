/*
 * Converts column types for Room. String arrays go to and from JSON text through a new Gson on
 * each call, and Date goes to and from epoch milliseconds, so date columns compare as millisecond
 * numbers in queries. Null dates stay null.
 */
package com.selvario.pushsdk.datasource.local.room.converters

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.Date
import com.google.gson.Gson

class Converters {
        @TypeConverter
        fun fromStringArray(array: Array<String>?): String? {
            return Gson().toJson(array)
        }

        @TypeConverter
        fun toStringArray(json: String?): Array<String>? {
            val type: Type = object : TypeToken<Array<String?>?>() {}.type
            return Gson().fromJson(json, type)
        }

        @TypeConverter
        fun toTimestamp(date: Date?): Long? {
            return date?.time
        }

        @TypeConverter
        fun toDate(timestamp: Long?): Date? {
            return if (timestamp != null) Date(timestamp) else null
        }
    }
