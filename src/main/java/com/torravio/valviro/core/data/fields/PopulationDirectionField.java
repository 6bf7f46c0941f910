/*
 * A plain field fixed to POPULATION_DIRECTION, passing tag, hint and required through.
 */
package com.torravio.valviro.core.data.fields;

public class PopulationDirectionField extends Field {

  public PopulationDirectionField(String tag, String hint, boolean required) {
    super(tag, hint, FieldType.POPULATION_DIRECTION, required);
  }
}
