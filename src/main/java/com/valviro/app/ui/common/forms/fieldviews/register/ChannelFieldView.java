/*
 * A titled config field view whose title comes from a string resource set in the constructor,
 * before inflateView reads it.
 */
package com.valviro.app.ui.common.forms.fieldviews.register;

import com.valviro.app.R;
import com.valviro.app.ui.common.forms.Form;
import com.torravio.valviro.core.data.fields.Field;

public class ChannelFieldView extends ConfigWithTitleFieldView {

  public ChannelFieldView(Field field, Form form) {
    super(field, form);
    setTitleResId(R.string.channels_title);
  }
}
