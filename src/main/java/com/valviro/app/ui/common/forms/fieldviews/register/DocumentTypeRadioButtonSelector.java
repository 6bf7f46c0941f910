/*
 * Shows two radio buttons for choosing between DNI/NIE and passport and reports each change to an
 * optional listener. Each button's change handler unchecks the other button, so the two act as an
 * exclusive pair. getDocumentType reports whichever button is checked. Call setDocumentIdData and
 * setDocumentRadioButtonListener before inflateView, because inflation binds the buttons, attaches
 * the handlers and then applies the starting choice.
 */
package com.valviro.app.ui.common.forms.fieldviews.register;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.ui.common.forms.Form.FormWildCardView;
import com.torravio.valviro.core.data.DocumentId;
import com.torravio.valviro.core.data.DocumentType;

public class DocumentTypeRadioButtonSelector
    implements CompoundButton.OnCheckedChangeListener, FormWildCardView {

  @BindView(R.id.rb_DNI) RadioButton nifRadioButton;
  @BindView(R.id.rb_Passport) RadioButton passportRadioButton;

  private int customTheme;
  private Context context;
  private View rootView;
  /**
   * If this is null at inflation, DNI/NIE is selected by default.
   */
  private DocumentId documentId;

  private DocumentTypeRadioButtonSelector$DocumentRadioButtonListener documentRadioButtonListener;


  public void setDocumentIdData(DocumentId documentId) {
    this.documentId = documentId;
  }

  private void initData(DocumentId documentId) {
    if (documentId.getDocumentType() == DocumentType.PASSPORT) {
      setSelectedPassport();
    } else {
      setSelectedDNI();
    }
  }

  /**
   * setChecked runs the change handler only when the state actually changes. The explicit notify
   * covers a button that was already checked, so the listener can receive the selected event
   * twice.
   */
  private void setSelectedPassport() {
    passportRadioButton.setChecked(true);
    nifRadioButton.setChecked(false);
    passportDocumentTypeSelected();
  }

  private void setSelectedDNI() {
    nifRadioButton.setChecked(true);
    passportRadioButton.setChecked(false);
    dniNieDocumentTypeSelected();
  }

  private void initProperties() {
    nifRadioButton.setOnCheckedChangeListener(this);
    passportRadioButton.setOnCheckedChangeListener(this);
  }

  public DocumentType getDocumentType() {
    // This needs the bound buttons, so call it only after inflateView. Any state other than DNI
    // checked, including neither button checked, reports PASSPORT.
    return nifRadioButton.isChecked() ? DocumentType.DNI_NIE : DocumentType.PASSPORT;
  }

  /**
   * Selecting DNI unchecks passport first, so the listener sees passport deselected and then DNI
   * selected. Selecting passport notifies first, and unchecking DNI then adds DNI deselected if
   * DNI had been checked.
   */
  @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    if (buttonView.getId() == nifRadioButton.getId()) {
      if (isChecked) {
        passportRadioButton.setChecked(false);
        dniNieDocumentTypeSelected();
      } else {
        dniNieDocumentTypeDeselected();
      }
    } else if (buttonView.getId() == passportRadioButton.getId()) {
      if (isChecked) {
        passportDocumentTypeSelected();
        nifRadioButton.setChecked(false);
      } else {
        passportDocumentTypeDeselected();
      }
    }
  }

  private void passportDocumentTypeDeselected() {
    if (documentRadioButtonListener != null) {
      documentRadioButtonListener.passportDocumentTypeDeselected();
    }
  }

  private void passportDocumentTypeSelected() {
    if (documentRadioButtonListener != null) {
      documentRadioButtonListener.passportDocumentTypeSelected();
    }
  }

  private void dniNieDocumentTypeDeselected() {
    if (documentRadioButtonListener != null) {
      documentRadioButtonListener.dniNieDocumentTypeDeselected();
    }
  }

  private void dniNieDocumentTypeSelected() {
    if (documentRadioButtonListener != null) {
      documentRadioButtonListener.dniNieDocumentTypeSelected();
    }
  }

  @Override public void setCustomTheme(int theme) {
    customTheme = theme;
  }

  public void setDocumentRadioButtonListener(
      DocumentTypeRadioButtonSelector$DocumentRadioButtonListener documentRadioButtonListener) {
    this.documentRadioButtonListener = documentRadioButtonListener;
  }

  @Override public View inflateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    this.context = layoutInflater.getContext();
    if (customTheme > 0) {
      rootView =
          layoutInflater.cloneInContext(new ContextThemeWrapper(context, customTheme)).inflate(
              R.layout.document_type_radio_selector, null);
    } else {
      rootView = layoutInflater.inflate(R.layout.document_type_radio_selector, null);
    }
    ButterKnife.bind(this, rootView);

    // The handlers are attached before the starting selection so that the starting selection also
    // notifies the listener.
    initProperties();
    if (documentId != null) {
      initData(documentId);
    } else {
      setSelectedDNI();
    }

    return rootView;
  }
}
