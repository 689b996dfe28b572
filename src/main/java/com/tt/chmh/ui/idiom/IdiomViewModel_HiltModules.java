/*
 * Hilt modules tied to IdiomViewModel. KeyModule, installed in the activity-retained component,
 * adds IdiomViewModel's fully qualified class name to Hilt's view model key set, marking the class
 * as a Hilt view model. BindsModule, installed in the view model component, declares no bindings.
 */
package com.tt.chmh.ui.idiom;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoSet;

@OriginatingElement(
    topLevelClass = IdiomViewModel.class
)
public final class IdiomViewModel_HiltModules {
  private IdiomViewModel_HiltModules() {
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
      // Has to equal IdiomViewModel's class name exactly, since the key set is compared by name;
      // update it if the class is renamed or moved.
      return "com.tt.chmh.ui.idiom.IdiomViewModel";
    }
  }
}
