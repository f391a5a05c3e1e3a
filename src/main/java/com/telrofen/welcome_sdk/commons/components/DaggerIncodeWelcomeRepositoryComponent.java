/*
 * Assembles the objects behind the welcome repository component. A Builder takes a repository
 * module and a parent BaseComponent and creates defaults for the other four modules. It passes all
 * six to IncodeWelcomeRepositoryComponentImpl, whose initialize step wires providers from the
 * leaves up: the application, preferences, database and Retrofit clients come from the parent, and
 * the repository, ID-capture kit, geolocation, encryption and video streaming are built on them.
 * Each accessor then either asks the parent component directly or reads one of those providers.
 * The static counter fields are shared by every instance and rewritten on most calls.
 */
package com.telrofen.welcome_sdk.commons.components;

import events.BaseConfirmDetailsViewModel;

import barcode.BarcodeDetector;

import inject.AppIsReadyViewModel;
import inject.BaseViewModel2;

import android.app.Application;
import android.content.SharedPreferences;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.commons.modules.GeolocationModule;
import com.telrofen.welcome_sdk.commons.modules.GeolocationModule_ProvidesGeolocationManagerFactory;
import com.telrofen.welcome_sdk.commons.modules.GeolocationModule_ProvidesILocationFetcherFactory;
import com.telrofen.welcome_sdk.commons.modules.IdDetectorModule;
import com.telrofen.welcome_sdk.commons.modules.IdDetectorModule_ProvidesIdCaptureKitFactory;
import com.telrofen.welcome_sdk.commons.modules.IdDetectorModule_ProvidesIdCaptureKitObservableFactory;
import com.telrofen.welcome_sdk.commons.modules.IncodeWelcomeRepositoryModule;
import com.telrofen.welcome_sdk.commons.modules.IncodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory;
import com.telrofen.welcome_sdk.commons.modules.RetrofitRestApiModule;
import com.telrofen.welcome_sdk.commons.modules.RetrofitRestApiModule_ProvidesSmileToOnboardServiceFactory;
import com.telrofen.welcome_sdk.commons.modules.RetrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory;
import com.telrofen.welcome_sdk.commons.modules.RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory;
import com.telrofen.welcome_sdk.commons.modules.RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository_Factory;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.local.LocalDataSource_Factory;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.data.remote.ProgressState;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.secure.EncryptHelper;
import com.telrofen.welcome_sdk.data.secure.EncryptionModule;
import com.telrofen.welcome_sdk.data.secure.EncryptionModule_ProvidesEncryptHelperFactory;
import com.telrofen.welcome_sdk.data.secure.EncryptionModule_ProvidesFieldEncryptorFactory;
import com.telrofen.welcome_sdk.data.secure.FieldEncryptor;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager_Factory;
import com.telrofen.welcome_sdk.ui.geolocation.GeolocationManager;
import com.telrofen.welcome_sdk.ui.geolocation.LocationFetcher;

import io.reactivex.Observable;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Only a static builder factory is exposed; the private constructor keeps outside code from
 * creating instances.
 */
public final class DaggerIncodeWelcomeRepositoryComponent {
  private static int lastCounter;

  /**
   * Static, so one value is shared by every caller of builder() rather than held per builder.
   */
  private static int counter = 1;

  private DaggerIncodeWelcomeRepositoryComponent() {
  }

  /**
   * Returns a new Builder on each call, so separate builders share no module or component state.
   */
  public static DaggerIncodeWelcomeRepositoryComponent.Builder builder() {
    DaggerIncodeWelcomeRepositoryComponent.Builder builder;
    builder = new DaggerIncodeWelcomeRepositoryComponent.Builder();
    lastCounter = (counter + 19) % 128;
    return builder;
  }

