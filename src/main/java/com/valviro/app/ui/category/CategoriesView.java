/*
 * Adds a callback on top of the section-image view that receives the stored accumulated balance
 * and ticket count as Amounts.
 */
package com.valviro.app.ui.category;

import com.valviro.app.ui.common.callback.SectionImageView;
import com.torravio.valviro.core.data.Amount;

public interface CategoriesView extends SectionImageView {
  void balanceLoaded(Amount accumulatedBalance, Amount starbucksTickets);
}
