/*
 * Base class for VoucherBankDialogFragment that connects it to Hilt's fragment component. On
 * attach, contextFix builds a ContextWrapper tied to this fragment, and inject then gets the
 * component lazily through componentManager and calls the
 * VoucherBankDialogFragment_GeneratedInjector entry point. getContext and onGetLayoutInflater hand
 * out that wrapped context, and the default view model factory goes through Hilt's fragment
 * factory. contextWrapper, componentManager and injected are each set on first use and never reset
 * here, so the work happens once per instance.
 */
package com.tt.chmh.ui.user.money;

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

public abstract class Hilt_VoucherBankDialogFragment extends BaseVMDialogFragment
    implements GeneratedComponentManagerHolder {
  /**
   * Built once by contextFix and reused on every later attach; onAttach(Activity) checks that its
   * activity matches the new host.
   */
  public ContextWrapper contextWrapper;
  /**
   * Holds the result of isFragmentGetContextFixDisabled, so true means the fix is disabled and
   * getContext keeps returning the wrapper after the fragment detaches.
   */
  public boolean contextFixed;

  /**
   * Volatile so a thread that reads it in componentManager without taking the lock sees a fully
   * built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before the injector runs, so later calls skip injection, and an injection that throws is
   * not retried.
   */
  public boolean injected = false;

  public Hilt_VoucherBankDialogFragment(int layoutId) {
    super(layoutId);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * A detached fragment reports no context unless the fix is disabled; otherwise it returns the
   * wrapped context.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    // Reached while attached, or while detached with the fix disabled; the wrapper is built here
    // if no attach has built it yet.
    contextFix();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models named in the Hilt key set are built by Hilt; any other class falls back to the
    // superclass factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // On first attach the wrapper is still null, so the check passes; on a later attach the
    // wrapper's activity must be this same activity.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    contextFix();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    contextFix();
    // The fragment library's onAttach(Context) also calls the onAttach(Activity) overload when
    // there is a host activity, so inject can run twice per attach; the injected flag makes the
    // second call a no-op.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get a context wrapped around the inflater and this fragment
    // rather than the bare host context.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager componentManager() {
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

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final void contextFix() {
    // Only the first call creates the wrapper and reads the flag; a later call changes nothing,
    // even if the host has changed.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((VoucherBankDialogFragment_GeneratedInjector) generatedComponent()).inject((VoucherBankDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
