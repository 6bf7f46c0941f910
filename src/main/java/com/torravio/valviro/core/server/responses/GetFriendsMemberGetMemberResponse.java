/*
 * Server response typed with GetFriendsMemberGetMemberResponseData as its single payload model.
 */
package com.torravio.valviro.core.server.responses;

import com.torravio.valviro.core.server.models.GetFriendsMemberGetMemberResponseData;

public class GetFriendsMemberGetMemberResponse extends ServerResponse<GetFriendsMemberGetMemberResponseData> {
}
