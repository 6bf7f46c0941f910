/*
 * Serves as the Dagger 1 binding for PromoDetailFragment, which has one injected field of its own,
 * the share presenter, plus BaseFragment's fields. attach resolves both bindings, and
 * getDependencies lists them as field dependencies. injectMembers sets sharePresenter before
 * delegating to the superclass binding. The bindings are null until attach has run.
 */
package com.valviro.app.ui.promodetail;

import com.valviro.app.ui.common.fragments.BaseFragment;
import com.valviro.app.ui.promos.ShareablePromosPresenter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link Binding} implementation for {@link com.valviro.app.ui.promodetail.PromoDetailFragment}.
 */
public final class PromoDetailFragment$$InjectAdapter extends Binding<PromoDetailFragment>
    implements MembersInjector<PromoDetailFragment>, Provider<PromoDetailFragment>
{
  private Binding<ShareablePromosPresenter> shareablePromoPresenter;
  private Binding<BaseFragment> supertype;

  public PromoDetailFragment$$InjectAdapter()
  {
    // Not a singleton; the members key carries the members/ prefix used for field-only injection.
    super("com.valviro.app.ui.promodetail.PromoDetailFragment", "members/com.valviro.app.ui.promodetail.PromoDetailFragment", false,
      PromoDetailFragment.class);
  }

  /**
   * {@inheritDoc}
   *
   * @param linker the linker
   */
  @Override public void attach(Linker linker)
  {
    shareablePromoPresenter = (Binding<ShareablePromosPresenter>) linker.requestBinding("com.valviro.app.ui.promos.ShareablePromosPresenter", PromoDetailFragment.class,
      getClass().getClassLoader());
    // Requested by its members key because only BaseFragment's fields are filled and no instance
    // of it is created.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.valviro.app.ui.common.fragments.BaseFragment", PromoDetailFragment.class,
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
    // getBindings stays empty because the no-argument constructor takes nothing.
    injectMembersBindings.add(shareablePromoPresenter);
    injectMembersBindings.add(supertype);
  }

  /**
   * {@inheritDoc}
   */
  @Override public PromoDetailFragment get()
  {
    PromoDetailFragment result = new PromoDetailFragment();
    injectMembers(result);
    return result;
  }

  /**
   * {@inheritDoc}
   *
   * @param object the object to have its members injected
   */
  @Override public void injectMembers(PromoDetailFragment object)
  {
    // This class's own field is set first, then the superclass fields.
    object.sharePresenter = shareablePromoPresenter.get();
    supertype.injectMembers(object);
  }
}
