/*
 * Hosts the brand list fragment and relays data to it. On creation it attaches or recovers the
 * fragment, hands it the injected image loader, and asks the presenter for brands. The brands come
 * back through onBrandsLoaded and are passed to the fragment. Resume and pause are forwarded to
 * the presenter, and back presses go to the fragment first.
 */
package com.valviro.app.ui.mapreservation.brands;

import android.os.Bundle;

import com.valviro.app.R;
import com.valviro.app.ui.common.activities.BaseActivity;
import com.valviro.app.ui.order.brandmenu.BrandMenuOrdersModule;
import com.valviro.app.ui.order.brandmenu.OrderBrandMenuPresenter;
import com.valviro.app.ui.order.brandmenu.OrderBrandMenuView;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;
import com.torravio.valviro.core.data.Brand;
import com.torravio.valviro.core.data.OrderData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BrandsActivity extends BaseActivity implements OrderBrandMenuView {

  @Inject OrderBrandMenuPresenter presenter;
  @Inject ImageLoaderWrapper imageLoader;

  private BrandsFragment brandsFragment;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_brands);
    initFragment(savedInstanceState);
    presenter.getBrands();
  }

  private void initFragment(Bundle savedInstanceState) {
    // With no saved state the fragment is created and added. After recreation the fragment manager
    // has already restored it into the container, so it is looked up rather than added twice.
    if (savedInstanceState == null) {
      brandsFragment = BrandsFragment.newInstance();
      getSupportFragmentManager().beginTransaction()
          .add(R.id.container, brandsFragment)
          .commitAllowingStateLoss();
    } else {
      brandsFragment = (BrandsFragment) getSupportFragmentManager().findFragmentById(R.id.container);
    }
    // Done on both paths because the loader is a plain field, not saved with the fragment. It must
    // be set before a brand tap needs it to load a picture.
    brandsFragment.setImageLoader(imageLoader);
  }

  @Override protected void onResume() {
    super.onResume();
    presenter.onResume();
  }

  @Override protected void onPause() {
    super.onPause();
    presenter.onPause();
  }

  /**
   * Supplies this activity's module list, holding one module built with this activity as its view.
   */
  @Override protected List<Object> getModules() {
    List<Object> modules = new ArrayList<>();
    modules.add(new BrandMenuOrdersModule(this));
    return modules;
  }

  @Override public void onBrandsLoaded(List<Brand> brands) {
    brandsFragment.setBrands(brands);
  }

  @Override public void navigateToTakeALook(String actionCode, String brandCode,
      OrderData orderInfo) {
    // Do nothing
  }

  /**
   * Required by the view interface. This screen ignores the call.
   */
  @Override public void reenableTakeALookButton() {
    // Do nothing
  }

  @Override public void onBackPressed() {
    // False means the fragment only closed its detail panel, so the activity stays open. True lets
    // the default back handling run.
    boolean onBackPressed = brandsFragment.onBackPressed();
    if (onBackPressed) {
      super.onBackPressed();
    }
  }
}
