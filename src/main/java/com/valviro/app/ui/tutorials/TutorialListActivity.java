/*
 * Screen that lists the tutorials and opens the one the user picks. The hosted
 * TutorialListFragment reports a tapped row through onTutoClicked. The activity passes that
 * position to the injected presenter, which calls back onTutorialLoaded with a TutorialType. The
 * activity then logs an analytics event and navigates to TutorialBaseActivity. getModules supplies
 * a TutorialsModule built around this activity, so the presenter's view is this activity.
 */
package com.valviro.app.ui.tutorials;

import android.os.Bundle;

import com.valviro.app.R;
import com.valviro.app.ui.common.activities.BaseActivity;
import com.valviro.app.ui.tutorials.base.TutorialBaseActivity;
import com.torravio.valviro.core.data.TutorialType;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class TutorialListActivity extends BaseActivity implements TutorialListFragmentView, TutorialListView {

  @Inject TutorialsListPresenter presenter;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_tutorial_list);
    initHomeToolbar();
    setHomeIcon();

    // On recreation the fragment manager restores the fragment it already holds, so the fragment
    // is added only on first creation; otherwise a second copy would stack in the container.
    if (savedInstanceState == null) {
      final TutorialListFragment fragment = TutorialListFragment.newInstance();

      getSupportFragmentManager().beginTransaction()
          .add(R.id.container, fragment)
          .commit();
    }
  }

  @Override protected void onResume() {
    super.onResume();
    presenter.onResume();
  }

  @Override protected void onPause() {
    super.onPause();
    presenter.onPause();
  }

  @Override protected List<Object> getModules() {
    // Passing this activity makes it the TutorialListView that the module hands to the presenter.
    return Collections.<Object>singletonList(new TutorialsModule(this));
  }

  /**
   * This receives the row position from the fragment; the presenter maps it to a tutorial type.
   */
  @Override public void onTutoClicked(int position) {
    presenter.loadTutorial(position);
  }

  @Override public void onTutorialLoaded(TutorialType type) {
    trackEvent(type);

    Bundle b = new Bundle();
    b.putSerializable("tuto_arg", type);
    navigate(TutorialBaseActivity.class, type);
  }

  /**
   * Maps each tutorial type to an event name, a category and a screen path, then passes them to
   * the three-argument trackEvent. A type without a case logs nothing, and a null type throws
   * NullPointerException at the switch.
   */
  private void trackEvent(TutorialType type) {
    switch (type) {
      case GENERAL:
        trackEvent("Theme general", "mas", "mas/tutoriales/general");
        break;
      case PAYMENTS:
        trackEvent("Theme pagos", "mas", "mas/tutoriales/pagos");
        break;
      case PREPAID:
        trackEvent("Theme monedero", "mas", "mas/tutoriales/monedero");
        break;
      case ORDERS:
        trackEvent("Theme pedidos", "mas", "mas/tutoriales/pedidos");
        break;
      case WIFI:
        trackEvent("Tutorial Wifi Access", "mas", "mas/tutoriales/wifiaccess");
        break;
      case ONECLICK:
        trackEvent("Tutorial 1 click", "mas", "mas/tutoriales/1click");
        break;
      case SCAN_QR:
        trackEvent("Tutorial Scan QR de promociones", "mas", "mas/tutoriales/share");
        break;
      case NEWS:
        trackEvent("Tutorial News", "mas", "mas/tutoriales/news");
        break;
      case SHARE:
        trackEvent("Compartir la aplicaci\u00f3n", "mas", "mas/compartir-aplicacion");
        break;
    }
  }
}
