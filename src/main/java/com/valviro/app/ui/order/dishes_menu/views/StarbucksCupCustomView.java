/*
 * Draws one cup-size choice as a vertical layout with an icon above a label, tinting the icon gray
 * or green according to its selection state. The model passed in supplies the label and, through
 * CupEnum, the icon. The attribute constructors leave both unset because they have no model.
 * Selection goes through setSelected, which StarbucksCupSizeOptionView calls when a cup is tapped.
 */
package com.valviro.app.ui.order.dishes_menu.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.ui.utils.ViewUtils;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;
import com.torravio.sushimenu.app.ui.customview.MultiOptionViewBase.MultiOptionViewModel;

public class StarbucksCupCustomView extends LinearLayout {

  /**
   * Null when the view is built from XML attributes; init checks it before filling in the label
   * and icon.
   */
  private MultiOptionViewModel multiOptionViewModel;

  @BindView(R.id.cup_icon) ImageView cupIcon;
  @BindView(R.id.cup_title) TypefaceTextView cupView;

  /**
   * Icon tint colors are loaded once in initCommons. setIcon reads them, so initCommons has to run
   * before any icon is set.
   */
  private int color;
  private int selectedColor;

  public StarbucksCupCustomView(Context context, MultiOptionViewModel multiOptionViewModel) {
    super(context);
    this.multiOptionViewModel = multiOptionViewModel;
    init();
  }

  public StarbucksCupCustomView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public StarbucksCupCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    setGravity(Gravity.BOTTOM);
    setOrientation(VERTICAL);
    final LayoutInflater inflater =
        (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // Attaches the inflated layout to this view, so ButterKnife can bind from its children next.
    View layout = inflater.inflate(R.layout.view_starbucks_cups, this, true);

    ButterKnife.bind(this, layout);

    initCommons();

    if (multiOptionViewModel != null) {
      cupView.setText(multiOptionViewModel.getName());
      setIcon(false);
    }
  }

  private void initCommons() {
    color = getResources().getColor(R.color.gray_700);
    selectedColor = getResources().getColor(R.color.green);
  }

  private void setIcon(boolean isSelected) {
    CupEnum itemCup = CupEnum.fromPlateId(multiOptionViewModel.getName());
    Drawable drawable =
        ViewUtils.getColoredDrawable(getContext(), itemCup.getDrawableRes(), isSelected ? selectedColor : color);
    cupIcon.setImageDrawable(drawable);
  }

  @Override public void setSelected(boolean selected) {
    super.setSelected(selected);
    setIcon(selected);
  }

  /**
   * Maps a model name to a cup drawable; the display names serve as the lookup keys.
   */
  enum CupEnum {
    VENTI("Venti", R.drawable.ic_nitro_venti), GRANDE("Grande", R.drawable.ic_nitro_grande),
    TALL("Tall", R.drawable.ic_nitro_tall), SHORT("Short", R.drawable.ic_nitro_short);

    private String plateId;
    private int drawableRes;

    CupEnum(String plateId, int drawableRes) {
      this.plateId = plateId;
      this.drawableRes = drawableRes;
    }

    /**
     * An exact, case-sensitive match on the name. Any other value, null included, falls back to
     * SHORT, so "venti" gets the short icon.
     */
    public static CupEnum fromPlateId(String plateId) {
      if (VENTI.plateId.equals(plateId)) {
        return VENTI;
      }
      if (GRANDE.plateId.equals(plateId)) {
        return GRANDE;
      }
      if (TALL.plateId.equals(plateId)) {
        return TALL;
      }
      return SHORT;
    }

    public int getDrawableRes() {
      return drawableRes;
    }
  }
}
