/*
 * Dagger binding for PersonalDataInteractor. attach resolves the bus, the PersonalDataRequest,
 * ResourcesAccess and the Interactor supertype, and get constructs the interactor from the first
 * three before injecting inherited fields through the supertype. Because the constructor reads
 * lookup tables from ResourcesAccess, the ResourcesAccess binding must be able to provide an
 * object whenever get runs.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;
import com.torravio.valviro.core.server.requests.PersonalDataRequest;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that constructs and injects {@link PersonalDataInteractor}.
 */
public final class PersonalDataInteractor$$InjectAdapter extends Binding<PersonalDataInteractor>
    implements MembersInjector<PersonalDataInteractor>, Provider<PersonalDataInteractor> {
  private Binding<Bus> bus;
  private Binding<PersonalDataRequest> request;
  /**
   * Needed only at construction time. The interactor copies what it needs from ResourcesAccess and
   * keeps no reference to it.
   */
  private Binding<ResourcesAccess> resourcesAccess;
  /**
   * Binding for Interactor's injectable members, used after construction, never for building.
   */
  private Binding<Interactor> supertype;

  public PersonalDataInteractor$$InjectAdapter() {
    // The false singleton flag gives each get call its own interactor, along with its own copies
    // of the lookup arrays.
    super("com.torravio.valviro.core.interactors.PersonalDataInteractor", "members/com.torravio.valviro.core.interactors.PersonalDataInteractor", false, PersonalDataInteractor.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", PersonalDataInteractor.class, getClass().getClassLoader());
    request = (Binding<PersonalDataRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.PersonalDataRequest", PersonalDataInteractor.class, getClass().getClassLoader());
    resourcesAccess = (Binding<ResourcesAccess>) linker.requestBinding("com.torravio.valviro.core.data.dataaccess.ResourcesAccess", PersonalDataInteractor.class, getClass().getClassLoader());
    // The members/ key restricts this to the superclass's field injection, and the trailing flags
    // relax its link checks.
    supertype = (Binding<Interactor>) linker.requestBinding("members/com.torravio.valviro.core.interactors.Interactor", PersonalDataInteractor.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(request);
    getBindings.add(resourcesAccess);
    // The three constructor inputs are reported for get, and the supertype is reported for
    // injectMembers.
    injectMembersBindings.add(supertype);
  }

  @Override public PersonalDataInteractor get() {
    // Arguments in constructor order: bus, request, then ResourcesAccess.
    PersonalDataInteractor result = new PersonalDataInteractor(bus.get(), request.get(), resourcesAccess.get());
    // Runs last, so inherited fields are set on the fully built object.
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(PersonalDataInteractor object) {
    supertype.injectMembers(object);
  }
}
