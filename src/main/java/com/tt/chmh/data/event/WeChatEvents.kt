package com.tt.chmh.data.event

import com.quarevo.modular.eventbus.facade.annotation.EventGroup

/**
 * 微信授权订阅事件
 * @property authRespCode 授权成功回调码
 * @property share 分享成功订阅事件
 */
@EventGroup
interface WeChatEvents {
  /**
   * Returns the authorization code string, unlike the other events, which carry no value.
   */
  fun authRespCode(): String
  fun share()
}
