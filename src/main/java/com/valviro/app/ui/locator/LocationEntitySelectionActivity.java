/*
 * Shows a list of EntityOption values supplied by the caller and returns the one the user taps as
 * the activity result. onCreate reads the list from the launching intent under EXTRA_ENTITIES and
 * passes it, with the image loader provider, to EntitySelectionAdapter. ButterKnife routes list
 * taps to onItemClick, which returns the chosen option with RESULT_OK. The toolbar navigation icon
 * finishes without a result, so by Android's default the caller receives RESULT_CANCELED.
 */
package com.valviro.app.ui.locator;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.valviro.app.R;
import com.valviro.app.data.EntityOption;
import com.valviro.app.ui.common.activities.BaseThemeActivity;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;
import com.valviro.app.ui.utils.typefaces.TypeCharUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public class LocationEntitySelectionActivity extends BaseThemeActivity {

  /**
   * Used to receive the objects that will be shown.
   */
  public static final String EXTRA_ENTITIES = "LocationEntitySelectionActivity:extraEntities";
  /**
   * Key for returning the selected entity in an Intent; same value as {@link #EXTRA_ENTITIES}.
   */
  public static final String EXTRA_RESULT = "LocationEntitySelectionActivity:extraEntities";

  /**
   * Filled through the object graph that includes the module from getModules; the adapter receives
   * the Provider itself rather than a single loader.
   */
  @Inject Provider<ImageLoaderWrapper> imageLoaderProvider;

  @BindView(R.id.location_entity_list) ListView listView;
  @BindView(R.id.main_toolbar) Toolbar toolbar;

  @Override protected List<Object> getModules() {
    // LocatorEntitySelectionModule lists this activity in its injects, which is what allows
    // imageLoaderProvider to be injected.
    return Collections.singletonList(new LocatorEntitySelectionModule());
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_location_entity_selection);
    // Has to run after setContentView so listView and toolbar can be found in the inflated layout;
    // binding throws if either view is missing.
    ButterKnife.bind(this);

    toolbar.setTitle(TypeCharUtils.generate(this, R.string.selection_title));
    setSupportActionBar(toolbar);

    toolbar.setNavigationOnClickListener(new View.OnClickListener() {

      @Override public void onClick(View v) {
        // Setting no result here means the caller sees a cancelled selection.
        finish();
      }
    });

    if (getSupportActionBar() != null) {
      getSupportActionBar().setHomeButtonEnabled(true);
    }

    Intent data = getIntent();
    // If the launching intent has no such extra this is null, and the adapter receives it
    // unchanged.
    ArrayList<EntityOption> optionsList = data.getParcelableArrayListExtra(EXTRA_ENTITIES);
    listView.setAdapter(new EntitySelectionAdapter(this, optionsList, imageLoaderProvider));
  }

  protected void handleExtraStrings(String userId, String token, String appTypeId) {

  }

  @OnItemClick(R.id.location_entity_list) void onItemClick(int position) {
    // The cast only holds while the adapter's items are EntityOption instances.
    EntityOption option = (EntityOption) listView.getItemAtPosition(position);
    Intent data = new Intent();
    // EXTRA_ENTITIES has the same string as EXTRA_RESULT, so the caller can read the option with
    // either key.
    data.putExtra(EXTRA_ENTITIES, option);
    setResult(RESULT_OK, data);
    finish();
  }
}
