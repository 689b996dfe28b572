/*
 * Declares the injection modules tied to UserInfoViewModel. The first is an empty module installed
 * in the view model component. The second is a key module in the singleton component that adds the
 * view model's fully qualified class name to Hilt's set of view model keys.
 */
package com.tt.chmh.ui.user.info;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoSet;

@OriginatingElement(
        topLevelClass = UserInfoViewModel.class
)
public final class UserInfoViewModel_HiltModules {
    /**
     * The private constructor only groups the nested modules, so this outer class is never
     * instantiated.
     */
    private UserInfoViewModel_HiltModules() {
    }

    /**
     * Contributes no bindings. The private constructor blocks instantiation.
     */
    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }
    }

    @dagger.Module
    @InstallIn(SingletonComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        // Registers the view model's class name in Hilt's view model key set.
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            return "com.tt.chmh.ui.user.info.UserInfoViewModel";
        }
    }
}