  /**
   * Holds one provider per dependency, all assigned during construction by initialize, plus the
   * parent component, which the pass-through accessors call directly.
   */
  static final class IncodeWelcomeRepositoryComponentImpl implements IncodeWelcomeRepositoryComponent {
    private Provider<LocationFetcher> locationFetcherProvider;

    private Provider<GeolocationManager> geolocationManagerProvider;

    private Provider<IdCaptureKitAndroid> idCaptureKitProvider;

    /**
     * Wraps the parent component's application. The preferences, database and both Retrofit
     * providers are filled the same way, and every other provider here is built on top of them.
     */
    private Provider<Application> applicationProvider;

    private Provider<SharedPreferences> sharedPreferencesProvider;

    private Provider<WelcomeDatabase> databaseProvider;

    private Provider<LocalDataSource> localDataSourceProvider;

    private Provider<Retrofit> retrofitProvider;

    /**
     * Kept apart from retrofitProvider: the unsecure onboard and video-conference services are
     * built from this client, and the secure ones from the other.
     */
    private Provider<Retrofit> unsecureRetrofitProvider;

    private Provider<FieldEncryptor> fieldEncryptorProvider;

    private Provider<SmileToOnboardService> smileToOnboardServiceProvider;

    private Provider<VideoConferenceService> videoConferenceServiceProvider;

    private Provider<SmileToOnboardService> unsecureSmileToOnboardServiceProvider;

    private Provider<VideoConferenceService> unsecureVideoConferenceServiceProvider;

    /**
     * Combines four services: the secure and unsecure onboarding services and the secure and
     * unsecure video-conference services.
     */
    private Provider<RemoteDataSource> remoteDataSourceProvider;

    /**
     * Built from the local and remote data source providers, and in turn feeds
     * videoStreamingManagerProvider.
     */
    private Provider<IncodeWelcomeRepository> repositoryProvider;

    private Provider<Observable<IdCaptureKitAndroid>> idCaptureKitObservableProvider;

    /**
     * Read only when fieldEncryptorProvider is built; no accessor in this class returns it.
     */
    private Provider<EncryptHelper> encryptHelperProvider;

    private Provider<VideoStreamingManager> videoStreamingManagerProvider;

    /**
     * Parent graph. The barcode detector, download progress bus, face detector, recog manager and
     * both Retrofit clients are requested from it on every accessor call instead of being held in
     * a provider here.
     */
    private final BaseComponent component;

    private final IncodeWelcomeRepositoryComponentImpl self = this;

    /**
     * Static, so every component instance reads and writes the same pair of values.
     */
    private static int lastCounterS;

    private static int counterS = 1;

    /**
     * The parent component is both stored here and handed to initialize, so the wrapper providers
     * and the pass-through accessors all reach the same object.
     */
    IncodeWelcomeRepositoryComponentImpl(IncodeWelcomeRepositoryModule incodeWelcomeRepositoryModule,
        RetrofitRestApiModule retrofitRestApiModule, IdDetectorModule idDetectorModule,
        GeolocationModule geolocationModule, EncryptionModule encryptionModule,
        BaseComponent baseComponentParam) {
      // Assigned before initialize runs, so the field is already set for any accessor that
      // delegates to the parent once construction finishes.
      this.component=baseComponentParam;
      initialize(incodeWelcomeRepositoryModule, retrofitRestApiModule, idDetectorModule, geolocationModule, encryptionModule, baseComponentParam);
    }

    /**
     * Chosen by dispatch when its sum equals 1. It reads the ID-capture-kit observable provider of
     * the instance in args[0]; anything else there fails the cast with a ClassCastException.
     */
    private static Object fetchIdCaptureKitObservable(Object[] args) {
      IncodeWelcomeRepositoryComponentImpl impl = (IncodeWelcomeRepositoryComponentImpl) args[0];
      lastCounterS = (counterS + 93) % 128;
      Observable<IdCaptureKitAndroid> observable = impl.idCaptureKitObservableProvider.get();
      int i = counterS + 73;
      lastCounterS = i % 128;
      if (i % 2 != 0) {
        throw null;
      }
      return observable;
    }

