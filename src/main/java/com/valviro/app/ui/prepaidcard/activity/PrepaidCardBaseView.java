/*
 * View contract that adds receiving a loaded prepaid card to the section image view.
 */
package com.valviro.app.ui.prepaidcard.activity;

import com.valviro.app.ui.common.callback.SectionImageView;
import com.torravio.valviro.core.data.PrepaidCard;

public interface PrepaidCardBaseView extends SectionImageView{
  void loadPrepaidCardData(PrepaidCard data);
}
