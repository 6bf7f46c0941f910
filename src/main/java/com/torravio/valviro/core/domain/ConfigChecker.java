/*
 * Fetches server configuration and static urls by running an interactor on an executor, receives
 * the result as an event on an Otto bus, and copies each value into injected preferences that
 * other code reads later. getConfig registers this object on the bus and starts the interactor.
 * onConfigResponse unregisters it, stores what arrived and tells the optional tutorial listener
 * whether config came back. The version methods compare the installed versionName, read from the
 * package manager, with the stored minimum and latest versions, and count how often the update
 * prompt has been offered.
 */
package com.torravio.valviro.core.domain;

import android.app.Application;
import android.content.pm.PackageManager;

import com.torravio.valviro.core.data.Amount;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.IntArrayPreference;
import com.torravio.valviro.core.data.preferences.IntPreference;
import com.torravio.valviro.core.data.preferences.StringArrayPreference;
import com.torravio.valviro.core.data.preferences.StringMapPreference;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.data.preferences.annotations.CallCenterInfo;
import com.torravio.valviro.core.data.preferences.annotations.CardTypeImages;
import com.torravio.valviro.core.data.preferences.annotations.CategoriesList;
import com.torravio.valviro.core.data.preferences.annotations.FaqsUrl;
import com.torravio.valviro.core.data.preferences.annotations.HomeImages;
import com.torravio.valviro.core.data.preferences.annotations.LastAppVersion;
import com.torravio.valviro.core.data.preferences.annotations.MinAppVersion;
import com.torravio.valviro.core.data.preferences.annotations.PaymentCallback;
import com.torravio.valviro.core.data.preferences.annotations.QrEncrypt;
import com.torravio.valviro.core.data.preferences.annotations.RechargeAmounts;
import com.torravio.valviro.core.data.preferences.annotations.SectionsImages;
import com.torravio.valviro.core.data.preferences.annotations.ShareFacebookImage;
import com.torravio.valviro.core.data.preferences.annotations.ShareTwitterImage;
import com.torravio.valviro.core.data.preferences.annotations.ShowUpgradeDialog;
import com.torravio.valviro.core.data.preferences.annotations.ShowVisa;
import com.torravio.valviro.core.data.preferences.annotations.StoreUrl;
import com.torravio.valviro.core.data.preferences.annotations.TermsUrl;
import com.torravio.valviro.core.data.preferences.annotations.TermsUrlGeneric;
import com.torravio.valviro.core.data.preferences.annotations.TextToUpdate;
import com.torravio.valviro.core.data.preferences.annotations.TutorialsList;
import com.torravio.valviro.core.data.preferences.annotations.VisaUrl;
import com.torravio.valviro.core.domain.listeners.CheckVersionListener;
import com.torravio.valviro.core.domain.listeners.TutorialListener;
import com.torravio.valviro.core.interactors.ConfigInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.events.ConfigResponseEvent;
import com.torravio.valviro.core.server.models.ServerConfigResponseData;
import com.torravio.valviro.core.server.models.ServerStaticUrlsData;
import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Loads the server config into the preferences the screens read (images, urls, tutorials,
 * categories, recharge amounts, app versions) and checks the installed version against it.
 */
public class ConfigChecker {

  private final Bus bus;
  private final InteractorExecutor executor;
  private final ConfigInteractor configInteractor;
  private final Application application;
  private final Gson gson;
  private final StringPreference minAppVersion;
  private final StringPreference storeUrl;
  private final StringPreference lastAppVersion;
  private final StringPreference textToUpdate;
  private final IntPreference maxShowUpdateDialog;
  private final IntPreference countShowUpdateDialog;
  private final StringMapPreference homeImages;
  private final StringMapPreference cardTypeImages;
  private final StringArrayPreference sectionsImages;
  private final StringPreference shareFacebookImage;
  private final StringPreference shareTwitterImage;
  private final StringPreference paymentCallback;
  private final StringPreference termsUrl;
  private final StringPreference termsUrlGeneric;
  private final StringPreference categoriesList;
  private final StringPreference tutorialsList;
  private final BooleanPreference qrEncrypt;
  private final BooleanPreference showVisa;
  private final IntArrayPreference rechargeAmounts;
  private final StringPreference faqsUrl;
  private final StringPreference visaUrl;
  private final StringPreference callCenterInfo;

  /**
   * Optional and replaceable; every call on it is guarded by a null check, so a checker with no
   * listener still saves config.
   */
  private TutorialListener tutorialListener;
  /**
   * Tracks bus registration so that repeated getConfig calls before a response register this
   * object only once.
   */
  private boolean registered = false;

