/*
 * Abstract FrameLayout that gathers a plate's option views, checks the choices when its add
 * control is clicked, and reports the chosen plate to a callback. Callers register two-choice and
 * multi-choice views through the setters; each setter wires the view back to this class, records
 * it in a list and hands it to the subclass container. onClick takes the main plate id and icon
 * from the first multi-choice view, validates the other views, and collects the selected products
 * in order. It then passes them with the quantity to the PlateSelectedFromPreparationCallback. A
 * separate measuring cycle starts when the view goes INVISIBLE and reports the info container's
 * summed height to a PlateViewCallback once the option views have heights.
 */
package com.torravio.sushimenu.app.ui.customview.lists.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.torravio.valviro.core.data.ComponentBase;
import com.torravio.valviro.core.data.ProductBase;
import com.torravio.valviro.core.data.StarbucksComponent;
import com.torravio.valviro.core.data.Step;
import com.torravio.valviro.core.data.StepBase;
import com.torravio.sushimenu.app.R;
import com.torravio.sushimenu.app.data.StepPlateEntry;
import com.torravio.sushimenu.app.ui.customview.DoubleOptionViewBase;
import com.torravio.sushimenu.app.ui.customview.MultiOptionViewBase;
import com.torravio.sushimenu.app.ui.customview.callback.PlateSelectedCallback;
import com.torravio.sushimenu.app.ui.customview.callback.PlateSelectedFromPreparationCallback;
import com.torravio.sushimenu.app.ui.customview.callback.PlateViewCallback;

import java.util.ArrayList;
import java.util.List;

