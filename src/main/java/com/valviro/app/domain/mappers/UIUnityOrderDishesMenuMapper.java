/*
 * Converts dish-menu data into the view models used by menu screens, and into ProductBase order
 * lines. A menu's families become simple entries, and a family's plates or a step's components
 * become detail entries. Each detail entry gets a preparation type: for a plate, it depends on
 * whether the plate has steps; for a step's components, it depends on whether the step is the last
 * one. mapProductFromPlate builds order lines and takes one of three paths. A StarbucksPlate is
 * first matched against the passed products by comparing four mask strings, while any other plate
 * has its fields copied directly. The class has no fields, so its methods can be called in any
 * order and hold nothing between calls.
 */
package com.valviro.app.domain.mappers;

import android.support.annotation.Nullable;

import com.torravio.valviro.core.data.Component;
import com.torravio.valviro.core.data.ComponentBase;
import com.torravio.valviro.core.data.FamilyBase;
import com.torravio.valviro.core.data.PlateBase;
import com.torravio.valviro.core.data.ProductBase;
import com.torravio.valviro.core.data.StarbucksPlate;
import com.torravio.valviro.core.data.StarbucksPlateProduct;
import com.torravio.valviro.core.data.StarbucksProduct;
import com.torravio.valviro.core.data.StepBase;
import com.torravio.valviro.core.data.UnityOrderDishMenuBase;
import com.torravio.valviro.core.utils.NumberUtils;
import com.torravio.valviro.core.utils.TextUtils;
import com.torravio.sushimenu.app.data.DetailItemCustomViewModel;
import com.torravio.sushimenu.app.data.PreparationType;
import com.torravio.sushimenu.app.data.SimpleItemCustomViewModel;
import com.torravio.sushimenu.app.data.StepPlateEntry;

import java.util.ArrayList;
import java.util.List;

public class UIUnityOrderDishesMenuMapper {

  public List<SimpleItemCustomViewModel> mapSimpleMenuEntriesFromOrderDishMenu(
      UnityOrderDishMenuBase unityOrderDishMenuBase) {

    List<SimpleItemCustomViewModel> menuEntries = new ArrayList<>();

    // A null menu gives an empty list rather than null, so callers can always iterate the result.
    if (unityOrderDishMenuBase == null) {
      return menuEntries;
    }

    List<? extends FamilyBase> families = unityOrderDishMenuBase.getFamilies();

    // A menu with a null family list gives the same empty result as a null menu.
    if (families == null) {
      return menuEntries;
    }

    for (FamilyBase family : families) {

      // Every entry gets the menu's id, not an id of its own, so all entries from one menu share
      // one id and differ only in title and image.
      SimpleItemCustomViewModel menuItemMenuObj =
          mapSimpleMenuEntryFromFamily(family, unityOrderDishMenuBase.getId());
      menuEntries.add(menuItemMenuObj);
    }

    return menuEntries;
  }

  /**
   * family must not be null: a null element in the family list would throw here when getName is
   * called.
   */
  private SimpleItemCustomViewModel mapSimpleMenuEntryFromFamily(FamilyBase family, String id) {

    SimpleItemCustomViewModel menuItemMenuObj = new SimpleItemCustomViewModel();

    menuItemMenuObj.setId(id);
    menuItemMenuObj.setTitle(family.getName());
    menuItemMenuObj.setImageUrl(family.getImage());

    return menuItemMenuObj;
  }

  /**
   * A null family gives an empty list, and a family whose plate list is null also ends up empty.
   */
  public List<DetailItemCustomViewModel> mapPriceMenuEntriesFromFamily(FamilyBase family) {

    if (family != null) {
      return mapPriceMenuEntriesFromPlates(family.getPlates());
    }

    return new ArrayList<>();
  }

  private List<DetailItemCustomViewModel> mapPriceMenuEntriesFromPlates(
      List<? extends PlateBase> plates) {

    List<DetailItemCustomViewModel> listItems = new ArrayList<>();

    if (plates != null) {
      // A null plate still adds one entry, a blank model, so the result always has as many entries
      // as plates.
      for (PlateBase plate : plates) {
        DetailItemCustomViewModel item = mapPriceMenuEntryFromPlate(plate);
        listItems.add(item);
      }
    }

    return listItems;
  }

