/*
 * Sealed result of a network call: on success a list or a single entity with a message, on failure
 * a code and a message.
 */
package com.tt.chmh.data.http

/**
 * 网络请求响应结果(统一封装)
 */
sealed class BaseResult<out T> {

  data class List<out T>(val data: kotlin.collections.List<T>, val message: String) :
    BaseResult<kotlin.collections.List<T>>()

  data class Entity<out T : Any>(val data: T, val message: String) : BaseResult<T>()

  data class Error(val code: Int = 0, val message: String) : BaseResult<Nothing>()

}
