/*
 * Builds the data-layer object graph for Dagger: each @Provides method turns preferences, the
 * Application and other bindings into networking, image, session, form and persistence objects.
 * Networking flows from the singleton OkHttpClient into ResponseClient and then into a singleton
 * RestAdapter, which runs every call through the header-adding RequestInterceptor and a Gson
 * converter. A second RestAdapter, qualified @Raw, returns response bodies as plain strings.
 * Methods marked @Singleton are built once per graph and shared, while the rest build a new
 * instance on each injection. Endpoint, Client, PushLibraryManager and the preference bindings
 * come from the graph rather than from this class, which the module's complete = false allows.
 */
package com.valviro.app.data;

import android.app.Application;
import android.content.Context;
import android.location.LocationManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.valviro.app.BuildConfig;
import com.valviro.app.domain.bus.AsyncBus;
import com.valviro.app.domain.common.AddressSuggesterImpl;
import com.valviro.app.domain.common.AmountSerializer;
import com.valviro.app.domain.common.ServicesProviderImpl;
import com.valviro.app.domain.common.UnityConversor;
import com.valviro.app.domain.interactors.ValviRoJobManager;
import com.valviro.app.domain.interactors.InteractorExecutorImp;
import com.valviro.app.domain.location.LocationProviderImpl;
import com.valviro.app.domain.mappers.PersistenceAlertMapper;
import com.valviro.app.domain.mappers.PersistenceFavouriteOrderMapper;
import com.valviro.app.domain.mappers.PersistenceOrderMapper;
import com.valviro.app.domain.mappers.PersistenceProductMapper;
import com.valviro.app.domain.mappers.PersistentBrandMapper;
import com.valviro.app.domain.mappers.PersistentCampaignMapper;
import com.valviro.app.domain.mappers.PersistentEuroVIPSBillMapper;
import com.valviro.app.domain.modules.DataMappersModule;
import com.valviro.app.domain.persister.AlertsPersisterImpl;
import com.valviro.app.domain.persister.BillsPersisterImpl;
import com.valviro.app.domain.persister.BrandsPersisterImpl;
import com.valviro.app.domain.persister.CampaignPersisterImpl;
import com.valviro.app.domain.persister.EmployeePersisterImpl;
import com.valviro.app.domain.persister.FavouriteOrderPersisterImpl;
import com.valviro.app.domain.persister.OrderPersisterImpl;
import com.valviro.app.domain.persister.PreparationPersisterImpl;
import com.valviro.app.domain.persister.ProductPersisterImpl;
import com.valviro.app.domain.persister.ReadNewsPersisterImpl;
import com.valviro.app.domain.persister.ReservationPersisterImpl;
import com.valviro.app.domain.persister.UserPersisterImpl;
import com.valviro.app.domain.persister.VIPSUnityPersisterImpl;
import com.valviro.app.ui.common.forms.builder.FormBuilder;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldBuilder;
import com.valviro.app.ui.common.forms.fieldviews.builder.ThemeSelectorBuilder;
import com.valviro.app.ui.common.forms.fieldviews.builder.WebTutorialBuilder;
import com.valviro.app.ui.utils.images.ImageLoader;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;
import com.valviro.app.ui.utils.images.PicassoImageLoader;
import com.torravio.valviro.core.data.Amount;
import com.torravio.valviro.core.data.AndroidAccessWrapper.AlertPersister;
import com.torravio.valviro.core.data.AndroidAccessWrapper.BillsPersister;
import com.torravio.valviro.core.data.AndroidAccessWrapper.BrandsPersister;
import com.torravio.valviro.core.data.AndroidAccessWrapper.CampaignPersister;
import com.torravio.valviro.core.data.AndroidAccessWrapper.EmployeePersister;
import com.torravio.valviro.core.data.AndroidAccessWrapper.FavouriteOrderPersister;
import com.torravio.valviro.core.data.AndroidAccessWrapper.OrderPersister;
import com.torravio.valviro.core.data.AndroidAccessWrapper.PreparationPersister;
import com.torravio.valviro.core.data.AndroidAccessWrapper.ProductPersister;
import com.torravio.valviro.core.data.AndroidAccessWrapper.ReadNewsPersister;
import com.torravio.valviro.core.data.AndroidAccessWrapper.ReservationPersister;
import com.torravio.valviro.core.data.AndroidAccessWrapper.UnityPersister;
import com.torravio.valviro.core.data.AndroidAccessWrapper.UserPersister;
import com.torravio.valviro.core.data.BaseOrderRequestData;
import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.IntPreference;
import com.torravio.valviro.core.data.preferences.LongPreference;
import com.torravio.valviro.core.data.preferences.PreferencesModule;
import com.torravio.valviro.core.data.preferences.PreferencesWrapper;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.data.preferences.annotations.AccumulatedBalance;
import com.torravio.valviro.core.data.preferences.annotations.AppPreferencesWrapper;
import com.torravio.valviro.core.data.preferences.annotations.AssociatedTicket;
import com.torravio.valviro.core.data.preferences.annotations.CardNumber;
import com.torravio.valviro.core.data.preferences.annotations.CardType;
import com.torravio.valviro.core.data.preferences.annotations.Country;
import com.torravio.valviro.core.data.preferences.annotations.CountryAnonymous;
import com.torravio.valviro.core.data.preferences.annotations.CountryCurrentLocation;
import com.torravio.valviro.core.data.preferences.annotations.CountrySelected;
import com.torravio.valviro.core.data.preferences.annotations.DebugSessionStart;
import com.torravio.valviro.core.data.preferences.annotations.DocumentId;
import com.torravio.valviro.core.data.preferences.annotations.IsLogged;
import com.torravio.valviro.core.data.preferences.annotations.Language;
import com.torravio.valviro.core.data.preferences.annotations.LastAuthentication;
import com.torravio.valviro.core.data.preferences.annotations.LastUpdate;
import com.torravio.valviro.core.data.preferences.annotations.LegalConditionsAccepted;
import com.torravio.valviro.core.data.preferences.annotations.LostSession;
import com.torravio.valviro.core.data.preferences.annotations.MemberGetMemberId;
import com.torravio.valviro.core.data.preferences.annotations.MemberType;
import com.torravio.valviro.core.data.preferences.annotations.OneClick;
import com.torravio.valviro.core.data.preferences.annotations.PayPalEnabled;
import com.torravio.valviro.core.data.preferences.annotations.PicassoDebugging;
import com.torravio.valviro.core.data.preferences.annotations.PrepaidCardBalance;
import com.torravio.valviro.core.data.preferences.annotations.RememberOneClickConfig;
import com.torravio.valviro.core.data.preferences.annotations.RememberPassword;
import com.torravio.valviro.core.data.preferences.annotations.RememberPasswordForWifi;
import com.torravio.valviro.core.data.preferences.annotations.SessionExpirationTime;
import com.torravio.valviro.core.data.preferences.annotations.StarbucksTickets;
import com.torravio.valviro.core.data.preferences.annotations.TutorialsList;
import com.torravio.valviro.core.data.preferences.annotations.UserId;
import com.torravio.valviro.core.data.preferences.annotations.UserLoginId;
import com.torravio.valviro.core.data.preferences.annotations.UserPreferencesWrapper;
import com.torravio.valviro.core.data.preferences.annotations.UserTheme;
import com.torravio.valviro.core.data.preferences.annotations.UserTypePref;
import com.torravio.valviro.core.data.preferences.annotations.Username;
import com.torravio.valviro.core.data.preferences.annotations.UsernameSimple;
import com.torravio.valviro.core.domain.SessionManager;
import com.torravio.valviro.core.domain.SessionTheme;
import com.torravio.valviro.core.domain.common.AddressSuggester;
import com.torravio.valviro.core.domain.common.ServicesProvider;
import com.torravio.valviro.core.domain.location.LocationProvider;
import com.torravio.valviro.core.domain.notifications.PushLibraryManager;
import com.torravio.valviro.core.domain.parsers.ImageUrlParser;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.server.Raw;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.path.android.jobqueue.JobManager;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.otto.Bus;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;