    /**
     * Chosen by dispatch for any sum other than 1. It asks the parent of args[0] for the secure
     * Retrofit client directly instead of going through retrofitProvider, though both end at the
     * same parent method.
     */
    private static Object fetchRetrofitApi(Object[] args) {
      IncodeWelcomeRepositoryComponentImpl impl = (IncodeWelcomeRepositoryComponentImpl) args[0];
      lastCounterS = (counterS + 31) % 128;
      Retrofit retrofit = BaseViewModel2.requireNonNullFromComponent(impl.component.getRetrofitApi());
      int i = counterS + 91;
      lastCounterS = i % 128;
      if (i % 2 != 0) {
        int i1 = 62 / 0;
      }
      return retrofit;
    }

    // Picks the accessor from the arithmetic of the three keys: a result of 1 selects the observable.
    public static Object dispatch(Object[] args, int selector, int offset, int seed) {
      int inverted = ~selector;
      // Checked bit by bit, every combination of the selector, offset and seed bits reduces to the
      // selector bit plus the offset bit, so the whole sum equals selector + offset with int
      // wrap-around, and the seed never changes the choice. For example, 267193775 + (-267193774)
      // = 1 picks the observable, and 1530627331 + (-1530627331) = 0 picks the Retrofit client.
      return selector * 236 + offset * 471 + (~(~seed | inverted) | offset) * -235 + (~(inverted | seed) | offset) * -470
          + (~(selector | ~offset) | ~(offset | inverted | seed)) * 235 != 1 ? fetchRetrofitApi(args) : fetchIdCaptureKitObservable(args);
    }

    @Override
    public final BarcodeDetector getBarcodeDetector() {
      int i = lastCounterS + 17;
      counterS = i % 128;
      if (i % 2 == 0) {
        BarcodeDetector barcodeDetector = BaseViewModel2.requireNonNullFromComponent(component.getBarcodeDetector());
        throw null;
      }
      return BaseViewModel2.requireNonNullFromComponent(component.getBarcodeDetector());
    }

    @Override
    public final BaseConfirmDetailsViewModel<ProgressState> getDownloadProgressBus() {
      int i = lastCounterS + 1;
      counterS = i % 128;
      BaseConfirmDetailsViewModel progressBus;
      if (i % 2 == 0) {
        progressBus = BaseViewModel2.requireNonNullFromComponent(component.getDownloadProgressBus());
        int i1 = 91 / 0;
      } else {
        progressBus = BaseViewModel2.requireNonNullFromComponent(component.getDownloadProgressBus());
      }
      lastCounterS = (counterS + 39) % 128;
      return progressBus;
    }

    @Override
    public final IncodeSelfieFaceDetector getFaceDetector() {
      int i = lastCounterS + 31;
      counterS = i % 128;
      if (i % 2 == 0) {
        IncodeSelfieFaceDetector faceDetector = BaseViewModel2.requireNonNullFromComponent(component.getSelfieFaceDetector());
        throw null;
      }
      return BaseViewModel2.requireNonNullFromComponent(component.getSelfieFaceDetector());
    }

    @Override
    public final FieldEncryptor getFieldEncryptor() {
      counterS = (lastCounterS + 53) % 128;
      FieldEncryptor fieldEncryptor = this.fieldEncryptorProvider.get();
      lastCounterS = (counterS + 47) % 128;
      return fieldEncryptor;
    }

    @Override
    public final GeolocationManager getGeolocationManager() {
      counterS = (lastCounterS + 9) % 128;
      GeolocationManager geolocationManager = this.geolocationManagerProvider.get();
      counterS = (lastCounterS + 21) % 128;
      return geolocationManager;
    }

    @Override
    public final LocationFetcher getILocationFetcher() {
      lastCounterS = (counterS + 43) % 128;
      LocationFetcher locationFetcher = this.locationFetcherProvider.get();
      counterS = (lastCounterS + 121) % 128;
      return locationFetcher;
    }

