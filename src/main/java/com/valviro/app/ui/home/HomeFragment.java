/*
 * Shows the home screen as an animated list of section cells and routes taps on those cells and on
 * the wifi button. Dependencies are injected in onActivityCreated from the application graph
 * extended with HomeFragmentModule. onResume then calls loadHomeMenu with the last stored
 * HomeSectionsData. That builds the cells once per view and hands them to VipsHomeAdapter, with
 * row heights taken from the screen height. The wifi flow may show a tutorial or login first,
 * calls presenter.connectWifi, and answers the presenter's success and failure callbacks with
 * messages or a password dialog whose result goes back to presenter.authWithDialogPass.
 */
package com.valviro.app.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.valviro.app.ValviRoApp;
import com.valviro.app.R;
import com.valviro.app.ui.common.activities.AuthenticatedActivity;
import com.valviro.app.ui.common.activities.BaseActivity;
import com.valviro.app.ui.common.forms.dialog.FieldViewDialogFragment;
import com.valviro.app.ui.common.forms.dialog.LargeTextDialogFragment;
import com.valviro.app.ui.common.fragments.BaseFragment;
import com.valviro.app.ui.home.tutorial.FirstWifiTutorialActivity;
import com.valviro.app.ui.payandgo.BifurcatorActivity;
import com.valviro.app.ui.payandgo.ticket.TicketActivity;
import com.valviro.app.ui.unificationscreen.UnificationPaymentActivity;
import com.valviro.app.ui.utils.UserUtils;
import com.valviro.app.ui.utils.typefaces.TypeCharUtils;
import com.torravio.animatedmenu.AnimatedMenuListView;
import com.torravio.animatedmenu.AnimatedTextCellData;
import com.torravio.valviro.core.data.CardTypeEnum;
import com.torravio.valviro.core.data.HomeSection;
import com.torravio.valviro.core.data.HomeSectionsData;
import com.torravio.valviro.core.data.MessageType;
import com.torravio.valviro.core.data.UserType;
import com.torravio.valviro.core.data.fields.FieldType;
import com.torravio.valviro.core.data.fields.FormType;
import com.torravio.valviro.core.data.preferences.StringMapPreference;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.data.preferences.annotations.CardTypeImages;
import com.torravio.valviro.core.data.preferences.annotations.LastPromoImage;
import com.torravio.valviro.core.domain.parsers.ImageUrlParser;
import com.torravio.valviro.core.utils.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements the dialog events interface so the password dialog can return its value here, and
 * HomeFragmentView so the presenter can drive loading indicators, messages and the wifi tutorial.
 */
