/*
 * Presenter-facing view that receives loaded promos together with a position-to-activated map for
 * preselection.
 */
package com.valviro.app.ui.payments_without_ticket.promos;

import com.valviro.app.data.PromotionThumbnail;
import com.valviro.app.ui.promos.PromosView;

import java.util.HashMap;
import java.util.List;

public interface SelectablePromosAvailableView extends PromosView {

  void promoSelectableAvailableLoaded(List<PromotionThumbnail> promos,
      HashMap<Integer, Boolean> activatedListState);
}
