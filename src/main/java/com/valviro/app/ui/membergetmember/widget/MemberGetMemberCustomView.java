/*
 * Row view for one member-get-member entry. It inflates its layout into itself, binds its two text
 * fields with ButterKnife, and bindTo() writes the item's date and alias into them.
 */
package com.valviro.app.ui.membergetmember.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;
import com.torravio.valviro.core.data.MemberGetMemberData;

public class MemberGetMemberCustomView extends FrameLayout  {

    @BindView(R.id.member_get_member_item_name)
    TextView nameTextView;
    @BindView(R.id.member_get_member_item_date)
    TypefaceTextView dateTextView;

    public MemberGetMemberCustomView(Context context) {
        this(context, null);
    }

    public MemberGetMemberCustomView(Context context, AttributeSet attrs) {
        // The value 1 is passed on as the third FrameLayout constructor argument.
        this(context, attrs, 1);
    }

    public MemberGetMemberCustomView(Context context, AttributeSet attrs,
                                     int mode) {
        super(context, attrs, mode);

        LayoutInflater inflater = (LayoutInflater) getContext().
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching to this view makes the layout's children its own, which must happen before
        // ButterKnife.bind() so the bound ids can be found.
        inflater.inflate(R.layout.member_get_member_custom_view, this, true);
        ButterKnife.bind(this);
    }


    /**
     * Both fields are overwritten on every call, so a reused row shows nothing left over from its
     * earlier item.
     */
    public void bindTo(MemberGetMemberData memberGetMemberData) {

        inflateDate(memberGetMemberData.getDateLinkcage());
        inflateDescription(memberGetMemberData);

    }

    private void inflateDescription(MemberGetMemberData memberGetMemberData) {

        nameTextView.setText(memberGetMemberData.getAlias());
    }


    private void inflateDate(String date) {
        dateTextView.setText(date);
    }

}
