package com.quarevo.modular.eventbus.generated.events

import com.quarevo.modular.eventbus.core.Event

/**
 * Events of com.tt.chmh.data.event.NetWorkEvents, one shared instance each.
 */
object EventDefineOfNetWorkEvents {
    /**
     * One shared instance, so every subscriber sees every post.
     */
    private val onlineChange = Event<Any?>()

    fun onlineChange(): Event<Any?> = onlineChange
}
