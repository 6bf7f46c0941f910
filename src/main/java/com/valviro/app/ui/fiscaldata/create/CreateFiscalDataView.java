/*
 * Extends the shared registration view contract with one callback, which the presenter calls after
 * a successful add or edit, passing along which operation it was.
 */
package com.valviro.app.ui.fiscaldata.create;

import com.valviro.app.ui.authentication.register.RegisterCommonView;
import com.torravio.valviro.core.data.fiscaldata.EditFiscalDataType;

public interface CreateFiscalDataView extends RegisterCommonView {

    void onFiscalDataEdited(EditFiscalDataType editFiscalDataType);
}
