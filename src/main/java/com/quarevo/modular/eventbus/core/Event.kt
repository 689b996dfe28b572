package com.quarevo.modular.eventbus.core

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.quarevo.modular.eventbus.utils.isMainThread

/**
 * 一个事件：post(value) 发送，observe(owner, observer) 按 owner 的生命周期订阅。
 * 非粘性：订阅之前发送的值不会再交给新的订阅者。
 */
class Event<T> {
    // Each post is a new box, so a subscriber can tell a new value from the one present when it
    // subscribed, even when the values are equal.
    private class Box<T>(val value: T?)

    private val liveData = MutableLiveData<Box<T>>()

    fun post(value: T?) {
        if (isMainThread()) {
            // On the main thread the value is set at once. From other threads, postValue hands it
            // to the main thread, and quick successive posts may merge into the last one.
            liveData.value = Box(value)
        } else {
            liveData.postValue(Box(value))
        }
    }

    fun observe(owner: LifecycleOwner, observer: (T?) -> Unit) {
        // The box present at subscription is skipped by identity, which keeps the event
        // non-sticky.
        val current = liveData.value
        liveData.observe(owner, Observer { if (it !== current) observer(it.value) })
    }
}
