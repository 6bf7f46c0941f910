/*
 * Finds the plate that contains a given entry by scanning every step's components; this is the
 * concrete lookup that FamilyBase.getPlateFromPlateId calls.
 */
package com.torravio.valviro.core.data;

import java.util.List;

public class Family extends FamilyBase {

  @Override protected PlateBase findPlateWithEntry(String entry, PlateBase plate) {

    for (StepBase step : plate.getSteps()) {

      for (Component component : (List<Component>) (List) step.getComponents()) {
        if (component.hasEntry(entry)) {
          return plate;
        }
      }
    }

    return null;
  }
}
