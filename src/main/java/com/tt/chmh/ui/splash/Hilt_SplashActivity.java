/*
 * Injects dependencies into SplashActivity. The constructor registers a context listener, and once
 * a context is available, injectActivity obtains the activity component from a lazily created
 * ActivityComponentManager. It casts that component to SplashActivity_GeneratedInjector and
 * injects this activity a single time. The manager is kept in the componentManager field and built
 * under lock. The default ViewModel factory is replaced by Hilt's activity factory wrapping the
 * superclass one.
 */
package com.tt.chmh.ui.splash;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.tt.chmh.base.BaseVMActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SplashActivity extends BaseVMActivity
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unsynchronized first check in componentManager sees a fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  /**
   * Lock object used only by componentManager while it creates the manager.
   */
  public final Object lock = new Object();

  /**
   * Records that injection has happened, so later context callbacks skip it.
   */
  public boolean injected = false;

  public Hilt_SplashActivity() {
    super();
    // Registered during construction so the listener exists before any context is attached.
    registerContextListener();
  }

  // Injection runs once a context is attached to the activity.
  public final void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  // Lazily created with double-checked locking.
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Reached from componentManager only while the field is null and under the lock.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void injectActivity() {
    if (!injected) {
      // Set before inject is called, so a repeated call does nothing and a failing inject is not
      // attempted again.
      injected = true;
      ((SplashActivity_GeneratedInjector) generatedComponent()).inject((SplashActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory serves as the fallback for view models the Hilt factory does not
    // handle.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
