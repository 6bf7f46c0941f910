/*
 * Screen that shows one menu component for editing and returns the finished plate to its caller.
 * onCreate reads the component, brand code and title from the Intent, hands the component to the
 * presenter, themes the background and action bar by brand, and adds a ComponentDetailFragment.
 * When the fragment reports chosen preparations, the presenter builds a plate and calls back
 * onPlateSelected, which sets it as the RESULT_OK extra and finishes. The presenter follows the
 * activity's resume and pause.
 */
package com.valviro.app.ui.order.dishes_menu.plates.component;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;

import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.data.OrderThemeEnum;
import com.valviro.app.ui.common.activities.BaseActivity;
import com.valviro.app.ui.utils.ViewUtils;
import com.torravio.valviro.core.data.Component;
import com.torravio.valviro.core.data.ProductBase;
import com.torravio.valviro.core.utils.TextUtils;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class ComponentDetailActivity extends BaseActivity implements ComponentDetailFragment$ComponentDetailFragmentCallback, ComponentDetailView {

  /**
   * Intent extra keys: the component is read as Serializable, brand code and title as strings, and
   * the result key carries the chosen plate back.
   */
  public static final String COMPONENT_ACTIVITY_ARG = "ComponentDetailActivity:component";
  public static final String COMPONENT_ACTIVITY_ARG_BRANDCODE = "ComponentDetailActivity:brandcode";
  public static final String COMPONENT_ACTIVITY_ARG_TITLE = "ComponentDetailActivity:title";
  public static final String COMPONENT_ACTIVITY_ARG_RESULT = "ComponentDetailActivity:result";

  @Inject ComponentDetailPresenter presenter;

  private Component component;
  private String brandCode;
  private String titlle;

  /**
   * Order matters: setContentView must come before initBackground looks up container_fr, and
   * initDataFromIntent must run before initPresenter and the theme steps read its fields. The
   * injected presenter must already be set by the time initPresenter dereferences it.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_component_detail);
    initDataFromIntent();
    initPresenter();
    initBackground();
    initABTitle();
    initABBackground();

    initFragment();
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
   * The module receives this activity as the ComponentDetailView, so the presenter it provides
   * reports back here.
   */
  @Override public List<Object> getModules() {
    return Arrays.<Object>asList(new DishComponentModule(this));
  }

  private void initPresenter() {
    presenter.setInitComponent(component);
  }

  private void initDataFromIntent() {
    component = (Component) getIntent().getSerializableExtra(COMPONENT_ACTIVITY_ARG);
    brandCode = getIntent().getStringExtra(COMPONENT_ACTIVITY_ARG_BRANDCODE);
    titlle = getIntent().getStringExtra(COMPONENT_ACTIVITY_ARG_TITLE);
  }

  private void initABTitle() {
    // With a null or empty title the action bar keeps its existing title.
    if (!TextUtils.isEmpty(titlle)){
      getBaseActionBar().setTitle(titlle);
    }

  }

  private void initABBackground() {
    OrderThemeEnum orderTheme = OrderThemeEnum.fromCode(brandCode);
    int resId = orderTheme.getActionbarResId();
    Drawable drawable = getResources().getDrawable(resId);
    getBaseActionBar().setBackgroundDrawable(drawable);

  }

  private void initBackground() {
    OrderThemeEnum orderTheme = OrderThemeEnum.fromCode(brandCode);
    int resId = orderTheme.getThemeId();
    // The foreground color is resolved from the brand's theme wrapped around this context, not
    // from the activity's own theme.
    ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(this, resId);
    View view = ButterKnife.findById(this, R.id.container_fr);
    int color = ViewUtils.findForegroundColor(contextThemeWrapper);
    view.setBackgroundColor(color);
  }

  private void initFragment() {
    if (getIntent().getExtras() != null) {
      // After recreation the fragment manager already holds the fragment in container_fr, so this
      // check keeps a second copy from being added.
      if (getSupportFragmentManager().findFragmentById(R.id.container_fr) == null) {
        getSupportFragmentManager()
            .beginTransaction()
            .add(R.id.container_fr, ComponentDetailFragment.newInstance(component, brandCode))
            .commit();
      } else {
        ComponentDetailFragment productDetailFragment = (ComponentDetailFragment) getSupportFragmentManager().findFragmentById(R.id.container_fr);
      }
    }
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      default:
        return super.onOptionsItemSelected(item);
      case android.R.id.home:
        // Home goes through onBackPressed so the same fade transition plays as for the back key.
        onBackPressed();

        return true;
    }
  }

  @Override public void onBackPressed() {
    super.onBackPressed();
    overridePendingTransition(R.anim.anim_fade_fast, R.anim.anim_return);
  }

  /**
   * The count is not used; only the preparations go to the presenter.
   */
  @Override public void onPreparationSelected(int numberRawElementSelected, ProductBase[] preparationsSelected) {
    presenter.addPlateSelected(preparationsSelected);

  }

  @Override public void onPlateSelected(ProductBase plate) {
    Intent returnIntent = new Intent();

    Bundle params = new Bundle();
    params.putSerializable(COMPONENT_ACTIVITY_ARG_RESULT, plate);
    returnIntent.putExtras(params);
    setResult(RESULT_OK, returnIntent);
    finish();
  }

}
