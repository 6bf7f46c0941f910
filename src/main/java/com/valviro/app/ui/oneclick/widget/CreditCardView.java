/*
 * Shows one stored payment method as a vertical row: alias, masked number and, for the card type,
 * either an expiry date or an expired notice. bindTo keeps the bound item so a listener can read
 * it back through getCachedCreditCard. The delete button forwards its click, with this view as the
 * argument, to whatever listener setOnBtnDeleteClickedListener installed.
 */
package com.valviro.app.ui.oneclick.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;
import com.torravio.valviro.core.data.CreditCardBase;
import com.torravio.valviro.core.data.OneClickType;
import com.torravio.valviro.core.utils.TextUtils;

public class CreditCardView extends LinearLayout {

  @BindView(R.id.name) TypefaceTextView alias;
  @BindView(R.id.pan_text) TypefaceTextView pan;
  @BindView(R.id.expiration_date) TypefaceTextView expirationDate;

  private CreditCardBase cachedCreditCard;

  private OnClickListener onBtnDeleteClickedListener;

  public CreditCardView(Context context) {
    super(context);
    init();
  }

  public CreditCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public CreditCardView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  /**
   * Every constructor ends here; inflating with this view as root and then binding fills the three
   * text fields before bindTo can use them.
   */
  private void init() {
    setOrientation(LinearLayout.VERTICAL);
    View view = inflate(getContext(), R.layout.credit_card_view_layout, this);
    ButterKnife.bind(this, view);
  }

  public void bindTo(CreditCardBase ccardData) {

    cachedCreditCard = ccardData;

    alias.setText(cachedCreditCard.getAlias());
    pan.setText(preparePan(cachedCreditCard.getPan()));

    // Only the card type shows an expiry line; other types just get primary-coloured alias and
    // number.
    if (cachedCreditCard.getType() == OneClickType.CARD.getCode()) {
      // An isExpired value of zero means the card is still valid.
      if (cachedCreditCard.getIsExpired() == 0) {
        // The number is turned into text and split, with the last two digits shown first: 2512
        // becomes "Válida hasta 12/25". This needs at least four digits.
        String creditCardMonthYear = cachedCreditCard.getExpiration() + "";
        expirationDate.setText("V\u00e1lida hasta "
            + (creditCardMonthYear.substring(2, 4)
            + "/"
            + creditCardMonthYear.substring(0, 2)));
        expirationDate.setTextColor(getContext().getResources().getColor(R.color.colorPrimary));
        alias.setTextColor(getResources().getColor(R.color.colorPrimary));
        pan.setTextColor(getResources().getColor(R.color.colorPrimary));
      } else {
        alias.setTextColor(getContext().getResources().getColor(R.color.card_expired_text_color));
        pan.setTextColor(getContext().getResources().getColor(R.color.card_expired_text_color));
        expirationDate.setText(getContext().getString(R.string.caducated));
        expirationDate.setTextColor(Color.RED);
      }
    } else {
      alias.setTextColor(getResources().getColor(R.color.colorPrimary));
      pan.setTextColor(getResources().getColor(R.color.colorPrimary));
    }
  }

  /**
   * Keeps only the last four characters behind a fixed mask: "4111111111111111" gives "**** ****
   * **** 1111". Input that TextUtils.isEmpty accepts is returned as is; any other input needs at
   * least four characters.
   */
  public String preparePan(String pan) {
    if (TextUtils.isEmpty(pan)) {
      return pan;
    }

    int lenght = pan.length();
    String lastFour = pan.substring(lenght - 4, lenght);

    return ("**** **** **** " + lastFour);
  }

  /**
   * Does nothing until a listener has been set.
   */
  @OnClick(R.id.btn_delete) public void btnDeleteClicked() {
    if (onBtnDeleteClickedListener != null) {
      onBtnDeleteClickedListener.onClick(this);
    }
  }

  public void setOnBtnDeleteClickedListener(OnClickListener onBtnDeleteClickedListener) {
    this.onBtnDeleteClickedListener = onBtnDeleteClickedListener;
  }

  public CreditCardBase getCachedCreditCard() {
    return cachedCreditCard;
  }
}
