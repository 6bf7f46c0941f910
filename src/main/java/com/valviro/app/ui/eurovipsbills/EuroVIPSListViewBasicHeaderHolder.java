package com.valviro.app.ui.eurovipsbills;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valviro.app.R;
import com.valviro.app.ui.common.views.HeaderListView;
import com.valviro.app.ui.common.views.HeaderView;

/**
 * Header of a EuroVIPS bills list. Its views are bound before the header takes its background,
 * because subclasses may colour one of them instead of the whole header.
 */
public class EuroVIPSListViewBasicHeaderHolder extends HeaderView {

  protected EuroVIPSListViewBasicHeaderHolder$HeaderListener listener;

  public EuroVIPSListViewBasicHeaderHolder(Context context, HeaderListView headerListView,
      EuroVIPSListViewBasicHeaderHolder$HeaderListener listener) {
    super(context, headerListView);
    this.listener = listener;
    ButterKnife.bind(this, headerListView.getHeaderView());
    // Takes the list's header as root view and colours it; there is nothing left to bind then.
    setHeaderInterface(null);
  }

  public EuroVIPSListViewBasicHeaderHolder(Context context, HeaderListView headerListView) {
    this(context, headerListView, null);
  }

  @Override public boolean shouldColorizeHeaderBackground() {
    return true;
  }

  @OnClick(R.id.more_info_text) void onMoreInfoClicked() {
    if (listener != null) {
      listener.showEuroVIPSInfo();
    }
  }
}