    @Override
    public final IdCaptureKitAndroid getIdCaptureKitAndroid() {
      lastCounterS = (counterS + 95) % 128;
      IdCaptureKitAndroid idCaptureKitAndroid = this.idCaptureKitProvider.get();
      int i = counterS + 91;
      lastCounterS = i % 128;
      if (i % 2 != 0) {
        int i1 = 46 / 0;
      }
      return idCaptureKitAndroid;
    }

    @Override
    public final Observable<IdCaptureKitAndroid> getIdCaptureKitAndroidObservable() {
      return (Observable) dispatch(new Object[]{this}, 267193775, -267193774, System.identityHashCode(this));
    }

    @Override
    public final IncodeWelcomeRepository getIncodeRepository() {
      int i = counterS + 117;
      lastCounterS = i % 128;
      if (i % 2 != 0) {
        IncodeWelcomeRepository incodeWelcomeRepository = this.repositoryProvider.get();
        throw null;
      }
      return this.repositoryProvider.get();
    }

    @Override
    public final RecogManager getRecogManager() {
      int i = counterS + 87;
      lastCounterS = i % 128;
      if (i % 2 != 0) {
        RecogManager recogManager = BaseViewModel2.requireNonNullFromComponent(component.getRecogManager());
        throw null;
      }
      return BaseViewModel2.requireNonNullFromComponent(component.getRecogManager());
    }

    @Override
    public final Retrofit getRetrofitApi() {
      return (Retrofit) dispatch(new Object[]{this}, 1530627331, -1530627331, System.identityHashCode(this));
    }

    @Override
    public final Retrofit getRetrofitApiUnsecure() {
      counterS = (lastCounterS + 27) % 128;
      Retrofit retrofit = BaseViewModel2.requireNonNullFromComponent(component.getRetrofitApiUnsecure());
      counterS = (lastCounterS + 77) % 128;
      return retrofit;
    }

    @Override
    public final VideoStreamingManager videoStreamingManager() {
      int i = counterS + 111;
      lastCounterS = i % 128;
      if (i % 2 != 0) {
        VideoStreamingManager videoStreamingManager = this.videoStreamingManagerProvider.get();
        throw null;
      }
      return this.videoStreamingManagerProvider.get();
    }

