package com.torravio.valviro.core.data;

import com.torravio.valviro.core.utils.TextUtils;

import java.util.List;

public class StarbucksFamily extends FamilyBase {
  /**
   * Searches the given plate's products, not the plate itself, for the first one whose plate id
   * equals plateId. The cast requires plateBase to be a StarbucksPlate or it throws
   * ClassCastException. A null product list or no match returns null, and products with an empty
   * id never match.
   */
  @Override protected PlateBase findPlateWithEntry(String plateId, PlateBase plateBase) {
    StarbucksPlate sbPlate = (StarbucksPlate) plateBase;
    List<StarbucksPlateProduct> sbProducts = sbPlate.getProducts();
    if (sbProducts == null) return null;
    for (StarbucksPlateProduct sbProduct : sbProducts) {
      String sbProductCode = sbProduct.getPlateId();
      if (!TextUtils.isEmpty(sbProductCode) && sbProductCode.equals(plateId)) {
        return sbProduct;
      }
    }
    return null;
  }
}