  /**
   * isLast sets the same preparation type on every entry of the step. A null step gives an empty
   * list, but the step's component list must not be null, or the loop throws.
   */
  public List<DetailItemCustomViewModel> mapPriceMenuEntriesFromStepInPastaModeTuo(
      StepBase step, boolean isLast) {

    List<DetailItemCustomViewModel> listItems = new ArrayList<>();

    if (step != null) {
      List<? extends ComponentBase> listComponents = step.getComponents();
      for (ComponentBase component : listComponents) {
        DetailItemCustomViewModel itemModel =
            mapPriceMenuEntryFromComponentInPastaModeTuo(component, isLast);
        listItems.add(itemModel);
      }
    }

    return listItems;
  }

  private DetailItemCustomViewModel mapPriceMenuEntryFromComponentInPastaModeTuo(
      ComponentBase component, boolean isLast) {

    DetailItemCustomViewModel menuItemObj = new DetailItemCustomViewModel();

    // A null component yields a model with no fields set, which the caller still adds to the list.
    if (component != null) {

      menuItemObj.setId(component.getPlateId());
      menuItemObj.setPrice(component.getPrice());
      menuItemObj.setImageUrl(component.getImage());
      menuItemObj.setTitle(component.getName());

      // Components of the last step get WITHOUT_PREPARATION and those of earlier steps get
      // PASTE_MODE_TUO.
      if (isLast) {
        menuItemObj.setPreparationType(
            PreparationType.WITHOUT_PREPARATION);
      } else {
        menuItemObj.setPreparationType(
            PreparationType.PASTE_MODE_TUO);
      }

      // Both flags start off for every component entry, as they do for plate entries.
      menuItemObj.setAnimateIcon(false);
      menuItemObj.setDetailViewVisible(false);
    }

    return menuItemObj;
  }

  /**
   * A null component returns a blank ProductBase rather than null.
   */
  public ProductBase mapComponentToProduct(ComponentBase component) {
    ProductBase product = new ProductBase();

    if (component != null) {
      product.setId(component.getPlateId());
      product.setName(component.getName());
      product.setDescription(component.getDescription());

      // The price goes through parseIntAmountInCentsFromServer as elsewhere. A null price
      // becomes 0.
      if (component.getPrice() != null) {
        product.setPrice(NumberUtils.parseIntAmountInCentsFromServer(component.getPrice()));
      } else {
        product.setPrice(0);
      }

      // The sort value is stored as its decimal text, so a sort of 3 becomes "3".
      product.setSort(String.valueOf(component.getSort()));
    }

    return product;
  }

  /**
   * A null plate returns a blank model, so each list position is always filled.
   */
  private DetailItemCustomViewModel mapPriceMenuEntryFromPlate(PlateBase plate) {

    DetailItemCustomViewModel menuItemObj = new DetailItemCustomViewModel();

    if (plate != null) {
      menuItemObj.setId(plate.getPlateId());
      menuItemObj.setPrice(plate.getPrice());
      menuItemObj.setImageUrl(plate.getImage());
      menuItemObj.setTitle(plate.getName());
      // plate.getSteps() must not be null here, because the helper calls size() on it.
      menuItemObj.setPreparationType(
          mapPreparationTypeFromPlateSteps(plate.getSteps()));
      menuItemObj.setAnimateIcon(false);
      menuItemObj.setDetailViewVisible(false);
    }

    return menuItemObj;
  }

  private PreparationType mapPreparationTypeFromPlateSteps(List<? extends StepBase> steps) {
    PreparationType preparationType;

    // For example, a plate with 2 steps gets WITH_PREPARATION and one with 0 steps gets
    // WITHOUT_PREPARATION.
    if (steps.size() != 0) {
      preparationType = PreparationType.WITH_PREPARATION;
    } else {
      preparationType = PreparationType.WITHOUT_PREPARATION;
    }

    return preparationType;
  }

  /**
   * A null plate gives an empty StepPlateEntry, so callers never receive null.
   */
  public StepPlateEntry mapStepsPlateEntryFromPlate(PlateBase plateSelected) {

    if (plateSelected != null) {
      return mapStepPlateEntryFromPlate(plateSelected);
    } else {
      return new StepPlateEntry();
    }
  }

  private StepPlateEntry mapStepPlateEntryFromPlate(PlateBase plate) {

    StepPlateEntry plateEntry = new StepPlateEntry();

    if (plate != null) {
      plateEntry.setDescription(plate.getDescription());
      plateEntry.setSteps(plate.getSteps());
      plateEntry.setPlateId(plate.getPlateId());
    }

    return plateEntry;
  }

