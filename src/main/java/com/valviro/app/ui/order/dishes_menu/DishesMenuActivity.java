/*
 * Runs the dish-ordering screen. It reads the order, brand code, country and menu ids from the
 * launching intent and hands them to the injected presenter, then swaps a families list for a
 * plates fragment when a family is chosen. The presenter reports menu families, plates and plate
 * steps back through the view callbacks; the activity caches them and forwards them to the
 * fragments, pushing again when a fragment's view is created. In paste mode, picking a paste
 * pushes a second plates fragment where a sauce is chosen. onCreate's order matters: the brand
 * code and theme come first, and the fragments must exist before the order is read, because
 * reading it may flag the plates fragment.
 */
package com.valviro.app.ui.order.dishes_menu;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.valviro.app.R;
import com.valviro.app.data.OrderThemeEnum;
import com.valviro.app.ui.common.activities.AuthenticatedActivity;
import com.valviro.app.ui.order.dishes_menu.families.DishesMenuFamiliesFragment;
import com.valviro.app.ui.order.dishes_menu.families.DishesMenuFamiliesFragment.DishesMenuFamiliesFragmentCallback;
import com.valviro.app.ui.order.dishes_menu.plates.DishesMenuPlatesFragment;
import com.valviro.app.ui.order.dishes_menu.plates.DishesMenuPlatesFragment.DishesMenuPlatesFragmentCallback;
import com.valviro.app.ui.order.dishes_menu.plates.component.ComponentDetailActivity;
import com.valviro.app.ui.order.orders_wizard.order_detail.OrdersWizardOrderDetailActivity;
import com.valviro.app.ui.order.widget.OrderIconCustomView;
import com.valviro.app.ui.utils.ValideMenuUtil;
import com.valviro.app.ui.utils.images.ImageLoader;
import com.valviro.app.ui.utils.typefaces.WagamamaTextStyle;
import com.torravio.valviro.core.data.BrandCodes;
import com.torravio.valviro.core.data.Component;
import com.torravio.valviro.core.data.MessageType;
import com.torravio.valviro.core.data.OrderData;
import com.torravio.valviro.core.data.ProductBase;
import com.torravio.valviro.core.utils.TextUtils;
import com.torravio.sushimenu.app.data.DetailItemCustomViewModel;
import com.torravio.sushimenu.app.data.SimpleItemCustomViewModel;
import com.torravio.sushimenu.app.data.StepPlateEntry;
import com.torravio.sushimenu.app.ui.customview.common.DetailLayersMenu;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Provider;

