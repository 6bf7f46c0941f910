/*
 * Shows one type of bills in a list with a header that displays their summed total and a section
 * image. The hosting activity must implement the callback, which is captured in onAttach and
 * cleared in onDetach; each resume or refresh asks it to load bills, and it hands results back
 * through fillEuroVIPS or showError. fillEuroVIPS replaces the shared list, updates the header
 * total, toggles the empty text and pushes the list to the adapter. The header's info button opens
 * a styled dialog through showEuroVIPSMoreInfo.
 */
package com.valviro.app.ui.eurovipsbills;

import android.app.Activity;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.data.UIEuroVIPSBill;
import com.valviro.app.ui.common.forms.dialog.TextDialogFragment;
import com.valviro.app.ui.common.fragments.BaseHeaderListFragment;
import com.valviro.app.ui.common.views.HeaderListView;
import com.valviro.app.ui.eurovipsbills.adapters.EuroVIPSBillsAdapter;
import com.valviro.app.ui.utils.UITextUtils;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;
import com.valviro.app.ui.utils.typefaces.RobotoTextStyle;
import com.torravio.valviro.core.data.EuroVIPSBillType;

import java.util.ArrayList;
import java.util.List;

public class EuroVIPSBillsFragment extends BaseHeaderListFragment implements EuroVIPSListViewBasicHeaderHolder$HeaderListener {

  private final static String ARG_BILL_TYPE = "bills_type";
  /**
   * Only info bodies longer than this many characters get the split styling in
   * showEuroVIPSMoreInfo.
   */
  private static final int CONDENSED_START_TEXT_POS = 52;
  private EuroVIPSBillType type;

  @BindView(R.id.eurovips_bills_list) HeaderListView euroVipsListView;
  private EuroVIPSBillsAdapter euroVIPSBillsAdapter;
  /**
   * After fillEuroVIPS this holds the caller's list itself, not a copy; the adapter is created
   * with the initial empty list and later gets replacements through updateAdapter.
   */
  private List<UIEuroVIPSBill> uiEuroVIPSBills = new ArrayList<>();
  private EuroVIPSListViewHeaderHolder euroVIPSListViewHeaderHolder;
  private EuroVIPSBillsFragment$BillFragmentCallback billFragmentCallback;

  protected String sectionTitle;
  protected ImageLoaderWrapper sectionImageLoader;

  public static EuroVIPSBillsFragment newInstance(EuroVIPSBillType type) {
    EuroVIPSBillsFragment fragment = new EuroVIPSBillsFragment();
    fragment.setArguments(createArguments(type));
    return fragment;
  }

  protected static Bundle createArguments(EuroVIPSBillType type) {
    Bundle args = new Bundle();
    // Stored as a Serializable argument so the framework restores the type when the fragment is
    // recreated.
    args.putSerializable(ARG_BILL_TYPE, type);
    return args;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      this.type = (EuroVIPSBillType) getArguments().get(ARG_BILL_TYPE);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    View view = super.onCreateView(getInflater(inflater), container, savedInstanceState);

    ButterKnife.bind(this, view);

    return view;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {

    super.onViewCreated(view, savedInstanceState);

    billFragmentCallback.onViewCreated();
  }

  @Override public void onResume() {
    super.onResume();

    loadEuroVIPS();
  }

  private void loadEuroVIPS() {

    initLoadData();

    // The callback is null after onDetach, so a refresh arriving then skips the load request.
    if (billFragmentCallback != null) {
      billFragmentCallback.loadEuroVIPSBills();
    }
  }

  public void setSectionImage(String title, ImageLoaderWrapper imageLoader) {

    this.sectionTitle = title;
    this.sectionImageLoader = imageLoader;

    // Section data may arrive before or after the header holder exists; storing it here lets
    // initHeader apply it once the holder is built.
    setHeaderImage();
  }

  private void setHeaderImage() {

    if (euroVIPSListViewHeaderHolder != null) {
      euroVIPSListViewHeaderHolder.setImage(sectionTitle, sectionImageLoader);
    }
  }

  @Override public void initListView() {
    super.initListView();
    setSelector(android.R.color.transparent);
    // A null divider and zero height remove any gap between rows.
    getHeaderListView().setDivider(null);
    getHeaderListView().setDividerHeight(0);
  }

  @Override public void createAdapter() {
    euroVIPSBillsAdapter = new EuroVIPSBillsAdapter(getActivity(), uiEuroVIPSBills);
  }

  public EuroVIPSBillType getType() {
    return type;
  }

  @Override public void initAdapter() {
    euroVipsListView.setAdapter(euroVIPSBillsAdapter);
  }

  @Override public void initHeader() {

    if (getActivity() != null) {
      euroVipsListView.setHeaderLayout(R.layout.view_brand_euro_vips_list_header);
      // The holder is created only after the header layout is set on the list view it receives,
      // and it gets this fragment as its listener.
      euroVIPSListViewHeaderHolder = new EuroVIPSListViewHeaderHolder(getActivity(), euroVipsListView, this, type);
      setHeaderImage();
    }
  }

  @Override public void refresh() {
    loadEuroVIPS();
  }

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    try {
      // Fails fast with a descriptive message when the host activity does not implement the
      // callback.
      billFragmentCallback = (EuroVIPSBillsFragment$BillFragmentCallback) activity;
    } catch (ClassCastException e) {
      throw new ClassCastException(activity.toString() + " must implement BillFragmentCallback");
    }
  }

