/*
 * Registers SplashViewModel with Hilt's view-model lookup. KeyModule, installed in the
 * activity-retained component, adds the class's fully qualified name to the
 * HiltViewModelMap.KeySet string set. BindsModule, installed in the view-model component, declares
 * nothing. All three classes have private constructors, so none is instantiated.
 */
package com.tt.chmh.ui.splash;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoSet;

@OriginatingElement(
    topLevelClass = SplashViewModel.class
)
public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Equals SplashViewModel's package plus class name and must follow any rename or move of
      // that class.
      return "com.tt.chmh.ui.splash.SplashViewModel";
    }
  }
}
