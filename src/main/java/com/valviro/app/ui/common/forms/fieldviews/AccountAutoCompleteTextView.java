/*
 * Offers the device's account names that look like e-mail addresses as autocomplete options for an
 * e-mail text field.
 */
package com.valviro.app.ui.common.forms.fieldviews;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.text.InputType;
import android.util.Patterns;

import com.valviro.app.ui.common.forms.Form;
import com.torravio.valviro.core.data.fields.Field;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class AccountAutoCompleteTextView extends SimpleAutoCompleteFieldView {

  public AccountAutoCompleteTextView(Field field, Form form) {
    super(field, form);
    setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
  }

  @Override public void initAutoCompleteList() {
    AccountManager manager = AccountManager.get(getContext());
    Account[] accounts = manager.getAccounts();
    // A HashSet drops names shared by several accounts, such as one address used for two account
    // types, but it gives the options no fixed order.
    Set<String> emailSet = new HashSet<>();
    for (Account account : accounts) {
      if (Patterns.EMAIL_ADDRESS.matcher(account.name).matches()) {
        emailSet.add(account.name);
      }
    }

    updateOptions(new ArrayList<>(emailSet));
  }
}