  @Override public void onDetach() {
    super.onDetach();
    billFragmentCallback = null;
  }

  public void fillEuroVIPS(List<UIEuroVIPSBill> bills){

    // Replaces the reference; the header total and the adapter are refreshed from it below.
    uiEuroVIPSBills = bills;
    dataLoaded(true);
    inflateData();
  }

  private void inflateData() {

    inflateTotalEuroVIPSAmount();

    if (!uiEuroVIPSBills.isEmpty()){
      hideEmptyText();
    } else {
      showEmptyText(getString(R.string.no_euro_vips_bills));
    }

    updateAdapter();
  }

  protected void updateAdapter() {

    if (euroVIPSBillsAdapter != null) {
      euroVIPSBillsAdapter.updateContent(uiEuroVIPSBills);
    }
  }

  private void inflateTotalEuroVIPSAmount() {

    // Skipped until the header holder exists and while the fragment is detached.
    if (euroVIPSListViewHeaderHolder != null && getActivity() != null) {
      float totEurovips = 0;
      for (UIEuroVIPSBill euroVipsBill : uiEuroVIPSBills){
        // Amounts are summed as floats and truncated by the int cast: 10.6 plus 20.7 gives 31.3,
        // shown as 31.
        totEurovips += euroVipsBill.getExchangeAmount().getViewAmount();
      }
      euroVIPSListViewHeaderHolder.setEurovipsTotal((int) totEurovips);
    }
  }

  @Override public void showEuroVIPSInfo() {
    showEuroVIPSMoreInfo();
    trackEvent("Multiplica el valor de tus EuroPoints", "rewardsapp", "rewardsapp/multiplica");
  }

  public void showEuroVIPSMoreInfo() {

    String moreInfoText = getString(R.string.more_info);

    SpannableString moreInfoTextSS = UITextUtils.getColorSpan(getResources().getColor(R.color.brand_text), moreInfoText);
    moreInfoTextSS = UITextUtils.getSizeSpan((int) getResources().getDimension(R.dimen.valviro_text_size), false, moreInfoTextSS);

    String bodyText = getString(R.string.euro_vips_bills_info);

    SpannableString bodyTextSS = SpannableString.valueOf(bodyText);
    bodyTextSS = UITextUtils.getColorSpan(getResources().getColor(R.color.text_default), bodyTextSS);
    bodyTextSS = UITextUtils.getSizeSpan((int) getResources().getDimension(R.dimen.valviro_text_size), false, bodyTextSS);

    // Text after the first characters is condensed, the start gets its own appearance
    if (bodyTextSS.length() > CONDENSED_START_TEXT_POS) {
      // For a 120-character body, characters 52 to 119 get the condensed typeface and 0 to 51 the
      // bold condensed appearance; a body of 52 characters or fewer keeps only the colour and size
      // spans.
      bodyTextSS =
          UITextUtils.getTypefaceSpan(getActivity(), RobotoTextStyle.CONDENSED, bodyTextSS, CONDENSED_START_TEXT_POS, bodyTextSS.length());
      TextAppearanceSpan tas = new TextAppearanceSpan(getActivity(), R.style.RobotoLatoBoldCondensedStyle);
      // Exclusive-exclusive means text inserted at either edge of the span does not take on the
      // appearance.
      bodyTextSS.setSpan(tas, 0, CONDENSED_START_TEXT_POS, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    TextDialogFragment fragment = TextDialogFragment.newInstance(bodyTextSS, moreInfoTextSS, null, null);

    fragment.show(getActivity().getSupportFragmentManager(), "eurovipsinfo");
  }

  @Override public void showError() {
    // getString needs the fragment attached to an activity, so errors arriving after detachment
    // are ignored.
    if (isAdded()){
      showEmptyText(getString(R.string.no_euro_vips_bills));
      // This clears the list last handed to fillEuroVIPS, since that reference was stored
      // directly; refilling with it zeroes the header total and shows the empty text.
      uiEuroVIPSBills.clear();
      fillEuroVIPS(uiEuroVIPSBills);
    }
  }

  public List<UIEuroVIPSBill> getUiEuroVIPSBills() {
    return uiEuroVIPSBills;
  }
}
