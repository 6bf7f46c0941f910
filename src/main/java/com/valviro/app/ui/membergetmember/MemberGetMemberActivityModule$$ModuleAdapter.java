/*
 * Registers MemberGetMemberActivityModule with Dagger. It declares that the module injects the
 * activity's members, that it has no static injections or includes, and it contributes one
 * presenter binding backed by ProvideMemberGetMemberPresenterProvidesAdapter.
 */
package com.valviro.app.ui.membergetmember;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

public final class MemberGetMemberActivityModule$$ModuleAdapter extends ModuleAdapter<MemberGetMemberActivityModule> {
  private static final String[] INJECTS = { "members/com.valviro.app.ui.membergetmember.MemberGetMemberActivity", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public MemberGetMemberActivityModule$$ModuleAdapter() {
    // The module does not override other bindings, is complete, and is marked library.
    super(MemberGetMemberActivityModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, true /*complete*/, true /*library*/);
  }

  @Override public void getBindings(BindingsGroup map, MemberGetMemberActivityModule object) {
    // This key must match the presenter key that the activity's inject adapter requests.
    map.contributeProvidesBinding("com.valviro.app.ui.membergetmember.MemberGetMemberActivityPresenter", new MemberGetMemberActivityModule$$ModuleAdapter$ProvideMemberGetMemberPresenterProvidesAdapter(object));
  }
}
