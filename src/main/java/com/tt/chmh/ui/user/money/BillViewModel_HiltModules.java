/*
 * Declares the injection modules for BillViewModel. An empty module is installed in the view model
 * component. A key module in the singleton component contributes the view model's fully qualified
 * class name to Hilt's view model key set.
 */
package com.tt.chmh.ui.user.money;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoSet;

@OriginatingElement(
        topLevelClass = BillViewModel.class
)
public final class BillViewModel_HiltModules {
    /**
     * Never instantiated, because the class only serves as a holder for the nested modules.
     */
    private BillViewModel_HiltModules() {
    }

    /**
     * Adds no bindings, and the private constructor blocks instantiation.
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
            return "com.tt.chmh.ui.user.money.BillViewModel";
        }
    }
}
