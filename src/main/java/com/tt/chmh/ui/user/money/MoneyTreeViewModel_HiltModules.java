/*
 * Registers MoneyTreeViewModel with Hilt. KeyModule adds its full class name to the view model key
 * set, and BindsModule has no bindings.
 */
package com.tt.chmh.ui.user.money;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoSet;

@OriginatingElement(
    topLevelClass = MoneyTreeViewModel.class
)
public final class MoneyTreeViewModel_HiltModules {
  private MoneyTreeViewModel_HiltModules() {
  }

  /**
   * Installed in the view model component; it declares no bindings here, and its private
   * constructor keeps it from being instantiated.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.tt.chmh.ui.user.money.MoneyTreeViewModel";
    }
  }
}
