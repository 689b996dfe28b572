package com.tt.chmh.data.event

import com.quarevo.modular.eventbus.facade.annotation.EventGroup

/**
 * 设置界面订阅事件
 * @property switchBackgroundMusic 开/关背景音乐
 * @property switchGameSound 开/关游戏音效
 */
@EventGroup
interface SettingEvents {
  /**
   * Both are toggles with no argument, so subscribers read the current setting themselves.
   */
  fun switchBackgroundMusic()
  fun switchGameSound()
}
