/*
 * Property delegates that bind a Kotlin property to one MMKV key. Reading the property decodes the
 * key and assigning it encodes the key at once; the delegate caches nothing.
 */
package com.tt.chmh.kt

import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * MMKV 属性委托：每次读写都直接访问该实例
 */
fun MMKV.string(key: String, default: String = ""): ReadWriteProperty<Any, String> =
    object : ReadWriteProperty<Any, String> {
        // decodeString is nullable, so the default is applied again: with default "guest", a
        // missing key reads as "guest".
        override fun getValue(thisRef: Any, property: KProperty<*>): String = decodeString(key, default) ?: default

        override fun setValue(thisRef: Any, property: KProperty<*>, value: String) {
            encode(key, value)
        }
    }

fun MMKV.boolean(key: String, default: Boolean = false): ReadWriteProperty<Any, Boolean> =
    object : ReadWriteProperty<Any, Boolean> {
        // A missing key reads as the given default, false unless another is passed.
        override fun getValue(thisRef: Any, property: KProperty<*>): Boolean = decodeBool(key, default)

        override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
            encode(key, value)
        }
    }

fun MMKV.int(key: String, default: Int = 0): ReadWriteProperty<Any, Int> =
    object : ReadWriteProperty<Any, Int> {
        // Same rule for ints: a missing key with the default 0 reads as 0.
        override fun getValue(thisRef: Any, property: KProperty<*>): Int = decodeInt(key, default)

        override fun setValue(thisRef: Any, property: KProperty<*>, value: Int) {
            encode(key, value)
        }
    }
