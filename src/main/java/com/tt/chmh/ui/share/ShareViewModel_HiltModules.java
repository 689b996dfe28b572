package com.tt.chmh.ui.share;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoSet;

@OriginatingElement
public final class ShareViewModel_HiltModules {
  private ShareViewModel_HiltModules() {
  }

  @Module
  @InstallIn
  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  @Module
  @InstallIn
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the view model's fully qualified class name, as the key names that class.
      return "com.tt.chmh.ui.share.ShareViewModel";
    }
  }
}
