package com.valviro.app.ui.utils;

import com.torravio.valviro.core.data.CardTypeEnum;

public class EuroVIPSCategoryUtils {

  /**
   * Category of the member card from the stored card type code; null for an unknown code.
   */
  public static CardTypeEnum getCategoryFromCode(int code) {
    return CardTypeEnum.fromCardType(code);
  }
}
