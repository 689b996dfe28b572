/*
 * Hilt modules tied to AdViewModel. KeyModule, installed in the activity-retained component, adds
 * AdViewModel's fully qualified class name to Hilt's view model key set, which marks the class as
 * a Hilt view model. BindsModule, installed in the view model component, declares no bindings.
 */
package com.tt.chmh.ui.common;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoSet;

@OriginatingElement(
    topLevelClass = AdViewModel.class
)
public final class AdViewModel_HiltModules {
  private AdViewModel_HiltModules() {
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
      // Must equal AdViewModel's class name exactly, since the key set is matched by name; moving
      // or renaming the class requires changing this string.
      return "com.tt.chmh.ui.common.AdViewModel";
    }
  }
}
