/*
 * Wraps each Retrofit API interface in its matching repository, and Hilt gets these interfaces
 * from the RetrofitModule providers. Each provider is marked @Singleton, so each repository and
 * the API it holds are built once and then shared by every injection point for the life of the
 * app.
 */
package com.tt.chmh.data.di

import com.tt.chmh.data.api.IdiomApi
import com.tt.chmh.data.api.MoneyApi
import com.tt.chmh.data.api.ShareApi
import com.tt.chmh.data.api.SystemApi
import com.tt.chmh.data.api.UserApi
import com.tt.chmh.data.repository.IdiomRepository
import com.tt.chmh.data.repository.MoneyRepository
import com.tt.chmh.data.repository.ShareRepository
import com.tt.chmh.data.repository.SystemRepository
import com.tt.chmh.data.repository.UserRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Repository 模块
 */
@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {

  @Provides
  @Singleton
  fun provideIdiomRepository(idiomApi: IdiomApi): IdiomRepository {
    // Hilt has to be able to supply IdiomApi, or the dependency graph fails at build time; the
    // same holds for each API parameter below.
    return IdiomRepository(idiomApi)
  }

  @Provides
  @Singleton
  fun provideMoneyRepository(moneyApi: MoneyApi): MoneyRepository {
    return MoneyRepository(moneyApi)
  }

  @Provides
  @Singleton
  fun provideShareRepository(shareApi: ShareApi): ShareRepository {
    return ShareRepository(shareApi)
  }

  @Provides
  @Singleton
  fun provideSystemRepository(systemApi: SystemApi): SystemRepository {
    return SystemRepository(systemApi)
  }

  @Provides
  @Singleton
  fun provideUserRepository(userApi: UserApi): UserRepository {
    return UserRepository(userApi)
  }

}
