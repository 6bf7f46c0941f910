/*
 * Host callback that adds a request to load the profile.
 */
package com.valviro.app.ui.personaldata;

import com.valviro.app.ui.common.FormCommonCallBack;

interface PersonalDataFragment$PersonalDataCallback extends FormCommonCallBack {
    void loadProfile();
  }
