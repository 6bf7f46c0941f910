/*
 * Builds the settings screen from its layout and wires each entry row to onClick, which either
 * starts another screen or asks the injected presenter for data. The call centre and version texts
 * are read from the presenter when the view is made, and the share button comes from a child
 * ShareAppFragment. The presenter is started and stopped in onResume and onPause. Legal terms come
 * back through legalTermsObtained, which closes the progress that the click opened.
 */
package com.valviro.app.ui.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valviro.app.R;
import com.valviro.app.ui.common.fragments.HeaderSectionFragment;
import com.valviro.app.ui.settings.tutorial.FirstShareTutorialActivity;
import com.valviro.app.ui.share.ShareAppFragment;
import com.valviro.app.ui.themes.ThemeSelectorActivity;
import com.valviro.app.ui.tutorials.TutorialListActivity;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * "More" section of the drawer: legal terms, help, tutorials, themes, the call centre, sharing the
 * app and the version.
 */
public class SettingsFragment extends HeaderSectionFragment implements SettingsView, View.OnClickListener {

  @Inject SettingsPresenter presenter;

  public static SettingsFragment newInstance(String headerUrl) {
    SettingsFragment fragment = new SettingsFragment();
    fragment.setArguments(createHeaderArguments(headerUrl));
    return fragment;
  }

  @Override public List<Object> getModules() {
    return Collections.<Object>singletonList(new SettingsModule(this));
  }

  @Override protected int getMenuTitleRes() {
    return R.string.settings_title;
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_settings, container, false);
    rootView.findViewById(R.id.settings_legal_terms).setOnClickListener(this);
    rootView.findViewById(R.id.settings_faqs).setOnClickListener(this);
    rootView.findViewById(R.id.settings_tutorials).setOnClickListener(this);
    rootView.findViewById(R.id.settings_themes).setOnClickListener(this);
    TextView callCenter = (TextView) rootView.findViewById(R.id.settings_call_center);
    // The same presenter value is the visible label and, in onClick, the number that is dialled,
    // so it has to be a dialable number.
    callCenter.setText(presenter.getCallInfo());
    callCenter.setOnClickListener(this);
    ((TextView) rootView.findViewById(R.id.settings_version)).setText(
        getString(R.string.settings_version, presenter.getVersionName(), presenter.getVersionCode()));
    // Runs only on a first creation: after a recreation the child fragment manager restores
    // ShareAppFragment itself, and adding it again would put a second one in the container.
    if (savedInstanceState == null) {
      getChildFragmentManager().beginTransaction()
          .add(R.id.settings_share_container, new ShareAppFragment())
          .commit();
    }
    return rootView;
  }

  @Override public void onResume() {
    super.onResume();
    presenter.onResume();
    // Runs on every resume, after presenter.onResume; FirstShareTutorialActivity opens only when
    // the view's showShareTutorial is called.
    presenter.showShareTutorial();
  }

  @Override public void onPause() {
    super.onPause();
    presenter.onPause();
  }

  @Override public void onClick(View v) {
    int id = v.getId();
    if (id == R.id.settings_legal_terms) {
      // The progress opened here stays on screen until legalTermsObtained hides it.
      showProgress();
      presenter.getLegalTerms();
    } else if (id == R.id.settings_faqs) {
      getBaseActivity().navigateToFaqs();
    } else if (id == R.id.settings_tutorials) {
      navigateTo(TutorialListActivity.class);
    } else if (id == R.id.settings_themes) {
      navigateTo(ThemeSelectorActivity.class);
    } else if (id == R.id.settings_call_center) {
      // ACTION_DIAL only fills in the dialler and places no call; for example, a value of
      // 900123456 becomes tel:900123456.
      startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + presenter.getCallInfo())));
    }
  }

  @Override public void legalTermsObtained(String legalTerms) {
    hideProgress();
    // The terms arrive as HTML and are rendered with Html.fromHtml; the OK button has no listener
    // and just closes the dialog.
    new AlertDialog.Builder(getActivity())
        .setTitle(R.string.terms_of_service)
        .setMessage(Html.fromHtml(legalTerms))
        .setPositiveButton(android.R.string.ok, null)
        .show();
  }

  @Override public void showShareTutorial() {
    navigateTo(FirstShareTutorialActivity.class);
  }
}
