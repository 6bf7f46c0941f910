/*
 * Drives the dish menu screen of an order. It loads a unity's menu asynchronously, pushes the
 * mapped families, plates and plate details to the view, and turns a chosen plate and its
 * preparations into a product added to the order. setOrder, setIsEmployee and setFamily must run
 * before the methods that read order, isEmployeeUser and family. The menu request goes through the
 * interactor executor, and its result comes back as an event on the bus, which is received only
 * between onResume and onPause. Calls share the current family, a cached plate, and the paste and
 * sauce choices of the two-step pasta mode.
 */
package com.valviro.app.ui.order.dishes_menu;

import com.valviro.app.domain.mappers.UIUnityOrderDishesMenuMapper;
import com.valviro.app.ui.common.presenter.ServerPresenter;
import com.valviro.app.ui.utils.ValideMenuUtil;
import com.torravio.valviro.core.data.Brand;
import com.torravio.valviro.core.data.BrandCodes;
import com.torravio.valviro.core.data.ComponentBase;
import com.torravio.valviro.core.data.FamilyBase;
import com.torravio.valviro.core.data.OrderData;
import com.torravio.valviro.core.data.OrderLocalOption;
import com.torravio.valviro.core.data.PlateBase;
import com.torravio.valviro.core.data.ProductBase;
import com.torravio.valviro.core.data.ProductPreparationType;
import com.torravio.valviro.core.data.StarbucksProduct;
import com.torravio.valviro.core.data.StepBase;
import com.torravio.valviro.core.data.UnityOrderDishMenuBase;
import com.torravio.valviro.core.interactors.DeleteOrderInteractor;
import com.torravio.valviro.core.interactors.GetUnityOrderDishesMenuInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.events.LoadUnityOrderDishesMenuEvent;
import com.torravio.valviro.core.utils.TextUtils;
import com.torravio.sushimenu.app.data.StepPlateEntry;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class DishesMenuPresenter extends ServerPresenter {

  /**
   * A product already present this many times (9) in the order cannot be added again;
   * addPlateSelected checks the count with >= before adding.
   */
  public static final int MAX_PRODUCT_QUANTITY = 9;

  private OrderData order;
  private GetUnityOrderDishesMenuInteractor getUnityOrderDishesMenuInteractor;
  /**
   * This is the menu currently shown; for employees it may hold the families of two loaded menus
   * merged together.
   */
  private UnityOrderDishMenuBase unityOrderDishMenuBase;
  private DeleteOrderInteractor deleteOrderInteractor;
  private UIUnityOrderDishesMenuMapper uiUnityOrderDishesMenuMapper;
  private Bus bus;
  private InteractorExecutor interactorExecutor;

  private DishessMenuView dishesMenuView;

  private FamilyBase family;
  /**
   * Cached between setPlateData and addPlateSelected. While it is non-null,
   * obtainProductsFromPlateId ignores the id it is given and maps this plate.
   */
  private PlateBase plate;
  /**
   * Boxed flag that onUnityDishesMenuLoaded unboxes, so setIsEmployee must be called before the
   * first menu event arrives.
   */
  private Boolean isEmployeeUser;
  /**
   * Families of the employee menu, kept so they can be put in front of the other loaded menu's
   * families; the list is empty until an employee menu is seen.
   */
  private List<? extends FamilyBase> familiesEmployment = new ArrayList<>();
  /**
   * Set as a side effect of checkIfIsPastaModeTuo, which setFamily calls; setPlateData and
   * addPlateSelected read it through isPasteModeTuo().
   */
  private boolean isPasteModeTuo;
  /**
   * tempPasteSelected decides which step setFamily shows and is cleared by a negative index;
   * pasteSelected keeps the last chosen paste for the plate image and the added preparation.
   */
  private ComponentBase tempPasteSelected;
  private ComponentBase pasteSelected;
  private ComponentBase sauceSelected;
  private CustoBurgerDishManager custoBurgerDishManager;

  public DishesMenuPresenter(Bus bus, InteractorExecutor interactorExecutor,
      GetUnityOrderDishesMenuInteractor getUnityOrderDishesMenuInteractor,
      DeleteOrderInteractor deleteOrderInteractor,
      UIUnityOrderDishesMenuMapper uiUnityOrderDishesMenuMapper,
      DishessMenuView dishesMenuView,
      CustoBurgerDishManager custoBurgerDishManager) {
    super(dishesMenuView);
    this.bus = bus;
    this.interactorExecutor = interactorExecutor;
    this.getUnityOrderDishesMenuInteractor = getUnityOrderDishesMenuInteractor;
    this.deleteOrderInteractor = deleteOrderInteractor;
    this.uiUnityOrderDishesMenuMapper = uiUnityOrderDishesMenuMapper;
    this.dishesMenuView = dishesMenuView;
    this.custoBurgerDishManager = custoBurgerDishManager;
  }

  @Override public void onResume() {
    bus.register(this);
  }

  @Override public void onPause() {
    bus.unregister(this);
  }

  /**
   * Reads the brand code through order, so setOrder must come first. The menu is not returned
   * here; it arrives later as a LoadUnityOrderDishesMenuEvent.
   */
  public void loadUnityDishesMenu(String menuId) {
    dishesMenuView.showProgress();
    getUnityOrderDishesMenuInteractor.setBrandCode(order.getUnity().getBrand().getCode());
    getUnityOrderDishesMenuInteractor.setMenuId(menuId);
    interactorExecutor.execute(getUnityOrderDishesMenuInteractor);
  }

  @Subscribe public void onUnityDishesMenuLoaded(final LoadUnityOrderDishesMenuEvent event) {
    // Progress is hidden before any branch, so success, an empty menu and a server error all stop
    // it.
    dishesMenuView.hideProgress();

    if (event.getResponse().isSuccess()) {
      if (event.getUnityOrderDishMenu() != null) {
        // Non-employees simply replace the menu; employees go through the merge so that employee
        // and normal families end up in one list.
        if (!isEmployeeUser) {
          unityOrderDishMenuBase = event.getUnityOrderDishMenu();
        } else {
          createrUnityDishesMenuEmploymet(event.getUnityOrderDishMenu());
        }
        // Maps the menu stored after the merge, which may be the earlier menu with families added
        // rather than the one in the event.
        dishesMenuView.onDishesMenuLoaded(
            uiUnityOrderDishesMenuMapper.mapSimpleMenuEntriesFromOrderDishMenu(unityOrderDishMenuBase));
      } else {
        dishesMenuView.showErrorLoadingDishesMenu();
      }
    } else {
      reportServerError(event);
    }
  }

  /**
   * Merges the employee menu and the normal menu in either arrival order. On the first load the
   * menu is stored, and its families are remembered if it is the employee menu. If the stored menu
   * is the employee one, the new menu gets the employee families in front and replaces it.
   * Otherwise the new menu is the employee one: its families are remembered and put in front of
   * the stored menu's families, and the stored menu stays. Example: employee [E1, E2] and normal
   * [N1] give [E1, E2, N1] whichever arrives first.
   */
  public void createrUnityDishesMenuEmploymet(UnityOrderDishMenuBase unityOrderDishMenuBase) {
    if (this.unityOrderDishMenuBase == null) {
      if (ValideMenuUtil.isMenuEmployee(unityOrderDishMenuBase.getMenuCode())) {
        //If is Employee, store employment Family
        familiesEmployment = unityOrderDishMenuBase.getFamilies();
        this.unityOrderDishMenuBase = unityOrderDishMenuBase;
      } else {
        this.unityOrderDishMenuBase = unityOrderDishMenuBase;
      }
    } else if (ValideMenuUtil.isMenuEmployee(this.unityOrderDishMenuBase.getMenuCode())) {
      unityOrderDishMenuBase.setFamilies(addFamiliesEmployment(unityOrderDishMenuBase.getFamilies()));
      this.unityOrderDishMenuBase = unityOrderDishMenuBase;
    } else {
      //store employment family and add normal menu families
      familiesEmployment = unityOrderDishMenuBase.getFamilies();
      List<? extends FamilyBase> families = this.unityOrderDishMenuBase.getFamilies();
      this.unityOrderDishMenuBase.setFamilies(addFamiliesEmployment(families));
    }
  }

  //region Employment Methods
  public List<? extends FamilyBase> addFamiliesEmployment(List<? extends FamilyBase> families) {

    // Inserts each employee family at index i, so they land in front in their own order. The raw
    // List cast is needed because a wildcard list accepts no adds, and the given list must be
    // mutable. That same list is changed and returned.
    for (int i = 0; i < familiesEmployment.size(); i++) {
      ((List) families).add(i, familiesEmployment.get(i));
    }
    return families;
  }
  //end region

  public boolean shouldBeLowerCase() {
    // Each link is checked for null, so a missing order, unity, brand or code yields false; only
    // the one brand code tested below yields true.
    if (order != null
        && order.getUnity() != null
        && order.getUnity().getBrand() != null) {
      Brand brand = order.getUnity().getBrand();
      if (brand.getCode() != null) {
        BrandCodes brandCode = BrandCodes.fromCode(brand.getCode());
        if (brandCode == BrandCodes.WAGAMAMA) return true;
      }
    }
    return false;
  }

  public FamilyBase getFamily(int index) {
    // index must fall within the stored menu's families. For a custom burger family the plates are
    // replaced from the manager on every call.
    FamilyBase familyBase = unityOrderDishMenuBase.getFamilies().get(index);
    if (custoBurgerDishManager.isCustomBurger(familyBase)) {
      familyBase.setPlates(custoBurgerDishManager.getCustoBurgerPlates(familyBase));
    }
    return familyBase;
  }

  public void setFamily(int index) {
    this.family = getFamily(index);

    // In pasta mode the steps of the single plate are listed instead of plates. Step 0 (pastes) is
    // shown until a paste is chosen, and then step 1 (sauces), with the mapper's flag set to true.
    if (checkIfIsPastaModeTuo(this.family)) {
      if (tempPasteSelected != null) {
        dishesMenuView.onPlatesLoaded(uiUnityOrderDishesMenuMapper.mapPriceMenuEntriesFromStepInPastaModeTuo(
            family.getPlates().get(0).getSteps().get(1), true));
      } else {
        dishesMenuView.onPlatesLoaded(uiUnityOrderDishesMenuMapper.mapPriceMenuEntriesFromStepInPastaModeTuo(
            family.getPlates().get(0).getSteps().get(0), false));
      }
    } else {
      dishesMenuView.onPlatesLoaded(uiUnityOrderDishesMenuMapper.mapPriceMenuEntriesFromFamily(family));
    }
  }

  private boolean checkIfIsPastaModeTuo(FamilyBase family) {
    // Pasta mode means exactly one plate with exactly two steps, where the first component of the
    // first step has an image, so that step needs at least one component. Every other case resets
    // the flag to false.
    if (family != null && family.getPlates().size() == 1 && family.getPlates()
        .get(0)
        .getSteps()
        .size() == 2) {
      if (family.getPlates().get(0).getSteps().get(0).getComponents().get(0).getImage()
          != null) {
        isPasteModeTuo = true;
        return true;
      }
    }
    isPasteModeTuo = false;

    return false;
  }

  public void setPlateData(int index) {
    // When a paste has been chosen in pasta mode, the only plate is used, its image is replaced by
    // the paste's image, and index then refers to a sauce in step 1. Otherwise index picks a
    // plate; if family is null the previous plate is kept.
    if (isPasteModeTuo() && pasteSelected != null) {
      plate = family.getPlates().get(0);
      plate.setImage(pasteSelected.getImage());
    } else if (family != null) {
      plate = family.getPlates().get(index);
    }

    StepPlateEntry stepPlateEntryModel = uiUnityOrderDishesMenuMapper.mapStepsPlateEntryFromPlate(plate);
    // The description comes from the sauce component at index and replaces the one the mapper took
    // from the plate.
    if (isPasteModeTuo() && pasteSelected != null) {
      stepPlateEntryModel.setDescription(plate.getSteps().get(1).getComponents().get(index).getDescription());
    }
    dishesMenuView.onPlateLoaded(stepPlateEntryModel);
  }

  public boolean isPasteModeTuo() {
    return isPasteModeTuo;
  }

  public ComponentBase getTempPasteSelected() {
    return tempPasteSelected;
  }

  public void setTempPasteSelected(int index) {
    // Both fields get the same component from step 0. A negative index clears only
    // tempPasteSelected, so the last paste stays in pasteSelected.
    if (index >= 0) {
      this.pasteSelected = family.getPlates().get(0).getSteps().get(0).getComponents().get(index);
      this.tempPasteSelected = family.getPlates().get(0).getSteps().get(0).getComponents().get(index);
    } else {
      tempPasteSelected = null;
    }
  }

  public void setSauceForPasteSelected(int index) {
    // index refers to the components of step 1; the chosen component becomes the second pasta
    // preparation in addPlateSelected.
    this.sauceSelected = family.getPlates().get(0).getSteps().get(1).getComponents().get(index);
  }

  public void resetPlateData() {
    plate = null;
  }

  public void addProduct(ProductBase aProduct) {
    order.getOrder().addProduct(aProduct);
  }

  public ProductBase preparationSelected(int qty, ProductBase[] preparations) {
    // A null id is passed, so a product is returned only when a plate is already cached; otherwise
    // the id search matches nothing and the result is null.
    ProductBase product = obtainProductsFromPlateId(null, qty, preparations);

    return product;
  }

  /**
   * Returns false and leaves the order unchanged in take-a-look mode, at the quantity limit, or
   * when no plate is found. Otherwise it adds the product and notifies the view.
   */
  public boolean addPlateSelected(String selectedPlateId, int qty, ProductBase[] preparations) {

    boolean isPreparation = false;

    if (isTakeALook()) {
      return false;
    }

    ProductBase product = obtainProductsFromPlateId(selectedPlateId, qty, preparations);
    // A product with id "-1" is a virtual custom burger placeholder. preparations[1] supplies the
    // real id, name and price and is then dropped from the array.
    if (isCustoBurger(product)) {
      product = transformCustoBurgerVirtualPlateIntoAnActualOne(product, preparations);
      //removes CustoBurger virtual product selection from the list
      preparations = removeVirtualProduct(preparations);
    }

    if (isPasteModeTuo()) {
      // Rebuilds the product from the single pasta plate; the id is only used when no plate is
      // cached.
      product = obtainProductsFromPlateId(family.getPlates().get(0).getPlateId(), qty, preparations);
    }

    if (order.getOrder().getProductCountFromProduct(product) >= MAX_PRODUCT_QUANTITY) {
      dishesMenuView.showProductMaxQuantityError();
      return false;
    }

    // Cleared after the limit check, so the next selection looks its plate up again; on the limit
    // error path the cached plate is kept.
    plate = null; //reset

    if (product == null) {
      dishesMenuView.starbucksPlateDoesNotExist();
      return false;
    }

    if (preparations != null) {

      for (ProductBase preparation : preparations) {
        // Preparations whose size cannot be chosen are always added. Size-selectable ones are
        // added only when a size was chosen, that is, when their id is non-empty. Each added
        // preparation takes the product quantity.
        boolean isSizeSelectable = preparation instanceof StarbucksProduct;
        isPreparation = isSizeSelectable && !TextUtils.isEmpty(preparation.getId());

        if (isPreparation || !isSizeSelectable) {
          preparation.setQuantity(qty);
          product.addPreparation(preparation);
        }
      }
    }

    // Pasta mode adds two preparations in a fixed order: the chosen paste first, then the sauce.
    if (isPasteModeTuo()) {
      product.addPreparation(mapPasteComponentForPasteModeTuo());
      product.addPreparation(mapPastePreparationComponentForPasteModeTuo());
    }

    // Uses the count from before the add, so with two products already in the order this one gets
    // sort "3".
    writeSortInProduct(product, getOrder().getProductCount());
    addProduct(product);
    notifyPlateSelected(qty);

    return true;
  }

  private boolean isTakeALook() {
    // Take-a-look means the brand's take-a-look config exists, has ORDER_TAKEALOOK_OPTION and
    // names a non-empty menu; the menu can then be browsed, but nothing is added.
    return order.getUnity().getBrand().getOrders().getTakeALook() != null && order.getUnity()
        .getBrand()
        .getOrders()
        .getTakeALook()
        .getOrderTakealookOption() == OrderLocalOption.ORDER_TAKEALOOK_OPTION
        && order.getUnity().getBrand().getOrders().getTakeALook().getMenu() != null
        && order.getUnity().getBrand().getOrders().getTakeALook().getMenu().length() > 0;
  }

  private boolean isCustoBurger(ProductBase product) {
    // The id is compared case-insensitively with "-1" and must not be null.
    return product != null && product.getId().equalsIgnoreCase("-1");
  }

  private ProductBase transformCustoBurgerVirtualPlateIntoAnActualOne(ProductBase product,
      ProductBase[] preparations) {
    // Needs at least two preparations, because index 1 holds the real plate.
    ProductBase virtualPlate = preparations[1];
    product.setId(virtualPlate.getId());
    product.setName(virtualPlate.getName());
    product.setPrice(virtualPlate.getPrice());
    return product;
  }

  private ProductBase[] removeVirtualProduct(ProductBase[] preparations) {
    // Copies every element except index 1 and keeps their order; for [A, B, C] the result is [A,
    // C].
    ProductBase[] newPreparations = new ProductBase[preparations.length - 1];
    int j = 0;
    for (int i = 0; i < preparations.length; i++) {
      if (i != 1) {
        newPreparations[j] = preparations[i];
        j++;
      }
    }
    return newPreparations;
  }

  private ProductBase mapPasteComponentForPasteModeTuo() {
    return uiUnityOrderDishesMenuMapper.mapComponentToProduct(pasteSelected);
  }

  private ProductBase mapPastePreparationComponentForPasteModeTuo() {
    return uiUnityOrderDishesMenuMapper.mapComponentToProduct(sauceSelected);

  }

  public ProductBase obtainProductsFromPlateId(String selectedPlateId, int qty,
      ProductBase[] preparations) {
    // A cached plate takes priority over selectedPlateId.
    if (plate == null) {
      initPlateFromPlateId(selectedPlateId);
    }

    ProductBase result = null;
    if (plate != null) {
      result = uiUnityOrderDishesMenuMapper.mapProductFromPlate(plate, qty, preparations);
    }

    return result;
  }

  protected void notifyPlateSelected(int qty) {
    if (dishesMenuView != null) {
      dishesMenuView.onPlateSelected(qty);
    }
  }

  /**
   * writes sort of product and preparations
   *
   * @param product        product
   * @param productInCart  position in cart
   */
  private void writeSortInProduct(ProductBase product, int productInCart) {

    String sortProduct = Integer.toString(productInCart + 1);
    product.setSort(sortProduct);

    // The counter starts at -1, so the first preparation always gets position 0. After that only
    // SIMPLE preparations advance it, and the others share the previous position. Example: a
    // product with sort "3" and preparations [SIMPLE, other, SIMPLE] gives "3;1", "3;1" and "3;2".
    int preparationAutoSort = -1;

    for (ProductBase preparation : product.getPreparations()) {

      if (preparation.getPreparationType() == ProductPreparationType.SIMPLE
          || preparationAutoSort < 0) {
        preparationAutoSort++;
      }

      writeSortInPreparation(preparation, sortProduct, preparationAutoSort);
    }
  }

  private void writeSortInPreparation(final ProductBase preparation, String parentSort, int parentPosition) {

    // Sorts nest with ";" one level per depth and use the same counting rule as the product, so
    // the first sub-preparation of "3;2" gets "3;2;1".
    String preparationSort = parentSort.concat(";").concat(Integer.toString(parentPosition + 1));
    preparation.setSort(preparationSort);

    int preparationAutoSort = -1;

    for (ProductBase subPreparation : preparation.getPreparations()) {

      if (subPreparation.getPreparationType() == ProductPreparationType.SIMPLE
          || preparationAutoSort < 0) {
        preparationAutoSort++;
      }

      writeSortInPreparation(subPreparation, preparationSort, preparationAutoSort);
    }
  }

  private void initPlateFromPlateId(String selectedPlateId) {
    // Needs family from setFamily. Takes the first plate whose non-empty id equals
    // selectedPlateId; with no match, or a null id, plate stays null.
    final List<? extends PlateBase> platesInCategory = family.getPlates();

    for (final PlateBase plate : platesInCategory) {
      String plateId = plate.getPlateId();

      if (!TextUtils.isEmpty(plateId)) {
        if (plateId.equals(selectedPlateId)) {
          this.plate = plate;
          break;
        }
      }
    }
  }

  public int getSelectedPlatesCount() {
    return order.getProductCount();
  }

  public OrderData getOrder() {
    return order;
  }

  public void setOrder(OrderData order) {
    this.order = order;
  }

  public void setMenuId(String menuId) {

    // Setting the menu id starts the load right away.
    loadUnityDishesMenu(menuId);
  }

  public void setIsEmployee(boolean isEmployee) {
    this.isEmployeeUser = isEmployee;
  }

  public void deleteOrder() {
    interactorExecutor.execute(deleteOrderInteractor);
  }

  public boolean showExitConfirmationDialog() {
    return (order.getProductCount() > 0);
  }

}