import dagger.Module;
import dagger.Provides;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Singleton;

import retrofit.Endpoint;
import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.client.Client;
import retrofit.converter.ConversionException;
import retrofit.converter.Converter;
import retrofit.converter.GsonConverter;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedOutput;

/**
 * Módulo de la capa de datos
 */
@Module(
    complete = false,
    includes = {
        InteractorsModule.class, PreferencesModule.class, DataMappersModule.class
    },
    library = true
)
public final class DataModule {

  // Fallback for any of the three country preferences that is empty when a request is sent. It
  // stays upper case, while stored values are lower-cased.
  private static final String DEFAULT_COUNTRY = "ES";

  // Log tag for the interceptor, the raw converter and the Picasso listener. It is package-private
  // rather than private.
  static final String TAG = DataModule.class.getSimpleName();

  /**
   * Añade la cabecera Cache-Control a todas las respuestas.
   */
  private static final Interceptor REWRITE_CACHE_CONTROL_INTERCEPTOR = new Interceptor() {
    // Passes the request on and overwrites Cache-Control on the response, so a cache may treat it
    // as fresh for 10 seconds and serve it stale for up to 604800 seconds, which is 7 × 86400, or
    // seven days.
    @Override
    public com.squareup.okhttp.Response intercept(Chain chain) throws IOException {

      com.squareup.okhttp.Request request = chain.request();
      if (request.urlString().contains("mobileconfig")) {
        request.httpUrl().url();
      }
      com.squareup.okhttp.Response originalResponse = chain.proceed(request);
      return originalResponse.newBuilder()
          .header("Cache-Control", "max-age=10, max-stale=604800")
          .build();
    }
  };

