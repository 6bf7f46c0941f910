/*
 * Two values for whether a registering user is a member.
 */
package com.valviro.app.ui.authentication.register.registertype.membertype

import java.io.Serializable

enum class MemberType : Serializable {
    MEMBER,
    NOT_MEMBER
}
