/*
 * Keeps one Event per WeChat event: authRespCode carries a String, and share carries an untyped
 * value.
 */
package com.quarevo.modular.eventbus.generated.events

import com.quarevo.modular.eventbus.core.Event

/**
 * Events of com.tt.chmh.data.event.WeChatEvents, one shared instance each.
 */
object EventDefineOfWeChatEvents {
    private val authRespCode = Event<String>()
    private val share = Event<Any?>()

    fun authRespCode(): Event<String> = authRespCode

    fun share(): Event<Any?> = share
}
