/*
 * List adapter that shows each MemberGetMemberData item in a MemberGetMemberCustomView. It keeps a
 * list reference that is replaced only by a non-null list. Positions act as item ids.
 */
package com.valviro.app.ui.membergetmember.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valviro.app.ui.common.misc.BindableAdapter;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;
import com.torravio.valviro.core.data.MemberGetMemberData;

import java.util.List;

import javax.inject.Provider;

/**
 * This is a {@link BindableAdapter} for binding {@link MemberGetMemberData} elements
 * into a {@link MemberGetMemberCustomView}
 */
public class MemberGetMemberAdapter extends BindableAdapter<MemberGetMemberData> {

    /**
     * Stays null when the constructor gets a null list. getCount() then reports 0, so no rows are
     * requested.
     */
    private List<MemberGetMemberData> mData;

    private Provider<ImageLoaderWrapper> imageLoaderProvider;

    public MemberGetMemberAdapter(Context context, List<MemberGetMemberData> data, Provider<ImageLoaderWrapper> imageLoaderProvider) {
        super(context);
        this.imageLoaderProvider = imageLoaderProvider;
        setContent(data);
    }

    @Override
    public int getCount() {
        return mData != null ? mData.size() : 0;
    }

    @Override
    public MemberGetMemberData getItem(int position) {
        return  mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so after updateContent() the same id may refer to a different item.
        return position;
    }

    @Override
    public View newView(LayoutInflater inflater, int position, ViewGroup container) {
        // The inflater is ignored. bindView() casts to MemberGetMemberCustomView, so this must
        // keep creating that type.
        return new MemberGetMemberCustomView(container.getContext());
    }

    @Override
    public void bindView(MemberGetMemberData item, int position, View view) {
        MemberGetMemberCustomView propView = (MemberGetMemberCustomView) view;
        propView.bindTo(item);
    }

    /**
     * A null list keeps the previous data, but listeners are still notified.
     */
    public void updateContent(List<MemberGetMemberData> data) {
        setContent(data);
        notifyDataSetChanged();
    }

    private void setContent(List<MemberGetMemberData> data){
        if (data != null) {
            mData = data;
        }
    }
}
