/*
 * Injects the settings screen's dependencies into its subclass from the activity component. The
 * constructor registers a context-available listener that calls inject. inject gets the component
 * through componentManager, which creates the manager lazily under a lock, casts it to the entry
 * point, and injects the subclass instance. The default view-model factory is wrapped so view
 * models are built from the same graph.
 */
package com.tt.chmh.ui.user.setting;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.tt.chmh.base.BaseVMActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for the settings screen. It injects fields as soon as a context is available, before
 * subclasses use them.
 */
public abstract class Hilt_SettingActivity extends BaseVMActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the unlocked check in componentManager sees a fully created manager from any
   * thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so any later call to inject does nothing.
   */
  public boolean injected = false;

  public Hilt_SettingActivity() {
    super();
    _initHiltInternal();
  }

  public final void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // The activity component includes the entry point installed on ActivityComponent, so this
      // cast holds.
      SettingActivity_GeneratedInjector injector = (SettingActivity_GeneratedInjector) generatedComponent();
      final SettingActivity activity = UnsafeCasts.unsafeCast(this);

      injector.injectSettingActivity(activity);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models made through the default factory can receive injected dependencies, and the
    // superclass factory is kept as the fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