  /**
   * Crea el cliente HTTP.
   */
  static OkHttpClient createHttpClient() {

    // Builds a client with OkHttp defaults. provideHttpClient calls it once, since that binding is
    // a singleton.
    return new OkHttpClient();
  }

  //PROVIDE WRAPPERS
  @Provides public ResponseClient provideResponseClient(OkHttpClient okHttpClient,
      SessionManager sessionManager) {
    // Not scoped, so each injection gets a new ResponseClient around the shared OkHttpClient and
    // SessionManager. The singleton RestAdapter keeps the one it received.
    return new ResponseClient(okHttpClient, sessionManager);
  }

  @Provides @Singleton public Bus provideBus() {
    // One bus for the whole graph, and the interactor executor is built with this same instance.
    return new AsyncBus();
  }

  @Provides @Singleton public JobManager provideJobManager(final Application app) {
    // Singleton, so every interactor goes through one JobManager built on the Application.
    return new ValviRoJobManager(app);
  }

  @Provides @Singleton
  public InteractorExecutor provideInteractorExecutor(JobManager jobManager, Bus bus) {
    return new InteractorExecutorImp(jobManager, bus);
  }

  @AppPreferencesWrapper
  @Singleton
  @Provides
  PreferencesWrapper provideAppPreferencesWrapper(Application app) {
    // The app-level wrapper gets null where the user-level wrapper below gets the @UserId
    // preference. The two qualified bindings differ only in that argument.
    return new PreferencesWrapperImpl(app, null);
  }

  @UserPreferencesWrapper
  @Singleton
  @Provides
  PreferencesWrapper provideUserPreferencesWrapper(Application app,
      @UserId StringPreference userId) {
    return new PreferencesWrapperImpl(app, userId);
  }

  @Singleton
  @Provides
  FormBuilder provideFormBuilder() {
    return new FormBuilder();
  }

  @Singleton @Provides
  public FieldBuilder provideFieldBuilder(@CardNumber StringPreference cardNumberPreference,
      @RememberPassword StringPreference rememberPasswordPreference,
      SessionManager sessionManager) {
      // Singleton holding the card-number and remember-password preferences plus the shared
      // SessionManager.
      return new FieldBuilder(cardNumberPreference, rememberPasswordPreference, sessionManager);
  }

