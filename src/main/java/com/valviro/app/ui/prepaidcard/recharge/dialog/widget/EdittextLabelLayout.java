/*
 * Implements the three text-watcher hooks of FloatLabelLayout as empty methods, so the text stays
 * exactly as typed, with none of the reformatting that CardNumberLabelLayout applies.
 */
package com.valviro.app.ui.prepaidcard.recharge.dialog.widget;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;

import com.valviro.app.ui.common.views.FloatLabelLayout;

/**
 * Plain text field with a floating label.
 */
public class EdittextLabelLayout extends FloatLabelLayout {

    public EdittextLabelLayout(Context context) {
        super(context);
    }

    public EdittextLabelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The three constructors pass straight to FloatLabelLayout, for creation from code, from XML,
     * and from XML with a style.
     */
    public EdittextLabelLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void beforeTextChangedLabel(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChangedLabel(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChangedLabel(Editable editable) {
    }
}
