/*
 * Collapses a family of burger plates into one placeholder plate that the order menu can show as a
 * single customizable burger. isCustomBurger detects such a family by plate icons, and
 * getCustoBurgerPlates wraps the placeholder in a one-element list. The placeholder's steps are
 * built in a fixed order: a synthetic type-choice step whose components mirror every plate of the
 * family, then one step per meat plate found by icon, then the later steps of the double beef
 * plate. The Context is used only to load the placeholder description.
 */
package com.valviro.app.ui.order.dishes_menu;

import android.content.Context;

import com.valviro.app.R;
import com.torravio.valviro.core.data.Component;
import com.torravio.valviro.core.data.FamilyBase;
import com.torravio.valviro.core.data.PlateBase;
import com.torravio.valviro.core.data.StepBase;

import java.util.ArrayList;
import java.util.List;

public class CustoBurgerDishManager {

  /**
   * Plate id given to the synthetic placeholder built in getCustoBurgerPlate.
   */
  public static final String PLACEHOLDER_ID = "-1";
  public static final String CUSTOBURGER_FIRST_STEP_NAME = "CustoBurgerType";
  public static final String TERNERA_MAYOR_ICON = "BRGMA"; //ternera
  public static final String TERNERA_MIN_ICON = "BRGMIN";  //doble
  public static final String POLLO_ICON = "CHICKEN";
  public static final String FALAFEL_ICON = "BRGFA";
  public static final String AL_PUNTO_PLATE_ID = "131351";

  private static final String PLACEHOLDER_PRICE = "";

  private final Context context;

  public CustoBurgerDishManager(Context context) {
    this.context = context;
  }

  /**
   * Returns true as soon as any plate has one of the three beef or chicken icons; a null family, a
   * null plate list or an empty list gives false. A family whose only matching plates are falafel
   * does not count.
   */
  public boolean isCustomBurger(FamilyBase family) {
    if (family != null && family.getPlates() != null && family.getPlates().size() > 0) {
      for (PlateBase p : family.getPlates()) {
        if (isCustoBurgerPlate(p)) {
          return true;
        }
      }
    }

    return false;
  }

  private boolean isCustoBurgerPlate(PlateBase p) {
    if (p != null && p.getIcon() != null) {
      // Matching ignores case, so an icon of "brgma" also qualifies.
      return p.getIcon().equalsIgnoreCase(TERNERA_MAYOR_ICON) ||
          p.getIcon().equalsIgnoreCase(TERNERA_MIN_ICON) ||
          p.getIcon().equalsIgnoreCase(POLLO_ICON);
    }

    return false;
  }

  /**
   * The returned list always holds exactly one placeholder plate and none of the family's real
   * plates.
   */
  public ArrayList<PlateBase> getCustoBurgerPlates(FamilyBase family) {
    PlateBase placeholder = getCustoBurgerPlate(family);

    ArrayList<PlateBase> list = new ArrayList<>();
    list.add(placeholder);

    return list;
  }

  private PlateBase getCustoBurgerPlate(FamilyBase family) {
    PlateBase placeholder = new PlateBase();
    placeholder.setPlateId(PLACEHOLDER_ID);
    placeholder.setName(family.getName());
    placeholder.setDescription(context.getString(R.string.burger_description));
    placeholder.setImage(family.getImage());
    placeholder.setPrice(PLACEHOLDER_PRICE);
    // One component must be chosen and it is free; the placeholder's price is empty, while each
    // type component in the first step copies its plate's price in getComponent.
    placeholder.setMinComponents(1);
    placeholder.setMaxComponents(1);
    placeholder.setFreeComponents(1);

    List<StepBase> steps = getCustoBurgerSteps(family);
    placeholder.setSteps(steps);
    placeholder.setStepsCount(steps.size());

    return placeholder;
  }

