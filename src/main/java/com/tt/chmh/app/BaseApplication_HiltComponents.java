/*
 * Lays out the application's injection components as nested abstract classes, one per scope. Each
 * class mixes in two kinds of interfaces: the injector interfaces of the screens it serves, and
 * the builder entry points Hilt's managers use to create child components. Following those
 * builders, the singleton component can create the activity-retained and service components. The
 * activity-retained component can create the activity component. The activity component can create
 * the fragment and view components, and the fragment component can create the view-with-fragment
 * component. A newly injected activity or fragment needs its injector interface on the matching
 * class here; otherwise a cast like the one in Hilt_BaseApplication.inject fails at runtime.
 */
package com.tt.chmh.app;

import com.tt.chmh.ui.idiom.AnswerErrorDialogFragment_GeneratedInjector;
import com.tt.chmh.ui.idiom.AnswerSuccessDialogFragment_GeneratedInjector;
import com.tt.chmh.ui.idiom.ReceiveVoucherSuccessDialogFragment_GeneratedInjector;
import com.tt.chmh.ui.main.MainActivity_GeneratedInjector;
import com.tt.chmh.ui.splash.SplashActivity_GeneratedInjector;
import com.tt.chmh.ui.user.login.LoginErrorDialogFragment_GeneratedInjector;
import com.tt.chmh.ui.user.login.WxLoginDialogFragment_GeneratedInjector;
import com.tt.chmh.ui.user.money.JoinOfficialQQGroupDialogFragment_GeneratedInjector;
import com.tt.chmh.ui.user.money.MoneyTreeDialogFragment_GeneratedInjector;
import com.tt.chmh.ui.user.money.MyWalletActivity_GeneratedInjector;
import com.tt.chmh.ui.user.money.VoucherBankDialogFragment_GeneratedInjector;
import com.tt.chmh.ui.user.money.VoucherRecordActivity_GeneratedInjector;
import com.tt.chmh.ui.user.money.VoucherSurpriseDialogFragment_GeneratedInjector;
import com.tt.chmh.ui.user.money.WithdrawRecordActivity_GeneratedInjector;
import com.tt.chmh.ui.user.setting.ContactUsActivity_GeneratedInjector;
import com.tt.chmh.ui.user.setting.SettingActivity_GeneratedInjector;

import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Serves only as a holder. The private constructor prevents instances, so only the nested
 * component classes are used.
 */
public final class BaseApplication_HiltComponents {
  private BaseApplication_HiltComponents() {
  }

  @Component
  @Singleton
  public abstract static class SingletonC implements BaseApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Activity-scoped component that injects the seven listed activities. It exposes the default
   * view-model factories for activities and can build the fragment and view components beneath it.
   */
  @Subcomponent
  @ActivityScoped
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      MyWalletActivity_GeneratedInjector,
      VoucherRecordActivity_GeneratedInjector,
      WithdrawRecordActivity_GeneratedInjector,
      ContactUsActivity_GeneratedInjector,
      SettingActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
  }

  /**
   * Service-scoped component, created through the builder entry point on SingletonC. It mixes in
   * no injector interfaces.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements GeneratedComponent, ServiceComponent {
  }

  /**
   * View-scoped component for views hosted in a fragment, created through the builder entry point
   * on FragmentC.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements GeneratedComponent,
      ViewWithFragmentComponent {
  }

  /**
   * ViewModel-scoped component. It exposes its view-model factories to HiltViewModelFactory
   * through ViewModelFactoriesEntryPoint.
   */
  @Subcomponent
  @ViewModelScoped
  public abstract static class ViewModelC implements GeneratedComponent, ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint {
  }

  /**
   * View-scoped component for views created from an activity, built through the
   * ViewComponentBuilderEntryPoint on ActivityC.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements GeneratedComponent, ViewComponent {
  }

  /**
   * Fragment-scoped component that injects the nine listed fragments. It exposes the default
   * view-model factories for fragments and can build the view-with-fragment component.
   */
  @Subcomponent
  @FragmentScoped
  public abstract static class FragmentC implements AnswerErrorDialogFragment_GeneratedInjector,
      AnswerSuccessDialogFragment_GeneratedInjector,
      ReceiveVoucherSuccessDialogFragment_GeneratedInjector,
      LoginErrorDialogFragment_GeneratedInjector,
      WxLoginDialogFragment_GeneratedInjector,
      JoinOfficialQQGroupDialogFragment_GeneratedInjector,
      MoneyTreeDialogFragment_GeneratedInjector,
      VoucherBankDialogFragment_GeneratedInjector,
      VoucherSurpriseDialogFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
  }

  /**
   * Component kept across an activity's configuration changes. It exposes the retained lifecycle
   * and the builder for ActivityC, so activity components are created beneath it.
   */
  @Subcomponent
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      GeneratedComponent {
  }
}
