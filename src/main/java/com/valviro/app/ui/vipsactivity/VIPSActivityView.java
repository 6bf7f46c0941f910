/*
 * The VIPS screen contract: besides the section-image callbacks, it receives the mapped activity
 * list and the balance.
 */
package com.valviro.app.ui.vipsactivity;

import com.valviro.app.data.UIVIPSActivityData;
import com.valviro.app.ui.common.callback.SectionImageView;
import com.torravio.valviro.core.data.Amount;

import java.util.List;

public interface VIPSActivityView extends SectionImageView {

  /**
   * Called only after a successful ActivityObtainedEvent.
   */
  void loadActivityData(List<UIVIPSActivityData> vipsActivityData, Amount balance);
}
