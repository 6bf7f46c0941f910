/*
 * Marker interface for the menu view; it adds nothing to UserDataView.
 */
package com.valviro.app.ui.valviro;

import com.valviro.app.ui.common.activities.UserDataView;

public interface ValviRoView extends UserDataView {



}
