/*
 * Keeps brands in PersistBrand rows and maps them to and from Brand with PersistentBrandMapper;
 * reads either return every row or match one row by display name or by code. Saving writes the
 * nested order rows before the order holder and the brand, then records the current time in the
 * lastUpdate preference. deleteBrands removes every brand row, and areBrandsUpdated returns false
 * in every case.
 */
package com.valviro.app.domain.persister;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.valviro.app.data.persist.PersistBrand;
import com.valviro.app.domain.mappers.PersistentBrandMapper;
import com.torravio.valviro.core.data.AndroidAccessWrapper.BrandsPersister;
import com.torravio.valviro.core.data.Brand;
import com.torravio.valviro.core.data.preferences.LongPreference;

import java.util.List;

import javax.inject.Inject;

public class BrandsPersisterImpl implements BrandsPersister {

  /**
   * 24*60*60*1000 = 86,400,000 milliseconds, well within int range.
   */
  private static final int ONE_DAY = 24*60*60*1000; // hours*minutes*seconds*miliseconds
  private LongPreference lastUpdate;
  private PersistentBrandMapper persistBrandMapper;

  @Inject public BrandsPersisterImpl(LongPreference lastUpdate,
      PersistentBrandMapper persistBrandMapper) {
    this.lastUpdate = lastUpdate;
    this.persistBrandMapper = persistBrandMapper;
  }

  @Override public List<Brand> getBrands() {
    List<PersistBrand> brandList = new Select().from(PersistBrand.class).execute();
    return persistBrandMapper.mapBrandsFromPersistBrands(brandList);
  }

  private boolean lastUpdateBeforeOneDay() {
    // True when the last save was less than a day ago: with lastUpdate 1,000 ms behind now the
    // result is true, while a stored 0 gives a difference far above ONE_DAY and so false.
    return System.currentTimeMillis() - lastUpdate.get() < ONE_DAY;
  }

  @Override public void saveBrand(Brand brand) {
    PersistBrand persisBrand = persistBrandMapper.mapPersisBrandFromBrand(brand);
    // Each referenced row is saved before the row that refers to it, so it already has a row id
    // when its parent is written.
    persisBrand.getPersistOrders().getTakeAway().save();
    persisBrand.getPersistOrders().getPersistLocal().save();
    persisBrand.getPersistOrders().getTakeALook().save();
    persisBrand.getPersistOrders().save();
    persisBrand.save();

    lastUpdate.set(System.currentTimeMillis());
  }

  @Override public Brand retrieveBrandFromName(String brandName) {
    // A null name returns null without querying; a name with no matching row passes null to the
    // mapper.
    if (brandName != null) {
      PersistBrand persisBrand = new Select().from(PersistBrand.class)
          .where("displayName = ?", brandName)
          .executeSingle();

      return persistBrandMapper.mapBrandFromPersistBrand(persisBrand);
    }
    return null;
  }

  @Override public Brand retrieveBrandFromCode(String brandCode) {
    if (brandCode != null) {
      PersistBrand persisBrand = new Select().from(PersistBrand.class)
          .where("code = ?", brandCode)
          .executeSingle();

      return persistBrandMapper.mapBrandFromPersistBrand(persisBrand);
    }
    return null;
  }

  @Override public void deleteBrands() {
    new Delete().from(PersistBrand.class).execute();
  }

  @Override public boolean areBrandsUpdated() {
    return false;
  }
}