public abstract class DetailSushiPreparationCustomViewBase extends FrameLayout implements
    View.OnClickListener, PlateSelectedCallback {

  /**
   * Icon codes are compared, ignoring case, against the main component's icon to pick which
   * validation rules and skipped indexes apply.
   */
  public final static String CHICKEN_ICON = "CHICKEN";
  public final static String FALAFEL_ICON = "BRGFA";
  public final static String TERNERA_GRANDE_ICON = "BRGMA";
  public final static String TERNERA_ICON = "BRGMIN";
  protected StepPlateEntry stepPlateEntry;
  protected PlateViewCallback plateViewCallback;
  protected PlateSelectedFromPreparationCallback plateSelectedCallback;

  /**
   * Main plate id: set by onPlateLoaded and overwritten on each accepted click, where it becomes
   * empty if it cannot be read.
   */
  private String selectedPlateId;
  /**
   * Both view lists stay null until their first view is added, and their order is registration
   * order; for multi-choice views that index drives the skip rules in onClick.
   */
  protected List<MultiOptionViewBase> multiOptionViews = null;
  protected List<DoubleOptionViewBase> doubleOptionViews = null;
  /**
   * Last info-container height reported through onDetailMeasured.
   */
  private int currentChildrenHeight = 0;
  /**
   * Height applied by applyHeight; it is -1 until the first measuring call, which is the value of
   * ViewGroup.LayoutParams.MATCH_PARENT.
   */
  private int currentHeight = -1;
  protected boolean measurePending = false;
  /**
   * Products gathered for the next add; the list is emptied after each send or failed check.
   */
  private List<ProductBase> preparations = new ArrayList<>();

  public DetailSushiPreparationCustomViewBase(Context context) {
    // Only this constructor sets full-width, wrap-content layout params and hides the view; GONE
    // leaves measurePending untouched in the setVisibility override.
    this(context, null);

    setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));

    setVisibility(GONE);
  }

  public DetailSushiPreparationCustomViewBase(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public DetailSushiPreparationCustomViewBase(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override public void onClick(View v) {
    // When the callback refuses the add, nothing is validated and only plateNotSelected is called.
    if (plateSelectedCallback.isCorrectAddToMenu()) {
      boolean isFullPreparationCorrect = true;

      String mainCompponentIcon = null;

      // The first selected item of the first multi-choice view is the main plate. Any exception
      // here, such as a null or empty list, leaves both id and icon empty, while a null icon on a
      // found item stays null.
      try {
        ProductBase mainPreparation =
            multiOptionViews.get(0).getComponentSelectedList().get(0);
        if (mainPreparation.getId() != null) {
          selectedPlateId = mainPreparation.getId();
        } else {
          selectedPlateId = "";
        }

        if (mainPreparation.getIcon() != null) {
          mainCompponentIcon = mainPreparation.getIcon();
        } else {
          mainCompponentIcon = null;
        }
      } catch (Exception e) {
        selectedPlateId = "";
        mainCompponentIcon = "";
      }

      boolean checkInfoPreparation = isAlPuntoSelected(mainCompponentIcon);

      if (checkInfoPreparation) {

        // If a two-choice view has no correct selection, its product is still added for the
        // CHICKEN and FALAFEL icons; for any other icon the list is cleared and the error shown,
        // but the loop keeps going.
        for (DoubleOptionViewBase doubleOptionView : doubleOptionViews) {
          if (!mainCompponentIcon.isEmpty()) {
            if (doubleOptionView.isSelectionCorrect()) {
              preparations.add(doubleOptionView.getSelectedProduct());
            } else if (mainCompponentIcon.equalsIgnoreCase(CHICKEN_ICON)
                || mainCompponentIcon.equalsIgnoreCase(FALAFEL_ICON)) {
              preparations.add(doubleOptionView.getSelectedProduct());
            } else {
              preparations.clear();
              showErrorAtLeastOnePreparation();
              isFullPreparationCorrect = false;
            }
          } else {
            preparations.clear();
            isFullPreparationCorrect = false;
            plateSelectedCallback.plateNotSelected();
          }
        }
      } else {
        if (doubleOptionViews != null) {
          for (DoubleOptionViewBase doubleOptionView : doubleOptionViews) {
            if (doubleOptionView.isSelectionCorrect()) {
              preparations.add(doubleOptionView.getSelectedProduct());
            } else {
              preparations.clear();
              showErrorAtLeastOnePreparation();
              isFullPreparationCorrect = false;
            }
          }
        }
      }
      // Neither loop stops at a failure, so later views may have added products after a clear;
      // this drops them.
      if (!isFullPreparationCorrect) {
        preparations.clear();
      }

      // Example: with eight multi-choice views and the TERNERA_GRANDE icon, indexes 1, 3 and 4 are
      // skipped; with seven views, 2 and 3 are. Index 0, the main plate, is in no skip set, so its
      // selection is checked and added here too.
      if (isFullPreparationCorrect && multiOptionViews != null) {
        for (int i = 0; i < multiOptionViews.size(); i++) {
          if (mainCompponentIcon != null && (isBigBeefPlateSelected(mainCompponentIcon, i)
              || isSmallBeefPlateSelected(mainCompponentIcon, i)
              || isChickenPlateSelected(mainCompponentIcon, i)
              || isFalafelPlateSelected(mainCompponentIcon, i))) {
            continue;
          }
          MultiOptionViewBase multiOptionView = multiOptionViews.get(i);
          // A correct view contributes all its selected items in order; the first incorrect one
          // clears everything, shows the error and ends the loop.
          if (multiOptionView.isSelectionCorrect()) {
            for (ProductBase componentBase : multiOptionView.getComponentSelectedList()) {
              preparations.add(componentBase);
            }
            continue;
          }

          isFullPreparationCorrect = false;
          preparations.clear();
          showErrorAtLeastOnePreparation();
          break;
        }
      }

      // The array keeps the order of gathering: any items added through
      // addProductFromComponentDetail, then two-choice selections, then multi-choice items. The
      // list is emptied after the callback so the next click starts fresh.
      if (isFullPreparationCorrect) {
        clearSelection();

        ProductBase[] preparationArray = new ProductBase[preparations.size()];
        preparations.toArray(preparationArray);

        plateSelectedCallback.onCountPlatedAdded(selectedPlateId, getQuantity(), preparationArray,
            null);
        preparations.clear();
      }
    } else {
      plateSelectedCallback.plateNotSelected();
    }
  }

  /**
   * True only when two-choice views exist and the icon is neither null nor empty; otherwise
   * onClick uses the plain two-choice check.
   */
  private boolean isAlPuntoSelected(String mainCompponentIcon) {
    return doubleOptionViews != null
        && !(mainCompponentIcon == null || mainCompponentIcon.isEmpty());
  }

  /**
   * Each of the four icon checks pairs one icon with the multi-choice indexes skipped in onClick.
   * The sets depend on whether seven or eight views are registered; any other count skips nothing.
   */
  private boolean isBigBeefPlateSelected(String mainCompponentIcon, int i) {
    return mainCompponentIcon.equalsIgnoreCase(TERNERA_GRANDE_ICON) && (isBigBeefSelectedPlateWithFalafelComponent(
        i) || isBigBeefSelectedWithOutFafafelComponent(i));
  }

  private boolean isSmallBeefPlateSelected(String mainCompponentIcon, int i) {
    return mainCompponentIcon.equalsIgnoreCase(TERNERA_ICON)
        && (isSmallBeefSelectedPlateWithFalafelComponent(i) || isSmallBeefSelectedWithOutFafafelComponent(
        i));
  }

  private boolean isChickenPlateSelected(String mainCompponentIcon, int i) {
    return mainCompponentIcon.equalsIgnoreCase(CHICKEN_ICON) && (isChickenSelectedPlateWithFalafelComponent(
        i) || isChickenSelectedWithOutFafafelComponent(i));
  }

  private boolean isFalafelPlateSelected(String mainCompponentIcon, int i) {
    return mainCompponentIcon.equalsIgnoreCase(FALAFEL_ICON) && isFalafelSelectedPlate(i);
  }

  /**
   * Index sets per icon: TERNERA_GRANDE skips 1, 3, 4 with eight views or 2, 3 with seven; TERNERA
   * 1, 2, 4 or 1, 3; CHICKEN 1, 2, 3 or 1, 2; FALAFEL 2, 3, 4 with eight and none with seven.
   */
  private boolean isBigBeefSelectedPlateWithFalafelComponent(int i) {
    return (i == 1 || i == 3 || i == 4) && multiOptionViews.size() == 8;
  }

  private boolean isBigBeefSelectedWithOutFafafelComponent(int i) {
    return (i == 2 || i == 3) && multiOptionViews.size() == 7;
  }

  private boolean isSmallBeefSelectedPlateWithFalafelComponent(int i) {
    return (i == 1 || i == 2 || i == 4) && multiOptionViews.size() == 8;
  }

  private boolean isSmallBeefSelectedWithOutFafafelComponent(int i) {
    return (i == 1 || i == 3) && multiOptionViews.size() == 7;
  }

  private boolean isChickenSelectedPlateWithFalafelComponent(int i) {
    return (i == 1 || i == 2 || i == 3) && multiOptionViews.size() == 8;
  }

  private boolean isChickenSelectedWithOutFafafelComponent(int i) {
    return (i == 1 || i == 2) && multiOptionViews.size() == 7;
  }

  private boolean isFalafelSelectedPlate(int i) {
    return (i == 2 || i == 3 || i == 4) && multiOptionViews.size() == 8;
  }

  /**
   * Short toast shown when a validation check in onClick fails.
   */
  private void showErrorAtLeastOnePreparation() {
    Toast.makeText(getContext(), R.string.custom_burger_order_error_at_least_one_preparation,
        Toast.LENGTH_SHORT).show();
  }

  /**
   * The description goes to the subclass container like any option view but is kept in neither
   * list, so validation ignores it.
   */
  public void setDescriptionView(View view) {
    addPreparationView(view);
  }

  public void setDoubleOptionViewBase(final DoubleOptionViewBase doubleOptionViewBase) {
    StepBase step = doubleOptionViewBase.getStep();

    // Only a two-component step gets button data, this class as callback and, for a Step, its min
    // and max; any other step is still added to the container and list.
    if (step.getComponents().size() == 2) {
      boolean selected = false;
      ComponentBase corrected = step.getComponents().get(0);
      ComponentBase solution = step.getComponents().get(1);

      // When the first component is a StarbucksComponent, the second one's default flag decides
      // the order. If it is set, the second goes on the left button; otherwise both keep their
      // listed order.
      if (corrected instanceof StarbucksComponent) {
        selected = ((StarbucksComponent) solution).isDefault();
      }

      doubleOptionViewBase.setLeftButtonData(createButtonData(selected ? solution : corrected));
      doubleOptionViewBase.setRightButtonData(createButtonData(selected ? corrected : solution));

      doubleOptionViewBase.setPlateSelectedCallback(this);

      if (step instanceof Step) {
        doubleOptionViewBase.setMinAmount(((Step) step).getMinComponents());
        doubleOptionViewBase.setMaxAmount(((Step) step).getMaxComponents());
      }
    }

    addPreparationView(doubleOptionViewBase);

    if (doubleOptionViews == null) {
      doubleOptionViews = new ArrayList<DoubleOptionViewBase>();
    }
    doubleOptionViews.add(doubleOptionViewBase);
  }

  private DoubleOptionViewBase.DoubleOptionViewModel createButtonData(ComponentBase componentBase) {
    // StarbucksComponent data also carries its four masks; any other component gives only intern
    // id, plate id and name.
    if (componentBase instanceof StarbucksComponent) {
      StarbucksComponent component = (StarbucksComponent) componentBase;
      return new DoubleOptionViewBase.DoubleOptionViewModel(componentBase.getInternId(),
          componentBase.getPlateId(), componentBase.getName(), component.getMask1(),
          component.getMask2(), component.getMask3(), component.getMask4());
    } else {
      return new DoubleOptionViewBase.DoubleOptionViewModel(componentBase.getInternId(),
          componentBase.getPlateId(), componentBase.getName());
    }
  }

  /**
   * Registration order matters: the first view registered supplies the main plate in onClick, and
   * later positions select the skip rules.
   */
  public void setMultipleOptionViewBase(MultiOptionViewBase multiOptionViewBase) {
    multiOptionViewBase.setPlateSelectedCallback(this);

    StepBase step = multiOptionViewBase.getStep();
    if (step instanceof Step) {
      multiOptionViewBase.setMinAmount(((Step) step).getMinComponents());
      multiOptionViewBase.setMaxAmount(((Step) step).getMaxComponents());
    }

    multiOptionViewBase.setTag(R.id.detail_preparation_id, multiOptionViewBase.getOptions());

    if (multiOptionViews == null) {
      multiOptionViews = new ArrayList<MultiOptionViewBase>();
    }
    multiOptionViews.add(multiOptionViewBase);

    addPreparationView(multiOptionViewBase);
  }

  public void setPlateSelectedCallback(PlateSelectedFromPreparationCallback callback) {
    plateSelectedCallback = callback;
  }

  /**
   * Stores the entry before refreshStepPlate so the subclass redraws from the new value.
   */
  public void setStepPlateEntry(StepPlateEntry stepPlateEntry) {
    this.stepPlateEntry = stepPlateEntry;
    refreshStepPlate();
  }

  /**
   * Id reported by an option view; onClick overwrites it on each accepted click.
   */
  @Override public void onPlateLoaded(String plateId) {
    selectedPlateId = plateId;
  }

  /**
   * Each measure pass retries the height report while one is pending.
   */
  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    checkMeasuredHeight();
  }

  protected void checkMeasuredHeight() {

    // Nothing happens without a PlateViewCallback or while no report is pending, so at most one
    // report follows each arming.
    if (plateViewCallback != null && measurePending) {

      boolean childrenMeasured;

      // Only the info container's children count toward the reported height; the detail's layout
      // keeps the option views, the amount and the add button in it.
      int infoPanelHeight = 0;
      for (int index = 0, childCount = getInfoContainer().getChildCount(); index < childCount;
           index++) {
        infoPanelHeight += getInfoContainer().getChildAt(index).getMeasuredHeight();
      }

      // Each list's result is the state of its last view; the multi option list, when present,
      // decides on its own.
      if (doubleOptionViews != null) {
        childrenMeasured = false;
        // Example: two-choice heights 0 then 40 give true; 40 then 0 give false.
        for (DoubleOptionViewBase doubleOptionView : doubleOptionViews) {
          if (doubleOptionView != null && doubleOptionView.getMeasuredHeight() <= 0) {
            childrenMeasured = false;
            continue;
          }
          childrenMeasured = true;
        }
      } else {
        childrenMeasured = true;
      }

      if (multiOptionViews != null) {
        childrenMeasured = false;
        for (MultiOptionViewBase multiOptionView : multiOptionViews) {
          if (multiOptionView != null && multiOptionView.getMeasuredHeight() <= 0) {
            childrenMeasured = false;
            continue;
          }
          childrenMeasured = true;
        }
      }

      // An empty or unmeasured info container sums to zero, which keeps the report pending for a
      // later pass.
      if (childrenMeasured && infoPanelHeight > 0) {

        if (currentChildrenHeight != infoPanelHeight) {
          currentChildrenHeight = infoPanelHeight;
        }

        if (measurePending) {
          measurePending = false;
        }

        plateViewCallback.onDetailMeasured(infoPanelHeight);
      }
    }
  }

  public int getCurrentChildrenHeight() {
    return currentChildrenHeight;
  }

  /**
   * INVISIBLE starts the measuring cycle so the view is laid out while hidden; VISIBLE stops it;
   * GONE leaves it unchanged.
   */
  @Override public void setVisibility(int visibility) {
    if (visibility == INVISIBLE) {
      measurePending = true;
    }
    if (visibility == VISIBLE) {
      measurePending = false;
    }
    super.setVisibility(visibility);
  }

  /**
   * With measuring true, a changed height is stored and applied; with false, the pending report is
   * dropped and the stored height is reapplied. Relies on layout params already being set.
   */
  public void applyHeight(int height, boolean measuring) {

    final ViewGroup.LayoutParams params = getLayoutParams();

    if (measuring) {
      if (currentHeight != height) {
        currentHeight = height;
        params.height = currentHeight;
      }
    } else {
      measurePending = false;
      params.height = currentHeight;
    }

    setLayoutParams(params);
  }

  public void setPreparationCustomView(PlateViewCallback callback) {
    plateViewCallback = callback;
  }

  /**
   * Starts measuring for a view that is not yet visible and tries a report at once. This succeeds
   * only if the children already have heights; otherwise onMeasure retries.
   */
  public void initView() {
    if (getVisibility() != VISIBLE) {
      setVisibility(INVISIBLE);
      checkMeasuredHeight();
    }
  }

  /**
   * With the list null, onClick skips the two-choice checks and the measuring cycle treats that
   * list as measured.
   */
  protected void clearDoubleOptionViews() {
    doubleOptionViews = null;
  }

  /**
   * With the list null, onClick skips the multi-choice checks, and the main plate lookup throws
   * into its catch, leaving id and icon empty.
   */
  protected void clearMultiOptionViews() {
    multiOptionViews = null;
  }

  public void setQuantity(int quantity) {
    applyQuantity(quantity);
  }

  public void resetComponents() {
    clearSelection();
  }

  /**
   * Products added here stay in the list and are sent with the next accepted click, or cleared by
   * a failed one.
   */
  public void addProductFromComponentDetail(ProductBase productBase) {
    preparations.add(productBase);
  }

  protected abstract void addPreparationView(View child);

  protected abstract ViewGroup getInfoContainer();

  //region abstract
  protected abstract int getQuantity();

  public abstract ViewGroup getPreparationContainer();

  public abstract void setTakeALook(boolean includesCrockery);

  protected abstract View createContentView(LayoutInflater inflater);

  protected abstract void refreshStepPlate();

  protected abstract void applyQuantity(int quantity);
  //endregion

  public abstract ProductBase onCustoBurgerTypeOptionViewItemClicked(ComponentBase componentBase,
      int position, ProductBase componentResult);

  public abstract ProductBase onStarbucksCupSizeOptionViewItemClicked(ComponentBase componentBase,
      int position, ProductBase componentResult);

  public abstract ProductBase onDoubleOptionViewItemClicked(ProductBase componentResult,
      int position, boolean clicked);

  public abstract void updateProductBases(int position, ProductBase productBase);

  public abstract ProductBase onMultiOptionViewItemClicked(ComponentBase[] componentBases,
      int position, ProductBase[] componentResults);

  public abstract ProductBase onMultiSelectionViewClicked(List<ComponentBase> componentBases,
      int position, List<ProductBase[]> result);

  /**
   * Called before a successful add is sent, and by resetComponents.
   */
  protected abstract void clearSelection();

  public abstract void removeViewFromPreparationContainer(View view);

  public StepPlateEntry getStepPlateEntry() {
    return stepPlateEntry;
  }
}
