/*
 * Acts as the Dagger 1 binding for PromoDetailActivity, filling its four injected fields and then
 * those of BaseActivity. The linker calls attach first, which resolves one binding for each
 * dependency by its string key. getDependencies then reports them all as field dependencies, and
 * injectMembers reads each binding's get() into the matching field. attach must run before get or
 * injectMembers, because until then every binding field is null.
 */
package com.valviro.app.ui.promodetail;

import com.valviro.app.domain.mappers.UICampaignsMapper;
import com.valviro.app.ui.common.activities.BaseActivity;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;
import com.torravio.valviro.core.domain.parsers.ImageUrlParser;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link Binding} implementation for {@link com.valviro.app.ui.promodetail.PromoDetailActivity}.
 */
public final class PromoDetailActivity$$InjectAdapter extends Binding<PromoDetailActivity>
    implements MembersInjector<PromoDetailActivity>, Provider<PromoDetailActivity>
{
  private Binding<PromoDetailPresenter> promoDetailPresenter;
  private Binding<ImageLoaderWrapper> imageLoaderWrapperProvider;
  private Binding<ImageUrlParser> imageUrlParser;
  private Binding<UICampaignsMapper> uiCampaignsMapper;
  /**
   * Binding for BaseActivity's members, used only to inject the superclass fields after this
   * class's own fields.
   */
  private Binding<BaseActivity> supertype;

  public PromoDetailActivity$$InjectAdapter()
  {
    // Passes the provide key, the members key with its members/ prefix, false so the binding is
    // not a singleton, and the class that needs the binding.
    super("com.valviro.app.ui.promodetail.PromoDetailActivity", "members/com.valviro.app.ui.promodetail.PromoDetailActivity", false,
      PromoDetailActivity.class);
  }

  /**
   * {@inheritDoc}
   *
   * @param linker the linker
   */
  @Override public void attach(Linker linker)
  {
    promoDetailPresenter = (Binding<PromoDetailPresenter>) linker.requestBinding("com.valviro.app.ui.promodetail.PromoDetailPresenter", PromoDetailActivity.class,
      getClass().getClassLoader());
    imageLoaderWrapperProvider = (Binding<ImageLoaderWrapper>) linker.requestBinding("com.valviro.app.ui.utils.images.ImageLoaderWrapper", PromoDetailActivity.class,
      getClass().getClassLoader());
    imageUrlParser = (Binding<ImageUrlParser>) linker.requestBinding("com.torravio.valviro.core.domain.parsers.ImageUrlParser", PromoDetailActivity.class,
      getClass().getClassLoader());
    uiCampaignsMapper = (Binding<UICampaignsMapper>) linker.requestBinding("com.valviro.app.domain.mappers.UICampaignsMapper", PromoDetailActivity.class,
      getClass().getClassLoader());
    // The superclass is requested by its members/ key, since only its fields are injected and no
    // instance of it is built.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.valviro.app.ui.common.activities.BaseActivity", PromoDetailActivity.class,
      getClass().getClassLoader(), false, true);
  }

  /**
   * {@inheritDoc}
   *
   * @param getBindings the collection of dependencies
   * @param injectMembersBindings the collection of dependencies from injected fields
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
  {
    // All five go into the members set and none into getBindings, because the no-argument
    // constructor needs no dependencies.
    injectMembersBindings.add(promoDetailPresenter);
    injectMembersBindings.add(imageLoaderWrapperProvider);
    injectMembersBindings.add(imageUrlParser);
    injectMembersBindings.add(uiCampaignsMapper);
    injectMembersBindings.add(supertype);
  }

  /**
   * {@inheritDoc}
   */
  @Override public PromoDetailActivity get()
  {
    // Builds an instance with the no-argument constructor and fills it the same way as an existing
    // one.
    PromoDetailActivity result = new PromoDetailActivity();
    injectMembers(result);
    return result;
  }

  /**
   * {@inheritDoc}
   *
   * @param object the object to have its members injected
   */
  @Override public void injectMembers(PromoDetailActivity object)
  {
    object.presenter = promoDetailPresenter.get();
    object.imageLoader = imageLoaderWrapperProvider.get();
    object.urlParser = imageUrlParser.get();
    object.campaignsMapper = uiCampaignsMapper.get();
    // Superclass injection runs last, after the four fields of this class are set.
    supertype.injectMembers(object);
  }
}