public class HomeFragment extends BaseFragment
    implements FieldViewDialogFragment.FieldViewDialogFragmentEvents, HomeFragmentView {
  private static final String TAG = "HomeFragment";

  //region Constants
  private static final int TUTORIAL_RESULT_CODE = 0;
  /**
   * Share of the usable height (screen height minus title height) given to the large cell.
   */
  private static final float ANIMATED_MENU_LARGE_CELL_CORRECTION = 0.42857143f;
  /**
   * Number of smaller rows that split the height left over after the large cell.
   */
  private static final float SMALLER_SECTIONS = 4.0f;
  //endregion

  @Inject HomeFragmentPresenter presenter;
  @Inject ImageUrlParser imageUrlParser;
  /**
   * The qualifier annotations pick which preference binding is injected; the map is read with a
   * card type enum name as its key and yields an image URL.
   */
  @Inject @CardTypeImages StringMapPreference cardTypeImages;
  @Inject @LastPromoImage StringPreference lastPromoImage;

  /**
   * Filled by ButterKnife.bind in onCreateView; the reference is kept across view recreation until
   * the next bind replaces it.
   */
  @BindView(R.id.ticketListView) AnimatedMenuListView listView;
  @BindView(R.id.wifiButton) FloatingActionButton wifiButton;

  /**
   * Set in onAttach, which throws if the host does not implement the interface, so it is non-null
   * once attached.
   */
  private HomeFragmentCallback homeFragmentCallback;
  /**
   * Last non-null data passed to loadHomeMenu, kept so onResume can rebuild the menu after the
   * view is recreated.
   */
  private HomeSectionsData rawData;
  /**
   * Null means the cells have not been built for the current view; onDestroyView resets it.
   */
  private List<VipsHomeCell> homeData;
  private LargeTextDialogFragment dialogValviRo;
  /**
   * Scroll position captured from the old list before the layout is inflated again; restored only
   * when mustResetPosition is set.
   */
  private int firstVisiblePosition;
  private boolean mustResetPosition;

  //region Instantiate
  public static HomeFragment newInstance() {
    return new HomeFragment();
  }
  //endregion

  //region Base Override
  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    if (activity instanceof HomeFragmentCallback) {
      homeFragmentCallback = (HomeFragmentCallback) activity;
    } else {
      throw new NotAttachedToCallbackActivityException();
    }
    setRefreshEnabled(false);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
    // Non-null only when this instance already had a view, so the previous list's position is read
    // before bind replaces the reference.
    if (listView != null) {
      firstVisiblePosition = listView.getFirstVisiblePosition();
    }
    View v = inflater.inflate(R.layout.fragment_home, container, false);
    ButterKnife.bind(this, v);
    return v;
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Injection happens here, so presenter and the other injected fields are null until this step;
    // onResume, which uses presenter, comes later in the lifecycle.
    injectModules((ValviRoApp) getActivity().getApplication());
  }

  private boolean showTutotial() {
    return presenter.shouldShowWifiTutorial();
  }

  @Override
  protected int getMenuTitleRes() {
    return R.string.home_title;
  }
  //endregion

  //region Injection
  private void injectModules(ValviRoApp app) {
    // plus adds this fragment's module to the application graph, and inject fills the @Inject
    // fields through the generated adapter.
    app.getApplicationGraph().plus(getModules().toArray()).inject(this);
  }

  public List<Object> getModules() {
    return Collections.<Object>singletonList(new HomeFragmentModule(this));
  }
  //endregion

  //region Presenter view
  @Override public void onResume() {
    super.onResume();
    presenter.onResume();
    // On the first resume rawData may still be null, in which case no cells are built and
    // loadAdapter sets no adapter.
    loadHomeMenu(rawData);
  }

  @Override public void onPause() {
    super.onPause();
    presenter.onPause();
  }
  //endregion

  //region Lifecycle
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only one request code is handled and resultCode is not checked. The same code is passed both
    // to the tutorial activity and to the wifi login, so returning from either calls connectWifi.
    switch (requestCode) {
      case TUTORIAL_RESULT_CODE:
        connectWifi();
        break;
    }
  }
  //endregion

  //region Data loading and generation
  public void loadHomeMenu(HomeSectionsData rawData) {
    // Null input keeps the previous rawData. New data is stored, but cells are rebuilt only when
    // homeData was cleared, so later calls on the same view reuse the existing cells.
    if (rawData != null) {
      this.rawData = rawData;
      if (isAdded() && homeData == null) {
        homeData = generateHomeSections(rawData);
      } else {
        Log.d(TAG, "loadHomeMenu already loaded");
      }
    }
    // Runs even when nothing was rebuilt, so the adapter and row heights are refreshed on every
    // call.
    loadAdapter();
  }

  private List<VipsHomeCell> generateHomeSections(HomeSectionsData data) {
    List<VipsHomeCell> homeData = new ArrayList<>();
    // Assigns image URLs on the shared InnerHomeSection values before the loop reads them through
    // getImageUrl.
    InnerHomeSection.matchImages(data.getHomeImages());

    // Disabled sections are skipped, so list positions follow the ordinal order of enabled
    // sections only; onHomeMenuClicked maps a position back through
    // InnerHomeSection.byIndexOnMenu.
    for (InnerHomeSection section : InnerHomeSection.orderByOrdinal()) {
      if (section.isEnabled()) {
        String image = section.getImageUrl();
        String title = getString(section.getTitleRes());
        CharSequence subTitle = "";
        String customImage = null;
        switch (section) {
          case CLUB_VIPS:
            CardTypeEnum cardTypeEnum = data.getCardTypeEnum();
            UserType userType = data.getUserType();
            // Replaces the section image with the one stored for the user's card type, looked up
            // by the enum's name.
            image = cardTypeImages.getMap().get(cardTypeEnum.name());
            subTitle = generateVipsCardSubtitle(cardTypeEnum, userType);
            title = UserUtils.generateVipsCardTitle(getContext(), section, userType);
            break;
          case PAYMENTS:
            UserType u = data.getUserType();
            title = UserUtils.generatePaymentsCardTitle(getContext(), section, u);
            break;
          case PROMOTIONS:
            // Only the promotions cell gets a custom background; every other cell receives null.
            customImage = lastPromoImage.get();
            break;
        }
        VipsHomeCell homeSection =
            new VipsHomeCell(section, image, TypeCharUtils.generate(getContext(), title),
                subTitle);
        homeSection.setCustomBackgroundImage(customImage);
        homeData.add(homeSection);
      }
    }

    return homeData;
  }

  public List<VipsHomeCell> getHomeData() {
    return homeData;
  }
  //endregion

  //region Update UI
  private void loadAdapter() {
    // Row sizes are recomputed whenever the fragment is added, even when there is no data to show.
    if (isAdded()) {
      calculateListSizes();
    }

    if (homeData != null && isAdded()) {
      // The min and max heights come from calculateListSizes just above.
      listView.setAdapter(
          new VipsHomeAdapter(getActivity(), homeData, listView.getMinHeight(),
              listView.getMaxHeight(), imageUrlParser));
      // Runs after 200 ms on the UI thread through the list's message queue.
      listView.postDelayed(new Runnable() {
        @Override public void run() {
          listView.updateViewHeights(true);
        }
      }, 200);

      // Restores scroll only when the flag was set from outside and the old position was past the
      // first row.
      if (mustResetPosition && firstVisiblePosition > 0) {
        listView.setSelection(firstVisiblePosition);
      }
    }
  }

  private void calculateListSizes() {
    Resources resources = getResources();
    float dimensionPixelSize = resources.getDimension(R.dimen.screen_title_height);
    WindowManager wm = getActivity().getWindowManager();
    Display display = wm.getDefaultDisplay();
    Point size = new Point();
    display.getSize(size);
    int height = size.y;

    // Example: screen height 1920 and title height 160 give total 1760, large about 754.3, smaller
    // about 251.4; max is then 1760 minus 4 times 251.4, about 754.3.
    float totalHeight = (height - dimensionPixelSize);
    float largeHeight = totalHeight * ANIMATED_MENU_LARGE_CELL_CORRECTION;
    float smaller = (totalHeight - largeHeight) / SMALLER_SECTIONS;
    listView.setMinHeight(smaller);
    // Because smaller times SMALLER_SECTIONS equals totalHeight minus largeHeight, max comes out
    // equal to largeHeight up to float rounding.
    float max = totalHeight - (smaller * SMALLER_SECTIONS);
    listView.setMaxHeight(max);

    // update wifi button position
    float dimension = resources.getDimension(R.dimen.wifi_button_size);
    RelativeLayout.LayoutParams layoutParams =
        (RelativeLayout.LayoutParams) wifiButton.getLayoutParams();
    // Places the button so its bottom edge meets the bottom of the large-cell band; largeHeight
    // 754 and button size 56 give topMargin 698.
    layoutParams.topMargin = (int) (largeHeight - dimension);
    wifiButton.setLayoutParams(layoutParams);
  }

  @Override
  public void setWifiButtonVisivilityDependingOnVIPSEmployees(boolean visiblechunda) {
    // No-op in this fragment
  }

  public void setPromosHomeMenuImage(String imageUrl) {
    // Does nothing before an adapter exists or with an empty URL; the cast relies on loadAdapter
    // being the only code shown that sets the adapter.
    if (listView != null && !TextUtils.isEmpty(imageUrl)) {
      ListAdapter adapter = listView.getAdapter();
      if (adapter != null) {
        VipsHomeAdapter h = (VipsHomeAdapter) adapter;
        h.bindImageWithItem(InnerHomeSection.PROMOTIONS, null, imageUrl, listView);
      }
    }
  }

  private CharSequence generateVipsCardSubtitle(CardTypeEnum cardTypeEnum, UserType userType) {
    // Zero means no subtitle; employees keep zero, so their subtitle is empty.
    int stringId = 0;
    switch (userType) {
      case EMPLOYEE:
        break;
      // Placing default before USER treats any other user type as USER, and the inner default
      // before CLASSIC treats unknown card types as CLASSIC.
      default:
      case USER:
        switch (cardTypeEnum) {
          default:
          case CLASSIC:
            stringId = R.string.home_subtitle_vip;
            break;
          case GOLD:
            stringId = R.string.home_subtitle_gold;
            break;
          case PLATINUM:
            stringId = R.string.home_subtitle_platinum;
            break;
        }
    }

    String spacedText = "";

    if (stringId != 0) {
      String text = getString(stringId);
      // Puts a space between characters, so a string "ABC" becomes "A B C".
      for (int i = 0; i < text.length(); i++) {
        String space = i == 0 ? "" : " ";
        spacedText += space + text.charAt(i);
      }
    }

    return spacedText;
  }
  //endregion

  //region Interactions
  @OnItemClick(R.id.ticketListView) public void onHomeMenuClicked(int position) {
    InnerHomeSection storedSection = InnerHomeSection.byIndexOnMenu(position);
    HomeSection section = storedSection.getAssociatedHomeSection();
    // Only PAYMENTS does extra work here; every section, PAYMENTS included, is forwarded to the
    // host callback afterwards.
    switch (section) {
      case PAYMENTS:
        this.trackEvent("Pedidos", "inicio", "inicio/pedidos");
        Activity activity = getActivity();
        // When the host is not an AuthenticatedActivity, a payments tap only tracks the event and
        // notifies the host.
        if (activity instanceof AuthenticatedActivity) {
          AuthenticatedActivity authenticatedActivity = (AuthenticatedActivity) activity;
          if (authenticatedActivity.hasSession()) {
            checkPayAndGoWorkflow();
          } else {
            navigateToLoginForResult(this);
          }
        }
        break;
      default:
        break;
    }
    homeFragmentCallback.onHomeMenuClicked(section);
  }

  public void checkPayAndGoWorkflow() {
    FragmentActivity activity = getActivity();
    if (activity != null && activity instanceof BaseActivity) {
      BaseActivity baseActivity = (BaseActivity) activity;
      // A saved associated ticket takes priority over the pay-and-go choice.
      if (baseActivity.hasAssociatedTicket()) {
        TicketActivity.navigateToAssociatedTicket(activity, baseActivity.getAssociatedTicketSaved());
      } else {
        if (presenter.isPayAndGoEnabled()) {
          navigateTo(BifurcatorActivity.class);
        } else {
          navigateTo(UnificationPaymentActivity.class);
        }
      }
    }
  }

  public void setMustResetPosition(boolean mustResetPosition) {
    this.mustResetPosition = mustResetPosition;
  }

  @OnClick(R.id.wifiButton) void onClickWifiButton() {
    // When the tutorial should be shown, the tap stops here without tracking or connecting.
    if (showTutotial()) {
      return;
    }
    this.trackEvent("Wifi", "inicio", "wifi");
    // The cast requires the host to be an AuthenticatedActivity.
    if (((AuthenticatedActivity) getActivity()).isLogged()) {
      connectWifi();
    } else {
      navigateToLoginForResult(getActivity(), HomeSection.HOME, TUTORIAL_RESULT_CODE);
    }
  }
  //endregion

  //region WIFI
  private void connectWifi() {
    presenter.connectWifi();
  }

  private void showPassAlert() {
    // Asks for a password; when the dialog is dismissed, onFieldViewDialogFragmentDismissed passes
    // the value to the presenter.
    FieldViewDialogFragment dialogFragment =
        FieldViewDialogFragment.newInstance(null, FormType.CONFIRM_PASS, FieldType.PASSWORD);
    dialogFragment.setDialogTheme(R.style.Dialog_Theme_Transparent_Fullscreen);
    dialogFragment.show(getActivity().getSupportFragmentManager(), FieldViewDialogFragment.ID);
    dialogFragment.setDialogEventListener(this);
  }

  @Override public void onFieldViewDialogFragmentDismissed(Object o, FieldType formType) {
    // The value is cast to String and the field type is ignored.
    presenter.authWithDialogPass((String) o);
  }
  //endregion

  @Override public void onDocumentSaveSuccess() {
    showMessage(getString(R.string.your_customer_data_has_been_successfully_registered),
        MessageType.MESSAGE_TYPE_SUCCESSFUL);
  }

  @Override public void onNotAvailableWifiForConnection() {
    showMessage(getString(R.string.there_s_no_wifi_hotspots), MessageType.MESSAGE_TYPE_ALERT);
  }

  @Override public void onWifiConnectionCallFail() {
    showMessage(getString(R.string.you_should_connect_a_wifi_hotspot), MessageType.MESSAGE_TYPE_ALERT);
  }

  @Override public void onWifiConnectionCallSuccess() {
    // A successful connection call leads to the password dialog and from there to authentication.
    showPassAlert();
  }

  @Override public void onWifiAuthCallSuccess() {
    // Only this callback and onWifiConnectionAlreadyWorking hide the loading indicator.
    hideLoading();
    showMessage(getString(R.string.you_are_already_connected_to_the_wifi), MessageType.MESSAGE_TYPE_SUCCESSFUL);
  }

  @Override public void onWifiAuthCallfail() {
    showMessage(getString(R.string.you_should_connect_a_wifi_hotspot), MessageType.MESSAGE_TYPE_ALERT);
  }

  @Override public void onWifiConnectionAlreadyWorking() {
    hideLoading();
    showMessage(getString(R.string.there_s_wifi_hotspot_available), MessageType.MESSAGE_TYPE_INFO);
  }

  @Override public void showWifiTutorial() {
    navigateForResult(FirstWifiTutorialActivity.class, TUTORIAL_RESULT_CODE);
  }

  //region View properties
  @Override public void showLoading() {
    showProgress();
  }

  @Override public void hideLoading() {
    hideProgress();
  }

  @Override public void onDestroyView() {
    // Cleared so the next view rebuilds its cells in loadHomeMenu.
    homeData = null;
    super.onDestroyView();
  }
  //endregion

  //region Internal classes
  public interface HomeFragmentCallback {
    void onHomeMenuClicked(HomeSection homeSection);
  }

  /**
   * Carries the InnerHomeSection alongside the image, title and subtitle passed to the base cell
   * data.
   */
  public static class VipsHomeCell extends AnimatedTextCellData {

    private InnerHomeSection section;

    public VipsHomeCell(InnerHomeSection section, String image, CharSequence title, CharSequence subTitle) {
      super(image, title, subTitle);
      this.section = section;
    }

    public InnerHomeSection getSection() {
      return section;
    }
  }
  //endregion
}
