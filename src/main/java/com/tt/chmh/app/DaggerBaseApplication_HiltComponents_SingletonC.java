/*
 * Builds the object graph that hands app objects to Android classes. SingletonCImpl holds lazily
 * created, memoized providers for an HTTP client, a Retrofit instance, five API interfaces and
 * five repositories. Child components for retained activities, activities, fragments, views, view
 * models and services are made through builders, and each builder passes its parent
 * implementations down. Calls run top down: Builder.build gives the singleton component, that
 * gives ActivityRetainedCBuilder, its component gives ActivityCBuilder, and so on. Each view model
 * is built on request by an int-switched provider that pulls shared repositories from the
 * singleton component.
 */
package com.tt.chmh.app;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.tt.chmh.data.api.IdiomApi;
import com.tt.chmh.data.api.MoneyApi;
import com.tt.chmh.data.api.ShareApi;
import com.tt.chmh.data.api.SystemApi;
import com.tt.chmh.data.api.UserApi;
import com.tt.chmh.data.di.RepositoryModule_ProvideIdiomRepositoryFactory;
import com.tt.chmh.data.di.RepositoryModule_ProvideMoneyRepositoryFactory;
import com.tt.chmh.data.di.RepositoryModule_ProvideShareRepositoryFactory;
import com.tt.chmh.data.di.RepositoryModule_ProvideSystemRepositoryFactory;
import com.tt.chmh.data.di.RepositoryModule_ProvideUserRepositoryFactory;
import com.tt.chmh.data.di.RetrofitModule_ProvideIdiomApiFactory;
import com.tt.chmh.data.di.RetrofitModule_ProvideMoneyApiFactory;
import com.tt.chmh.data.di.RetrofitModule_ProvideOkHttpClientFactory;
import com.tt.chmh.data.di.RetrofitModule_ProvideRetrofitFactory;
import com.tt.chmh.data.di.RetrofitModule_ProvideShareApiFactory;
import com.tt.chmh.data.di.RetrofitModule_ProvideSystemApiFactory;
import com.tt.chmh.data.di.RetrofitModule_ProvideUserApiFactory;
import com.tt.chmh.data.repository.IdiomRepository;
import com.tt.chmh.data.repository.MoneyRepository;
import com.tt.chmh.data.repository.ShareRepository;
import com.tt.chmh.data.repository.SystemRepository;
import com.tt.chmh.data.repository.UserRepository;
import com.tt.chmh.ui.common.AdViewModel;
import com.tt.chmh.ui.common.AdViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tt.chmh.ui.common.UploadViewModel;
import com.tt.chmh.ui.common.UploadViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tt.chmh.ui.idiom.AnswerErrorDialogFragment;
import com.tt.chmh.ui.idiom.AnswerSuccessDialogFragment;
import com.tt.chmh.ui.idiom.IdiomViewModel;
import com.tt.chmh.ui.idiom.IdiomViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tt.chmh.ui.idiom.ReceiveVoucherSuccessDialogFragment;
import com.tt.chmh.ui.main.MainActivity;
import com.tt.chmh.ui.main.MainViewModel;
import com.tt.chmh.ui.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tt.chmh.ui.share.ShareViewModel;
import com.tt.chmh.ui.share.ShareViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tt.chmh.ui.splash.SplashActivity;
import com.tt.chmh.ui.splash.SplashViewModel;
import com.tt.chmh.ui.splash.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tt.chmh.ui.upgrade.UpgradeViewModel;
import com.tt.chmh.ui.upgrade.UpgradeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tt.chmh.ui.user.info.UserInfoViewModel;
import com.tt.chmh.ui.user.info.UserInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tt.chmh.ui.user.login.LoginErrorDialogFragment;
import com.tt.chmh.ui.user.login.LoginViewModel;
import com.tt.chmh.ui.user.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tt.chmh.ui.user.login.WxLoginDialogFragment;
import com.tt.chmh.ui.user.money.BillViewModel;
import com.tt.chmh.ui.user.money.BillViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tt.chmh.ui.user.money.JoinOfficialQQGroupDialogFragment;
import com.tt.chmh.ui.user.money.MoneyTreeDialogFragment;
import com.tt.chmh.ui.user.money.MoneyTreeViewModel;
import com.tt.chmh.ui.user.money.MoneyTreeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tt.chmh.ui.user.money.MyWalletActivity;
import com.tt.chmh.ui.user.money.MyWalletViewModel;
import com.tt.chmh.ui.user.money.MyWalletViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tt.chmh.ui.user.money.VoucherBankDialogFragment;
import com.tt.chmh.ui.user.money.VoucherBankViewModel;
import com.tt.chmh.ui.user.money.VoucherBankViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tt.chmh.ui.user.money.VoucherRecordActivity;
import com.tt.chmh.ui.user.money.VoucherSurpriseDialogFragment;
import com.tt.chmh.ui.user.money.VoucherSurpriseViewModel;
import com.tt.chmh.ui.user.money.VoucherSurpriseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tt.chmh.ui.user.money.WithdrawRecordActivity;
import com.tt.chmh.ui.user.setting.ContactUsActivity;
import com.tt.chmh.ui.user.setting.SettingActivity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

