/*
 * List header shown in shake-it mode. It registers itself as the HeaderView callback. When the
 * header view is created, it binds the title and fills it with a string resource parsed as HTML.
 * It asks for a coloured background.
 */
package com.valviro.app.ui.favourites.orders;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.ui.common.views.HeaderListView;
import com.valviro.app.ui.common.views.HeaderView;

public class ShakeItFavoritesHeaderView extends HeaderView implements HeaderView.HeaderInterface {

    @BindView(R.id.textViewTitleHeaderViewFavouriteOrders)
    TextView title;

    public ShakeItFavoritesHeaderView(Context context, HeaderListView headerListView) {
        super(context, headerListView);
        // Without this, the base view would not call headerCreated on this object.
        setHeaderInterface(this);
    }

    @Override
    public void headerCreated(View headerView) {
        // bind must come before the title is used, because title stays null until the binding sets
        // it.
        ButterKnife.bind(this, headerView);
        title.setText(Html.fromHtml(context.getString(R.string.fragment_favourites_common_shake_it_mode_text)));
    }

    @Override
    public boolean shouldColorizeHeaderBackground() {
        // Always true, so this header's background is always coloured.
        return true;
    }
}
