/*
 * Registers DataModule with the object graph: it describes the module's metadata, creates module
 * instances and contributes one provides binding per key. When the graph is built, the three
 * included modules are loaded with it, and newModule supplies a DataModule if none was given.
 * getBindings then puts each adapter into the BindingsGroup, where the linker later calls attach
 * and get on it. Keys chain through one another: for example, ResponseClient feeds RestAdapter,
 * and Picasso feeds ImageLoader, which feeds ImageLoaderWrapper.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.data.preferences.PreferencesModule;
import com.valviro.app.domain.modules.DataMappersModule;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

public final class DataModule$$ModuleAdapter extends ModuleAdapter<DataModule> {
  /**
   * Empty, so this module declares no injectable entry-point classes of its own.
   */
  private static final String[] INJECTS = new String[] { };
  /**
   * Empty, so no classes receive static field injection through this module.
   */
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] { };
  /**
   * Each listed module is loaded whenever this one is, so its bindings become available to the
   * adapters registered here.
   */
  private static final Class<?>[] INCLUDES = new Class<?>[] { InteractorsModule.class, PreferencesModule.class, DataMappersModule.class, };

  public DataModule$$ModuleAdapter() {
    // Arguments in order: the module class; the empty injects and static-injection arrays; false
    // for overrides, so these bindings cannot replace others; the includes; false for complete, so
    // dependencies may come from other modules; and true for library, so unused bindings are not
    // reported.
    super(DataModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  /**
   * Called when the graph needs a DataModule instance it was not handed, so DataModule must keep a
   * no-argument constructor.
   */
  @Override public DataModule newModule() {
    return new DataModule();
  }

  /**
   * Every adapter receives the same module instance, so all their provide methods run against one
   * DataModule. Each string key must equal the key the adapter passes to its own super
   * constructor, for example "retrofit.RequestInterceptor" on both sides.
   */
  @Override public void getBindings(BindingsGroup map, DataModule module) {
    map.contributeProvidesBinding("com.valviro.app.data.ResponseClient", new DataModule$$ModuleAdapter$ProvideResponseClientProvidesAdapter(module));
    map.contributeProvidesBinding("com.squareup.otto.Bus", new DataModule$$ModuleAdapter$ProvideBusProvidesAdapter(module));
    map.contributeProvidesBinding("com.path.android.jobqueue.JobManager", new DataModule$$ModuleAdapter$ProvideJobManagerProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.interactors.InteractorExecutor", new DataModule$$ModuleAdapter$ProvideInteractorExecutorProvidesAdapter(module));
    // The "@Qualifier()/" prefix makes these two PreferencesWrapper keys distinct even though they
    // share a type, so each maps to its own adapter.
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.AppPreferencesWrapper()/com.torravio.valviro.core.data.preferences.PreferencesWrapper", new DataModule$$ModuleAdapter$ProvideAppPreferencesWrapperProvidesAdapter(module));
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.UserPreferencesWrapper()/com.torravio.valviro.core.data.preferences.PreferencesWrapper", new DataModule$$ModuleAdapter$ProvideUserPreferencesWrapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.ui.common.forms.builder.FormBuilder", new DataModule$$ModuleAdapter$ProvideFormBuilderProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.ui.common.forms.fieldviews.builder.FieldBuilder", new DataModule$$ModuleAdapter$ProvideFieldBuilderProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.ui.common.forms.fieldviews.builder.ThemeSelectorBuilder", new DataModule$$ModuleAdapter$ProvideTutorialBuilderProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.ui.common.forms.fieldviews.builder.WebTutorialBuilder", new DataModule$$ModuleAdapter$ProvideWebTutorialBuilderProvidesAdapter(module));
    // The OkHttpClient bound here is one of the two inputs the ResponseClient adapter requests.
    map.contributeProvidesBinding("com.squareup.okhttp.OkHttpClient", new DataModule$$ModuleAdapter$ProvideHttpClientProvidesAdapter(module));
    map.contributeProvidesBinding("com.google.gson.Gson", new DataModule$$ModuleAdapter$ProvideGsonProvidesAdapter(module));
    map.contributeProvidesBinding("retrofit.RequestInterceptor", new DataModule$$ModuleAdapter$ProvideRequestInterceptorProvidesAdapter(module));
    // Two RestAdapter keys coexist: the bare "retrofit.RestAdapter" and the Raw-qualified one on
    // the next line, each with its own adapter and dependencies.
    map.contributeProvidesBinding("retrofit.RestAdapter", new DataModule$$ModuleAdapter$ProvideRestAdapterProvidesAdapter(module));
    map.contributeProvidesBinding("@com.torravio.valviro.core.server.Raw()/retrofit.RestAdapter", new DataModule$$ModuleAdapter$ProvideRawRestAdapterProvidesAdapter(module));
    map.contributeProvidesBinding("com.squareup.picasso.Picasso", new DataModule$$ModuleAdapter$ProvidePicassoProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.domain.parsers.ImageUrlParser", new DataModule$$ModuleAdapter$ProvideImageUrlParserProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.ui.utils.images.ImageLoader", new DataModule$$ModuleAdapter$ProvideImageLoaderProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.ui.utils.images.ImageLoaderWrapper", new DataModule$$ModuleAdapter$ProvideImageLoaderWrapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.domain.SessionManager", new DataModule$$ModuleAdapter$ProvideSessionManagerProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.domain.common.UnityConversor", new DataModule$$ModuleAdapter$ProvideUnityConversorProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.domain.location.LocationProvider", new DataModule$$ModuleAdapter$ProvideLocationProviderProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.domain.common.AddressSuggester", new DataModule$$ModuleAdapter$ProvideAddressSuggesterProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.BrandsPersister", new DataModule$$ModuleAdapter$ProvideBrandsPersisterProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.ReservationPersister", new DataModule$$ModuleAdapter$ProvideReservationPersisterProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.ReadNewsPersister", new DataModule$$ModuleAdapter$ProvideReadNewsPersisterProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.UserPersister", new DataModule$$ModuleAdapter$ProvideUserPersisterProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.FavouriteOrderPersister", new DataModule$$ModuleAdapter$ProvideFavouriteOrderPersisterProvidesAdapter(module));
    // ProductPersister depends on the PreparationPersister registered on the next line.
    // Registration order within this method does not matter, since dependencies are looked up by
    // key at link time, after all bindings have been contributed.
    map.contributeProvidesBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.ProductPersister", new DataModule$$ModuleAdapter$ProvideProductPersisterProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.PreparationPersister", new DataModule$$ModuleAdapter$ProvidePreparationPersisterProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.EmployeePersister", new DataModule$$ModuleAdapter$ProvideEmployeePersisterProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.UnityPersister", new DataModule$$ModuleAdapter$ProvideVIPSUnitiesPersisterProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.BillsPersister", new DataModule$$ModuleAdapter$ProvideBillsPersisterProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.CampaignPersister", new DataModule$$ModuleAdapter$ProvideCampaignPersisterProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.AlertPersister", new DataModule$$ModuleAdapter$ProvideAlertsPresisterProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.OrderPersister", new DataModule$$ModuleAdapter$ProvideOrderPersisterProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.domain.common.ServicesProvider", new DataModule$$ModuleAdapter$ProvideServicesProviderProvidesAdapter(module));
    map.contributeProvidesBinding("java.text.SimpleDateFormat", new DataModule$$ModuleAdapter$ProvideSimpleDateFormatProvidesAdapter(module));
    map.contributeProvidesBinding("android.location.LocationManager", new DataModule$$ModuleAdapter$ProvideLocationManagerProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.data.BaseOrderRequestData", new DataModule$$ModuleAdapter$ProvideBaseOrderRequestDataProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.domain.SessionTheme", new DataModule$$ModuleAdapter$ProvideSessionThemeProvidesAdapter(module));
  }
}