// Hilt component graph for the application: singleton, retained, activity, fragment, view,
// view model and service components with their builders.
@DaggerGenerated
public final class DaggerBaseApplication_HiltComponents_SingletonC {
  /**
   * The private constructor allows no instances, so the type only holds the nested classes and the
   * static builder entry point.
   */
  private DaggerBaseApplication_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns a new Builder, and each build on it makes a separate SingletonCImpl with its
   * own singletons. Code that calls this twice gets two independent graphs, not one shared graph.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Takes no required input: build can be called at once, with no setter first.
   */
  public static final class Builder {
    private Builder() {
    }

    /**
     * The module is only checked for null and then not stored, so the returned builder does the
     * same with or without this call. A null argument fails in checkNotNull.
     */
    @Deprecated
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Each call makes a new SingletonCImpl, whose constructor sets up all twelve providers.
     * Nothing is created yet: the client, APIs and repositories are built on first use.
     */
    public BaseApplication_HiltComponents.SingletonC build() {
      return new SingletonCImpl();
    }
  }

  /**
   * Needs only the singleton parent, and each build returns a new, independent retained component
   * that shares that parent.
   */
  public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public BaseApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * The activity must be set through activity(...) before build. The two parent components are
   * fixed when the builder is made.
   */
  public static final class ActivityCBuilder implements ActivityComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public Activity activity;

    public ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Null is rejected here, when set, rather than later in build. Returning this lets the
      // setter and build be chained.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ActivityC build() {
      // This check makes build fail when activity(...) was never called, so no ActivityCImpl
      // exists without an activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Carries the whole parent chain (singleton, retained, activity), so a fragment component can
   * reach every ancestor it hangs under. The fragment itself must be set before build.
   */
  public static final class FragmentCBuilder implements FragmentComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public Fragment fragment;

    public FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // The same null-on-set rule as the activity setter: a null fragment fails here, not in
      // build.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.FragmentC build() {
      // Fails when fragment(...) was never called before build.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Used for views inside a fragment, so it holds all four ancestors, the fragment component
   * included. A view must be given before build.
   */
  public static final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl;

    public View view;