  @Singleton @Provides
  public ThemeSelectorBuilder provideTutorialBuilder(ResourcesAccess resourcesAccess) {
    return new ThemeSelectorBuilder();
  }
  @Singleton @Provides
  public WebTutorialBuilder provideWebTutorialBuilder(@TutorialsList StringPreference
  tutorialsListPref, Gson gson) {
    // Singleton holding the tutorial-list preference and the shared Gson that carries the Amount
    // serializer.
    return new WebTutorialBuilder(tutorialsListPref, gson);
  }


  @Singleton
  @Provides
  OkHttpClient provideHttpClient() {
    return createHttpClient();
  }

  @Singleton @Provides
  Gson provideGson() {
    // Registers AmountSerializer for Amount. This one instance is handed both to the main
    // RestAdapter's converter and to WebTutorialBuilder.
    return new GsonBuilder().registerTypeAdapter(Amount.class, new AmountSerializer()).create();
  }

  @Provides
  @Singleton
  RequestInterceptor provideRequestInterceptor(@Language StringPreference languagePref,
      @Country final StringPreference countryPref,
      @CountryAnonymous final StringPreference countryAnonymousPref,
      @DebugSessionStart final BooleanPreference debugSessionStart,
      @IsLogged final BooleanPreference isLoggedPref,
      @CountryCurrentLocation final StringPreference currentLocationPref) {
    // Runs on every call of the main RestAdapter and reads the preferences anew each time, so a
    // changed country or login state applies to the next request without rebuilding this
    // singleton.
    return new RequestInterceptor() {
      @Override public void intercept(RequestInterceptor.RequestFacade request) {
        // Values are lower-cased before the empty check. An empty stored country becomes "ES",
        // while a stored "PT" is sent as "pt".
        String country = countryPref.get().toLowerCase(Locale.ENGLISH);
        String countryAnonymous = countryAnonymousPref.get().toLowerCase(Locale.ENGLISH);
        String currentLocationcountry =
            currentLocationPref.get().toLowerCase(Locale.ENGLISH);

        if (TextUtils.isEmpty(country)) country = DEFAULT_COUNTRY;
        if (TextUtils.isEmpty(countryAnonymous)) countryAnonymous = DEFAULT_COUNTRY;
        if (TextUtils.isEmpty(currentLocationcountry)) currentLocationcountry = DEFAULT_COUNTRY;

        request.addHeader("country", country);
        Log.d("DataModule", "RequestInterceptor: COUNTRY" + country);

        // The countryIso3166 header is sent upper-cased and only for ES or PT, so any other
        // country adds none. When both the anonymous and the current-location country qualify, two
        // such headers are added, anonymous first. Because empty values were already replaced by
        // ES, an empty preference still yields an ES header.
        if ("ES".equalsIgnoreCase(countryAnonymous) || "PT".equalsIgnoreCase(countryAnonymous)) {
          request.addHeader("countryIso3166", countryAnonymous.toUpperCase());
          if (BuildConfig.DEBUG) {
            Log.d(TAG, "RequestInterceptor: countryIso3166 " + countryAnonymous.toUpperCase());
          }
        }

        if ("ES".equalsIgnoreCase(currentLocationcountry)
            || "PT".equalsIgnoreCase(currentLocationcountry)) {
          request.addHeader("countryIso3166", currentLocationcountry.toUpperCase());

          if (BuildConfig.DEBUG) {
            Log.d(TAG, "RequestInterceptor: countryIso3166 " + currentLocationcountry.toUpperCase());
          }
        }

        // Fixed identification headers go on every request, and the last two are taken from
        // build-time BuildConfig values.
        request.addHeader("tenantId", "1");
        request.addHeader("application", BuildConfig.APPLICATION_ID);
        request.addHeader("secretKey", BuildConfig.SECRET_KEY);
        if (debugSessionStart.get()) {
          request.addHeader("env", "1");
        } else {
          request.addHeader("env", "0");
        }


        // Logged-in requests also carry the current UTC time. A new formatter per request keeps
        // SimpleDateFormat, which is not thread-safe, out of shared use.
        if (isLoggedPref.get()) {
          // Seven S letters zero-pad the milliseconds to seven digits, so 45 ms prints as
          // "0000045". The quoted 'Z' is a literal that matches the UTC zone set on the next line.
          SimpleDateFormat formatter =
              new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSS'Z'", Locale.US);
          formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
          String date = formatter.format(new Date());
          request.addHeader("timeStamp", date);
        }
      }
    };
  }

