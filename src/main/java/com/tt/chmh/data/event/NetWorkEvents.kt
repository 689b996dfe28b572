package com.tt.chmh.data.event

import com.quarevo.modular.eventbus.facade.annotation.EventGroup

/**
 * 网络状态改变订阅事件
 * @property onlineChange 尝试重新连接网络事件
 */
@EventGroup
interface NetWorkEvents {
  /**
   * Fired to ask subscribers to retry after connectivity changes; it carries no online/offline
   * state.
   */
  fun onlineChange()
}
