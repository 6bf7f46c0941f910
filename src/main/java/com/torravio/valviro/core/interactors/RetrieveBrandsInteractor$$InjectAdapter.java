/*
 * Builds RetrieveBrandsInteractor objects for Dagger's object graph. The linker first calls
 * attach, which looks up bindings for the three constructor arguments and for the members of
 * Interactor. getDependencies then reports the three argument bindings as get-bindings and the
 * Interactor one as a members-injection binding. get asks each argument binding for a value,
 * passes the values to the constructor and then runs injectMembers, which hands the new object to
 * the Interactor members binding. attach must run before get or injectMembers, because the binding
 * fields stay null until then.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.data.AndroidAccessWrapper.BrandsPersister;
import com.torravio.valviro.core.domain.mappers.ServerBrandMapper;
import com.torravio.valviro.core.server.requests.GetBrandsRequest;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<RetrieveBrandsInteractor>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the RetrieveBrandsInteractor constructor {@link RetrieveBrandsInteractor#RetrieveBrandsInteractor}
 * </ul>
 */
public final class RetrieveBrandsInteractor$$InjectAdapter extends Binding<RetrieveBrandsInteractor>
    implements MembersInjector<RetrieveBrandsInteractor>, Provider<RetrieveBrandsInteractor> {
  /**
   * Filled by attach; the first three feed the constructor, and supertype injects the fields of
   * the Interactor base class.
   */
  private Binding<GetBrandsRequest> brandsRequest;
  private Binding<BrandsPersister> brandsPersister;
  private Binding<ServerBrandMapper> serverBrandMapper;
  private Binding<Interactor> supertype;

  public RetrieveBrandsInteractor$$InjectAdapter() {
    // The first key names the provided type and the "members/" key names its field injection;
    // false marks the binding as not a singleton, so each get builds a new object.
    super("com.torravio.valviro.core.interactors.RetrieveBrandsInteractor", "members/com.torravio.valviro.core.interactors.RetrieveBrandsInteractor", false, RetrieveBrandsInteractor.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    brandsRequest = (Binding<GetBrandsRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.GetBrandsRequest", RetrieveBrandsInteractor.class, getClass().getClassLoader());
    brandsPersister = (Binding<BrandsPersister>) linker.requestBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.BrandsPersister", RetrieveBrandsInteractor.class, getClass().getClassLoader());
    serverBrandMapper = (Binding<ServerBrandMapper>) linker.requestBinding("com.torravio.valviro.core.domain.mappers.ServerBrandMapper", RetrieveBrandsInteractor.class, getClass().getClassLoader());
    // The false flag lets Interactor have no injectable members without a linking error.
    supertype = (Binding<Interactor>) linker.requestBinding("members/com.torravio.valviro.core.interactors.Interactor", RetrieveBrandsInteractor.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally gather the complete list of transitive dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(brandsRequest);
    getBindings.add(brandsPersister);
    getBindings.add(serverBrandMapper);
    // Only this binding goes to the members set, because it is used through injectMembers rather
    // than get.
    injectMembersBindings.add(supertype);
  }

  @Override
  public RetrieveBrandsInteractor get() {
    // Arguments follow the constructor's order: request, persister, mapper.
    RetrieveBrandsInteractor result = new RetrieveBrandsInteractor(brandsRequest.get(), brandsPersister.get(), serverBrandMapper.get());
    // Base-class fields are injected before the object is returned, so the caller never sees them
    // unset.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(RetrieveBrandsInteractor object) {
    supertype.injectMembers(object);
  }
}
