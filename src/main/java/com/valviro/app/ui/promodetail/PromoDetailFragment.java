/*
 * Shows one campaign's details and handles sharing it to Twitter, Facebook or a general share. The
 * details are an image with share buttons, the title, description, terms and end date, and a
 * button to the campaign's locations. The campaign comes from the fragment arguments in onCreate,
 * which also injects sharePresenter through a graph extended with a ShareablePromoModule bound to
 * this fragment. The host activity supplies the image loader, URL parser and mapper through
 * setters. onCreateView binds the views and wires the image view with these, and onActivityCreated
 * fills the views from the campaign, while the image view and tab bar call back into this fragment
 * to share or navigate.
 */
package com.valviro.app.ui.promodetail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valviro.app.ValviRoApp;
import com.valviro.app.R;
import com.valviro.app.data.PromotionThumbnail;
import com.valviro.app.data.ShareFacebookItem;
import com.valviro.app.data.ShareItem;
import com.valviro.app.data.UICampaignData;
import com.valviro.app.domain.mappers.UICampaignsMapper;
import com.valviro.app.ui.common.fragments.BaseFragment;
import com.valviro.app.ui.common.views.HeaderLocatorView;
import com.valviro.app.ui.common.views.ShareableCustomPromoImageView;
import com.valviro.app.ui.common.views.TabActions;
import com.valviro.app.ui.locator.LocatorActivity;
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

