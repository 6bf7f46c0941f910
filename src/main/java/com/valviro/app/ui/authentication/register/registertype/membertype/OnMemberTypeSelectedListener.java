/*
 * Callback that receives the MemberType chosen as its only argument.
 */
package com.valviro.app.ui.authentication.register.registertype.membertype;

public interface OnMemberTypeSelectedListener {

  void onMemberTypeSelected(MemberType memberTypeSelected);
}
