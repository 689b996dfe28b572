/*
 * Base class for VoucherRecordActivity that injects it through Hilt's activity component. The
 * constructor registers a context-available listener, so inject runs once the activity's context
 * exists. inject gets the component lazily from componentManager and calls the
 * VoucherRecordActivity_GeneratedInjector entry point at most once, guarded by the injected flag.
 * The default view model factory goes through Hilt's activity factory.
 */
package com.tt.chmh.ui.user.money;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.tt.chmh.base.BaseVMActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VoucherRecordActivity extends BaseVMActivity implements
    GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked read in componentManager sees a fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before the injector runs: a second notification does nothing, and an injection that throws
   * is not retried.
   */
  public boolean injected = false;

  public Hilt_VoucherRecordActivity() {
    // Registered in the constructor so the listener is in place before creation dispatches context
    // availability; injected members are ready once a subclass's super.onCreate returns.
    addContextListener();
  }

  public final void addContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public final ActivityComponentManager componentManager() {
    // Created lazily with double-checked locking.
    if (componentManager == null) {
      synchronized (componentLock) {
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
      ((VoucherRecordActivity_GeneratedInjector) generatedComponent()).inject((VoucherRecordActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models named in the Hilt key set are built by Hilt; other classes fall back to the
    // superclass factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
