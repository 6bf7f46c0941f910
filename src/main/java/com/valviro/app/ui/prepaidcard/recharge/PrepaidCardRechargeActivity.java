/*
 * Screen for recharging a prepaid card, with tabs for the user's own card, partners and other
 * partners, each shown as a pager page. onCreate starts the presenter loading and builds the tabs
 * and pager. The presenter reports back through the view callbacks, such as loadPrepaidCardData,
 * onCreditCardsLoaded and the favourites callbacks, which push data into the cached pages. Page
 * actions open recharge dialogs; their result comes back through onValueObtained, which either
 * recharges directly or first stores the request and updates the credit card, replaying it in
 * onCreditCardUpdated. Payments run through PaymentFlowHelper, whose results arrive via
 * onActivityResult and end in success, error or a support-email path that all reset the tracked
 * amount.
 */
package com.valviro.app.ui.prepaidcard.recharge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.data.VIPSThemeEnum;
import com.valviro.app.domain.ExternalCommunicationsManager;
import com.valviro.app.ui.common.activities.BaseListActivity;
import com.valviro.app.ui.common.callback.LoadFragmentCallback;
import com.valviro.app.ui.common.drawable.ColorizedBitmapDrawable;
import com.valviro.app.ui.common.forms.dialog.FieldViewDialogFragment;
import com.valviro.app.ui.common.forms.dialog.TextDialogFragmentEvents;
import com.valviro.app.ui.common.views.CommonTabsView;
import com.valviro.app.ui.common.views.TabHost;
import com.valviro.app.ui.favourites.prepaid.FavouritesPrepaidCardPartnerFragment;
import com.valviro.app.ui.favourites_base.favorites_prepaid.FavouritesPrepaidBaseListFragment$SwipeableFavouritesPrepaidCardPartnerListFragmentCallback;
import com.valviro.app.ui.prepaidcard.recharge.dialog.PrepaidCardRechargeBaseDialogFragment;
import com.valviro.app.ui.prepaidcard.recharge.dialog.PrepaidCardRechargeCallback;
import com.valviro.app.ui.prepaidcard.recharge.dialog.PrepaidCardRechargeOthersDialogFragment;
import com.valviro.app.ui.prepaidcard.recharge.dialog.PrepaidCardRechargePartnersDialogFragment;
import com.valviro.app.ui.prepaidcard.recharge.dialog.PrepaidCardRechargeSelfDialogFragment;
import com.valviro.app.ui.utils.ViewCompatUtil;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;
import com.valviro.app.ui.utils.payment.PaymentFlowCallback;
import com.valviro.app.ui.utils.payment.PaymentFlowHelper;
import com.torravio.valviro.core.data.Amount;
import com.torravio.valviro.core.data.ErrorServerResponseType;
import com.torravio.valviro.core.data.Favouritable;
import com.torravio.valviro.core.data.MessageType;
import com.torravio.valviro.core.data.PrepaidCard;
import com.torravio.valviro.core.data.fields.FieldType;
import com.torravio.valviro.core.data.fields.FormType;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.IntArrayPreference;
import com.torravio.valviro.core.data.preferences.annotations.OneClick;
import com.torravio.valviro.core.data.preferences.annotations.RechargeAmounts;
import com.torravio.valviro.core.server.models.CreditCardData;
import com.torravio.valviro.core.server.responses.FavouriteRecharge;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class PrepaidCardRechargeActivity extends BaseListActivity implements LoadFragmentCallback, FieldViewDialogFragment.FieldViewDialogFragmentEvents, TextDialogFragmentEvents, CommonTabsView.OnTabClickListener, FavouritesPrepaidBaseListFragment$SwipeableFavouritesPrepaidCardPartnerListFragmentCallback, PrepaidCardRechargeView, PrepaidCardRechargeCallback, PaymentFlowCallback {
    /**
     * Intent extra; when true, the screen shows only the own-card page, hides the tabs and opens
     * the own-card dialog immediately.
     */
    public static final String FORCE_SELF_RECHARGE = "com.torravio.PrepaidCardRechargeActivity.force_self_recharge_key";
    /**
     * This key and HAS_ONE_CLICK are the Bundle keys the recharge dialogs receive from
     * getRechargeDialogParams.
     */
    public static final String RECHARGE_AMOUNTS_KEY = "com.torravio.PrepaidCardRechargeActivity.recharge_ammounts_key";
    public static final String HAS_ONE_CLICK = "com.torravio.PrepaidCardRechargeBaseDialogFragment.HAS_ONE_CLICK";

    @BindView(R.id.tabs_active)
    TabHost tabHost;

    @BindView(R.id.footer_tabs_viewpager)
    ViewPager tabPager;

    @Inject
    ImageLoaderWrapper imageLoader;

    @Inject
    PrepaidCardRechargePresenter presenter;

    @RechargeAmounts
    @Inject
    IntArrayPreference rechargeAmounts;

    @OneClick
    @Inject
    BooleanPreference oneClick;

    @Inject
    ExternalCommunicationsManager externalCommunications;

    @Inject
    PaymentFlowHelper paymentFlowHelper;

    private String sectionImage;
    /**
     * Indexed by pager position and parallel to validTypes; the pager adapter fills the slots
     * lazily, and null means that page has not been created yet.
     */
    Fragment[] rechargeFragments;
    PrepaidCardRechargeType[] validTypes;
    /**
     * Null until the presenter calls loadPrepaidCardData.
     */
    PrepaidCard prepaidCard;

    /**
     * The charge, type, card number and one-click flag below store the last request from the
     * five-argument onValueObtained, so that onCreditCardUpdated can replay it.
     */
    private Amount charge;
    private String cardNumber;
    private PrepaidCardRechargeType prepaidCardRechargeType;
    private boolean useOneClick;
    private PrepaidCardRechargeActivity$PrepaidCardRechargeBaseDialogFragmentListener prepaidCardRechargeBaseDialogFragmentListener;
    private List<CreditCardData> creditCards;
    /**
     * Amount of the payment in progress, used in the support email. It is reset to Amount.ZERO
     * after success, error or sending the email.
     */
    private Amount rechargeAmountPaymentFlow;
    /**
     * Only dialogs opened via showRechargeOtherPartners are stored here; the dialog opened from a
     * favourite is not, so it is not dismissed on a save error.
     */
    private PrepaidCardRechargeOthersDialogFragment prepaidCardRechargeOthersDialogFragment;


    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_tab);
        setRefreshEnabled(false);
        ButterKnife.bind(this);
        initHomeToolbar();
        setHomeIcon();
        // Progress is shown before loading starts, and loadPrepaidCardData hides it.
        showProgress();
        presenter.loadData();
        // The pager must be set up after ButterKnife.bind, because initTabs and initViewPager use
        // the bound views.
        initUI();
    }

    private void initUI() {
        setBackground();
        initTabs();
        initViewPager();
    }

    private void setBackground() {
        // If the intent carries no header image, onResume asks the presenter for one instead.
        sectionImage = getIntent().getStringExtra("com.torravio.HeaderSectionFragment.header_url");
        if (sectionImage != null) {
            setBackgroundFromUrl(sectionImage);
        }
    }

    private void setBackgroundFromUrl(final String headerUrl) {
        if (headerUrl != null) {
            ViewTreeObserver viewTreeObserver = tabPager.getViewTreeObserver();
            // The drawable needs the pager's height, which is only known after layout. The
            // listener removes itself so it runs once; for a pager 800 px tall the shadow starts
            // at 400 px.
            viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override public void onGlobalLayout() {
                    ViewCompatUtil.removeOnGlobalLayoutListener(tabPager.getViewTreeObserver(), this);
                    ColorizedBitmapDrawable colorizedBitmapDrawable = new ColorizedBitmapDrawable(PrepaidCardRechargeActivity.this, imageLoader);
                    colorizedBitmapDrawable.setShadowTop((int) (tabPager.getHeight() * 0.5f));
                    colorizedBitmapDrawable.apply(headerUrl, tabPager);
                }
            });
        }
    }

    private void initTabs() {
        // In forced mode, showRechargeOwnCard runs during onCreate, so creditCards is whatever
        // onCreditCardsLoaded has set by then, possibly null.
        if (getIntent().getBooleanExtra(FORCE_SELF_RECHARGE, false)) {
            validTypes = new PrepaidCardRechargeType[] {PrepaidCardRechargeType.YOUR_CARD};
            tabHost.setVisibility(View.GONE);
            showRechargeOwnCard();
        } else {
            // Position order follows the enum order here; trackEventOnTabClick and the fixed
            // indices 1 and 2 used below depend on it.
            validTypes = PrepaidCardRechargeType.values();
            tabHost.setAlpha(0.85f);
            tabHost.setTabs(PrepaidCardRechargeType.names(this));
            tabHost.setOnTabClickListener(this);
        }

        // Sized after validTypes and before initViewPager, because the adapter constructor writes
        // restored pages into this array.
        rechargeFragments = new Fragment[validTypes.length];
    }

    private void initViewPager() {
        // The offscreen limit equals the page count, so every created page is kept alive and can
        // receive later data pushes.
        tabPager.setOffscreenPageLimit(validTypes.length);
        tabPager.setAdapter(new PrepaidCardRechargeActivity$PrepaidCardRechargePagerAdapter(PrepaidCardRechargeActivity.this, getSupportFragmentManager()));
        tabPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // Swipes go through the same path as tab clicks, so tracking and the tab highlight
            // follow the visible page.
            @Override public void onPageSelected(int position) {
                onTabClick(position);
            }
        });
    }

    @Override protected boolean isLoginRequired() {
        return false;
    }

    @Override protected boolean isSessionCheckRequired() {
        return true;
    }

    @Override public boolean isRefreshEnabled() {
        return false;
    }

    @Override protected void onResume() {
        super.onResume();
        presenter.onResume();
        // The presenter is only asked when neither the intent nor an earlier load supplied an
        // image.
        if (sectionImage == null) {
            presenter.loadSectionImage();
        }
    }

    @Override protected void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override public void onTabClick(int position) {
        trackEventOnTabClick(position);

        tabPager.setCurrentItem(position);
        tabHost.onTabSelected(position);
    }

    private void trackEventOnTabClick(int position) {
        // Positions 0, 1 and 2 match the tab order; any other position is not tracked.
        switch (position) {
            case 0:
                trackEvent("Recargar monedero:tu tarjeta", "monedero", "monedero/recarga/tu-tarjeta");
                break;
            case 1:
                trackEvent("Recargar monedero:tus socios", "monedero", "monedero/recarga/tus-socios");
                break;
            case 2:
                trackEvent("Recargar monedero:otros socios", "monedero", "monedero/recarga/otros-socios");
                break;
            default:
                break;
        }
    }

    @Override protected List<Object> getModules() {
        // Adds this screen's own module, built with the activity, to the object graph used for
        // injection.
        return Arrays.asList(new PrepaidCardRechargeModule(this));
    }

    @Override public Context getCallbackHolderContext() {
        return this;
    }

    @Override public void loadData() {
        // Nothing to do.
    }

    @Override public void onSectionImageLoaded(String sectionImage) {
        this.sectionImage = sectionImage;
        setBackgroundFromUrl(sectionImage);
    }

    /**
     * Fills every page that already exists; pages created later get the card from the adapter
     * through prepaidCard.
     */
    @Override public void loadPrepaidCardData(PrepaidCard prepaidCard) {
        hideProgress();
        this.prepaidCard = prepaidCard;
        for (Fragment fragment : rechargeFragments) {
            // An exact class match is used, so a subclass of either fragment would be skipped.
            if (fragment != null && fragment.getClass().equals(PrepaidCardRechargeFragment.class)) {
                ((PrepaidCardRechargeFragment) fragment).fillPrepaidCardData(prepaidCard);
            } else if (fragment != null && fragment.getClass().equals(FavouritesPrepaidCardPartnerFragment.class)) {
                ((FavouritesPrepaidCardPartnerFragment) fragment).fillPrepaidCardData(prepaidCard);
            }
        }
    }

    private Bundle getRechargeDialogParams() {
        Bundle bundle = new Bundle();
        // The preference values are copied into an ArrayList, the type putIntegerArrayList takes.
        bundle.putIntegerArrayList(RECHARGE_AMOUNTS_KEY, new ArrayList<>(rechargeAmounts.get()));
        bundle.putBoolean(HAS_ONE_CLICK, oneClick.get());
        return bundle;
    }

    @Override public void showRechargeOwnCard() {
        // Each call creates and shows a new dialog with no tag, passing the credit cards loaded so
        // far.
        PrepaidCardRechargeBaseDialogFragment prepaidCardDialog = PrepaidCardRechargeSelfDialogFragment.newInstance(this, getRechargeDialogParams());
        prepaidCardDialog.setCreditCards(creditCards);
        prepaidCardDialog.show(getSupportFragmentManager(), null);
    }

    @Override public void showRechargeYourPartners() {
        PrepaidCardRechargePartnersDialogFragment prepaidCardDialog = PrepaidCardRechargePartnersDialogFragment.newInstance(this, getRechargeDialogParams());
        prepaidCardDialog.setCreditCards(creditCards);
        prepaidCardDialog.show(getSupportFragmentManager(), null);
    }

    @Override public void showRechargeOtherPartners() {
        // Stored so showErrorWhenSavedRechargeToFavorites can dismiss this dialog's alerts.
        prepaidCardRechargeOthersDialogFragment = PrepaidCardRechargeOthersDialogFragment.newInstance(this, getRechargeDialogParams());
        prepaidCardRechargeOthersDialogFragment.setCreditCards(creditCards);
        prepaidCardRechargeOthersDialogFragment.show(getSupportFragmentManager(), null);
    }

    @Override public void navigateToPaymentFlow(String url) {
        paymentFlowHelper.init(this);
        // The outcome comes back through onActivityResult, which hands it to the same helper.
        paymentFlowHelper.initPaymentFlow(null, this, url);
    }

    @Override public void showRechargeAcceptMessage() {
        onRecharteSuccess();
    }

    /**
     * Four-argument variant from a dialog with no card number; a partner type then recharges with
     * a null number.
     */
    @Override public void onValueObtained(Amount amount, PrepaidCardRechargeType prepaidCardRechargeType, boolean useOneClick) {
        onValueObtained(amount, prepaidCardRechargeType, null, useOneClick);
    }

    @Override public void showToast(int stringRes) {
        Toast.makeText(this, stringRes, Toast.LENGTH_LONG).show();
    }

    @Override public void saveRechargeToFavorites(String cardNumber, String alias) {
        presenter.saveRechargeToFavorites(cardNumber, alias);
    }

    /**
     * The listener is stored before the check so onPassCheckedSuccessful can resume the recharge.
     * A true return means the password dialog is up and the caller should wait.
     */
    @Override public boolean isNecessaryLogin(int position, PrepaidCardRechargeActivity$PrepaidCardRechargeBaseDialogFragmentListener listener) {
        prepaidCardRechargeBaseDialogFragmentListener = listener;
        boolean neccessaryPass = presenter.isNeccessaryPass(position);
        if (neccessaryPass) {
            showRequestPassDialog();
        }
        return neccessaryPass;
    }

    private void showRequestPassDialog() {
        VIPSThemeEnum dialogTheme = getVipsThemeFromCardType();
        // The entered password reaches presenter.checkPass through
        // onFieldViewDialogFragmentDismissed.
        FieldViewDialogFragment fieldViewDialogFragment = FieldViewDialogFragment.newInstance(null, FormType.CONFIRM_PASS, FieldType.PASSWORD);
        fieldViewDialogFragment.setDialogTheme(dialogTheme.getDialogThemeId());
        fieldViewDialogFragment.show(getSupportFragmentManager(), FieldViewDialogFragment.ID);
        fieldViewDialogFragment.setDialogEventListener(this);
    }

    @Override public void onPassCheckedSuccessful() {
        // Null if isNecessaryLogin was never called, in which case nothing happens.
        if (prepaidCardRechargeBaseDialogFragmentListener != null) {
            prepaidCardRechargeBaseDialogFragmentListener.continueRecharge();
        }
    }

    @Override public void enableAssociatedRechargeButton(boolean enable) {
        // Runs only when all tab types are present, so not in forced mode. Index 1 is the second
        // tab, and the flag is passed to disableRechargeButton unchanged.
        if (rechargeFragments.length == PrepaidCardRechargeType.values().length) {
            Fragment fragment = rechargeFragments[1];
            if (fragment != null && fragment.getClass().equals(PrepaidCardRechargeFragment.class)) {
                ((PrepaidCardRechargeFragment) fragment).disableRechargeButton(enable);
            }
        }
    }

    @Override public void onCreditCardsLoaded(List<CreditCardData> creditCards) {
        this.creditCards = creditCards;
    }

    @Override public void onCreditCardUpdated() {
        // Replays the request stored by the five-argument onValueObtained through the
        // four-argument overload, which performs the actual recharge.
        onValueObtained(charge, prepaidCardRechargeType, cardNumber, useOneClick);
    }

    @Override public void onRechargerFavoritesLoadedSuccessful(List<FavouriteRecharge> favoritesRecharges) {
        // Index 2 is the third page; the favourites are filled only when that page is the partner
        // favourites fragment.
        if (rechargeFragments[2].getClass().equals(FavouritesPrepaidCardPartnerFragment.class)) {
            ((FavouritesPrepaidCardPartnerFragment) rechargeFragments[2]).fillFavouritesRecharges(favoritesRecharges);
        }
    }

    @Override public void showErrorWhenSavedRechargeToFavorites() {
        if (prepaidCardRechargeOthersDialogFragment != null) {
            prepaidCardRechargeOthersDialogFragment.dismissAlertDialogs();
        }
    }

    @Override public void onSavedFavorites() {
        trackEvent("Añadir favorito:otros socios","monedero","monedero/añadir-favorito/otros-socios");
    }

    @Override public void onFieldViewDialogFragmentDismissed(Object field, FieldType fieldType) {
        presenter.checkPass((String) field);
    }

    /**
     * Stores the request instead of recharging, then asks the presenter to update the card; the
     * recharge happens in onCreditCardUpdated.
     */
    @Override public void onValueObtained(Amount charge, PrepaidCardRechargeType prepaidCardRechargeType, String cardNumber, CreditCardData creditCard, boolean useOneClick) {
        this.charge = charge;
        this.prepaidCardRechargeType = prepaidCardRechargeType;
        this.cardNumber = cardNumber;
        this.useOneClick = useOneClick;
        presenter.updateCreditCardInfo(creditCard);
    }

    @Override public void onValueObtained(Amount amount, PrepaidCardRechargeType prepaidCardRechargeType, String cardNumber, boolean useOneClick) {
        rechargeAmountPaymentFlow = amount;
        // Both partner types recharge another card by its number. Every other type, such as
        // YOUR_CARD, recharges the user's own card, and cardNumber is ignored.
        switch (prepaidCardRechargeType) {
            case YOUR_PARTNERS:
            case OTHER_PARTERS:
                presenter.rechargeCard(cardNumber, amount, useOneClick);
                break;

            default:
                presenter.rechargeSelfCard(amount, useOneClick);
                break;
        }
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The base class sees the result first; then the payment helper turns it into the payment
        // callbacks.
        paymentFlowHelper.manageResult(requestCode, resultCode, data);
    }

    @Override public void onPaymentSuccess() {
        onRecharteSuccess();
        // Reports success to whichever screen started this one.
        setResult(RESULT_OK);
    }

    private void onRecharteSuccess() {
        // After a success, card data is reloaded under progress so the pages show the new balance,
        // and the tracked amount is cleared.
        showMessage(getString(R.string.recharge_accept_message), MessageType.MESSAGE_TYPE_SUCCESSFUL);
        showProgress();
        presenter.loadData();
        rechargeAmountPaymentFlow = Amount.ZERO;
    }

    @Override public void onPaymentError(ErrorServerResponseType errorServerResponseStatictics) {
        if (errorServerResponseStatictics != null) {
            showErrorMessage(errorServerResponseStatictics);
        } else {
            // With no server error type, a generic rejection message is shown.
            showMessage(getString(R.string.recharge_reject_message), MessageType.MESSAGE_TYPE_ALERT);
        }
        rechargeAmountPaymentFlow = Amount.ZERO;
    }

    @Override public void onCancel() {
        // Nothing to do.
    }

    @Override public void onAccept() {
        // Uses Amount's string form. If no payment is in progress, this is Amount.ZERO's string.
        String amount = String.valueOf(rechargeAmountPaymentFlow);
        String subject = getString(R.string.recharge_errorpayment_mail_subject);
        String message = getString(R.string.recharge_errorpayment_mail_message, amount);
        String contact = getString(R.string.recharge_errorpayment_mail_email);
        externalCommunications.sendEmail(subject, message, contact);
        rechargeAmountPaymentFlow = Amount.ZERO;
    }

    @Override public void loadFavouritesUnities() {
        presenter.loadFavoritesRecharges();
    }

    @Override public void onPrepaidCardPartnerListHeaderButtonClicked() {
        showRechargeOtherPartners();
    }

    @Override public void onDismissFavouriteStarted() {
        // Nothing to do.
    }

    @Override public void onDismissFavouriteCompleted(List<? extends Favouritable> dismissedFavourites) {
        // The cast is unchecked; the list must hold FavouriteRecharge items or the presenter fails
        // later.
        presenter.removeFavoriteRecharges((List<FavouriteRecharge>) dismissedFavourites);
    }

    @Override public void favouriteClicked(Favouritable favourite) {
        FavouriteRecharge favoriteUnity = (FavouriteRecharge) favourite;
        // The favourite must be a FavouriteRecharge. An empty card number opens no dialog.
        if (!favoriteUnity.getCardNumber().isEmpty()) {
            showRechargeCardDialog(favoriteUnity.getCardNumber());
        }
    }

    private void showRechargeCardDialog(String cardNumber) {
        // A new dialog prefilled with the favourite's card number. It is not kept in
        // prepaidCardRechargeOthersDialogFragment.
        PrepaidCardRechargeOthersDialogFragment prepaidCardDialog = PrepaidCardRechargeOthersDialogFragment.newInstance(this, getRechargeDialogParams());
        prepaidCardDialog.setCreditCards(creditCards);
        prepaidCardDialog.setCardNumber(cardNumber);
        prepaidCardDialog.show(getSupportFragmentManager(), null);
    }

    @Override public void onServerErrorReceived() {
        // Delegates to the base class with no extra handling.
        super.onServerErrorReceived();
    }

    @Deprecated
    private List<FavouriteRecharge> test_createTestRecharges() {
        List<FavouriteRecharge> rechargesMock = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            // The leading "" makes every + a string join, so the number is i written 16 times: i =
            // 3 gives "3333333333333333", and i = 12 gives a 32-character string.
            FavouriteRecharge favoriteUnity = new FavouriteRecharge("test" + i, "alias" + i, "" + i + i + i + i + i + i + i + i + i + i + i + i + i + i + i + i);
            rechargesMock.add(favoriteUnity);
        }
        return rechargesMock;
    }
}
