/*
 * Holds a two-sided choice for one step as state only; nothing is drawn here. The caller sets the
 * step, the data for each side, optional min and max and a callback, then sets the selection. The
 * stored index picks the current side, and the correctness check, the plate report and the built
 * product all read it through one private lookup. Because of that lookup, a side whose data was
 * never set counts the same as no selection.
 */
package com.torravio.sushimenu.app.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.torravio.valviro.core.data.ProductBase;
import com.torravio.valviro.core.data.StepBase;
import com.torravio.sushimenu.app.ui.customview.callback.PlateSelectedCallback;

/**
 * A step with two components shown as a left and a right button. At most one side is selected;
 * the selection is correct when its count (0 or 1) lies within the step's min and max.
 */
public class DoubleOptionViewBase extends LinearLayout {

  /**
   * Any stored int other than LEFT or RIGHT behaves like NO_SELECTION, because getSelectedModel
   * maps only 0 and 1 to a side.
   */
  public static final int NO_SELECTION = -1;
  public static final int LEFT = 0;
  public static final int RIGHT = 1;

  private StepBase step;
  private DoubleOptionViewModel leftButtonData;
  private DoubleOptionViewModel rightButtonData;
  /**
   * Starts with no side chosen, so a fresh view counts 0 in isSelectionCorrect.
   */
  private int selected = NO_SELECTION;
  /**
   * A null bound is not checked. For example, min 1 with nothing selected fails, while a null max
   * never fails.
   */
  private Integer minAmount;
  private Integer maxAmount;
  private PlateSelectedCallback plateSelectedCallback;

  public DoubleOptionViewBase(Context context) {
    super(context);
  }

  public DoubleOptionViewBase(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public DoubleOptionViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public StepBase getStep() {
    return step;
  }

  public void setStep(StepBase step) {
    this.step = step;
  }

  public DoubleOptionViewModel getLeftButtonData() {
    return leftButtonData;
  }

  public void setLeftButtonData(DoubleOptionViewModel leftButtonData) {
    this.leftButtonData = leftButtonData;
  }

  public DoubleOptionViewModel getRightButtonData() {
    return rightButtonData;
  }

  public void setRightButtonData(DoubleOptionViewModel rightButtonData) {
    this.rightButtonData = rightButtonData;
  }

  public void setMinAmount(Integer minAmount) {
    this.minAmount = minAmount;
  }

  public void setMaxAmount(Integer maxAmount) {
    this.maxAmount = maxAmount;
  }

  public void setPlateSelectedCallback(PlateSelectedCallback plateSelectedCallback) {
    this.plateSelectedCallback = plateSelectedCallback;
  }

  public int getSelection() {
    return selected;
  }

  /**
   * LEFT, RIGHT or NO_SELECTION. A chosen side reports its plate id to the callback.
   */
  public void setSelection(int selection) {
    // The index is stored before the lookup, so the callback gets the newly chosen side. Choosing
    // NO_SELECTION, or a side without data, reports nothing.
    selected = selection;
    DoubleOptionViewModel model = getSelectedModel();
    if (model != null && plateSelectedCallback != null) {
      plateSelectedCallback.onPlateLoaded(model.getPlateId());
    }
  }

  public boolean isSelectionCorrect() {
    // With min 1 and max 1, LEFT selected with data gives count 1 and true. NO_SELECTION gives 0,
    // which is below 1, so false.
    int count = getSelectedModel() != null ? 1 : 0;
    return (minAmount == null || count >= minAmount) && (maxAmount == null || count <= maxAmount);
  }

  /**
   * The selected side as a product of quantity 1, or null when no side is selected.
   */
  public ProductBase getSelectedProduct() {
    DoubleOptionViewModel model = getSelectedModel();
    if (model == null) {
      return null;
    }
    // Only the plate id, name and intern id are copied. A new product is built on each call, so
    // editing it does not change this view.
    ProductBase product = new ProductBase(model.getPlateId());
    product.setName(model.getName());
    product.setInternId(model.getInternId());
    return product;
  }

  private DoubleOptionViewModel getSelectedModel() {
    return selected == LEFT ? leftButtonData : selected == RIGHT ? rightButtonData : null;
  }

  /**
   * One button: the component's ids and name, and for Starbucks components their four masks.
   */
  public static class DoubleOptionViewModel {
    /**
     * The ids and name are final. The masks stay null when the three-argument constructor is used.
     */
    private final String internId;
    private final String plateId;
    private final String name;
    private String mask1;
    private String mask2;
    private String mask3;
    private String mask4;

    public DoubleOptionViewModel(String internId, String plateId, String name) {
      this.internId = internId;
      this.plateId = plateId;
      this.name = name;
    }

    public DoubleOptionViewModel(String internId, String plateId, String name, String mask1,
        String mask2, String mask3, String mask4) {
      // Delegates so the ids and name are assigned in one place.
      this(internId, plateId, name);
      this.mask1 = mask1;
      this.mask2 = mask2;
      this.mask3 = mask3;
      this.mask4 = mask4;
    }

    public String getInternId() {
      return internId;
    }

    public String getPlateId() {
      return plateId;
    }

    public String getName() {
      return name;
    }

    public String getMask1() {
      return mask1;
    }

    public String getMask2() {
      return mask2;
    }

    public String getMask3() {
      return mask3;
    }

    public String getMask4() {
      return mask4;
    }
  }
}
