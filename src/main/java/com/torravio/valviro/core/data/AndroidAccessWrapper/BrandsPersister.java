/*
 * Declares brand storage: list brands, save one, delete brands, look one up by code or by name,
 * and report whether brands are updated.
 */
package com.torravio.valviro.core.data.AndroidAccessWrapper;

import com.torravio.valviro.core.data.Brand;

import java.util.List;

public interface BrandsPersister {

    List<Brand> getBrands();

    void saveBrand(Brand brand);

    void deleteBrands();

    Brand retrieveBrandFromCode(String brandCode);

    Brand retrieveBrandFromName(String brandName);

    boolean areBrandsUpdated();
}
