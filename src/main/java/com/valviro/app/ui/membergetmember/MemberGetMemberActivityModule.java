/*
 * A Dagger module, added onto ActivityModule, that supplies MemberGetMemberActivity's presenter.
 * It keeps the activity it was built with as the presenter's view, so a graph made from getModules
 * ties each presenter to that one activity instance.
 */
package com.valviro.app.ui.membergetmember;

import com.valviro.app.ui.ActivityModule;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.data.preferences.annotations.MemberGetMemberId;
import com.torravio.valviro.core.data.preferences.annotations.UserId;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.MemberGetMemberActivityInteractor;
import com.torravio.valviro.core.interactors.SectionsImagesInteractor;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

@Module(addsTo = ActivityModule.class,
    injects = MemberGetMemberActivity.class,
    library = true
)

public class MemberGetMemberActivityModule {

  private final MemberGetMemberActivityView memberGetMemberActivityView;

  public MemberGetMemberActivityModule(MemberGetMemberActivity view) {
    // Kept only through the MemberGetMemberActivityView interface, which the presenter receives.
    memberGetMemberActivityView = view;
  }

  @Provides MemberGetMemberActivityPresenter provideMemberGetMemberPresenter(
      Bus bus, InteractorExecutor interactorExecutor,
      MemberGetMemberActivityInteractor memberGetMemberActivityInteractor,
      SectionsImagesInteractor sectionsImagesInteractor,
      @UserId StringPreference userIdPreference,
      @MemberGetMemberId StringPreference memberGetMemberIdPreference) {
    // The constructor places the view between userIdPreference and memberGetMemberIdPreference, so
    // its order differs from this method's parameters.
    return new MemberGetMemberActivityPresenter(bus, interactorExecutor,
        memberGetMemberActivityInteractor, sectionsImagesInteractor,
        userIdPreference, memberGetMemberActivityView, memberGetMemberIdPreference);
  }
}