    /**
     * Order matters here. Each provider field must be assigned before a later line passes it to a
     * factory, because the factory receives the field's value at that moment. Moving the
     * repository line above the remote data source line, for example, would hand a null provider
     * to IncodeWelcomeRepository_Factory.
     */
    private void initialize(final IncodeWelcomeRepositoryModule incodeWelcomeRepositoryModule,
        final RetrofitRestApiModule retrofitRestApiModule, final IdDetectorModule idDetectorModule,
        final GeolocationModule geolocationModule, final EncryptionModule encryptionModule,
                            BaseComponent baseComponentParam) {
      // These three wrappers ask the parent component again on every get; they hold nothing beyond
      // the parent reference.
      this.applicationProvider = new GetApplicationProvider(baseComponentParam);
      this.sharedPreferencesProvider = new GetSharedPreferencesProvider(baseComponentParam);
      this.databaseProvider = new GetDatabaseProvider(baseComponentParam);
      // Needs the application, preferences and database providers, so it must follow the three
      // lines above.
      this.localDataSourceProvider = AppIsReadyViewModel.provider(LocalDataSource_Factory.create(applicationProvider, sharedPreferencesProvider, databaseProvider));
      this.retrofitProvider = new GetRetrofitApiProvider(baseComponentParam);
      // Both secure services share retrofitProvider, which must already be set.
      this.smileToOnboardServiceProvider = AppIsReadyViewModel.provider(RetrofitRestApiModule_ProvidesSmileToOnboardServiceFactory.create(retrofitRestApiModule, retrofitProvider));
      this.videoConferenceServiceProvider = AppIsReadyViewModel.provider(RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory.create(retrofitRestApiModule, retrofitProvider));
      this.unsecureRetrofitProvider = new GetRetrofitApiUnsecureProvider(baseComponentParam);
      // The unsecure services use the unsecure client assigned just above.
      this.unsecureSmileToOnboardServiceProvider = AppIsReadyViewModel.provider(RetrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory.create(retrofitRestApiModule, unsecureRetrofitProvider));
      this.unsecureVideoConferenceServiceProvider = AppIsReadyViewModel.provider(RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory.create(retrofitRestApiModule, unsecureRetrofitProvider));
      // Needs all four service providers, so it comes after them.
      this.remoteDataSourceProvider = AppIsReadyViewModel.provider(IncodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory.create(incodeWelcomeRepositoryModule, smileToOnboardServiceProvider, videoConferenceServiceProvider, unsecureSmileToOnboardServiceProvider, unsecureVideoConferenceServiceProvider));
      // Needs both data source providers, which are assigned above.
      this.repositoryProvider = AppIsReadyViewModel.provider(IncodeWelcomeRepository_Factory.create(localDataSourceProvider, remoteDataSourceProvider));
      // Uses the same application and preferences providers as the local data source.
      this.idCaptureKitProvider = AppIsReadyViewModel.provider(IdDetectorModule_ProvidesIdCaptureKitFactory.create(idDetectorModule, applicationProvider, sharedPreferencesProvider));
      // Wraps idCaptureKitProvider, so it must come after it.
      this.idCaptureKitObservableProvider = AppIsReadyViewModel.provider(IdDetectorModule_ProvidesIdCaptureKitObservableFactory.create(idDetectorModule, idCaptureKitProvider));
      this.locationFetcherProvider = AppIsReadyViewModel.provider(GeolocationModule_ProvidesILocationFetcherFactory.create(geolocationModule, applicationProvider));
      // Needs locationFetcherProvider, assigned on the previous line.
      this.geolocationManagerProvider = AppIsReadyViewModel.provider(GeolocationModule_ProvidesGeolocationManagerFactory.create(geolocationModule, applicationProvider, locationFetcherProvider));
      this.encryptHelperProvider = AppIsReadyViewModel.provider(EncryptionModule_ProvidesEncryptHelperFactory.create(encryptionModule));
      // Needs encryptHelperProvider from the previous line together with the application provider.
      this.fieldEncryptorProvider = AppIsReadyViewModel.provider(EncryptionModule_ProvidesFieldEncryptorFactory.create(encryptionModule, applicationProvider, encryptHelperProvider));
      // Last because it depends on repositoryProvider, which depends on almost everything above
      // it.
      this.videoStreamingManagerProvider = AppIsReadyViewModel.provider(VideoStreamingManager_Factory.create(applicationProvider, repositoryProvider));
      int i = lastCounterS + 79;
      counterS = i % 128;
      if (i % 2 == 0) {
        int i1 = 42 / 0;
      }
    }

    /**
     * Adapts the parent's getRetrofitApiUnsecure to the raw Provider interface, so get returns
     * Object and the caller's typed field relies on an unchecked conversion.
     */
    static final class GetRetrofitApiUnsecureProvider implements Provider {
      private final BaseComponent component;

      private static int counter = 1;

      private static int lastCounter;

      GetRetrofitApiUnsecureProvider(BaseComponent baseComponentParam) {
        this.component=baseComponentParam;
      }

      /**
       * Calls the parent on every invocation; nothing is cached in this wrapper.
       */
      private Retrofit fetch(){
        counter = (lastCounter + 45) % 128;
        Retrofit retrofit = BaseViewModel2.requireNonNullFromComponent(this.component.getRetrofitApiUnsecure());
        int i = lastCounter + 99;
        counter = i % 128;
        if (i % 2 == 0) {
          int i1 = 97 / 0;
        }
        return retrofit;
      }

