/*
 * Supplies FavouriteFiscalData records to a list, building one FavouriteFiscalDataCustomView per
 * row and binding each record into it through BindableAdapter's newView/bindView split. The list
 * reference is kept as passed, not copied, and updateContent swaps it and notifies observers so
 * the rows redraw.
 */
package com.valviro.app.ui.fiscaldata.favourites.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valviro.app.ui.common.misc.BindableAdapter;
import com.torravio.valviro.core.server.responses.FavouriteFiscalData;

import java.util.List;

public class FavouriteFiscalDataAdapter extends BindableAdapter<FavouriteFiscalData> {

    private List<FavouriteFiscalData> mData;

    public FavouriteFiscalDataAdapter(Context context, List<FavouriteFiscalData> data){
        super(context);
        setContent(data);
    }

    @Override
    public int getCount() {
        return (mData != null) ? mData.size() : 0;
    }

    @Override
    public FavouriteFiscalData getItem(int i) {
        return (mData != null) ? mData.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids are not stable once the content is replaced.
        return i;
    }
    @Override
    public View newView(LayoutInflater inflater, int position, ViewGroup container) {
        return new FavouriteFiscalDataCustomView(container.getContext());
    }

    @Override
    public void bindView(FavouriteFiscalData fiscalData, int position, View view) {
        // The cast relies on every row view coming from newView above.
        FavouriteFiscalDataCustomView v = ((FavouriteFiscalDataCustomView) view);
        v.bindTo(fiscalData);
    }

    public void updateContent(List<FavouriteFiscalData> data){
        setContent(data);
        notifyDataSetChanged();
    }

    /**
     * A null list is ignored and the previous list stays. Until a non-null list arrives, mData is
     * null, so getCount reports 0.
     */
    private void setContent(List<FavouriteFiscalData> data){
        if (data != null) {
            this.mData = data;
        }
    }
}