  @Provides
  @Singleton
  RestAdapter provideRestAdapter(Gson gson, Endpoint endpoint, ResponseClient client,
      RequestInterceptor requestInterceptor) {

    // The main adapter uses Gson conversion with the Amount serializer, the session-aware
    // ResponseClient and the header interceptor, with logging off.
    return new RestAdapter.Builder().setConverter(new GsonConverter(gson))
        .setClient(client)
        .setLogLevel(RestAdapter.LogLevel.NONE)
        .setEndpoint(endpoint)
        .setRequestInterceptor(requestInterceptor)
        .build();
  }

  @Provides
  @Raw
  @Singleton
  RestAdapter provideRawRestAdapter(Endpoint endpoint, final Client client) {
    // Unlike the main adapter, this one uses the injected Client instead of ResponseClient and
    // adds no request interceptor, so none of its headers are sent. It hands back response bodies
    // as raw strings wherever @Raw is injected.
    return new RestAdapter.Builder().setClient(client)
        .setLogLevel(RestAdapter.LogLevel.NONE)
        .setEndpoint(endpoint)
        .setConverter(new Converter() {
          // Devuelve el cuerpo de la respuesta como texto sin procesar.
          @Override public Object fromBody(TypedInput body, Type type)
              throws ConversionException {
            // Stays null if reading throws, so callers get null instead of an exception for an
            // unreadable body.
            String json = null;
            try {
              Reader reader = new InputStreamReader(body.in(), "UTF-8");
              StringBuilder builder = new StringBuilder();
              char[] buffer = new char[1024];
              int count;
              // Reads in 1024-char chunks until read returns -1, decoding as UTF-8 whatever
              // charset the response declares.
              while ((count = reader.read(buffer)) != -1) {
                builder.append(buffer, 0, count);
              }
              // Closing the InputStreamReader also closes the body's stream.
              reader.close();
              json = builder.toString();
            } catch (Exception e) {
              if (BuildConfig.DEBUG) {
                Log.w(TAG, "Unable to convert body", e);
              }
            }
            return json;
          }

          // Request objects are never converted, and every call returns null.
          @Override public TypedOutput toBody(Object object) {
            return null;
          }
        })
        .build();
  }

  @Provides @Singleton Picasso providePicasso(Application application,
      @PicassoDebugging BooleanPreference picassoDebuggingPref) {

    // Read once when the singleton is built, so changing the preference later does not change
    // logging or debug indicators on this Picasso.
    boolean debuggingEnabled = picassoDebuggingPref.get();

    // Images download through their own okhttp3 client, separate from the OkHttpClient binding
    // used by the REST stack.
    return new Picasso.Builder(application.getApplicationContext()).downloader(
        new OkHttp3Downloader(new okhttp3.OkHttpClient())).requestTransformer(new Picasso.RequestTransformer() {
      @Override public Request transformRequest(Request request) {
        // Requests without a URI, and URIs that already name a host, pass through unchanged. A
        // host-less path such as "/img/a.png" loses its first character and is rebuilt as an https
        // URI on BuildConfig.BASE_HOST with the path "img/a.png".
        if (request.uri == null || !TextUtils.isEmpty(request.uri.getHost())) return request;
        return request.buildUpon().setUri(new Uri.Builder().scheme("https")
            .authority(BuildConfig.BASE_HOST)
            .path(request.uri.getPath()
                .substring(1))
            .build()).build();
      }
    }).listener(new Picasso.Listener() {
      @Override public void onImageLoadFailed(Picasso picasso, Uri uri, Exception e) {
        // Failures are logged only in debug builds, and nothing else is done here.
        if (BuildConfig.DEBUG) Log.i(TAG, "picasso failed loading: " + uri);
      }
    }).loggingEnabled(debuggingEnabled).indicatorsEnabled(debuggingEnabled).build();
  }

  @Provides ImageUrlParser provideImageUrlParser() {
    return new ImageUrlParser();
  }

