/*
 * Payment-list header that adds a click hint and a more-info text to the basic bills header. Both
 * the colorized background image and the plain background color are applied to the view that
 * getBackgroundTarget returns for moreInfoText. setMoreInfoTextVisibility toggles the hint text.
 */
package com.valviro.app.ui.payments_without_ticket.eurovipsbills;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.valviro.app.R;
import com.valviro.app.ui.common.drawable.ColorizedBitmapDrawable;
import com.valviro.app.ui.common.views.HeaderListView;
import com.valviro.app.ui.eurovipsbills.EuroVIPSListViewBasicHeaderHolder;
import com.valviro.app.ui.eurovipsbills.EuroVIPSListViewBasicHeaderHolder$HeaderListener;
import com.valviro.app.ui.utils.ViewUtils;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;

public class EuroVIPSListViewPaymentHeaderHolder extends EuroVIPSListViewBasicHeaderHolder {

  @BindView(R.id.do_click_text) TextView doClickText;
  @BindView(R.id.more_info_text) TextView moreInfoText;

  public EuroVIPSListViewPaymentHeaderHolder(Context context, HeaderListView headerListView,
      EuroVIPSListViewBasicHeaderHolder$HeaderListener listener) {
    super(context, headerListView, listener);
  }

  public EuroVIPSListViewPaymentHeaderHolder(Context context, HeaderListView headerListView) {
    super(context, headerListView);
  }

  @Override public void setImage(String url, ImageLoaderWrapper imageLoader) {
    // The image at url is loaded through the wrapper and applied as a colorized drawable to the
    // target view.
    new ColorizedBitmapDrawable(context, imageLoader).apply(url, getBackgroundTarget(moreInfoText));
  }

  @Override public boolean shouldColorizeHeaderBackground() {
    // Paints the target view with the color from ViewUtils.findForegroundColor, then returns
    // false.
    View d = getBackgroundTarget(moreInfoText);
    d.setBackgroundColor(ViewUtils.findForegroundColor(context));
    return false;
  }

  public void setMoreInfoTextVisibility(boolean shouldShow) {
    // Only doClickText is shown or hidden, and moreInfoText is left as is; GONE also frees the
    // view's layout space.
    doClickText.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
  }
}
