/*
 * Dialog fragment for recharging a partner's card chosen from a spinner. onCreateDialog injects
 * the presenter and form builders through a child graph before the base dialog is built.
 * setupViews builds the partners spinner and asks the presenter to load data. The presenter
 * answers through associatedObtained, which fills the spinner and keeps the item list. Both send
 * methods map the spinner index to an item's card number. The presenter is resumed and paused
 * along with the fragment.
 */
package com.valviro.app.ui.prepaidcard.recharge.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valviro.app.ValviRoApp;
import com.valviro.app.R;
import com.valviro.app.ui.common.forms.fieldviews.SpinnerFieldView;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldBuilder;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldViewBuilder;
import com.valviro.app.ui.prepaidcard.recharge.PrepaidCardRechargeType;
import com.torravio.valviro.core.data.AuthorizedDataListItem;
import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;
import com.torravio.valviro.core.data.fields.FieldType;

import java.util.List;

import javax.inject.Inject;

public class PrepaidCardRechargePartnersDialogFragment extends PrepaidCardRechargeBaseDialogFragment implements
        PrepaidCardRechargeDialogView {
    @Inject
    PrepaidCardRechargeDialogPresenter presenter;

    @Inject
    FieldViewBuilder fieldViewBuilder;

    @Inject
    FieldBuilder fieldBuilder;

    @Inject
    ResourcesAccess resourcesAccess;

    private SpinnerFieldView mPartnersFieldView;

    private List<AuthorizedDataListItem> authorizedDataListItems;

    public static PrepaidCardRechargePartnersDialogFragment newInstance(PrepaidCardRechargeCallback callback, Bundle arguments) {
        arguments.putSerializable("com.torravio.PrepaidCardRechargeBaseDialogFragment.CHARGE_TYPE_KEY",
                PrepaidCardRechargeType.YOUR_PARTNERS);
        PrepaidCardRechargePartnersDialogFragment dialog = new PrepaidCardRechargePartnersDialogFragment();
        dialog.setArguments(arguments);
        dialog.setRechargeCallback(callback);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The module is given this fragment, and injection happens before super.onCreateDialog, so
        // the injected fields are set before base dialog creation runs.
        PrepaidCardRechargeDialogModule module = new PrepaidCardRechargeDialogModule(this);
        ((ValviRoApp) getActivity().getApplication()).getApplicationGraph().plus(module).inject(this);
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    protected View getCustomTitleView() {
        // No custom title view, so this dialog has no favorite toggle.
        return null;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.prepaid_card_recharge_dialog_title);
    }

    @Override
    protected void setupViews() {
        super.setupViews();

        // Inflated without attaching and then added by hand, so parent is the inflated layout
        // itself, which the spinner view is added to below.
        ViewGroup parent = (ViewGroup) inflater.inflate(R.layout.view_partners_card_picker, pickerContainer, false);
        pickerContainer.addView(parent);

        // A PARTNERS-type field is built from resourcesAccess and wrapped in a spinner view, which
        // is cast to SpinnerFieldView.
        mPartnersFieldView = (SpinnerFieldView) fieldViewBuilder.createFieldView(fieldBuilder.createField(FieldType.PARTNERS, resourcesAccess, false), null);
        mPartnersFieldView.setCustomTheme(R.style.bottomSheetPickerTheme);

        parent.addView(mPartnersFieldView.inflateView(LayoutInflater.from(parent.getContext()), parent));
        // loadData is called only after mPartnersFieldView exists, because associatedObtained
        // writes into it.
        presenter.loadData();

        // The label view may be null, so its color is set only when it exists.
        if (mPartnersFieldView.getLabelTextView() != null) {
            mPartnersFieldView.getLabelTextView().setTextColor(getResources().getColor(R.color.black));
        }
    }


    @Override
    protected void sendRechargeValue() {
        // Nothing happens while the list is null, before data arrives, or empty, when only the
        // placeholder option is shown.
        if (authorizedDataListItems != null && authorizedDataListItems.size() > 0) {
            if (chooseCard) {
                super.showChooseCardDialog();
            } else {
                // The spinner index is used directly as the list index, e.g. index 2 gives the
                // third item's card number, so partnerNames must be in the same order as
                // authorizedDataListItems.
                int position = mPartnersFieldView.getField().getIndex();
                callback.onValueObtained(chargeAmount, rechargeType, authorizedDataListItems.get(position).getCardNumber(), chooseCard);
            }
        }
    }

    @Override
    public void associatedObtained(List<AuthorizedDataListItem> authorizedDataListItems, String[] partnerNames) {
        // An empty list gets a single placeholder option, but the stored list stays empty, so
        // sendRechargeValue still does nothing.
        if (authorizedDataListItems.size() == 0) {
            mPartnersFieldView.getField().setOptions(new String[] { getString(R.string.no_partners_message) });
        } else {
            mPartnersFieldView.getField().setOptions(partnerNames);
        }
        this.authorizedDataListItems = authorizedDataListItems;

        // updateContent is called after the options and list are in place.
        mPartnersFieldView.updateContent();
    }

    @Override
    protected void sendCardRecharge() {
        // Unlike sendRechargeValue, this reads the list and index without checking that items
        // exist.
        int position = mPartnersFieldView.getField().getIndex();
        callback.onValueObtained(chargeAmount, rechargeType, authorizedDataListItems.get(position).getCardNumber(), selectedCard, chooseCard);
    }

}