  /**
   * plateSelected must not be null: a null value fails both instanceof tests and then throws at
   * getPlateId in the last branch.
   */
  public ProductBase mapProductFromPlate(PlateBase plateSelected, int quantity,
      ProductBase[] products) {

    // A StarbucksPlate with an empty plate id has no fallback, so the result is null unless its
    // masks match the given products.
    if (plateSelected instanceof StarbucksPlate
        && TextUtils.isEmpty(plateSelected.getPlateId())) { //PRODUCTO STARBUCKS
      ProductBase product =
          getStarbucksProductFromPlate((StarbucksPlate) plateSelected, quantity, products);

      if (product == null) {
        return null;
      } else {
        return product;
      }
    } else if (plateSelected instanceof StarbucksPlate) { //PLATO STARBUCKS
      ProductBase product =
          getStarbucksProductFromPlate((StarbucksPlate) plateSelected, quantity, products);
      if (product == null) {
        ProductBase newProduct = new ProductBase(plateSelected.getPlateId());
        newProduct.setQuantity(quantity);
        newProduct.setDescription(plateSelected.getDescription());
        newProduct.setName(plateSelected.getName());
        newProduct.setImage(plateSelected.getImage());
        newProduct.setIcon(plateSelected.getIcon());
        // The server price string is turned into an integer amount in cents, as it is for every
        // ProductBase built in this class.
        newProduct.setPrice(NumberUtils.parseIntAmountInCentsFromServer(plateSelected.getPrice()));

        return newProduct;
      } else {
        return product;
      }
    } else {
      // Plates of any other type ignore the products array and copy their own fields.
      ProductBase product = new ProductBase(plateSelected.getPlateId());
      product.setQuantity(quantity);
      product.setDescription(plateSelected.getDescription());
      product.setName(plateSelected.getName());
      product.setImage(plateSelected.getImage());
      product.setIcon(plateSelected.getIcon());
      product.setPrice(NumberUtils.parseIntAmountInCentsFromServer(plateSelected.getPrice()));

      return product;
    }
  }

  /**
   * Returns null when the merge finds no matching preparation. Otherwise it returns a
   * StarbucksProduct built from the merged plate, carrying its masks and steps.
   */
  @Nullable
  private ProductBase getStarbucksProductFromPlate(StarbucksPlate plateSelected, int quantity,
      ProductBase[] products) {

    // From here on, plateSelected is the merged plate, so the id, name and price come from the
    // matched plate product, while the image comes from the original plate.
    plateSelected = mergeStarbucksPateProduct(plateSelected, products);

    if (plateSelected == null) {
      return null;
    }

    ProductBase product = new StarbucksProduct();
    product.setQuantity(quantity);
    product.setId(plateSelected.getPlateId());
    product.setImage(plateSelected.getImage());
    product.setDescription(plateSelected.getDescription());
    product.setName(plateSelected.getName());
    product.setPrice(NumberUtils.parseIntAmountInCentsFromServer(plateSelected.getPrice()));

    ((StarbucksProduct) product).setMask1(plateSelected.getMask1());
    ((StarbucksProduct) product).setMask2(plateSelected.getMask2());
    ((StarbucksProduct) product).setMask3(plateSelected.getMask3());
    ((StarbucksProduct) product).setMask4(plateSelected.getMask4());
    ((StarbucksProduct) product).setSteps((List) plateSelected.getSteps());

    return product;
  }

  /**
   * Returns the first candidate whose masks are all covered by the products, or null. Candidates
   * come from the plate's own product list if it has one, otherwise from the products array.
   */
  private StarbucksPlate mergeStarbucksPateProduct(StarbucksPlate plateSelected,
      ProductBase[] products) {

    boolean isValid = false;

    // getProducts() must not be null. Candidates are tried in list order, and the first one that
    // matches wins.
    if (plateSelected.getProducts().size() > 0) { //PLATE WITH PRODUCTS
      for (StarbucksPlateProduct plateProduct : plateSelected.getProducts()) {
        isValid = findPreparationForPlateProduct(plateProduct, products);
        if (isValid) {
          return createStarbuckPlateFromStarbuckProduct(plateSelected, plateProduct);
        }
      }
    } else if (products != null && products.length > 0) { //PLATE WITHOUT PRODUCTS
      for (int i = 0; i < products.length; i++) {
        // Each element must be a StarbucksProduct, or this cast throws ClassCastException.
        StarbucksProduct starbucksProduct = (StarbucksProduct) products[i];

        StarbucksPlateProduct plateProduct = new StarbucksPlateProduct();
        plateProduct.setMask1(starbucksProduct.getMask1());
        plateProduct.setMask2(starbucksProduct.getMask2());
        plateProduct.setMask3(starbucksProduct.getMask3());
        plateProduct.setMask4(starbucksProduct.getMask4());

        // The candidate takes its masks from the product and its descriptive fields from the
        // plate. Since its masks come from products[i] itself, that product satisfies all four
        // checks, so a non-null first element always matches on the first pass.
        plateProduct.setDescription(plateSelected.getDescription());
        plateProduct.setFreeComponents(plateSelected.getFreeComponents());
        plateProduct.setIcon(plateSelected.getIcon());
        plateProduct.setMaxComponents(plateSelected.getMaxComponents());
        plateProduct.setMinComponents(plateSelected.getMinComponents());
        plateProduct.setPlateId(plateSelected.getPlateId());
        plateProduct.setName(plateSelected.getName());
        plateProduct.setPrice(plateSelected.getPrice());

        isValid = findPreparationForPlateProduct(plateProduct, products);
        if (isValid) {
          return createStarbuckPlateFromStarbuckProduct(plateSelected, plateProduct);
        }
      }
    }

    return null;
  }