  @Provides ImageLoader provideImageLoader(Picasso picasso) {
    // Not scoped, so each injection gets a new loader, but all of them share the singleton
    // Picasso.
    return new PicassoImageLoader(picasso);
  }

  @Provides ImageLoaderWrapper provideImageLoaderWrapper(ImageLoader imageLoader,
      ImageUrlParser imageUrlParser) {
    // Both the loader and the parser are unscoped, so each wrapper gets fresh ones.
    return new ImageLoaderWrapper(imageLoader, imageUrlParser);
  }

  //MANAGERS

  @Singleton @Provides
  public SessionManager provideSessionManager(@LastAuthentication LongPreference lastAuthentication,
      @LostSession BooleanPreference lostSession,
      @Username StringPreference usernamePreference,
      @UsernameSimple StringPreference usernameSimplePreference,
      @UserId StringPreference userIdPreference,
      @CardNumber StringPreference cardNumberPreference,
      @SessionExpirationTime LongPreference sessionExpirationTimePreference,
      PushLibraryManager pushLibraryManager,
      @PrepaidCardBalance StringPreference prepaidCardBalancePreference,
      @Country StringPreference countryPreference,
      @OneClick BooleanPreference oneClickPref,
      @MemberGetMemberId StringPreference memberGetMemberIdPreference,
      @StarbucksTickets IntPreference starbucksTicketsPref,
      @AccumulatedBalance IntPreference accumulatedBalancePreference,
      @CardNumber StringPreference cardNumberPreferenceAlt,
      @UserLoginId StringPreference userLoginIdPreference,
      @DocumentId StringPreference documentIdPreference,
      @LegalConditionsAccepted BooleanPreference
          legalConditionsAcceptedPreference,
      @RememberPassword StringPreference rememberPasswordPreference,
      @RememberPasswordForWifi StringPreference rememberPasswordForWifiPreference,
      @UserTheme IntPreference userTheme, @CardType IntPreference cardTypePreference,
      @UserTypePref IntPreference userTypePreference, @UserId StringPreference userIdPreferenceAlt,
      @IsLogged BooleanPreference isLoggedPreference, @MemberType IntPreference memberTypePreference,
      @PayPalEnabled BooleanPreference payPalEnabledPref, @CountryCurrentLocation StringPreference currentLocationPref,
      @CountryAnonymous StringPreference countryAnonymousPref, @CountrySelected
          StringPreference countrySelectedPref, @AssociatedTicket StringPreference
          associatedTicketPref, @RememberOneClickConfig BooleanPreference rememberOneClickConfig) {
    // Arguments follow the order of SessionManager's constructor. @CardNumber and @UserId are each
    // requested twice, so their bindings fill two positions each. As a singleton, this one
    // SessionManager is what ResponseClient, FieldBuilder and the rest of the graph receive.
    return new SessionManager(lastAuthentication, lostSession, usernamePreference,
        usernameSimplePreference, userIdPreference, cardNumberPreference,
        sessionExpirationTimePreference, pushLibraryManager, prepaidCardBalancePreference,
        countryPreference, oneClickPref, memberGetMemberIdPreference, starbucksTicketsPref,
        accumulatedBalancePreference, cardNumberPreferenceAlt, userLoginIdPreference,
        documentIdPreference, legalConditionsAcceptedPreference, rememberPasswordPreference,
        rememberPasswordForWifiPreference, userTheme, cardTypePreference, userTypePreference,
        userIdPreferenceAlt, isLoggedPreference, memberTypePreference, payPalEnabledPref,
        currentLocationPref, countryAnonymousPref, countrySelectedPref, associatedTicketPref,
        rememberOneClickConfig);
  }

  @Provides UnityConversor provideUnityConversor(BrandsPersister brandPersister) {
    // Both UnityConversor and BrandsPersister are unscoped, so each conversor gets its own brands
    // persister.
    return new UnityConversor(brandPersister);
  }

  @Provides LocationProvider provideLocationProvider(Application app) {
    // A new LocationProviderImpl per injection, each built on the Application.
    return new LocationProviderImpl(app);
  }

  @Provides AddressSuggester provideAddressSuggester(Application app) {
    return new AddressSuggesterImpl(app);
  }