/**
 * Use the {@link PromoDetailFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class PromoDetailFragment extends BaseFragment
    implements ShareableCustomPromoImageView.IShareProvidersElementsClickedCallback, TabActions.OnTabClickListener,
    PromoDetailHeaderImageView$PromoDetailHeaderImageViewCallback, ShareablePromosView {

  @BindView(R.id.frag_promos_detail_promo_title) TypefaceTextView promoTitle;
  @BindView(R.id.ac_dialog_promo_detail_text_tv) TypefaceTextView promoDescription;
  @BindView(R.id.promo_end_date) TypefaceTextView promoEndDate;
  @BindView(R.id.promo_end_date_pre) TypefaceTextView promoEndDatePre;
  @BindView(R.id.terms_conditions) TypefaceTextView promoTerms;
  @BindView(R.id.frag_promos_detail_promo_image) ShareableCustomPromoImageView promoImage;
  @BindView(R.id.button_show) TabActions showRestaurant;
  @BindView(R.id.label_title) TextView tosTitleText;
  @Inject ShareablePromosPresenter sharePresenter;
  private static final String ARG_CAMPAIGN = "campaign";
  private UICampaignData campaign;
  /**
   * Set by hidePicture and checked by fillPromoImage, so a hidden image stays hidden when the data
   * is filled later.
   */
  private boolean promoHided = false;
  /**
   * These three are set only through the setters, and the mapper also through newInstance.
   * initPromoImageView reads the loader and the mapper, and the Facebook share paths read the
   * parser.
   */
  private ImageLoaderWrapper imageLoaderWrapperProvider;
  private ImageUrlParser imageUrlParser;
  private UICampaignsMapper uiCampaignsMapper;

  public PromoDetailFragment() {
    // Required empty public constructor
  }

  /**
   * Only the campaign goes into the arguments Bundle; the mapper is held in a plain field.
   */
  public static PromoDetailFragment newInstance(UICampaignData campaign, UICampaignsMapper uiCampaignsMapper) {
    PromoDetailFragment fragment = new PromoDetailFragment();
    Bundle args = new Bundle();
    args.putParcelable(ARG_CAMPAIGN, campaign);
    fragment.setArguments(args);
    fragment.uiCampaignsMapper = uiCampaignsMapper;
    return fragment;
  }

  @Override public void onResume() {
    super.onResume();
    sharePresenter.onResume();
  }

  @Override public void onPause() {
    super.onPause();
    sharePresenter.onPause();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The campaign is read here, before the graph injects sharePresenter; without arguments it
    // stays null.
    if (getArguments() != null) {
      campaign = getArguments().getParcelable(ARG_CAMPAIGN);
    }
    ((ValviRoApp) getActivity().getApplication()).getApplicationGraph().plus(new ShareablePromoModule(this)).inject(this);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.frag_promos_detail, container, false);
    ButterKnife.bind(this, view);
    // Runs right after binding because it needs promoImage, and it reads the loader and mapper,
    // which must already be set by the time the view is created.
    initPromoImageView();
    return view;
  }

  private void initPromoImageView() {
    promoImage.setCampaignsMapper(uiCampaignsMapper);
    promoImage.setCallBack(this);
    promoImage.setImageLoader(imageLoaderWrapperProvider);
    promoImage.setHeaderImageViewCallback(this);
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Filling waits until the activity exists and the views are bound; each fill step reads
    // campaign, so it must be non-null here.
    fillData();
  }

  private void fillData() {
    fillPromoImage();
    fillTexts();
    fillActionButton();
  }

  private void fillPromoImage() {
    // The image is shown only with a non-empty URL and only if hidePicture has not run; otherwise
    // its visibility is left as it is.
    if (!TextUtils.isEmpty(campaign.getImageUrl()) && !promoHided) {
      promoImage.setVisibility(View.VISIBLE);
      promoImage.bindTo(campaign);
    }
  }

  public View getDragView() {
    return promoTitle;
  }

  private void fillTexts() {
    fillTitle();
    fillDescription();
    fillTerms();
    fillEndDate();
  }

  private void fillEndDate() {
    // The label and the date are shown or hidden together, so a missing end date never leaves the
    // label on its own.
    if (campaign.getEndDate() != null) {
      promoEndDate.setText(DateUtils.getStringDateToEuroVIPSFormat(campaign.getEndDate()));
      promoEndDatePre.setVisibility(View.VISIBLE);
      promoEndDate.setVisibility(View.VISIBLE);
    } else {
      promoEndDatePre.setVisibility(View.GONE);
      promoEndDate.setVisibility(View.GONE);
    }
  }

  private void fillTerms() {
    // The terms heading becomes visible only with non-empty terms; with empty terms neither view
    // is touched.
    if (!TextUtils.isEmpty(campaign.getTerms())) {
      tosTitleText.setVisibility(View.VISIBLE);
      promoTerms.setText(campaign.getTerms());
    }
  }

  private void fillTitle() {
    promoTitle.setText(campaign.getTitle());
  }

  private void fillActionButton() {
    // For example, a null or zero-length locations array hides the button and attaches no
    // listener, while one or more locations shows it.
    boolean show = campaign.getLocations() != null && campaign.getLocations().length > 0;
    showRestaurant.setVisibility(show ? View.VISIBLE : View.GONE);
    if (show) {
      showRestaurant.setOnTabClickListener(this);
    }
  }

  private void fillDescription() {
    promoDescription.setText(campaign.getCampaignDescription());
  }

  @Override
  public void onTabClick(int position) {
    // Only the first tab acts: it passes the promo id to LocatorActivity under its init key and
    // records the event before navigating.
    if (position == 0) {
      Bundle bundle = new Bundle();
      bundle.putString("LocatorActivity:init_campaign_id", campaign.getPromoId());
      trackEvent("Promoción: establecimientos", "promociones", "promociones/establecimientos");
      navigateTo(LocatorActivity.class, bundle);
    }
  }

  @Override public void onFacebookButtonClicked(PromotionThumbnail promotionThumbnail) {
    shareWithFacebook(promotionThumbnail);
  }

  @Override public void onTwitterButtonClicked(PromotionThumbnail promotionThumbnail) {
    // Twitter goes through the presenter, unlike Facebook above, whose item is built here at once.
    sharePresenter.prepareImageToShareWithTwitter(promotionThumbnail);
  }

  @Override public void onShareProviderLayoutShowed(ShareableCustomPromoImageView shareableCustomPromoImageView) {
  }

  @Override public void onSharePromotion(PromotionThumbnail promotionThumbnail) {
    // Uses the fragment's own campaign mapped through uiCampaignsMapper, not the passed thumbnail.
    // The null check covers calls made before onCreate has injected the presenter.
    if (sharePresenter != null) {
      sharePresenter.prepareImageToShareWithTwitter(uiCampaignsMapper.mapPromoFromModel(campaign));
    }
  }

  @Override
  public void shareWithTwitter(PromotionThumbnail promotionThumbnail, File picture) {
    if (promotionThumbnail != null) {
      // The flag tells the presenter whether a picture file is attached.
      String msg = sharePresenter.parsePromoAsTweet(getActivity(), promotionThumbnail, (picture != null));
      ShareHelper.shareWithTwitter(getActivity(), msg, picture);
    }
  }

  @Override
  public void shareWithFacebook(PromotionThumbnail promotionThumbnail) {
    if (promotionThumbnail != null) {
      ShareFacebookItem facebookItem = ShareFacebookItem.createFromPromoThumbnail(getActivity(), imageUrlParser, promotionThumbnail);
      ShareHelper.shareWithFacebook(getActivity(), facebookItem);
    }
  }

  @Override public void sharePromo(PromotionThumbnail promotionThumbnail, File picture) {
    // Nothing is shared while showShareTutorial returns true.
    if (!sharePresenter.showShareTutorial()) {
      ShareItem item = new ShareItem();
      item.setShareFacebookItem(ShareFacebookItem.createFromPromoThumbnail(getActivity(), imageUrlParser, promotionThumbnail));
      // The Twitter text is set only for a non-null thumbnail with a non-empty description.
      if (promotionThumbnail != null && !promotionThumbnail.getDescription().isEmpty()) {
        item.setTwitterContent(promotionThumbnail.getDescription());
      }
      ShareHelper.share(getActivity(), item, picture);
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

  public void setUiCampaignsMapper(UICampaignsMapper uiCampaignsMapper) {
    this.uiCampaignsMapper = uiCampaignsMapper;
  }

  public void hidePicture() {
    promoHided = true;
    // promoImage is null before the view is bound, so at that point only the flag is set, and
    // fillPromoImage honours it later.
    if (promoImage != null) {
      promoImage.setVisibility(View.GONE);
    }
  }

  public HeaderLocatorView getHeaderView(Context context) {
    // Returns a new header view on each call.
    return new PromoDetailHeaderImageView(context);
  }

  @Override
  public void onClickImageHeader(String urlRestaurant) {
    // A null URL is ignored; any other URL is opened through ChromeUtils.
    if (urlRestaurant != null) {
      ChromeUtils.openChrome(getActivity(), urlRestaurant);
    }
  }
}
