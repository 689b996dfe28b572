/*
 * Builds the networking stack as singletons: one OkHttpClient, one Retrofit built on it, and one
 * API proxy per interface created from that Retrofit. Dagger resolves the chain from OkHttpClient
 * to Retrofit to each API, so every API shares the same client, logging, timeouts, base URL and
 * Gson conversion.
 */
package com.tt.chmh.data.di

import com.tt.chmh.app.DebugConfig
import com.tt.chmh.data.api.IdiomApi
import com.tt.chmh.data.api.MoneyApi
import com.tt.chmh.data.api.ShareApi
import com.tt.chmh.data.api.SystemApi
import com.tt.chmh.data.api.UserApi
import com.tt.chmh.data.http.HttpConstant
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.net.Proxy
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 网络请求配置模块
 * @property provideIdiomApi [IdiomApi]
 * @property provideMoneyApi [MoneyApi]
 * @property provideOkHttpClient [OkHttpClient]
 * @property provideShareApi [ShareApi]
 * @property provideRetrofit [Retrofit]
 * @property provideSystemApi [SystemApi]
 * @property provideUserApi [UserApi]
 */
@Module
@InstallIn(SingletonComponent::class)
object RetrofitModule {

  @Provides
  @Singleton
  fun provideIdiomApi(retrofit: Retrofit): IdiomApi {
    // retrofit.create returns a dynamic proxy that implements the interface and sends its calls
    // through the shared client and base URL.
    return retrofit.create(IdiomApi::class.java)
  }

  @Provides
  @Singleton
  fun provideMoneyApi(retrofit: Retrofit): MoneyApi {
    return retrofit.create(MoneyApi::class.java)
  }

  @Provides
  @Singleton
  fun provideOkHttpClient(): OkHttpClient {
    // 全局配置
    val builder = OkHttpClient().newBuilder().apply {
      // With NO_PROXY the client connects directly and ignores any proxy configured on the system.
      proxy(Proxy.NO_PROXY)
    }
    // 添加日志拦截器
    val loggingInterceptor = HttpLoggingInterceptor().apply {
      // Full request and response bodies are logged only when the debug flag is on; otherwise the
      // level is NONE.
      level = if (DebugConfig.isDebugFlagEnabled()) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
    }
    builder.addInterceptor(loggingInterceptor)
    // 设置超时时间为 30 秒
    builder.connectTimeout(30, TimeUnit.SECONDS)
    builder.readTimeout(30, TimeUnit.SECONDS)
    builder.writeTimeout(30, TimeUnit.SECONDS)
    // The three timeouts apply separately, so a call fails after 30 seconds spent on any one of
    // connecting, reading or writing.
    return builder.build()
  }

  @Provides
  @Singleton
  fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
    // The host is read once, when Retrofit is first built, so the chmh.api.host system property
    // has to be set before that; later changes to it are not seen.
    val builder = Retrofit.Builder()
    // 设置服务器域名
    builder.baseUrl(HttpConstant.getApiHost())
    // 构建网络配置
    builder.client(okHttpClient)
    // 添加数据解析配置
    builder.addConverterFactory(GsonConverterFactory.create())
    return builder.build()
  }

  @Provides
  @Singleton
  fun provideShareApi(retrofit: Retrofit): ShareApi {
    return retrofit.create(ShareApi::class.java)
  }

  @Provides
  @Singleton
  fun provideSystemApi(retrofit: Retrofit): SystemApi {
    return retrofit.create(SystemApi::class.java)
  }

  @Provides
  @Singleton
  fun provideUserApi(retrofit: Retrofit): UserApi {
    return retrofit.create(UserApi::class.java)
  }

}
