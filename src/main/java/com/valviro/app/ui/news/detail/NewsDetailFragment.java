/*
 * Shows one news item: its title, description, optional end date and a shareable header image, and
 * it handles the image view's share and header-click callbacks. The item comes from the arguments
 * set by newInstance. onCreate injects the share presenter through a graph extended with a module
 * built on this fragment, onCreateView binds the views and configures the image view, and
 * onActivityCreated fills them. The mapper, image loader and URL parser live in plain fields set
 * by newInstance and the setters, so they must be supplied before the view is created.
 */
package com.valviro.app.ui.news.detail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valviro.app.ValviRoApp;
import com.valviro.app.R;
import com.valviro.app.data.PromotionThumbnail;
import com.valviro.app.data.ShareFacebookItem;
import com.valviro.app.data.ShareItem;
import com.valviro.app.data.UINewData;
import com.valviro.app.domain.mappers.UINewsMapper;
import com.valviro.app.ui.common.fragments.BaseFragment;
import com.valviro.app.ui.common.views.HeaderLocatorView;
import com.valviro.app.ui.common.views.ShareableCustomPromoImageView;
import com.valviro.app.ui.common.views.TabActions;
import com.valviro.app.ui.locator.PromoDetailHeaderImageView;
import com.valviro.app.ui.locator.PromoDetailHeaderImageView$PromoDetailHeaderImageViewCallback;
import com.valviro.app.ui.promos.ShareablePromoModule;
import com.valviro.app.ui.promos.ShareablePromosPresenter;
import com.valviro.app.ui.promos.ShareablePromosView;
import com.valviro.app.ui.settings.tutorial.FirstShareTutorialActivity;
import com.valviro.app.ui.utils.ChromeUtils;
import com.valviro.app.ui.utils.ShareHelper;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;
import com.torravio.valviro.core.domain.parsers.ImageUrlParser;
import com.torravio.valviro.core.utils.DateUtils;
import com.torravio.valviro.core.utils.TextUtils;

import java.io.File;

import javax.inject.Inject;

