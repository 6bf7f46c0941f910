/*
 * Extends the base prepaid card view with a callback that receives the card's activity list.
 */
package com.valviro.app.ui.prepaidcard.activity;

import com.torravio.valviro.core.data.PrepaidCardActivityData;

import java.util.List;

public interface PrepaidCardActivityView extends PrepaidCardBaseView {

  void loadPrepaidCardActivityData(List<PrepaidCardActivityData> data);
}