public class DishesMenuActivity extends AuthenticatedActivity implements DishessMenuView,
    ExitDishesMenuConfirmationDialogFragment.ExitDishesMenuConfirmationCallback,
    DishesMenuFamiliesFragmentCallback,
    DishesMenuPlatesFragmentCallback {

  private static final String TAG = DishesMenuActivity.class.getCanonicalName();

  /**
   * Request code for the component detail screen, matched again in onActivityResult.
   */
  public static final int COMPONENT_ACTIVITY = 33;

  /**
   * Extra keys for the launching intent; the order, brand code and country are read from the
   * extras bundle in onCreate, so that bundle must be present.
   */
  public static final String ORDER_ARG = "DishesMenuActivity.OrderData";
  public static final String MENU_ID_ARG = "DishesMenuActivity.MenuId";
  public static final String MENUTAKEAWAY_ID_ARG = "DishesMenuActivity.MenuTakeAwayId";
  public static final String BRAND_CODE = "DishesMenuActivity.BrandCode";
  public static final String COUNTRY_UNITY = "DishesMenuActivity.CountryUnity";

  public static final String MENU_CODE_EMPLOYEE = "99";

  /**
   * Passed to every fragment this activity creates, so they all load images through the same
   * provider.
   */
  @Inject Provider<ImageLoader> imageLoaderProvider;
  @Inject DishesMenuPresenter presenter;

  private String brandCode;
  private String countryUnity;
  private OrderThemeEnum theme;

  private DishesMenuFamiliesFragment dishesMenuFamiliesFragment;
  private DishesMenuPlatesFragment dishesMenuPlatesFragment;
  /**
   * Stays null until the first paste is picked in paste mode; several callbacks use this null
   * check to tell whether that mode has been entered.
   */
  private DishesMenuPlatesFragment dishesMenuPlatesPasteModeTuoFragment;
  private String currentFamilyName;
  /**
   * Cached so the families list can be pushed both when it arrives and when the families view is
   * created later.
   */
  private List<SimpleItemCustomViewModel> unityOrderDishMenu;
  protected OrderIconCustomView orderIconView;

  /**
   * Filled by onPlatesLoaded and pushed to the plates fragment only when its view is created.
   */
  private List<DetailItemCustomViewModel> priceMenuEntries;
  protected OrderData orderData;
  private String menuId;
  /**
   * Kept so the presenter's family can be set again after a paste pick or after returning to the
   * plates view.
   */
  private int selectedFamilyPosition;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_dishes_menu);

    // Must run first, because setTheme, the status bar colour, the fragments and the title all
    // depend on brandCode and theme.
    initBrandCodeFromIntent();
    setTheme(theme.getThemeId());
    initBackground();
    initHomeToolbar();
    setStatusBarAndNavigationBarColor(theme.getTextColorResId());
    // Built before initData because initOrderFromIntent may call setTakeALook on the plates
    // fragment.
    initFragments();
    initData();
    initABTitle();
    // The families list is shown without a back-stack entry, so Back from it reaches
    // super.onBackPressed unless the exit dialog applies.
    goToFragment(dishesMenuFamiliesFragment);
  }

  private void initBackground() {
    findViewById(R.id.container_menu)
        .setBackgroundColor(getResources().getColor(R.color.color_wagamama_categorylexique_bg));
  }

  private void initFragments() {
    initDishesMenuFamiliesFragment();
    initDishesMenuPlatesFragment();
  }

  private void initDishesMenuFamiliesFragment() {
    dishesMenuFamiliesFragment = DishesMenuFamiliesFragment.newInstance(brandCode);
    dishesMenuFamiliesFragment.setImageLoaderProvider(imageLoaderProvider);
  }

  private void initDishesMenuPasteModeTuoFragment(List<DetailItemCustomViewModel> priceMenuEntries,
      float pastePrice) {
    // Requires the presenter's paste selection to be set already; onItemClick sets it just before
    // calling this, and its image heads the new fragment.
    dishesMenuPlatesPasteModeTuoFragment =
        DishesMenuPlatesFragment.newInstance(brandCode, priceMenuEntries,
            presenter.getTempPasteSelected().getImage());
    dishesMenuPlatesPasteModeTuoFragment.setImageLoaderProvider(imageLoaderProvider);
    // Puts the new fragment into sauce-choosing mode and passes the paste price parsed in
    // onItemClick.
    dishesMenuPlatesPasteModeTuoFragment.setPasteModeTuo(true, pastePrice);
  }

  private void initDishesMenuPlatesFragment() {
    dishesMenuPlatesFragment = DishesMenuPlatesFragment.newInstance(brandCode);
    dishesMenuPlatesFragment.setImageLoaderProvider(imageLoaderProvider);
  }

  private void goToFragment(Fragment fragment) {
    // Replaces the container without recording a back-stack entry.
    getSupportFragmentManager().beginTransaction()
        .replace(R.id.container_menu, fragment)
        .commit();
  }

  private void goToFragmentWithAnimationAndBackStack(Fragment fragment) {
    // The four animations are enter, exit, pop-enter and pop-exit; addToBackStack lets Back return
    // to the previous fragment with the reverse slide.
    getSupportFragmentManager().beginTransaction()
        .setCustomAnimations(R.anim.slide_in_from_start, R.anim.slide_out_to_start,
            R.anim.slide_in_from_end, R.anim.slide_out_to_end)
        .replace(R.id.container_menu, fragment)
        .addToBackStack(TAG)
        .commit();
  }

  /**
   * The action bar background is set once the families view exists; families already loaded are
   * pushed now, and later ones come through onDishesMenuLoaded.
   */
  @Override public void onDishesMenuFamiliesFragmentViewCreated() {
    initABBackground();
    refreshFamiliesMenu();
  }

  protected void refreshFamiliesMenu() {
    if (unityOrderDishMenu != null) dishesMenuFamiliesFragment.setDishMenuInfo(unityOrderDishMenu);
  }

  @Override public void onDishesMenuPlatesFragmentViewCreated() {
    // Both branches push the cached plates; after a paste fragment has been created, the presenter
    // first receives -1 as the paste position and the saved family again.
    if (dishesMenuPlatesPasteModeTuoFragment == null) {
      dishesMenuPlatesFragment.setPlatesInfo(priceMenuEntries);
    } else {
      presenter.setTempPasteSelected(-1);
      presenter.setFamily(selectedFamilyPosition);

      dishesMenuPlatesFragment.setPlatesInfo(
          priceMenuEntries);
    }
  }

  private void initABTitle() {
    // Relies on initData having already given the presenter its order.
    String displayName = presenter.getOrder().getUnity().getBrand().getDisplayName();
    BrandCodes brandcode = BrandCodes.fromCode(brandCode);
    // One brand gets a lowercase title in the regular custom style; every other brand is
    // uppercased in the default locale, so "Sushi Bar" becomes "SUSHI BAR".
    if (brandcode == BrandCodes.WAGAMAMA) {
      setTitle(displayName.toLowerCase(Locale.getDefault()), WagamamaTextStyle.REGULAR);
    } else {
      setTitle(displayName.toUpperCase(Locale.getDefault()));
    }
  }

  private void initABBackground() {
    // The local theme is derived from brandCode exactly as the field is in onCreate.
    OrderThemeEnum theme = OrderThemeEnum.fromCode(brandCode);
    int actionbarResId = theme.getActionbarResId();

    Drawable background = getResources().getDrawable(actionbarResId);
    getBaseActionBar().setBackgroundDrawable(background);
  }

  @Override public void onFamilySelected(int position) {
    // The presenter gets the family first, so isPasteModeTuo reflects the newly chosen family.
    presenter.setFamily(position);
    dishesMenuPlatesFragment.setPasteModeTuo(presenter.isPasteModeTuo());
    selectedFamilyPosition = position;
    goToFragmentWithAnimationAndBackStack(dishesMenuPlatesFragment);
    updateABTitleWithFamilyName(position);
  }

  private void updateABTitleWithFamilyName(int position) {
    currentFamilyName = presenter.getFamily(position).getName();
    // The presenter decides the case; lowercase titles also use the regular custom text style.
    if (presenter.shouldBeLowerCase()) {
      currentFamilyName = currentFamilyName.toLowerCase();
      setTitle(currentFamilyName, WagamamaTextStyle.REGULAR);
    } else {
      setTitle(currentFamilyName);
    }
  }

  private void initData() {
    initOrderFromIntent();
    setUpMenu();
  }

  private void setUpMenu() {
    // The menu id is read before switchMenuType, which tests it.
    obtainMenuIdFromIntent();
    switchMenuType();
  }

  protected void initOrderFromIntent() {
    // The order extra must hold a serialized OrderData; it is also kept in orderData for
    // subclasses.
    orderData = (OrderData) getIntent().getExtras().getSerializable(ORDER_ARG);
    presenter.setOrder(orderData);
    // Take-a-look is enabled only when the brand's take-a-look menu string is present and
    // non-empty.
    if (orderData.getUnity().getBrand().getOrders().getTakeALook() != null &&
        orderData.getUnity().getBrand().getOrders().getTakeALook().getMenu() != null &&
        orderData.getUnity().getBrand().getOrders().getTakeALook().getMenu().length() > 0) {
      dishesMenuPlatesFragment.setTakeALook(true);
    }
  }

  private void sendMenuIdToPresenter() {
    presenter.setMenuId(menuId);
  }

  private void initBrandCodeFromIntent() {
    brandCode = getIntent().getExtras().getString(BRAND_CODE);
    countryUnity = getIntent().getExtras().getString(COUNTRY_UNITY);
    theme = OrderThemeEnum.fromCode(brandCode);
  }

  private void obtainMenuIdFromIntent() {
    menuId = getIntent().getStringExtra(MENU_ID_ARG);
  }

  @Override public void onDishesMenuLoaded(List<SimpleItemCustomViewModel> menuDish) {
    if (unityOrderDishMenu != null && !unityOrderDishMenu.isEmpty()) unityOrderDishMenu.clear();

    this.unityOrderDishMenu = menuDish;
    // Pushed to the families fragment at once; onDishesMenuFamiliesFragmentViewCreated pushes the
    // same cached list again.
    refreshFamiliesMenu();
  }

  @Override public void onPlatesLoaded(List<DetailItemCustomViewModel> priceMenuEntries) {
    // Only cached here; onDishesMenuPlatesFragmentViewCreated hands the list to the fragment.
    this.priceMenuEntries = priceMenuEntries;
  }

  @Override public void onPlateLoaded(StepPlateEntry stepPlateEntry) {
    // Step info goes to the plates fragment and, once it exists, to the sauce fragment too.
    dishesMenuPlatesFragment.setStepsInfo(stepPlateEntry);
    if (dishesMenuPlatesPasteModeTuoFragment != null) {
      dishesMenuPlatesPasteModeTuoFragment.setStepsInfo(stepPlateEntry);
    }
  }

  @Override public void onPlateSelected(int totalPlates) {
    orderIconView.addItem(totalPlates);
  }

  @Override public void showProductMaxQuantityError() {
    // The maximum quantity, 9, is formatted into the string resource.
    showMessage(String.format(getResources().getString(R.string.msg_error_product_max_quantity), 9),
        MessageType.MESSAGE_TYPE_ALERT);
  }

  @Override public void showErrorLoadingDishesMenu() {
    showErrorMessage(getString(R.string.order_dishes_menu_change_product_not_supported));
    // Finishes the screen 2000 ms after the error so that the message is shown first.
    Handler handler = new Handler();
    handler.postDelayed(new Runnable() {
      @Override public void run() {
        finish();
      }
    }, 2000);
  }

  @Override public void starbucksPlateDoesNotExist() {
    showErrorMessage(getString(R.string.error_starbucks_menu_sorry));
  }

  @Override public ProductBase onPreparationSelected(int selectedItems, ProductBase[] preparations) {
    return presenter.preparationSelected(selectedItems, preparations);
  }

  @Override public boolean isCorrectAddToMenu() {
    // When the user is not logged in, login is started and false is returned, so the menu is not
    // added.
    if (isLogged()) {
      return true;
    } else {
      navigateToLoginForResult(this, new Bundle());
      return false;
    }
  }

  @Override public void plateNotSelected() {
    Toast.makeText(getApplicationContext(), R.string.error_plate_no_selected, Toast.LENGTH_SHORT)
        .show();
  }

  @Override public boolean onSauceSelected(int position) {
    boolean pasteAdded = true;
    // Returns true only in paste mode, after the presenter stores the sauce at that position.
    if (presenter.isPasteModeTuo()) {
      presenter.setSauceForPasteSelected(position);
    } else {
      pasteAdded = false;
    }
    return pasteAdded;
  }

  @Override public boolean onCountPlatedAdded(String productCode, int comboOption,
      ProductBase[] allergens, DetailLayersMenu.OnCountPlateAddedCallback callback) {
    // When logged in, the callback runs whatever the presenter's result; when not, login is
    // started and true is returned without adding anything.
    if (isLogged()) {
      boolean addPlateSelected = presenter.addPlateSelected(productCode, comboOption, allergens);
      if (callback != null) callback.onCountPlateAdded();
      return addPlateSelected;
    } else {
      navigateToLoginForResult(this, new Bundle());
      return true;
    }
  }

  @Override public void onItemClick(int positionTapped) {
    // Three cases: in paste mode with no paste pending and the plates fragment visible, the tap
    // picks a paste and opens the sauce fragment; later taps in paste mode set both the plate and
    // the sauce at that position; outside paste mode only the plate is set.
    if (presenter.isPasteModeTuo()) {
      if (presenter.getTempPasteSelected() == null && dishesMenuPlatesFragment.isVisible()) {
        presenter.setTempPasteSelected(positionTapped);
        // Selecting the paste is followed by setting the family again from the saved position.
        presenter.setFamily(selectedFamilyPosition);
        String price = presenter.getTempPasteSelected().getPrice();
        // An empty price string counts as 0; "2.50" parses to 2.5f.
        float pastePrice =
            !TextUtils.isEmpty(price) ? Float.parseFloat(price) : 0f;
        presenter.setPlateData(positionTapped);
        initDishesMenuPasteModeTuoFragment(priceMenuEntries, pastePrice);
        goToFragmentWithAnimationAndBackStack(dishesMenuPlatesPasteModeTuoFragment);
      } else {
        presenter.setPlateData(positionTapped);
        presenter.setSauceForPasteSelected(positionTapped);
      }
    } else {
      presenter.setPlateData(positionTapped);
    }
  }

  @Override public void navigateToComponentDetail(Component component) {
    Bundle bundle = new Bundle();
    // These keys carry the component, brand and title to the detail screen; the title is null
    // until a family has been chosen.
    bundle.putSerializable("ComponentDetailActivity:component", component);
    bundle.putString("ComponentDetailActivity:brandcode", brandCode);
    bundle.putString("ComponentDetailActivity:title", currentFamilyName);
    navigateForResult(ComponentDetailActivity.class, COMPONENT_ACTIVITY, bundle);
    overridePendingTransition(R.anim.still_show, R.anim.fade_out);
  }

  @Override public void hideDetails() {
    presenter.resetPlateData();
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.order_dishes_menu, menu);
    MenuItem itemOrder = menu.findItem(R.id.check_order);
    // The order icon exists only after this runs, which is why onActivityResult checks it for
    // null.
    orderIconView = new OrderIconCustomView(this);
    itemOrder.setActionView(orderIconView);

    setUpOrderResume();
    return true;
  }

  /**
   * Protected so that subclasses can extend the icon's setup once it exists.
   */
  protected void setUpOrderResume() {
    checkOrderResumeTextColor();
    initCheckOrderClickListener();
  }

  private void initCheckOrderClickListener() {
    orderIconView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (!isLogged()) {
          navigateToLoginForResult(DishesMenuActivity.this, new Bundle());
        } else {
          proceedToOrderDetail();
        }
      }
    });
    orderIconView.setEnabled(true);
  }

  protected void proceedToOrderDetail() {
    // Order detail opens only when at least one plate is selected; otherwise an alert is shown.
    if (presenter.getSelectedPlatesCount() > 0) {
      goToOrderDetailActivity();
    } else {
      showInsufficientPlatesMessage();
    }
  }

  private void showInsufficientPlatesMessage() {
    showMessage(R.string.error_plate_no_selected, MessageType.MESSAGE_TYPE_ALERT);
  }

  /**
   * Request code for order detail, kept distinct from COMPONENT_ACTIVITY.
   */
  private static final int ORDER_DETAIL = 0;

  private void goToOrderDetailActivity() {
    Bundle bundle = new Bundle();
    // The same key is read back from the result in onActivityResult to pick up the edited order.
    bundle.putSerializable("OrdersWizardOrderDetailActivity.ORDER_SELECTED_DATA",
        presenter.getOrder());
    bundle.putString("OrdersWizardOrderDetailActivity.BrandCode", brandCode);
    bundle.putString("OrdersWizardOrderDetailActivity.CountryUnity", countryUnity);
    navigateForResult(OrdersWizardOrderDetailActivity.class, ORDER_DETAIL, bundle);
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Order detail results are accepted with any result code as long as data is present; the
    // returned order replaces the presenter's order and refreshes the icon count.
    if (requestCode == ORDER_DETAIL && data != null) {
      OrderData order =
          (OrderData) data.getSerializableExtra("OrdersWizardOrderDetailActivity.ORDER_SELECTED_DATA");
      presenter.setOrder(order);

      if (orderIconView != null) {
        orderIconView.setItemsCount(order.getProductCount());
      }
    } else if (requestCode == COMPONENT_ACTIVITY && resultCode == RESULT_OK && data != null) {
      ProductBase component_result =
          (ProductBase) data.getSerializableExtra("ComponentDetailActivity:result");

      dishesMenuPlatesFragment.addProductFromComponentDetail(component_result);
    }
    // The superclass is called in every case, after this activity's own handling.
    super.onActivityResult(requestCode, resultCode, data);
  }

  private void checkOrderResumeTextColor() {
    OrderThemeEnum ote = OrderThemeEnum.fromCode(brandCode);
    orderIconView.setTextColor(ote.getTextColorResId());
  }

  @Override protected void onResume() {
    super.onResume();
    // The presenter's lifecycle follows the activity's, after the superclass call.
    presenter.onResume();
  }

  @Override protected void onPause() {
    super.onPause();
    presenter.onPause();
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar's home button goes through the same path as the Back key.
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  private boolean handleHomeItemSelected() {
    if (presenter.showExitConfirmationDialog()) {
      showExitConfirmationDialog();
    } else {
      exit();
    }
    return true;
  }

  private void showExitConfirmationDialog() {
    ExitDishesMenuConfirmationDialogFragment exitConfirmation =
        new ExitDishesMenuConfirmationDialogFragment();
    // The dialog is styled with the brand's dialog theme.
    exitConfirmation.setCustomTheme(theme.getDialogThemeId());
    exitConfirmation.show(getSupportFragmentManager(), "exitDishesMenu");
  }

  @Override public void exit() {
    // The order is deleted through the presenter before the screen closes.
    presenter.deleteOrder();
    finish();
  }

  @Override public void onBackPressed() {
    // Back is checked in priority order: the exit dialog while families are shown, then closing
    // plate details, then closing sauce details, and finally the default back-stack handling.
    if (hasToShowConfirmationDialog()) {
      showExitConfirmationDialog();
    } else if (hasToHideDetails()) {
      dishesMenuPlatesFragment.hideDetails();
    } else if (hasToHideSouceDetails()) {
      dishesMenuPlatesPasteModeTuoFragment.hideDetails();
    } else {
      super.onBackPressed();
    }
  }

  private boolean hasToHideDetails() {
    return dishesMenuPlatesFragment.isVisible() && dishesMenuPlatesFragment.isShowingDetails();
  }

  private boolean hasToHideSouceDetails() {
    return dishesMenuPlatesPasteModeTuoFragment != null
        && dishesMenuPlatesPasteModeTuoFragment.isVisible()
        && dishesMenuPlatesPasteModeTuoFragment.isShowingDetails();
  }

  private boolean hasToShowConfirmationDialog() {
    return dishesMenuFamiliesFragment.isVisible() && presenter.showExitConfirmationDialog();
  }

  @Override protected List<Object> getModules(Bundle state) {
    // Supplies the module, built with this activity, that the object graph uses for this screen.
    return Collections.<Object>singletonList(new DishesMenuModule(this));
  }

  private void switchMenuType() {
    // For an employee menu id, employees give the presenter the original id and then the take-away
    // id, while others have menuId replaced by the take-away id; any other menu id is sent
    // unchanged.
    presenter.setIsEmployee(isEmployee());
    if (ValideMenuUtil.isMenuEmployee(menuId)) {
      if (isEmployee()) {
        sendMenuIdToPresenter();
        presenter.setMenuId(obtainMenuTakeAwayIdFromIntent());
      } else {
        menuId = obtainMenuTakeAwayIdFromIntent();
        sendMenuIdToPresenter();
      }
    } else {
      sendMenuIdToPresenter();
    }
  }

  private String obtainMenuTakeAwayIdFromIntent() {
    // Also overwrites the menuId field, so after either employee-menu branch the field holds the
    // take-away id.
    menuId = getIntent().getStringExtra(MENUTAKEAWAY_ID_ARG);
    return menuId;
  }

  @Override protected boolean isSessionCheckRequired() {
    // No session or login is demanded on entry; login is requested only when plates are added or
    // the order is opened.
    return false;
  }

  @Override protected boolean isLoginRequired() {
    return false;
  }
}
