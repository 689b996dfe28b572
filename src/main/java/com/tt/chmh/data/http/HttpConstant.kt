package com.tt.chmh.data.http

import com.tt.chmh.app.DebugConfig

/**
 * HTTP 请求配置
 * @property getH5BaseUrl 获取 H5 资源前缀
 * @property getApiHost 获取接口前缀
 * @property getAgreementUrl 获取用户协议页面地址
 * @property getHelpUrl 获取常见问题页面地址
 * @property getPrivacyPolicyUrl 获取隐私政策页面地址
 */
object HttpConstant {

  // 获取 H5 资源前缀
  fun getH5BaseUrl(): String = if (DebugConfig.isEnabled()) "https://ad-api.app-host.example/h5" else "https://tad-api.app-host.example/h5"

  // 获取接口前缀，可由系统属性 chmh.api.host 覆盖(如 http://127.0.0.1:34567)
  fun getApiHost(): String = System.getProperty("chmh.api.host") ?: (if (DebugConfig.isEnabled()) "https://tad-api.app-host.example" else "https://ad-api.app-host.example")

  // 获取用户协议页面地址
  fun getAgreementUrl(): String = "${getH5BaseUrl()}/agreement.html?appName=彩虹盲盒"

  // 获取常见问题页面地址
  fun getHelpUrl(type: Int): String = "${getH5BaseUrl()}/help.html?sa_type=$type"

  // 获取隐私政策页面地址
  fun getPrivacyPolicyUrl(): String = "${getH5BaseUrl()}/privacy-policy.html?appName=彩虹盲盒"

}
