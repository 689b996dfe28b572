/*
 * Declares the injection modules for LoginViewModel. An empty module sits in the view model
 * component. A key module in the singleton component adds the view model's fully qualified class
 * name to Hilt's set of view model keys, which the view model factories consult.
 */
package com.tt.chmh.ui.user.login;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoSet;

@OriginatingElement(
        topLevelClass = LoginViewModel.class
)
public final class LoginViewModel_HiltModules {
    /**
     * Private because the class only groups the nested modules.
     */
    private LoginViewModel_HiltModules() {
    }

    /**
     * Holds no bindings, and its private constructor prevents instances.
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
            return "com.tt.chmh.ui.user.login.LoginViewModel";
        }
    }
}
