/*
 * ListView that inflates a layout as a non-selectable header and shifts item click positions, so
 * listeners count rows from the first adapter item. The header layout comes from the
 * roundedIndicator styleable in the three-argument constructor, or from setHeaderLayout.
 * HeaderView reads the inflated view back through getHeaderView.
 */
package com.valviro.app.ui.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.valviro.app.R;

public class HeaderListView extends ListView {

    private View headerView;
    private int headerLayout;

    private void setup (AttributeSet attrs){
        TypedArray backgroundImage = getContext().obtainStyledAttributes(attrs, R.styleable.roundedIndicator);

        if (!isInEditMode() && backgroundImage!=null){
            // Attribute index 0 names the header layout, defaulting to item_locator.
            headerLayout = backgroundImage.getResourceId(0, R.layout.item_locator);
        }

        inflateHeader();
    }

    public View getHeaderView(){
        return headerView;
    }

    public void setHeaderLayout(int layoutResId){
        // A zero id is ignored. Any other id inflates and adds a further header, and headerView
        // then points to the newest one.
        if (layoutResId!=0){
            headerLayout = layoutResId;
            inflateHeader();
        }
    }

    private void inflateHeader(){
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null root the attach flag has no effect, so the view comes back unattached and
        // the list adds it on the next line.
        headerView = inflater.inflate(headerLayout , null, true);
        // The header carries no data object and is not selectable.
        addHeaderView(headerView, null, false);
    }

    public void setHeaderViewVisibility(boolean visible){
        if(headerView != null){
            headerView.setVisibility(visible? View.VISIBLE: View.GONE);
        }
    }

    public void setListenChildCount(boolean countHeader){
        // Only false has an effect, making the header visible; true leaves the header as it is.
        if(!countHeader){
            setHeaderViewVisibility(true);
        }
    }

    @Override
    public void setOnItemClickListener(final OnItemClickListener listener) {
        super.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(listener!=null){
                    // Positions are shifted by the header count, e.g. with one header a tap on
                    // list position 3 reaches the listener as 2. The id is passed through
                    // unchanged.
                    listener.onItemClick(parent, view, position-getHeaderViewsCount(), id);
                }
            }
        });
    }

    public HeaderListView(Context context) {
        super(context);

    }

    public HeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderListView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        // Only this constructor reads attributes and inflates a header.
        setup (attrs);
    }
}
