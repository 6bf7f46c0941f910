package com.valviro.app.ui.prepaidcard.recharge.dialog.widget;

import com.valviro.app.ui.common.forms.fieldviews.SpinnerFieldView;
import com.torravio.valviro.core.data.fields.Field;

/**
 * Spinner of the member's partners (associated cards) in the recharge dialog; it belongs to no
 * form.
 */
public class PartnersFielView extends SpinnerFieldView {

    public PartnersFielView(Field field) {
        super(field, null);
    }
}