  /**
   * Each qualifier selects a different stored preference of the same type. countShowUpdateDialog
   * carries no qualifier, so it receives the unqualified IntPreference binding.
   */
  @Inject
  public ConfigChecker(Bus bus, InteractorExecutor executor, ConfigInteractor configInteractor,
      Application application, Gson gson, @MinAppVersion StringPreference minAppVersion,
      @StoreUrl StringPreference storeUrl, @LastAppVersion StringPreference lastAppVersion,
      @TextToUpdate StringPreference textToUpdate,
      @ShowUpgradeDialog IntPreference maxShowUpdateDialog, IntPreference countShowUpdateDialog,
      @HomeImages StringMapPreference homeImages,
      @CardTypeImages StringMapPreference cardTypeImages,
      @SectionsImages StringArrayPreference sectionsImages,
      @ShareFacebookImage StringPreference shareFacebookImage,
      @ShareTwitterImage StringPreference shareTwitterImage,
      @PaymentCallback StringPreference paymentCallback, @TermsUrl StringPreference termsUrl,
      @TermsUrlGeneric StringPreference termsUrlGeneric,
      @CategoriesList StringPreference categoriesList,
      @TutorialsList StringPreference tutorialsList, @QrEncrypt BooleanPreference qrEncrypt,
      @ShowVisa BooleanPreference showVisa, @RechargeAmounts IntArrayPreference rechargeAmounts,
      @FaqsUrl StringPreference faqsUrl, @VisaUrl StringPreference visaUrl,
      @CallCenterInfo StringPreference callCenterInfo) {
    this.bus = bus;
    this.executor = executor;
    this.configInteractor = configInteractor;
    this.application = application;
    this.gson = gson;
    this.minAppVersion = minAppVersion;
    this.storeUrl = storeUrl;
    this.lastAppVersion = lastAppVersion;
    this.textToUpdate = textToUpdate;
    this.maxShowUpdateDialog = maxShowUpdateDialog;
    this.countShowUpdateDialog = countShowUpdateDialog;
    this.homeImages = homeImages;
    this.cardTypeImages = cardTypeImages;
    this.sectionsImages = sectionsImages;
    this.shareFacebookImage = shareFacebookImage;
    this.shareTwitterImage = shareTwitterImage;
    this.paymentCallback = paymentCallback;
    this.termsUrl = termsUrl;
    this.termsUrlGeneric = termsUrlGeneric;
    this.categoriesList = categoriesList;
    this.tutorialsList = tutorialsList;
    this.qrEncrypt = qrEncrypt;
    this.showVisa = showVisa;
    this.rechargeAmounts = rechargeAmounts;
    this.faqsUrl = faqsUrl;
    this.visaUrl = visaUrl;
    this.callCenterInfo = callCenterInfo;
  }

  /**
   * Replaces any earlier listener; passing null stops the ready and not-available callbacks.
   */
  public void setTutorialReadyListener(TutorialListener tutorialListener) {
    this.tutorialListener = tutorialListener;
  }

  /**
   * Requests config and static urls. The answer arrives in onConfigResponse.
   */
  public void getConfig() {
    if (!registered) {
      bus.register(this);
      registered = true;
    }
    // The interactor runs on every call, including calls made while this object is already
    // registered.
    executor.execute(configInteractor);
  }

  @Subscribe public void onConfigResponse(ConfigResponseEvent event) {
    // Unregistering first means one getConfig yields one handled response; resetting the flag lets
    // the next getConfig register again.
    bus.unregister(this);
    registered = false;

    // Static urls are stored independently of the config result, so either can succeed while the
    // other fails.
    if (event.getStaticUrlsResponse() != null && event.getStaticUrlsResponse().isSuccess()) {
      ServerStaticUrlsData urls = (ServerStaticUrlsData) event.getStaticUrlsResponse().getData();
      faqsUrl.set(urls.getFaqs());
      visaUrl.set(urls.getVisa());
      callCenterInfo.set(urls.getCallCenter());
    }

    // Without config the values of the last successful load stay in place.
    if (event.getResponse() != null && event.getResponse().isSuccess()) {
      // The cast relies on a successful response carrying ServerConfigResponseData as its data.
      saveConfig((ServerConfigResponseData) event.getResponse().getData());
      // Called only after saveConfig returns, so the tutorials preference already holds the new
      // JSON when the listener reads it.
      if (tutorialListener != null) {
        tutorialListener.onTutorialReady();
      }
    } else if (tutorialListener != null) {
      tutorialListener.onTutorialNotAvailable();
    }
  }