public class NewsDetailFragment extends BaseFragment
    implements ShareableCustomPromoImageView.IShareProvidersElementsClickedCallback,
    PromoDetailHeaderImageView$PromoDetailHeaderImageViewCallback,
    ShareablePromosView {

  /**
   * Argument key for the parcelled item, separate from the activity's extras key.
   */
  private static final String ARG_NEW = "New";

  @BindView(R.id.custom_promotion_title) TypefaceTextView promoTitle;
  @BindView(R.id.custom_promotion_description) TypefaceTextView promoDescription;
  @BindView(R.id.promo_date_end) TypefaceTextView promoDateEnd;
  @BindView(R.id.promo_date_end_pre) TypefaceTextView promoDateEndPre;
  @BindView(R.id.promotion_terms) TypefaceTextView promoTerms;
  @BindView(R.id.custom_promotion_img) ShareableCustomPromoImageView promoImage;
  @BindView(R.id.url_promo_with_moun) TabActions showRestaurant;
  @BindView(R.id.tos_title) TextView tosTitleText;
  private UINewsMapper uiNewsMapper;
  private UINewData newData;
  private Unbinder unbinder;

  @Inject ShareablePromosPresenter shareablePromosPresenter;

  private ImageLoaderWrapper imageLoaderWrapperProvider;
  private ImageUrlParser imageUrlParser;

  /**
   * Set by hidePicture; fillPromoImage checks it, so a hide requested before the data is filled
   * keeps the image hidden.
   */
  private boolean promoHided = false;

  /**
   * Only the item goes into the arguments Bundle; the mapper is set directly on the new instance.
   */
  public static NewsDetailFragment newInstance(UINewData UINewData, UINewsMapper uiNewsMapper) {
    NewsDetailFragment fragment = new NewsDetailFragment();
    Bundle args = new Bundle();
    args.putParcelable(ARG_NEW, UINewData);
    fragment.setArguments(args);
    fragment.uiNewsMapper = uiNewsMapper;
    return fragment;
  }

  @Override public void onResume() {
    super.onResume();
    shareablePromosPresenter.onResume();
  }

  @Override public void onPause() {
    super.onPause();
    shareablePromosPresenter.onPause();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // newData stays null when no arguments were set.
    if (getArguments() != null) {
      newData = getArguments().getParcelable(ARG_NEW);
    }

    ValviRoApp application = (ValviRoApp) getActivity().getApplication();
    // Injection happens here, so shareablePromosPresenter is set before onResume uses it; the
    // module receives this fragment.
    application.getApplicationGraph().plus(new ShareablePromoModule(this)).inject(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_promo_detail, container, false);
    // Binding must come before initPromoImageView, which uses promoImage; the returned unbinder is
    // released in onDestroyView.
    unbinder = ButterKnife.bind(this, view);
    initPromoImageView();
    return view;
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // The null check and reset keep a second onDestroyView from unbinding twice, which the view
    // binding rejects with an exception.
    if (unbinder != null) {
      unbinder.unbind();
      unbinder = null;
    }
  }

  private void initPromoImageView() {
    // Uses whatever mapper and loader were set before this point; the activity sets the loader
    // right after creating or finding the fragment.
    promoImage.setNewsMapper(uiNewsMapper);
    promoImage.setCallBack(this);
    promoImage.setImageLoader(imageLoaderWrapperProvider);
    promoImage.setHeaderImageViewCallback(this);
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Filling runs here, after onCreateView has bound the views.
    fillData();
  }

  private void fillData() {
    fillPromoImage();
    fillTexts();
    fillActionButton();
  }

  private void fillPromoImage() {
    // The image is shown only when the item has a non-empty home image and hidePicture has not
    // been called; otherwise its visibility is left as the layout sets it.
    if (!TextUtils.isEmpty(newData.getImageHome()) && !promoHided) {
      promoImage.setVisibility(View.VISIBLE);
      promoImage.bindTo(newData);
    }
  }

  public View getDragView() {
    return promoTitle;
  }

  private void fillTexts() {
    fillTitle();
    fillDescription();
    fillEndDate();
    tosTitleText.setVisibility(View.GONE);
  }

  private void fillEndDate() {
    // The prefix label and the date are shown together or hidden together.
    if (newData.getDateEnd() != null) {
      promoDateEnd.setText(DateUtils.getStringDateToEuroVIPSFormat(newData.getDateEnd()));
      promoDateEndPre.setVisibility(View.VISIBLE);
      promoDateEnd.setVisibility(View.VISIBLE);
    } else {
      promoDateEndPre.setVisibility(View.GONE);
      promoDateEnd.setVisibility(View.GONE);
    }
  }

  private void fillTitle() {
    promoTitle.setText(newData.getTitle());
  }

  private void fillActionButton() {
    showRestaurant.setVisibility(View.GONE);
  }

  private void fillDescription() {
    if (newData.getLongDescription() != null) {
      // For description "Sale" and long description "Ends soon" the text becomes "Sale", a blank
      // line, then "Ends soon".
      promoDescription.setText(
          newData.getDescription() + "\n\n" + newData.getLongDescription());
    } else {
      promoDescription.setText(newData.getDescription());
    }
  }

  @Override public void onFacebookButtonClicked(PromotionThumbnail promotionThumbnail) {
    shareWithFacebook(promotionThumbnail);
  }

  @Override public void onTwitterButtonClicked(PromotionThumbnail promotionThumbnail) {
    shareablePromosPresenter.prepareImageToShareWithTwitter(promotionThumbnail);
  }

  @Override public void onShareProviderLayoutShowed(ShareableCustomPromoImageView view) {

  }

  @Override public void onSharePromotion(PromotionThumbnail promotionThumbnail) {
    // The thumbnail argument is not used; the thumbnail built from newData with flag true is sent
    // instead.
    shareablePromosPresenter.prepareImageToShareWithTwitter(
        newData.getPromoThumbNailFromObject(true));
  }

  @Override public void shareWithTwitter(PromotionThumbnail promotionThumbnail, File file) {

    if (promotionThumbnail != null) {
      // The presenter is passed whether an image file accompanies the tweet.
      String tweet = shareablePromosPresenter.parsePromoAsTweet(getActivity(), promotionThumbnail,
          file != null);
      ShareHelper.shareWithTwitter(getActivity(), tweet, file);
    }
  }

  @Override
  public void shareWithFacebook(PromotionThumbnail promotionThumbnail) {

    // A null thumbnail produces no share.
    if (promotionThumbnail != null) {
      ShareFacebookItem shareFacebookItem =
          ShareFacebookItem.createFromPromoThumbnail(getActivity(), imageUrlParser,
              promotionThumbnail);
      ShareHelper.shareWithFacebook(getActivity(), shareFacebookItem);
    }
  }

  @Override public void sharePromo(PromotionThumbnail promotionThumbnail, File imageFileToShare) {

    // Shares only when the presenter's showShareTutorial returns false.
    if (!shareablePromosPresenter.showShareTutorial()) {
      ShareItem shareItem = new ShareItem();
      // The Facebook item is built even for a null thumbnail; only the Twitter text depends on the
      // null check below.
      shareItem.setShareFacebookItem(
          ShareFacebookItem.createFromPromoThumbnail(getActivity(), imageUrlParser,
              promotionThumbnail));
      if (promotionThumbnail != null) {
        shareItem.setTwitterContent(promotionThumbnail.getDescription());
      }
      ShareHelper.share(getActivity(), shareItem, imageFileToShare);
    }
  }

  @Override public void showShareTutorial() {
    navigateTo(FirstShareTutorialActivity.class);
  }

  public void setImageLoaderWrapperProvider(ImageLoaderWrapper imageLoaderWrapperProvider) {
    this.imageLoaderWrapperProvider = imageLoaderWrapperProvider;
  }

  public void setImageUrlParser(ImageUrlParser imageUrlParser) {
    this.imageUrlParser = imageUrlParser;
  }

  public void hidePicture() {
    promoHided = true;
    // promoImage is null before onCreateView and after onDestroyView; the flag still records the
    // request for fillPromoImage.
    if (promoImage != null) {
      promoImage.setVisibility(View.GONE);
    }
  }

  public HeaderLocatorView getHeaderView(Context context) {
    // Returns a new header view on every call.
    return new PromoDetailHeaderImageView(context);
  }

  @Override public void onClickImageHeader(String urlImageHeader) {
    // Null or empty URLs are ignored.
    if (urlImageHeader != null && !urlImageHeader.isEmpty()) {
      ChromeUtils.openChrome(getActivity(), urlImageHeader);
    }
  }
}
