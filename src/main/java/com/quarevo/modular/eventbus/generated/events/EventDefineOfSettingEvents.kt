/*
 * Keeps one Event per settings action, created with the object, so every caller of an accessor
 * posts to and observes the same instance.
 */
package com.quarevo.modular.eventbus.generated.events

import com.quarevo.modular.eventbus.core.Event

/**
 * Events of com.tt.chmh.data.event.SettingEvents, one shared instance each.
 */
object EventDefineOfSettingEvents {
    private val switchBackgroundMusic = Event<Any?>()
    private val switchGameSound = Event<Any?>()

    fun switchBackgroundMusic(): Event<Any?> = switchBackgroundMusic

    fun switchGameSound(): Event<Any?> = switchGameSound
}