  private void saveConfig(ServerConfigResponseData config) {
    // These top-level values are written even when null, while the nested groups below are each
    // skipped when absent and keep their previously stored values.
    minAppVersion.set(config.getAndroidMinVersion());
    storeUrl.set(config.getAndroidStoreUrl());
    if (config.getLastVersion() != null) {
      lastAppVersion.set(config.getLastVersion().getAndroidLastVersion());
      textToUpdate.set(config.getLastVersion().getAndroidTextUpdateVersion());
      maxShowUpdateDialog.set(config.getLastVersion().getMaxForceDialogVersion());
    }
    if (config.getHomeImages() != null) {
      homeImages.setMap(config.getHomeImages().getSectionImageList());
      cardTypeImages.setMap(config.getHomeImages().getCardTypeImages());
    }
    if (config.getServerSectionImages() != null) {
      sectionsImages.set(config.getServerSectionImages().getOrderedSectionImages());
    }
    if (config.getShareImages() != null) {
      shareFacebookImage.set(config.getShareImages().getFacebookImage());
      shareTwitterImage.set(config.getShareImages().getTwitterImage());
    }
    paymentCallback.set(config.getPaymentsUrlCallback());
    termsUrl.set(config.getTermsUrl());
    termsUrlGeneric.set(config.getTermsUrlGeneric());
    // Categories and tutorials are stored as Gson JSON text, so readers must parse them back with
    // a matching type.
    categoriesList.set(gson.toJson(config.getCategories()));
    tutorialsList.set(gson.toJson(config.getTutorials()));
    // Only the value 1 counts as enabled; 0, 2 or any other integer stores false.
    qrEncrypt.set(config.getQr_encrypt() == 1);
    showVisa.set(config.getShowVisa() == 1);
    if (config.getServerConfigPrepaidCard() != null
        && config.getServerConfigPrepaidCard().getAmmounts() != null) {
      // Collects the server amounts in the order the config lists them, e.g. amounts of 10, 20 and
      // 50 are stored as [10, 20, 50]; a missing list leaves the old amounts in place.
      List<Integer> amounts = new ArrayList<>();
      for (Amount amount : config.getServerConfigPrepaidCard().getAmmounts()) {
        amounts.add(amount.getServerAmount());
      }
      rechargeAmounts.set(amounts);
    }
  }

  /**
   * Below the minimum version the update is forced. Below the last version the update is offered
   * at most the number of times the config allows, until resetCheckVersionAppData.
   */
  public void checkIfNewAppVersionIsAvailable(CheckVersionListener listener) {
    // May be null when the package lookup fails. isNewer then treats the installed version as all
    // zeros, so any non-empty minimum such as "1.0" wins (1 > 0) and the forced branch is taken.
    String installed = getInstalledVersion();
    // The minimum check comes first, so a forced update is reported even when the prompt limit has
    // been reached.
    if (isNewer(minAppVersion.get(), installed)) {
      listener.versionOutdatedDetected(storeUrl.get());
    } else if (isNewer(lastAppVersion.get(), installed)
        && countShowUpdateDialog.get() < maxShowUpdateDialog.get()) {
      // The count is raised before the listener runs, so it receives the number of this showing.
      // With a maximum of 3, showings 1, 2 and 3 reach the listener and the fourth check falls to
      // the no-update branch.
      countShowUpdateDialog.set(countShowUpdateDialog.get() + 1);
      listener.outdatedNewVersionDetected(lastAppVersion.get(), textToUpdate.get(),
          maxShowUpdateDialog.get(), lastAppVersion.get(), countShowUpdateDialog.get());
    } else {
      // Also reached when the installed version matches or exceeds both stored versions, or when
      // the stored versions are empty.
      listener.versionNoOutDatedVersionDetected();
    }
  }

  public boolean hasNewVersionApp(String appVersion) {
    // True only when the given version is strictly newer than the installed one; null or blank
    // input gives false.
    return isNewer(appVersion, getInstalledVersion());
  }

  public void resetCheckVersionAppData() {
    // With the count back at zero, later checks may offer the update again up to the configured
    // maximum.
    countShowUpdateDialog.set(0);
  }

  private String getInstalledVersion() {
    try {
      return application.getPackageManager()
          .getPackageInfo(application.getPackageName(), 0).versionName;
    } catch (PackageManager.NameNotFoundException e) {
      // A null result is handled by isNewer rather than propagated as an exception.
      return null;
    }
  }

  /**
   * Compares dotted versions number by number, e.g. "2.10" is newer than "2.9". An empty or
   * missing version is never newer.
   */
  private static boolean isNewer(String version, String than) {
    // Returning false here makes a missing or blank stored version mean no update, whatever is
    // installed.
    if (version == null || version.trim().isEmpty()) {
      return false;
    }
    // Missing trailing parts count as zero, so "2.1" and "2.1.0" compare equal. For "2.10" against
    // "2.9": 2 equals 2, then 10 > 9 gives true at the second part.
    String[] parts = version.trim().split("\\.");
    String[] otherParts = than == null ? new String[0] : than.trim().split("\\.");
    for (int i = 0; i < Math.max(parts.length, otherParts.length); i++) {
      int part = i < parts.length ? parseNumber(parts[i]) : 0;
      int otherPart = i < otherParts.length ? parseNumber(otherParts[i]) : 0;
      if (part != otherPart) {
        // The first differing part decides the result, so later parts never matter.
        return part > otherPart;
      }
    }
    // Reached only when every part matches, so equal versions are not newer.
    return false;
  }

  private static int parseNumber(String text) {
    // Removes the first non-digit and everything after it, so "3rc1" becomes 3, and "beta" or "v2"
    // become empty and count as 0. A digit run beyond int range makes parseInt throw
    // NumberFormatException.
    String digits = text.replaceAll("\\D.*", "");
    return digits.isEmpty() ? 0 : Integer.parseInt(digits);
  }
}
