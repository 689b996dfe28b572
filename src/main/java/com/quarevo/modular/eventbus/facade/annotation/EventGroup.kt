package com.quarevo.modular.eventbus.facade.annotation

/**
 * 标记一组事件定义接口，每个方法是一个事件，对应 generated.events.EventDefineOf<接口名>
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class EventGroup
