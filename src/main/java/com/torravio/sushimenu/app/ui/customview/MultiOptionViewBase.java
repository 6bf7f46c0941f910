package com.torravio.sushimenu.app.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.torravio.valviro.core.data.ComponentBase;
import com.torravio.valviro.core.data.ProductBase;
import com.torravio.valviro.core.data.ProductPreparationType;
import com.torravio.valviro.core.data.StarbucksComponent;
import com.torravio.valviro.core.data.StepBase;
import com.torravio.valviro.core.utils.NumberUtils;
import com.torravio.sushimenu.app.ui.customview.callback.PlateSelectedCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * A step shown as a row of options built from its components. The chosen components are kept as
 * products; the selection is correct when their count lies within the step's min and max.
 */
public abstract class MultiOptionViewBase extends LinearLayout {

  private StepBase step;
  private List<MultiOptionViewModel> options = new ArrayList<>();
  private final List<ProductBase> componentSelectedList = new ArrayList<>();
  private Integer minAmount;
  private Integer maxAmount;
  protected PlateSelectedCallback plateSelectedCallback;
  protected final boolean starbucks;

  /**
   * The step position doubles as the view id, which the callbacks report back.
   */
  public MultiOptionViewBase(Context context, int position, boolean starbucks) {
    super(context);
    setId(position);
    this.starbucks = starbucks;
  }

  public MultiOptionViewBase(Context context, AttributeSet attrs, int defStyleAttr,
      boolean starbucks) {
    super(context, attrs, defStyleAttr);
    this.starbucks = starbucks;
  }

  public StepBase getStep() {
    return step;
  }

  public void setStep(StepBase step) {
    this.step = step;
  }

  public List<MultiOptionViewModel> getOptions() {
    return options;
  }

  public void setOptions(List<MultiOptionViewModel> options) {
    this.options = options;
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

  public List<ProductBase> getComponentSelectedList() {
    return componentSelectedList;
  }

  public boolean isSelectionCorrect() {
    int count = componentSelectedList.size();
    return (minAmount == null || count >= minAmount) && (maxAmount == null || count <= maxAmount);
  }

  /**
   * Replaces the selection with the given products, and shows the first one.
   */
  public void updateProductSelected(ProductBase[] products) {
    resetSelectedItems();
    for (ProductBase product : products) {
      componentSelectedList.add(product);
    }
    if (products.length > 0) {
      setComponentSelected(products[0]);
    }
  }

  protected void resetSelectedItems() {
    componentSelectedList.clear();
  }

  /**
   * Adds the component as a product of the given quantity and reports its plate id.
   */
  protected void addComponentSelected(ComponentBase component, int quantity) {
    componentSelectedList.add(mapProductFromComponent(component, quantity, 1));
    if (plateSelectedCallback != null) {
      plateSelectedCallback.onPlateLoaded(component.getPlateId());
    }
  }

  /**
   * The product's quantity is quantity times plates, e.g. 2 per plate for 3 plates gives 6.
   */
  protected ProductBase mapProductFromComponent(ComponentBase component, int quantity,
      int plates) {
    ProductBase product = new ProductBase(component.getPlateId());
    product.setQuantity(quantity * plates);
    product.setName(component.getName());
    product.setDescription(component.getDescription());
    product.setImage(component.getImage());
    product.setIcon(component.getIcon());
    product.setInternId(component.getInternId());
    product.setPrice(NumberUtils.parseIntAmountInCentsFromServer(component.getPrice()));
    product.setPreparationType(getPreparationType());
    return product;
  }

  /**
   * One option per component of the step, in the step's order.
   */
  protected List<MultiOptionViewModel> buildOptions(StepBase step) {
    List<MultiOptionViewModel> models = new ArrayList<>();
    for (ComponentBase component : step.getComponents()) {
      MultiOptionViewModel model = new MultiOptionViewModel(component.getPlateId(),
          component.getName(), component.getIcon(),
          component.getSort() != null ? component.getSort() : 0);
      if (component instanceof StarbucksComponent) {
        StarbucksComponent starbucksComponent = (StarbucksComponent) component;
        model.setMasks(starbucksComponent.getMask1(), starbucksComponent.getMask2(),
            starbucksComponent.getMask3(), starbucksComponent.getMask4());
      }
      models.add(model);
    }
    return models;
  }

  protected abstract ProductPreparationType getPreparationType();

  public abstract void setComponentSelected(ProductBase product);

  /**
   * One option: the component's plate id, name, icon and sort, and for Starbucks components their
   * four masks.
   */
  public static class MultiOptionViewModel {
    private final String id;
    private final String name;
    private final String icon;
    private final int sort;
    private String mask1;
    private String mask2;
    private String mask3;
    private String mask4;

    public MultiOptionViewModel(String id, String name, String icon, int sort) {
      this.id = id;
      this.name = name;
      this.icon = icon;
      this.sort = sort;
    }

    void setMasks(String mask1, String mask2, String mask3, String mask4) {
      this.mask1 = mask1;
      this.mask2 = mask2;
      this.mask3 = mask3;
      this.mask4 = mask4;
    }

    public String getId() {
      return id;
    }

    public String getName() {
      return name;
    }

    public String getIcon() {
      return icon;
    }

    public int getSort() {
      return sort;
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
