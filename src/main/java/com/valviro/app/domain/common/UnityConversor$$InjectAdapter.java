/*
 * Dagger binding for UnityConversor. attach resolves the BrandsPersister binding through the
 * linker, getDependencies reports it as the only get-time dependency, and get passes the resolved
 * persister to the constructor. Each get call creates a new converter, and attach must come first.
 */
package com.valviro.app.domain.common;

import com.torravio.valviro.core.data.AndroidAccessWrapper.BrandsPersister;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class UnityConversor$$InjectAdapter extends Binding<UnityConversor> implements Provider<UnityConversor> {
  private Binding<BrandsPersister> brandsPersister;

  public UnityConversor$$InjectAdapter() {
    super("com.valviro.app.domain.common.UnityConversor", "members/com.valviro.app.domain.common.UnityConversor", false, UnityConversor.class);
  }

  @Override
  public void attach(Linker linker) {
    brandsPersister = (Binding<BrandsPersister>) linker.requestBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.BrandsPersister", UnityConversor.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(brandsPersister);
  }

  @Override
  public UnityConversor get() {
    return new UnityConversor(brandsPersister.get());
  }
}