  @Provides BrandsPersister provideBrandsPersister(@LastUpdate LongPreference lastUpdateTime,
      PersistentBrandMapper persistentBrandMapper) {
    // The @LastUpdate long preference goes to the brands persister together with its mapper.
    return new BrandsPersisterImpl(lastUpdateTime, persistentBrandMapper);
  }

  @Provides ReservationPersister provideReservationPersister() {
    // The reservation, read-news, user and employee persisters take no dependencies and are
    // rebuilt on every injection.
    return new ReservationPersisterImpl();
  }

  @Provides ReadNewsPersister provideReadNewsPersister() {
    return new ReadNewsPersisterImpl();
  }

  @Provides UserPersister provideUserPersister() {
    return new UserPersisterImpl();
  }

  @Provides FavouriteOrderPersister provideFavouriteOrderPersister(ProductPersister productPersister,
      PersistenceFavouriteOrderMapper favouriteOrderMapper, Application application) {
    // Each favourite-order persister gets a new ProductPersister, which in turn gets a new
    // PreparationPersister. The product and preparation persisters are both built from the
    // PersistenceProductMapper binding.
    return new FavouriteOrderPersisterImpl(productPersister, favouriteOrderMapper, application);
  }

  @Provides ProductPersister provideProductPersister(PersistenceProductMapper productMapper,
      PreparationPersister preparationPersister) {
    return new ProductPersisterImpl(productMapper, preparationPersister);
  }

  @Provides PreparationPersister providePreparationPersister(PersistenceProductMapper productMapper){
    return new PreparationPersisterImpl(productMapper);
  }

  @Provides EmployeePersister provideEmployeePersister() {
    return new EmployeePersisterImpl();
  }

  @Provides UnityPersister provideUnityPersister(UnityConversor unityConversor,
      @UserId StringPreference userId) {
    return new VIPSUnityPersisterImpl(unityConversor, userId);
  }

  @Provides BillsPersister provideBillsPersister(@UserId StringPreference user,
      UnityPersister unityPersister, BrandsPersister brandsPersister,
      PersistentEuroVIPSBillMapper persistentEuroVIPSBillMapper) {
    // Resolving this builds two separate BrandsPersister instances, one passed directly and one
    // inside the UnityConversor of the UnityPersister, since none of these providers is scoped.
    return new BillsPersisterImpl(user, unityPersister, brandsPersister,
        persistentEuroVIPSBillMapper);
  }

  @Provides CampaignPersister provideCampaignPersister(PersistentCampaignMapper persistentCampaignMapper) {
    return new CampaignPersisterImpl(persistentCampaignMapper);
  }

  @Provides AlertPersister provideAlertsPresister(
      PersistenceAlertMapper persistenceAlertMapper) {
    return new AlertsPersisterImpl(persistenceAlertMapper);
  }

  @Provides OrderPersister provideOrderPersister(PersistenceOrderMapper productMapper) {

    return new OrderPersisterImpl(productMapper);
  }

  @Provides ServicesProvider provideServicesProvider(final Application application) {
    return new ServicesProviderImpl(application.getApplicationContext());
  }

  @Provides SimpleDateFormat provideDateFormat() {
    // Unscoped, so each injection point gets its own date-only formatter in the device's default
    // locale.
    return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
  }

  @SuppressWarnings("ResourceType")
  @Singleton
  @Provides LocationManager provideLocationManager(Application application) {
    // Fetched from the application once and shared as a singleton.
    return (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
  }

  @Singleton @Provides BaseOrderRequestData provideBaseOrderRequestData() {
    // A single BaseOrderRequestData is shared across the graph, so any state it holds is seen by
    // every injection point.
    return new BaseOrderRequestData();
  }

  @Singleton @Provides SessionTheme provideSessionTheme(@CardType IntPreference cardTypePreference,
      @UserTheme IntPreference themePreference,
      @UserTypePref IntPreference userTypePreference) {
    // Uses the same card type, theme and user type preference bindings that SessionManager
    // receives.
    return new SessionTheme(cardTypePreference, themePreference, userTypePreference);
  }
}
