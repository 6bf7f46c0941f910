/*
 * Lets the dependency graph build and inject ComponentDetailActivity. attach resolves the
 * presenter binding and the BaseActivity members binding. injectMembers then fills the presenter
 * field before handing the object to BaseActivity's injector for inherited fields. get creates a
 * fresh activity on each call.
 */
package com.valviro.app.ui.order.dishes_menu.plates.component;

import com.valviro.app.ui.common.activities.BaseActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ComponentDetailActivity$$InjectAdapter extends Binding<ComponentDetailActivity> implements MembersInjector<ComponentDetailActivity>, Provider<ComponentDetailActivity> {
  private Binding<ComponentDetailPresenter> componentDetailPresenter;
  private Binding<BaseActivity> supertype;

  public ComponentDetailActivity$$InjectAdapter() {
    // Registers under the plain type key and the members/ key; false marks the binding as not a
    // singleton.
    super("com.valviro.app.ui.order.dishes_menu.plates.component.ComponentDetailActivity", "members/com.valviro.app.ui.order.dishes_menu.plates.component.ComponentDetailActivity", false, ComponentDetailActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    componentDetailPresenter = (Binding<ComponentDetailPresenter>) linker.requestBinding("com.valviro.app.ui.order.dishes_menu.plates.component.ComponentDetailPresenter", ComponentDetailActivity.class, getClass().getClassLoader());
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.valviro.app.ui.common.activities.BaseActivity", ComponentDetailActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both go in the members set because they are used only while injecting fields, not when
    // constructing.
    injectMembersBindings.add(componentDetailPresenter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ComponentDetailActivity get() {
    ComponentDetailActivity result = new ComponentDetailActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ComponentDetailActivity object) {
    object.presenter = componentDetailPresenter.get();
    // Inherited fields of BaseActivity are injected after the presenter is set.
    supertype.injectMembers(object);
  }

}
