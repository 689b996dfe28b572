/*
 * Connects ReceiveVoucherSuccessDialogFragment to Hilt's fragment component on top of
 * BaseVMDialogFragment. When attached, it wraps the host Context with this fragment and injects
 * the fragment once through a component whose manager is built lazily under a lock. The wrapper is
 * what getContext and onGetLayoutInflater hand out. getDefaultViewModelProviderFactory passes view
 * model creation through Hilt's factory, with the base factory as fallback. Each onAttach overload
 * calls ensureComponentContext first and injectFragment second.
 */
package com.tt.chmh.ui.idiom;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.tt.chmh.base.BaseVMDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ReceiveVoucherSuccessDialogFragment extends BaseVMDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Filled in by ensureComponentContext on first need and not cleared anywhere here, so it
   * outlives any later change of host.
   */
  public ContextWrapper componentContext;

  /**
   * True when FragmentGetContextFix is disabled; in that case getContext keeps returning the
   * wrapper after the base context becomes null.
   */
  public boolean contextFixApplied;

  /**
   * Volatile so the check made outside the lock in componentManager reads a manager that has been
   * fully published.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Ensures the component's inject method runs at most once per fragment instance.
   */
  public boolean injected = false;

  public Hilt_ReceiveVoucherSuccessDialogFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // Checked twice, outside and inside the lock, so there is no locking after setup and only one
    // manager even under a race.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This method can be overridden to change the creation process.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final void ensureComponentContext() {
    if (componentContext == null) {
      // Creates the fragment-bound wrapper once; the null check makes repeat calls cheap no-ops.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: with the fragment detached, super.getContext() is null; if contextFixApplied is
    // false the result is null, otherwise the retained wrapper comes back.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Rejects a reattach to a different activity, because the wrapper built earlier and everything
    // injected from it refer to the first activity.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectFragment();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Gives the inflater a wrapper that carries this fragment, so inflated views see the
    // fragment-tied context instead of the bare host.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void injectFragment() {
    if (!injected) {
      // Setting the flag first means a call made during injection finds it true and does nothing.
      injected = true;
      ((ReceiveVoucherSuccessDialogFragment_GeneratedInjector) generatedComponent()).injectReceiveVoucherSuccessDialog((ReceiveVoucherSuccessDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