  /**
   * 1st step chooses the burger type among the family's plates.
   * Then comes the first step of each meat plate, then the remaining steps of the
   * double beef plate.
   */
  private List<StepBase> getCustoBurgerSteps(FamilyBase family) {
    StepBase customBurgerStep = getCustoBurgerFirstStep(family.getPlates());
    List<? extends StepBase> meatSteps = getDoubleMeatSteps(family);
    List<? extends StepBase> terneraSteps = getTerneraStepsExceptTheFirst(family);

    List<StepBase> steps = new ArrayList<>();
    steps.add(customBurgerStep);
    steps.addAll(meatSteps);
    steps.addAll(terneraSteps);

    return steps;
  }

  /**
   * Probes the four icons in a fixed order (beef, double beef, chicken, falafel) and keeps each
   * found plate's first step. Icons with no plate or no steps are skipped, so a family with only
   * beef and chicken plates yields two steps.
   */
  private List<? extends StepBase> getDoubleMeatSteps(FamilyBase family) {
    List<StepBase> meatSteps = new ArrayList<>();
    StepBase ternera = getStepsFrom(family, TERNERA_MAYOR_ICON);
    if (ternera != null)
      meatSteps.add(ternera);
    StepBase dobleTernera = getStepsFrom(family, TERNERA_MIN_ICON);
    if (dobleTernera != null)
      meatSteps.add(dobleTernera);
    StepBase pollo = getStepsFrom(family, POLLO_ICON);
    if (pollo != null)
      meatSteps.add(pollo);
    StepBase falafel = getStepsFrom(family, FALAFEL_ICON);
    if (falafel != null)
      meatSteps.add(falafel);

    return meatSteps;
  }

  /**
   * Returns null when no plate has this icon or when its step list is null or empty.
   */
  private StepBase getStepsFrom(FamilyBase family, String icon) {
    PlateBase p = family.getPlateFromIcon(icon);
    if (p != null) {
      List<? extends StepBase> steps = p.getSteps();
      if (steps != null && steps.size() > 0)
        return steps.get(0);
    }
    return null;
  }

  /**
   * Steps of the double beef plate without its first one.
   * The plate's own step list is copied, so the menu and the burger type step keep it whole.
   */
  private List<? extends StepBase> getTerneraStepsExceptTheFirst(FamilyBase family) {
    PlateBase dobleTernera = family.getPlateFromIcon(TERNERA_MIN_ICON);
    // Requires a plate with TERNERA_MIN_ICON whose step list is non-null and non-empty; otherwise
    // the copy or remove(0) throws. For example, steps [meat, sauce, sides] contribute [sauce,
    // sides].
    List<? extends StepBase> steps = new ArrayList<>(dobleTernera.getSteps());

    steps.remove(0);

    return steps;
  }

  /**
   * Every plate of the family becomes a selectable component, including plates whose icons
   * isCustoBurgerPlate does not match.
   */
  private StepBase getCustoBurgerFirstStep(List<? extends PlateBase> plates) {
    StepBase step = new StepBase();
    step.setName(CUSTOBURGER_FIRST_STEP_NAME);
    step.setComponents(getCustoBurgerComponents(plates));

    return step;
  }

  private List<Component> getCustoBurgerComponents(List<? extends PlateBase> plates) {
    List<Component> components = new ArrayList<>();
    for (PlateBase plate : plates) {
      components.add(getComponent(plate));
    }

    return components;
  }

  /**
   * Copies the plate's fields onto a new Component, using the plate id as both plate id and intern
   * id. A null step list leaves the steps unset and sets the step count to zero.
   */
  private Component getComponent(PlateBase p) {
    Component c = new Component();
    c.setName(p.getName());
    c.setFreeComponents(p.getFreeComponents());
    c.setPrice(p.getPrice());
    c.setMaxComponents(p.getMaxComponents());
    c.setMinComponents(p.getMinComponents());
    if (p.getSteps() != null) {
      c.setSteps(p.getSteps());
      c.setStepsCount(p.getSteps().size());
    } else {
      c.setStepsCount(0);
    }
    c.setDescription(p.getDescription());
    c.setImage(p.getImage());
    c.setPlateId(p.getPlateId());
    c.setInternId(p.getPlateId());
    c.setIcon(p.getIcon());
    c.setSort(p.getSort());

    return c;
  }
}
