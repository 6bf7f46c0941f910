/*
 * Creates TutorialListActivity objects and fills in their injected fields. attach looks up the
 * presenter binding and the BaseActivity members binding by key. getDependencies reports both as
 * field-injection needs. get builds the activity with its no-argument constructor and passes it to
 * injectMembers. attach has to run before get or injectMembers, because until then both binding
 * fields are null.
 */
package com.valviro.app.ui.tutorials;

import com.valviro.app.ui.common.activities.BaseActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A per-type factory and members injector for {@code
 * com.valviro.app.ui.tutorials.TutorialListActivity} which also provides
 * {@link Provider} access for constructor dependencies.
 */
public final class TutorialListActivity$$InjectAdapter extends Binding<TutorialListActivity> implements MembersInjector<TutorialListActivity>, Provider<TutorialListActivity> {
  private Binding<TutorialsListPresenter> tutorialsListPresenter;
  private Binding<BaseActivity> supertype;

  public TutorialListActivity$$InjectAdapter() {
    super("com.valviro.app.ui.tutorials.TutorialListActivity", "members/com.valviro.app.ui.tutorials.TutorialListActivity", false, TutorialListActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    tutorialsListPresenter = (Binding<TutorialsListPresenter>) linker.requestBinding("com.valviro.app.ui.tutorials.TutorialsListPresenter", TutorialListActivity.class, getClass().getClassLoader());
    // The "members/" key asks for BaseActivity's field injector rather than a provider, so the
    // fields declared in the superclass are filled as well.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.valviro.app.ui.common.activities.BaseActivity", TutorialListActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(tutorialsListPresenter);
    // Both bindings go into the members set because neither is a constructor argument; they are
    // only used by injectMembers.
    injectMembersBindings.add(supertype);
  }

  @Override
  public TutorialListActivity get() {
    TutorialListActivity result = new TutorialListActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(TutorialListActivity object) {
    // This asks the binding for a presenter; with TutorialsModule, each call gives a new presenter
    // wired to the module's view.
    object.presenter = tutorialsListPresenter.get();
    // The subclass field is set first, and then the superclass's injected fields are filled
    // through its own binding.
    supertype.injectMembers(object);
  }

}