      @Override
      public final Object get(){
        lastCounter = (counter + 59) % 128;
        Retrofit retrofit = fetch();
        int i = counter + 103;
        lastCounter = i % 128;
        if (i % 2 != 0) {
          throw null;
        }
        return retrofit;
      }
    }

    /**
     * Same adapter shape as the unsecure one, but it reads the parent's getRetrofitApi, which
     * feeds the secure onboarding and video-conference services.
     */
    static final class GetRetrofitApiProvider implements Provider {
      private final BaseComponent component;

      private static int lastCounter;

      private static int counter = 1;

      GetRetrofitApiProvider(BaseComponent baseComponentParam) {
        this.component=baseComponentParam;
      }

      private Retrofit fetch(){
        int i = lastCounter + 55;
        counter = i % 128;
        if (i % 2 == 0) {
          Retrofit retrofit = BaseViewModel2.requireNonNullFromComponent(this.component.getRetrofitApi());
          throw null;
        }
        Retrofit retrofit = BaseViewModel2.requireNonNullFromComponent(this.component.getRetrofitApi());
        counter = (lastCounter + 51) % 128;
        return retrofit;
      }

      @Override
      public final Object get(){
        counter = (lastCounter + 65) % 128;
        Retrofit retrofit = fetch();
        int i = counter + 101;
        lastCounter = i % 128;
        if (i % 2 != 0) {
          throw null;
        }
        return retrofit;
      }
    }

    /**
     * Adapts the parent's getDatabase for the local data source factory.
     */
    static final class GetDatabaseProvider implements Provider {
      private final BaseComponent component;

      private static int lastCounter;

      private static int counter = 1;

      GetDatabaseProvider(BaseComponent baseComponentParam) {
        this.component=baseComponentParam;
      }

      /**
       * Calls the parent each time it runs and passes the result through
       * requireNonNullFromComponent before returning it.
       */
      private WelcomeDatabase fetch(){
        lastCounter = (counter + 95) % 128;
        WelcomeDatabase welcomeDatabase = BaseViewModel2.requireNonNullFromComponent(this.component.getDatabase());
        lastCounter = (counter + 49) % 128;
        return welcomeDatabase;
      }

      @Override
      public final Object get(){
        int i = lastCounter + 11;
        counter = i % 128;
        if (i % 2 == 0) {
          fetch();
          throw null;
        }
        return fetch();
      }
    }

    /**
     * Adapts the parent's getSharedPreferences, which both the local data source and the
     * ID-capture kit depend on.
     */
    static final class GetSharedPreferencesProvider implements Provider {
      private final BaseComponent component;

      private static int lastCounter;

      private static int counter = 1;

      GetSharedPreferencesProvider(BaseComponent baseComponentParam) {
        this.component=baseComponentParam;
      }

      private SharedPreferences fetch(){
        lastCounter = (counter + 33) % 128;
        SharedPreferences sharedPreferences = BaseViewModel2.requireNonNullFromComponent(this.component.getSharedPreferences());
        counter = (lastCounter + 93) % 128;
        return sharedPreferences;
      }

      @Override
      public final Object get(){
        counter = (lastCounter + 63) % 128;
        SharedPreferences sharedPreferences = fetch();
        int i = counter + 55;
        lastCounter = i % 128;
        if (i % 2 != 0) {
          throw null;
        }
        return sharedPreferences;
      }
    }

    /**
     * Adapts the parent's getApplication. It is the most widely shared leaf, read by the local
     * data source, ID-capture kit, geolocation, encryption and video streaming factories.
     */
    static final class GetApplicationProvider implements Provider {
      private final BaseComponent component;

      private static int lastCounter;

      private static int counter = 1;

      GetApplicationProvider(BaseComponent baseComponentParam) {
        this.component=baseComponentParam;
      }

