package com.tencent.mmkv

import android.content.Context
import java.io.File
import java.util.Properties

/**
 * Stand-in for Tencent's MMKV key-value store, whose real library is native code only. It keeps
 * each store as a properties file under the app's files dir and writes it on every change, so
 * values survive a restart. Only the members the app calls.
 */
class MMKV private constructor(private val file: File) {
    private val values = Properties().apply { if (file.exists()) file.inputStream().use { load(it) } }

    fun encode(key: String, value: Boolean): Boolean = put(key, value.toString())
    fun encode(key: String, value: Int): Boolean = put(key, value.toString())
    fun encode(key: String, value: String?): Boolean = if (value == null) remove(key) else put(key, value)

    fun decodeBool(key: String, defaultValue: Boolean): Boolean =
        values.getProperty(key)?.toBoolean() ?: defaultValue

    fun decodeInt(key: String, defaultValue: Int): Int = values.getProperty(key)?.toIntOrNull() ?: defaultValue

    fun decodeString(key: String, defaultValue: String?): String? = values.getProperty(key) ?: defaultValue

    fun containsKey(key: String): Boolean = values.containsKey(key)

    @Synchronized
    private fun put(key: String, value: String): Boolean {
        values.setProperty(key, value)
        return save()
    }

    @Synchronized
    private fun remove(key: String): Boolean {
        values.remove(key)
        return save()
    }

    /**
     * Returns true or throws: a failed write raises an IOException out of encode, whereas MMKV
     * reports a failed encode by returning false.
     */
    private fun save(): Boolean {
        file.parentFile?.mkdirs()
        file.outputStream().use { values.store(it, null) }
        return true
    }

    companion object {
        private var rootDir: File? = null
        private val instances = HashMap<File, MMKV>()

        /** Sets the folder of the stores (the app's files dir/mmkv), as at a process start, and returns its path. */
        @JvmStatic
        @Synchronized
        fun initialize(context: Context): String {
            instances.clear()
            rootDir = File(context.filesDir, "mmkv")
            return rootDir!!.path
        }

        @JvmStatic
        @Synchronized
        fun defaultMMKV(): MMKV {
            val file = File(rootDir ?: error("MMKV.initialize was not called"), "mmkv.default")
            return instances.getOrPut(file) { MMKV(file) }
        }
    }
}
