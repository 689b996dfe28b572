/*
 * Provides one shared Gson instance in the singleton component, so every class that injects Gson
 * gets the same instance.
 */
package com.tt.chmh.data.di

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * 本地化配置模块
 * @property provideGson Gson 单例
 */
@Module
@InstallIn(SingletonComponent::class)
object LocalModule {

  @Provides
  @Singleton
  fun provideGson(): Gson {
    return Gson()
  }

}