  /**
   * Builds a new plate from the plate product's fields, except for the image.
   */
  private StarbucksPlate createStarbuckPlateFromStarbuckProduct(StarbucksPlate plateSelected,
      StarbucksPlateProduct plateProduct) {

    StarbucksPlate plate = new StarbucksPlate();
    plate.setPlateId(plateProduct.getPlateId());
    plate.setSort(plateProduct.getSort());
    plate.setPrice(plateProduct.getPrice());
    plate.setImage(plateProduct.getImage());
    plate.setSteps(plateProduct.getSteps());
    plate.setFreeComponents(plateProduct.getFreeComponents());
    plate.setMinComponents(plateProduct.getMinComponents());
    plate.setMaxComponents(plateProduct.getMaxComponents());
    plate.setDescription(plateProduct.getDescription());
    plate.setName(plateProduct.getName());
    // This replaces the image set a few lines above, so the image always comes from the selected
    // plate.
    plate.setImage(plateSelected.getImage());
    plate.setPrice(plateProduct.getPrice());
    plate.setMask1(plateProduct.getMask1());
    plate.setMask2(plateProduct.getMask2());
    plate.setMask3(plateProduct.getMask3());
    plate.setMask4(plateProduct.getMask4());

    return plate;
  }

  /**
   * Each mask is checked on its own across all products. It passes if the plate product's mask is
   * empty or equals the same-numbered mask of any product, and different masks may be met by
   * different products. Example: with masks (A, "", C, ""), product one (A, x, y, z) and product
   * two (q, r, C, s), mask 1 is met by product one, mask 3 by product two, and masks 2 and 4 are
   * empty, so the result is true.
   */
  private boolean findPreparationForPlateProduct(StarbucksPlateProduct plateProduct,
      ProductBase[] products) {
    boolean mask1Check = false;
    boolean mask2Check = false;
    boolean mask3Check = false;
    boolean mask4Check = false;

    // An empty array also returns false, because the loop never runs and all four checks stay
    // false, even when every mask is empty.
    if (products == null) {
      return false;
    }

    String preparationMask1 = plateProduct.getMask1();
    String preparationMask2 = plateProduct.getMask2();
    String preparationMask3 = plateProduct.getMask3();
    String preparationMask4 = plateProduct.getMask4();

    for (ProductBase productBase : products) {
      StarbucksProduct product = (StarbucksProduct) productBase;
      if (TextUtils.isEmpty(preparationMask1) || preparationMask1.equals(product.getMask1())) {
        mask1Check = true;
      }
      if (TextUtils.isEmpty(preparationMask2) || preparationMask2.equals(product.getMask2())) {
        mask2Check = true;
      }
      if (TextUtils.isEmpty(preparationMask3) || preparationMask3.equals(product.getMask3())) {
        mask3Check = true;
      }
      if (TextUtils.isEmpty(preparationMask4) || preparationMask4.equals(product.getMask4())) {
        mask4Check = true;
      }
    }

    // All four masks must pass, and any single failure rejects the plate product.
    return mask1Check
        && mask2Check
        && mask3Check
        && mask4Check;
  }

  /**
   * component must not be null. The price goes through parseIntAmountInCentsFromServer and,
   * unlike mapComponentToProduct, internId is copied.
   */
  public ProductBase mapProductFromComponent(Component component, int quantity) {
    ProductBase newProduct = new ProductBase(component.getPlateId());
    newProduct.setQuantity(quantity);
    newProduct.setDescription(component.getDescription());
    newProduct.setName(component.getName());
    newProduct.setImage(component.getImage());
    newProduct.setInternId(component.getInternId());
    newProduct.setPrice(NumberUtils.parseIntAmountInCentsFromServer(component.getPrice()));

    return newProduct;
  }
}
