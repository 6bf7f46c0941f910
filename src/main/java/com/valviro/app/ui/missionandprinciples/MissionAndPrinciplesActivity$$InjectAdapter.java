/*
 * Supplies Dagger 1 with a binding for MissionAndPrinciplesActivity that can both create the
 * activity and fill its injected fields. attach must run first: it resolves the presenter binding
 * and the AuthenticatedActivity members binding, which getDependencies then reports and
 * injectMembers uses. get builds an activity with the no-argument constructor and injects it.
 * injectMembers sets the presenter field, then hands the same object to the supertype binding so
 * inherited injected fields are filled as well.
 */
package com.valviro.app.ui.missionandprinciples;

import com.valviro.app.ui.common.activities.AuthenticatedActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class MissionAndPrinciplesActivity$$InjectAdapter
    extends Binding<MissionAndPrinciplesActivity> implements MembersInjector<MissionAndPrinciplesActivity>, Provider<MissionAndPrinciplesActivity>
{
  private Binding<MissionAndPrinciplesPresenter> missionAndPrinciplesPresenter;
  private Binding<AuthenticatedActivity> supertype;
  
  public MissionAndPrinciplesActivity$$InjectAdapter()
  {
    // The first key provides the activity and the second injects an existing instance; false marks
    // the binding as not a singleton.
    super("com.valviro.app.ui.missionandprinciples.MissionAndPrinciplesActivity", "members/com.valviro.app.ui.missionandprinciples.MissionAndPrinciplesActivity", false, MissionAndPrinciplesActivity.class);
  }
  
  @Override public void attach(Linker linker)
  {
    missionAndPrinciplesPresenter = (Binding<MissionAndPrinciplesPresenter>)linker.requestBinding("com.valviro.app.ui.missionandprinciples.MissionAndPrinciplesPresenter", MissionAndPrinciplesActivity.class, getClass().getClassLoader());
    supertype = (Binding<AuthenticatedActivity>)linker.requestBinding("members/com.valviro.app.ui.common.activities.AuthenticatedActivity", MissionAndPrinciplesActivity.class, getClass().getClassLoader(), false, true);
  }
  
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are listed as members-injection dependencies because only injectMembers reads them.
    injectMembersBindings.add(missionAndPrinciplesPresenter);
    injectMembersBindings.add(supertype);
  }
  
  @Override public MissionAndPrinciplesActivity get()
  {
    MissionAndPrinciplesActivity result = new MissionAndPrinciplesActivity();
    injectMembers(result);
    return result;
  }
  
  @Override public void injectMembers(MissionAndPrinciplesActivity object)
  {
    object.presenter = missionAndPrinciplesPresenter.get();
    // The supertype runs after this class's own field, on the same object.
    supertype.injectMembers(object);
  }
  
}
