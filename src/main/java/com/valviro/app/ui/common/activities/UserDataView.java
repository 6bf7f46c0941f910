/*
 * A callback that receives the loaded user data as a UIUserData.
 */
package com.valviro.app.ui.common.activities;

import com.valviro.app.data.UIUserData;

public interface UserDataView {
  void userLoaded(UIUserData dto);
}