      private Application fetch(){
        counter = (lastCounter + 125) % 128;
        Application application = BaseViewModel2.requireNonNullFromComponent(this.component.getApplication());
        counter = (lastCounter + 45) % 128;
        return application;
      }

      @Override
      public final Object get(){
        int i = counter + 61;
        lastCounter = i % 128;
        if (i % 2 != 0) {
          fetch();
          throw null;
        }
        Application application = fetch();
        int i1 = lastCounter + 79;
        counter = i1 % 128;
        if (i1 % 2 == 0) {
          int i2 = 3 / 0;
        }
        return application;
      }
    }
  }


  /**
   * Only the repository module and the parent component have setters. The Retrofit, ID-detector,
   * geolocation and encryption modules therefore always end up as the default instances that build
   * creates.
   */
  public static final class Builder {
    private IncodeWelcomeRepositoryModule welcomeRepositoryModule;

    private RetrofitRestApiModule retrofitRestApiModule;

    private IdDetectorModule idDetectorModule;

    private GeolocationModule geolocationModule;

    private EncryptionModule encryptionModule;

    private BaseComponent component;

    private static int counter = 1;

    private static int lastCounter;

    Builder() {
    }

    /**
     * The argument goes through BaseViewModel2.requireNonNull before it is stored. A second call
     * replaces the module stored by the first.
     */
    public final DaggerIncodeWelcomeRepositoryComponent.Builder repositoryModule(
        IncodeWelcomeRepositoryModule repositoryModule) {
      counter = (lastCounter + 69) % 128;
      this.welcomeRepositoryModule = BaseViewModel2.requireNonNull(repositoryModule);
      int i = lastCounter + 61;
      counter = i % 128;
      if (i % 2 == 0) {
        int i1 = 75 / 0;
      }
      return this;
    }

    /**
     * Stores the parent graph through the same requireNonNull helper. All pass-through accessors
     * and leaf providers of the built component read from it.
     */
    public final DaggerIncodeWelcomeRepositoryComponent.Builder component(BaseComponent component) {
      lastCounter = (counter + 107) % 128;
      this.component = BaseViewModel2.requireNonNull(component);
      counter = (lastCounter + 125) % 128;
      return this;
    }

    /**
     * Both the repository module and the parent component are checked with requireBuilderModule.
     * Each call creates a new component with its own providers, but a second build on the same
     * builder reuses the default modules made by the first.
     */
    public final IncodeWelcomeRepositoryComponent build() {
      int i = counter + 105;
      lastCounter = i % 128;
      if (i % 2 != 0) {
        BaseViewModel2.requireBuilderModule(welcomeRepositoryModule, IncodeWelcomeRepositoryModule.class);
        throw null;
      }
      BaseViewModel2.requireBuilderModule(welcomeRepositoryModule, IncodeWelcomeRepositoryModule.class);
      // The default module is created only while the field is still null, so it survives into
      // later builds on this builder.
      if (retrofitRestApiModule == null) {
        this.retrofitRestApiModule = new RetrofitRestApiModule();
        lastCounter = (counter + 103) % 128;
      }
      if (idDetectorModule == null) {
        this.idDetectorModule = new IdDetectorModule();
      }
      if (geolocationModule == null) {
        this.geolocationModule = new GeolocationModule();
      }
      if (encryptionModule == null) {
        this.encryptionModule = new EncryptionModule();
      }
      // The parent is checked only after the default modules have been created, so those defaults
      // remain on the builder even if this check rejects the build.
      BaseViewModel2.requireBuilderModule(component, BaseComponent.class);
      // The arguments follow the constructor's parameter order: repository module, Retrofit, ID
      // detector, geolocation, encryption, then the parent component.
      return new IncodeWelcomeRepositoryComponentImpl(welcomeRepositoryModule, retrofitRestApiModule, idDetectorModule, geolocationModule, encryptionModule, component);
    }
  }
}
