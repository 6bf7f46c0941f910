package com.valviro.app.ui.membergetmember;

import com.valviro.app.ui.common.callback.SectionImageView;
import com.torravio.valviro.core.data.MemberGetMemberData;

import java.util.List;

/**
 * View that displays a list of {@link MemberGetMemberData} and the user's code.
 */
public interface MemberGetMemberActivityView extends SectionImageView{

    /**
     * Called with the list from a successful response.
     */
    void loadMemberGetMemberActivityData(List<MemberGetMemberData> data);

    /**
     * Called from loadData with the stored code, before the request completes.
     */
    void setCode(String code);
}
