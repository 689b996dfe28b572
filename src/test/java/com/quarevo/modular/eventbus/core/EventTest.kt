/*
 * Drives one Event through an owner's lifecycle under Robolectric. It checks that a value posted
 * before observing is skipped, a post reaches an active observer at once, and one made while
 * stopped arrives on restart. It also checks that a post from another thread arrives once the main
 * looper runs, and that nothing arrives after destruction.
 */
package com.quarevo.modular.eventbus.core

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EventTest {

    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun deliversOnceToALiveObserverNotToAStoppedOneAndNeverReplays() {
        val event = Event<String>()
        event.post("stale code")
        val owner = Owner().apply { registry.currentState = Lifecycle.State.RESUMED }
        val got = mutableListOf<String?>()
        event.observe(owner) { got += it }
        assertEquals(emptyList<String>(), got)

        event.post("code 1")
        assertEquals(listOf("code 1"), got)

        // CREATED is inactive for LiveData, so code 2 is held and delivered when the owner moves
        // to STARTED.
        owner.registry.currentState = Lifecycle.State.CREATED
        event.post("code 2")
        assertEquals(listOf("code 1"), got)
        owner.registry.currentState = Lifecycle.State.STARTED
        assertEquals(listOf("code 1", "code 2"), got)

        Thread { event.post("code 3") }.apply { start(); join() }
        // The worker thread's postValue queues delivery on the main looper, which runs only when
        // idled here.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("code 1", "code 2", "code 3"), got)

        owner.registry.currentState = Lifecycle.State.DESTROYED
        event.post("code 4")
        assertEquals(3, got.size)
    }
}
