/*
 * Shows one favourite fiscal-data row: a name, a card identifier and a button whose selected state
 * mirrors the record's favourite flag. The constructor inflates the row layout and binds the three
 * child views, so bindTo works only after construction. setSelected and toggleFavorite write the
 * flag into the record itself. A toggle therefore changes the same object the adapter's list
 * holds, not only the button.
 */
package com.valviro.app.ui.fiscaldata.favourites.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valviro.app.R;
import com.torravio.valviro.core.server.responses.FavouriteFiscalData;

public class FavouriteFiscalDataCustomView extends FrameLayout {
    @BindView(R.id.fiscal_data_name) TextView nameTextView;
    @BindView(R.id.card_identifier) TextView cardIdTextView;
    @BindView(R.id.selected_favourite_data) ImageButton selectedFiscalDataButton;
    private FavouriteFiscalData data;

    public FavouriteFiscalDataCustomView(Context context) {
        this(context,null);
    }

    public FavouriteFiscalDataCustomView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public FavouriteFiscalDataCustomView(Context context, AttributeSet attrs,
                                         int defStyle) {
        super(context, attrs, defStyle);
        // With attachToRoot true, the layout's views become children of this frame and inflate
        // returns this frame, so the ids are looked up under it.
        ButterKnife.bind(this, LayoutInflater.from(context)
                .inflate(R.layout.list_item_fiscal_data, this, true));
    }

    public void bindTo(FavouriteFiscalData fiscalData) {
        this.data = fiscalData;
        inflateName(fiscalData.getName());
        inflateCardID(fiscalData.getIdentifier());
        // Passing the record's own flag leaves it unchanged and only syncs the button's selected
        // state to it.
        setSelected (fiscalData, fiscalData.isFavourite());

    }

    private void inflateName(String text) {
        nameTextView.setText(text);
    }

    private void inflateCardID(String text) {
        cardIdTextView.setText(text);
    }

    public ImageButton getSelectedFiscalDataButton() {
        return selectedFiscalDataButton;
    }

    public void setSelected(FavouriteFiscalData data, boolean isFavourite) {
        data.setFavourite(isFavourite);
        this.data = data;
        selectedFiscalDataButton.setSelected(this.data.isFavourite());

    }

    public FavouriteFiscalData getData() {
        return data;
    }
    public void setData(FavouriteFiscalData data) {
        this.data = data;
    }

    public void toggleFavorite() {
        // The new value comes from the button, not the record. If the button is selected, the
        // record gets false and the button is deselected. A record must already be set, or
        // getData() is null and setSelected fails.
        setSelected(getData(), !selectedFiscalDataButton.isSelected());
    }

}
