/*
 * Shows the member-get-member list: a header that holds the section image and a referral code,
 * above an adapter of MemberGetMemberData. The host activity has to implement
 * LoadFragmentCallback. onViewCreated and refresh ask the host to loadData, and the results come
 * back through fillRecomendedFriends and setCode. Each of those two sets its own flag,
 * dataLoaded(true) runs once both flags are set, and refresh clears them again. Sharing the code
 * builds one ACTION_SEND intent per text-sharing app, leaving out two package names, and shows
 * them in a chooser.
 */
package com.valviro.app.ui.membergetmember;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Html;
import android.view.View;

import com.valviro.app.R;
import com.valviro.app.ui.common.callback.LoadFragmentCallback;
import com.valviro.app.ui.common.fragments.BaseHeaderListFragment;
import com.valviro.app.ui.membergetmember.widget.MemberGetMemberAdapter;
import com.valviro.app.ui.membergetmember.widget.MemberGetMemberHeader;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;
import com.torravio.valviro.core.data.MemberGetMemberData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

public class MemberGetMemberActivityFragment extends BaseHeaderListFragment
    implements MemberGetMemberHeader.MemberGetMemberHeaderCallback {

  /**
   * These two package names are left out of the share targets that addShareIntent builds.
   */
  private static final String FACEBOOK_APP_PACKAGE_NAME =
      "com.facebook.katana";
  private static final String TWITTER_APP_PACKAGE_NAME =
      "com.twitter.android";

  private LoadFragmentCallback loadFragmentCallback;
  /**
   * Set by setCode; loadActivityFlag is set by fillRecomendedFriends; checkDataLoad needs both.
   */
  private boolean loadCardFlag;
  private MemberGetMemberAdapter activityAdapter;
  private List<MemberGetMemberData> activityData;
  private MemberGetMemberHeader headerView;
  private boolean loadActivityFlag;
  private Provider<ImageLoaderWrapper> imageUrlLoader;
  private String sectionImage;
  /**
   * Assigned only in addShareIntent, which shareText calls before it reads this field to start the
   * chooser.
   */
  Context context;

  public static MemberGetMemberActivityFragment newInstance(
      String sectionImage) {
    MemberGetMemberActivityFragment f =
        new MemberGetMemberActivityFragment();
    f.sectionImage = sectionImage;
    return f;
  }

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Attaching to a host that is not a LoadFragmentCallback throws IllegalStateException.
    if (activity instanceof LoadFragmentCallback) {
      loadFragmentCallback = (LoadFragmentCallback) activity;
    } else {
      throw new IllegalStateException(
          String.format("%s must implement %s",
              MemberGetMemberActivityFragment.class.getCanonicalName(),
              LoadFragmentCallback.class.getCanonicalName()));
    }
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    initLoadData();
    super.onViewCreated(view, savedInstanceState);
    // Asks the host to load once the view exists; the data arrives later through
    // fillRecomendedFriends and setCode.
    loadFragmentCallback.loadData();
  }

  @Override public void initHeader() {
    getHeaderListView().setHeaderLayout(R.layout.header_member_get_member);
    // This fragment is passed as the header callback, so share clicks reach onShareButtonClick.
    headerView = new MemberGetMemberHeader(getActivity(), getHeaderListView(),
        MemberGetMemberActivityFragment.this);
  }

  @Override public void initListView() {
    super.initListView();
    setSelector(android.R.color.transparent);
  }

  @Override public void createAdapter() {
    // activityData may still be null here; later lists reach the adapter through updateContent.
    activityAdapter =
        new MemberGetMemberAdapter(getActivity(), activityData,
            imageUrlLoader);
  }

  @Override public void initAdapter() {
    getHeaderListView().setAdapter(activityAdapter);
  }

  @Override public void refresh() {
    // Reflects the list currently held, not the upcoming one; the flags are cleared so dataLoaded
    // waits for both new responses.
    showEmptyMembers();
    loadActivityFlag = false;
    loadCardFlag = false;
    loadFragmentCallback.loadData();
  }

  @Override public void onBaseButtonClick() {

  }

  public void setSectionImage(String sectionImage) {
    this.sectionImage = sectionImage;
    if (headerView != null) {
      // Needs setImageProcessor to have been called first, since the provider is dereferenced
      // here; without a header only the field is updated.
      headerView.setImage(this.sectionImage, imageUrlLoader.get());
    }
  }

  public void setImageProcessor(
      Provider<ImageLoaderWrapper> imageUrlLoader) {
    this.imageUrlLoader = imageUrlLoader;
  }

  public void fillRecomendedFriends(
      List<MemberGetMemberData> loadMemberGetMemberData) {
    // The given list is kept by reference, and a null list is allowed.
    this.activityData = loadMemberGetMemberData;
    showEmptyMembers();
    // activityAdapter must already exist from createAdapter, because it is used without a null
    // check.
    activityAdapter.updateContent(this.activityData);
    loadActivityFlag = true;
    checkDataLoad();
  }

  public void showEmptyMembers() {
    // For example, a null list or one of size 0 shows the empty text, and a list of one item hides
    // it.
    if ((activityData == null) || (activityData.isEmpty())) {
      showEmptyText(
          Html.fromHtml(getString(R.string.empty_members_list)).toString(),
          getResources().getColor(R.color.primary_text)
      );
    } else {
      hideEmptyText();
    }
  }

  private void checkDataLoad() {
    // For example, if setCode arrives first, only loadCardFlag is true and nothing happens; when
    // fillRecomendedFriends follows, both are true and dataLoaded(true) runs, and it runs again on
    // each later call until refresh clears the flags.
    if (loadCardFlag && loadActivityFlag) {
      dataLoaded(true);
    }
  }

  @Override public void onShareButtonClick(String code) {
    // The tracking event is sent even when code is null and nothing is shared.
    trackEvent("Recargar monedero", "monedero",
        "monedero/recarga");
    if (code != null) {
      shareText(getString(R.string.share_title),
          String.format(getString(R.string.fb_share_code), code));
    }
  }

  public void shareText(String title,
      String body) {
    Intent intent = new Intent(Intent.ACTION_SEND);
    intent.setType("text/plain");
    List<Intent> shareIntents = addShareIntent(body);
    // When no app can take the text, no chooser is shown.
    if (!shareIntents.isEmpty()) {
      // The first intent becomes the chooser's main target, and the rest are passed as
      // EXTRA_INITIAL_INTENTS.
      Intent chooser =
          Intent.createChooser(shareIntents.remove(0), title);
      chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS,
          shareIntents.toArray(new Parcelable[] {}));
      context.startActivity(chooser);
    }
  }

  private List<Intent> addShareIntent(String body) {
    List<Intent> shareIntents = new ArrayList<>();
    Intent shareIntent = new Intent(Intent.ACTION_SEND);
    shareIntent.setType("text/plain");
    // Sets the field that shareText uses afterwards to call startActivity.
    context = getContext();
    List<ResolveInfo> resInfo =
        context.getPackageManager().queryIntentActivities(shareIntent, 0);

    if (!resInfo.isEmpty()) {
      for (ResolveInfo resolveInfo : resInfo) {
        String packageName = resolveInfo.activityInfo.packageName;
        if (!packageName.equals(FACEBOOK_APP_PACKAGE_NAME) &&
            !packageName.equals(TWITTER_APP_PACKAGE_NAME)) {
          Intent intent = new Intent();
          // The explicit component, plus setPackage, ties each intent to a single app's activity
          // so the chooser lists them one by one.
          intent.setComponent(
              new ComponentName(packageName, resolveInfo.activityInfo.name)
          );
          intent.setAction(Intent.ACTION_SEND);
          intent.setType("text/plain");
          intent.putExtra(Intent.EXTRA_TEXT, body);
          intent.setPackage(packageName);
          shareIntents.add(intent);
        }
      }
    }

    return shareIntents;
  }

  public void setCode(String code) {
    if (headerView != null) {
      headerView.fillCode(code);
    }
    // The flag is set even when the header is not yet created and the code is not shown.
    loadCardFlag = true;
    checkDataLoad();
  }
}