    public ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ViewWithFragmentC build() {
      // Fails when view(...) was never called. The view is passed into the new component, together
      // with the four parents taken at construction.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Used for views attached straight to an activity. Unlike ViewWithFragmentCBuilder it has no
   * fragment parent, so its components can reach the activity chain only.
   */
  public static final class ViewCBuilder implements ViewComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public View view;

    public ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // A null view is rejected as soon as it is set.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Both a SavedStateHandle and a ViewModelLifecycle are needed. The parents are the singleton and
   * retained components only, so view models never see activity- or fragment-level objects.
   */
  public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public SavedStateHandle handle;

    public ViewModelLifecycle lifecycle;

    public ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Null handles are rejected here, and the setter returns this for chaining.
      this.handle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.lifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ViewModelC build() {
      // The handle is checked before the lifecycle, so when both are missing the handle is the one
      // reported.
      Preconditions.checkBuilderRequirement(handle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(lifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, handle, lifecycle);
    }
  }

  /**
   * Services hang off the singleton component directly, with no retained or activity parent, so
   * only singleton-level objects are in reach.
   */
  public static final class ServiceCBuilder implements ServiceComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public Service service;

    public ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ServiceC build() {
      // Fails when service(...) was never called before build.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Keeps references to all four ancestors and adds no bindings of its own. Any object it would
   * supply comes from those parents.
   */
  public static final class ViewWithFragmentCImpl extends BaseApplication_HiltComponents.ViewWithFragmentC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl;

    /**
     * A reference to this component under a field name, the same pattern each component uses, so
     * code inside refers to itself and to its parents the same way.
     */
    public final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    public ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Each inject method here has an empty body, so the fragments listed get no members set by this
   * component. Their view models come through the factory returned by
   * getHiltInternalFactoryFactory.
   */
  public static final class FragmentCImpl extends BaseApplication_HiltComponents.FragmentC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl = this;

    public FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Hands the work to the host activity, so a fragment's view models use the same key set and
      // the same singleton/retained parents as its activity. No fragment-level object goes into a
      // view model.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectReceiveVoucherSuccessDialog(
        ReceiveVoucherSuccessDialogFragment receiveVoucherSuccessDialogFragment) {
    }

    @Override
    public void inject(MoneyTreeDialogFragment moneyTreeDialogFragment) {
    }

    @Override
    public void injectLoginErrorDialogFragment(LoginErrorDialogFragment loginErrorDialogFragment) {
    }

    @Override
    public void injectWxLoginDialogFragment(WxLoginDialogFragment wxLoginDialogFragment) {
    }

    @Override
    public void inject(
        VoucherSurpriseDialogFragment voucherSurpriseDialogFragment) {
    }

    @Override
    public void injectAnswerSuccessDialog(
        AnswerSuccessDialogFragment answerSuccessDialogFragment) {
    }

    /**
     * Returns a new builder on each call, with this fragment component as the nearest parent of
     * the view component it will build.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectAnswerErrorDialog(AnswerErrorDialogFragment answerErrorDialogFragment) {
    }

    @Override
    public void inject(
        JoinOfficialQQGroupDialogFragment joinOfficialQQGroupDialogFragment) {
    }

    @Override
    public void inject(VoucherBankDialogFragment voucherBankDialogFragment) {
    }
  }

  /**
   * Keeps the singleton, retained and activity parents and adds no bindings of its own.
   */
  public static final class ViewCImpl extends BaseApplication_HiltComponents.ViewC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final ViewCImpl viewCImpl = this;

    public ViewCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Each inject method has an empty body, so the activities get no members set here. Their main
   * role is to supply the view model factory and the child builders.
   */
  public static final class ActivityCImpl extends BaseApplication_HiltComponents.ActivityC {
    public final ActivityCImpl activityCImpl = this;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public void inject(WithdrawRecordActivity withdrawRecordActivity) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Makes a new factory object on each call from the fourteen view model keys and a fresh
      // ViewModelCBuilder. The keys name the view model classes this graph can build, and the
      // builder makes the ViewModelCImpl that builds them.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public void inject(SplashActivity splashActivity) {
    }

    @Override
    public void injectSettingActivity(SettingActivity settingActivity) {
    }

    @Override
    public void inject(MainActivity mainActivity) {
    }

    @Override
    public void inject(MyWalletActivity myWalletActivity) {
    }

    @Override
    public void injectContactUsActivity(ContactUsActivity contactUsActivity) {
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each call returns a new builder that passes this activity component down as the fragment's
      // direct parent.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void inject(VoucherRecordActivity voucherRecordActivity) {
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Returns a new builder for views with no fragment parent, with this activity component as
      // the parent.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Has the same parents as the builder inside getHiltInternalFactoryFactory, so a view model
      // component is tied to the retained component, not to this activity instance.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public Set<String> getViewModelKeys() {
      // The set is sized for fourteen entries, one per view model, matching the fourteen providers
      // and map entries in ViewModelCImpl. To add a view model, add its key here, a provider
      // field, a map entry and a switch case, and keep all four counts in step.
      return SetBuilder.<String>newSetBuilder(14).add(AdViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BillViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(IdiomViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MainViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MoneyTreeViewModel_HiltModules_KeyModule_ProvideFactory.newInstance()).add(MyWalletViewModel_HiltModules_KeyModule_ProvideFactory.newInstance()).add(ShareViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(UpgradeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(UploadViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(UserInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(VoucherBankViewModel_HiltModules_KeyModule_ProvideFactory.newInstance()).add(VoucherSurpriseViewModel_HiltModules_KeyModule_ProvideFactory.newInstance()).build();
    }
  }

  /**
   * A new instance is built for each view model request. Its fourteen providers do not cache, so
   * each get on one of them makes a new view model, while the repositories it receives are shared
   * singletons.
   */
  public static final class ViewModelCImpl extends BaseApplication_HiltComponents.ViewModelC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ViewModelCImpl viewModelCImpl = this;

    /**
     * Set only in initialize, which the constructor calls. Each field is null until then, and all
     * are set before any caller can read them.
     */
    public Provider<AdViewModel> adViewModelProvider;

    public Provider<BillViewModel> billViewModelProvider;

    public Provider<IdiomViewModel> idiomViewModelProvider;

    public Provider<LoginViewModel> loginViewModelProvider;

    public Provider<MainViewModel> mainViewModelProvider;

    public Provider<MoneyTreeViewModel> moneyTreeViewModelProvider;

    public Provider<MyWalletViewModel> myWalletViewModelProvider;

    public Provider<ShareViewModel> shareViewModelProvider;

    public Provider<SplashViewModel> splashViewModelProvider;

    public Provider<UpgradeViewModel> upgradeViewModelProvider;

    public Provider<UploadViewModel> uploadViewModelProvider;

    public Provider<UserInfoViewModel> userInfoViewModelProvider;

    public Provider<VoucherBankViewModel> voucherBankViewModelProvider;

    public Provider<VoucherSurpriseViewModel> voucherSurpriseViewModelProvider;

    public ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // initialize must run here, before the component is handed out, because getHiltViewModelMap
      // casts and returns these fields and would put nulls into the map otherwise.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    @SuppressWarnings("unchecked")
    public final void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // The last argument picks the switch case in SwitchingProvider.get. Indices 0 to 13 follow
      // the alphabetical order of the simple class names (AdViewModel first,
      // VoucherSurpriseViewModel last), and each field's index must match the case that builds its
      // type.
      this.adViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.billViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.idiomViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.moneyTreeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.myWalletViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.shareViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.upgradeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.uploadViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.userInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.voucherBankViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.voucherSurpriseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class names, so a lookup of "com.tt.chmh.ui.share.ShareViewModel"
      // returns shareViewModelProvider, whose get runs case 7. The raw Provider casts are needed
      // because Provider<ShareViewModel> is not a Provider<ViewModel> under Java generics.
      // Renaming or moving a view model class means changing its string here.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(14).put("com.tt.chmh.ui.common.AdViewModel", ((Provider) adViewModelProvider)).put("com.tt.chmh.ui.user.money.BillViewModel", ((Provider) billViewModelProvider)).put("com.tt.chmh.ui.idiom.IdiomViewModel", ((Provider) idiomViewModelProvider)).put("com.tt.chmh.ui.user.login.LoginViewModel", ((Provider) loginViewModelProvider)).put("com.tt.chmh.ui.main.MainViewModel", ((Provider) mainViewModelProvider)).put("com.tt.chmh.ui.user.money.MoneyTreeViewModel", ((Provider) moneyTreeViewModelProvider)).put("com.tt.chmh.ui.user.money.MyWalletViewModel", ((Provider) myWalletViewModelProvider)).put("com.tt.chmh.ui.share.ShareViewModel", ((Provider) shareViewModelProvider)).put("com.tt.chmh.ui.splash.SplashViewModel", ((Provider) splashViewModelProvider)).put("com.tt.chmh.ui.upgrade.UpgradeViewModel", ((Provider) upgradeViewModelProvider)).put("com.tt.chmh.ui.common.UploadViewModel", ((Provider) uploadViewModelProvider)).put("com.tt.chmh.ui.user.info.UserInfoViewModel", ((Provider) userInfoViewModelProvider)).put("com.tt.chmh.ui.user.money.VoucherBankViewModel", ((Provider) voucherBankViewModelProvider)).put("com.tt.chmh.ui.user.money.VoucherSurpriseViewModel", ((Provider) voucherSurpriseViewModelProvider)).build();
    }

    /**
     * One class serves all fourteen view model bindings and picks what to build from id. Nothing
     * is cached: each get call builds a new object.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final ViewModelCImpl viewModelCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case casts to T unchecked. The cast is sound only while every id is paired, in
        // initialize, with the provider field of the matching type.
        switch (id) {
          case 0: // com.tt.chmh.ui.common.AdViewModel 
          // The user repository goes before the system repository to match AdViewModel's
          // constructor order. Both come from DoubleCheck-wrapped singleton providers, so every
          // view model gets the same repository instances.
          return (T) new AdViewModel(singletonCImpl.userRepositoryProvider.get(), singletonCImpl.systemRepositoryProvider.get());

          case 1: // com.tt.chmh.ui.user.money.BillViewModel 
          // BillViewModel, MoneyTreeViewModel, MyWalletViewModel, VoucherBankViewModel and
          // VoucherSurpriseViewModel all receive the same shared MoneyRepository.
          return (T) new BillViewModel(singletonCImpl.moneyRepositoryProvider.get());

          case 2: // com.tt.chmh.ui.idiom.IdiomViewModel 
          return (T) new IdiomViewModel(singletonCImpl.idiomRepositoryProvider.get());

          case 3: // com.tt.chmh.ui.user.login.LoginViewModel 
          return (T) new LoginViewModel(singletonCImpl.userRepositoryProvider.get());

          case 4: // com.tt.chmh.ui.main.MainViewModel 
          return (T) new MainViewModel(singletonCImpl.userRepositoryProvider.get());

          case 5: // com.tt.chmh.ui.user.money.MoneyTreeViewModel 
          return (T) new MoneyTreeViewModel(singletonCImpl.moneyRepositoryProvider.get());

          case 6: // com.tt.chmh.ui.user.money.MyWalletViewModel 
          return (T) new MyWalletViewModel(singletonCImpl.moneyRepositoryProvider.get());

          case 7: // com.tt.chmh.ui.share.ShareViewModel 
          return (T) new ShareViewModel(singletonCImpl.shareRepositoryProvider.get());

          case 8: // com.tt.chmh.ui.splash.SplashViewModel 
          // The order here is system repository and then user repository, the reverse of cases 0
          // and 11, because it follows SplashViewModel's own constructor.
          return (T) new SplashViewModel(singletonCImpl.systemRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get());

          case 9: // com.tt.chmh.ui.upgrade.UpgradeViewModel 
          return (T) new UpgradeViewModel(singletonCImpl.systemRepositoryProvider.get());

          case 10: // com.tt.chmh.ui.common.UploadViewModel 
          return (T) new UploadViewModel(singletonCImpl.systemRepositoryProvider.get());

          case 11: // com.tt.chmh.ui.user.info.UserInfoViewModel 
          // Takes the same two repositories as AdViewModel, in the same order: user first, then
          // system.
          return (T) new UserInfoViewModel(singletonCImpl.userRepositoryProvider.get(), singletonCImpl.systemRepositoryProvider.get());

          case 12: // com.tt.chmh.ui.user.money.VoucherBankViewModel 
          return (T) new VoucherBankViewModel(singletonCImpl.moneyRepositoryProvider.get());

          case 13: // com.tt.chmh.ui.user.money.VoucherSurpriseViewModel 
          return (T) new VoucherSurpriseViewModel(singletonCImpl.moneyRepositoryProvider.get());

          // Reached only if a provider was made with an id outside 0 to 13. The error carries the
          // bad id so the wrong index shows in the stack trace.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Parent of activity and view model components. It holds a single memoized lifecycle object and
   * passes the singleton component down through every builder it makes.
   */
  public static final class ActivityRetainedCImpl extends BaseApplication_HiltComponents.ActivityRetainedC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    public Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    public final void initialize() {
      // Wrapping in DoubleCheck means the first get creates the lifecycle and every later call on
      // this component returns that same object. A second ActivityRetainedCImpl gets its own
      // lifecycle.
      this.activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new activity builder, and all activities built through this retained
      // component share its lifecycle and its view model parent.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle through the switching provider, and later calls
      // return the cached one from DoubleCheck.
      return activityRetainedLifecycleProvider.get();
    }

    /**
     * Only id 0 is handled. It lets the lifecycle binding use the same int-switched provider
     * layout as the other components.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // The lifecycle comes from the library's own module factory, with no input from this
          // graph.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Keeps only the singleton parent and adds no service-level bindings, so a service component
   * supplies nothing beyond what the singleton holds.
   */
  public static final class ServiceCImpl extends BaseApplication_HiltComponents.ServiceC {
    public final SingletonCImpl singletonCImpl;

    public final ServiceCImpl serviceCImpl = this;

    public ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Root of the graph. It owns the twelve memoized providers, and every child component reads
   * singleton objects through its singletonCImpl field, so one instance of each repository is
   * shared across the whole graph.
   */
  public static final class SingletonCImpl extends BaseApplication_HiltComponents.SingletonC {
    public final SingletonCImpl singletonCImpl = this;

    /**
     * The providers are set once in initialize and read by SwitchingProvider cases. Each one wraps
     * its creator in DoubleCheck, so each object is built at most once per SingletonCImpl.
     */
    public Provider<OkHttpClient> okHttpClientProvider;

    public Provider<Retrofit> retrofitProvider;

    public Provider<UserApi> userApiProvider;

    public Provider<UserRepository> userRepositoryProvider;

    public Provider<SystemApi> systemApiProvider;

    public Provider<SystemRepository> systemRepositoryProvider;

    public Provider<MoneyApi> moneyApiProvider;

    public Provider<MoneyRepository> moneyRepositoryProvider;

    public Provider<IdiomApi> idiomApiProvider;

    public Provider<IdiomRepository> idiomRepositoryProvider;

    public Provider<ShareApi> shareApiProvider;

    public Provider<ShareRepository> shareRepositoryProvider;

    public SingletonCImpl() {

      // Runs before the component can be used, so no provider field is null when a child component
      // or a switching provider reads it.
      initialize();

    }

    /**
     * DoubleCheck.provider only wraps a creator, so nothing is built in this method. Field order
     * does not matter for correctness, because each case reads sibling fields at get time, after
     * all twelve are set. Example: the first userRepositoryProvider.get runs case 0, which asks
     * for UserApi (case 1), which asks for Retrofit (case 2), which asks for OkHttpClient (case
     * 3). A later SystemApi request (case 5) then reuses the cached Retrofit and client.
     */
    public final void initialize() {
      // The ids go down each chain from repository to client, so they do not follow field order.
      // OkHttpClient is id 3 but set first, and each API's id is one more than its repository's.
      this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 3));
      this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 2));
      this.userApiProvider = DoubleCheck.provider(new SwitchingProvider<UserApi>(singletonCImpl, 1));
      this.userRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserRepository>(singletonCImpl, 0));
      this.systemApiProvider = DoubleCheck.provider(new SwitchingProvider<SystemApi>(singletonCImpl, 5));
      this.systemRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SystemRepository>(singletonCImpl, 4));
      this.moneyApiProvider = DoubleCheck.provider(new SwitchingProvider<MoneyApi>(singletonCImpl, 7));
      this.moneyRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MoneyRepository>(singletonCImpl, 6));
      this.idiomApiProvider = DoubleCheck.provider(new SwitchingProvider<IdiomApi>(singletonCImpl, 9));
      this.idiomRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<IdiomRepository>(singletonCImpl, 8));
      this.shareApiProvider = DoubleCheck.provider(new SwitchingProvider<ShareApi>(singletonCImpl, 11));
      this.shareRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ShareRepository>(singletonCImpl, 10));
    }

    @Override
    public void injectBaseApplication(BaseApplication baseApplication) {
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Each call returns a new service builder with this singleton component as its only parent.
      return new ServiceCBuilder(singletonCImpl);
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a new retained builder, and every retained component made this way
      // shares this component's singletons.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty, immutable set, so this graph adds no Boolean values for that flag.
      return Collections.<Boolean>emptySet();
    }

    /**
     * Switches on id to build all twelve singleton-level objects. Memoizing is left to the
     * DoubleCheck wrappers around each instance, so get here builds a new object each time it is
     * called directly.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case gets its inputs through the singleton's memoized provider fields, not from
        // this class, so every input is the shared instance.
        switch (id) {
          case 0: // com.tt.chmh.data.repository.UserRepository 
          // The repository is built from the shared UserApi, so the first user repository request
          // also creates the API, Retrofit and client if they do not exist yet.
          return (T) RepositoryModule_ProvideUserRepositoryFactory.proxyProvideUserRepository(singletonCImpl.userApiProvider.get());

          case 1: // com.tt.chmh.data.api.UserApi 
          return (T) RetrofitModule_ProvideUserApiFactory.proxyProvideUserApi(singletonCImpl.retrofitProvider.get());

          case 2: // retrofit2.Retrofit 
          // Retrofit depends only on the client. All five API cases read retrofitProvider, so they
          // share one Retrofit and one client.
          return (T) RetrofitModule_ProvideRetrofitFactory.proxyProvideRetrofit(singletonCImpl.okHttpClientProvider.get());

          case 3: // okhttp3.OkHttpClient 
          // Takes no input from the graph, which makes the client the end of every dependency
          // chain here.
          return (T) RetrofitModule_ProvideOkHttpClientFactory.proxyProvideOkHttpClient();

          case 4: // com.tt.chmh.data.repository.SystemRepository 
          // The system, money, idiom and share cases (4, 6, 8 and 10) each build a repository from
          // its own API, as case 0 does for users.
          return (T) RepositoryModule_ProvideSystemRepositoryFactory.proxyProvideSystemRepository(singletonCImpl.systemApiProvider.get());

          case 5: // com.tt.chmh.data.api.SystemApi 
          // The other API cases (1, 7, 9 and 11) likewise take the shared Retrofit instance, so
          // all APIs use the same client.
          return (T) RetrofitModule_ProvideSystemApiFactory.proxyProvideSystemApi(singletonCImpl.retrofitProvider.get());

          case 6: // com.tt.chmh.data.repository.MoneyRepository 
          return (T) RepositoryModule_ProvideMoneyRepositoryFactory.proxyProvideMoneyRepository(singletonCImpl.moneyApiProvider.get());

          case 7: // com.tt.chmh.data.api.MoneyApi 
          return (T) RetrofitModule_ProvideMoneyApiFactory.proxyProvideMoneyApi(singletonCImpl.retrofitProvider.get());

          case 8: // com.tt.chmh.data.repository.IdiomRepository 
          return (T) RepositoryModule_ProvideIdiomRepositoryFactory.proxyProvideIdiomRepository(singletonCImpl.idiomApiProvider.get());

          case 9: // com.tt.chmh.data.api.IdiomApi 
          return (T) RetrofitModule_ProvideIdiomApiFactory.proxyProvideIdiomApi(singletonCImpl.retrofitProvider.get());

          case 10: // com.tt.chmh.data.repository.ShareRepository 
          return (T) RepositoryModule_ProvideShareRepositoryFactory.proxyProvideShareRepository(singletonCImpl.shareApiProvider.get());

          case 11: // com.tt.chmh.data.api.ShareApi 
          return (T) RetrofitModule_ProvideShareApiFactory.proxyProvideShareApi(singletonCImpl.retrofitProvider.get());

          // Reached only for an id outside 0 to 11, which initialize never passes. The error
          // carries the id so the wrong index shows.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
