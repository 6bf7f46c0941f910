/*
 * Lays out the step selectors for one component and forwards the user's choices. onCreate reads
 * the component and brand code from the arguments set by newInstance. onCreateView binds the views
 * and fills them with the title, then one selector view per step, each given the step's index.
 * Clicks from those views return here and go to the shared DetailSushiPreparationCustomView. When
 * a plate is counted as added, the preparations go to the host activity through the callback
 * captured in onAttach.
 */
package com.valviro.app.ui.order.dishes_menu.plates.component;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.ui.common.activities.AuthenticatedActivity;
import com.valviro.app.ui.common.fragments.BaseFragment;
import com.valviro.app.ui.order.dishes_menu.views.DetailSushiPreparationCustomView;
import com.valviro.app.ui.order.dishes_menu.views.DoubleOptionView;
import com.valviro.app.ui.order.dishes_menu.views.DoubleOptionView.DoubleOptionViewCallback;
import com.valviro.app.ui.order.dishes_menu.views.MultiOptionView;
import com.valviro.app.ui.order.dishes_menu.views.MultiOptionView.MultiOptionViewCallback;
import com.valviro.app.ui.order.dishes_menu.views.MultiSelectionOptionView;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;
import com.torravio.valviro.core.data.Component;
import com.torravio.valviro.core.data.ComponentBase;
import com.torravio.valviro.core.data.ProductBase;
import com.torravio.valviro.core.data.Step;
import com.torravio.valviro.core.data.StepBase;
import com.torravio.sushimenu.app.data.StepPlateEntry;
import com.torravio.sushimenu.app.ui.customview.callback.PlateSelectedFromPreparationCallback;
import com.torravio.sushimenu.app.ui.customview.common.DetailLayersMenu;

import java.util.List;

public class ComponentDetailFragment extends BaseFragment
    implements DoubleOptionViewCallback, MultiOptionViewCallback,
    PlateSelectedFromPreparationCallback {

  private final static String COMPONENT_FRAGMENT_ARG = "ComponentDetailFragment:compnoent";
  private final static String COMPONENT_FRAGMENT_ARG_BRANDCODE =
      "ComponentDetailFragment:brandcode";
  @BindView(R.id.component_title) TypefaceTextView componentTitle;
  private Component component;
  /**
   * Null when the host activity does not implement the callback; then added plates are not
   * forwarded.
   */
  private ComponentDetailFragment$ComponentDetailFragmentCallback callback;

  /**
   * Creating through this method is required: without the arguments, component stays null and
   * showTitle throws a NullPointerException.
   */
  public static ComponentDetailFragment newInstance(Component component, String brandCode) {

    ComponentDetailFragment componentDetailFragment = new ComponentDetailFragment();
    Bundle args = new Bundle();
    args.putSerializable(COMPONENT_FRAGMENT_ARG, component);
    args.putString(COMPONENT_FRAGMENT_ARG_BRANDCODE, brandCode);
    componentDetailFragment.setArguments(args);
    return componentDetailFragment;
  }

  @BindView(R.id.detail_sushi_preparation_components)
  DetailSushiPreparationCustomView detailSushiPreparationCustomView;
  private String brandCode;

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    if (activity instanceof ComponentDetailFragment$ComponentDetailFragmentCallback) {
      callback = (ComponentDetailFragment$ComponentDetailFragmentCallback) activity;
    }
  }

  /**
   * Views must be bound before iniUI, which writes to componentTitle and the custom view.
   */
  @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_component_detail, container, false);
    ButterKnife.bind(this, view);
    iniUI();

    return view;
  }

  /**
   * Runs from onCreateView, after onCreate has read the arguments, so component and brandCode are
   * already set.
   */
  private void iniUI() {
    showTitle();

    setStepsInfo();

    detailSushiPreparationCustomView.hideAmountSelector();


  }

  private void showTitle() {
    componentTitle.setText(component.getName());
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (getArguments() != null) {
      component = (Component) getArguments().getSerializable(COMPONENT_FRAGMENT_ARG);
      brandCode = getArguments().getString(COMPONENT_FRAGMENT_ARG_BRANDCODE);
    }
  }

  /**
   * Each step's view is chosen by its component count: exactly 2 gives a DoubleOptionView, more
   * than 2 gives list views, and 0 or 1 gives none. For steps with 2, 1 and 4 components, step 0
   * gets a double view, step 1 nothing and step 2 list views. The loop index serves as the step
   * id.
   */
  public void setStepsInfo() {
    StepPlateEntry stepPlateEntry = new StepPlateEntry(component);
    detailSushiPreparationCustomView.setBrandCode(brandCode);
    detailSushiPreparationCustomView.setStepPlateEntry(stepPlateEntry);
    detailSushiPreparationCustomView.onPlateLoaded(component.getPlateId());
    detailSushiPreparationCustomView.setPlateSelectedCallback(this);

    if (stepPlateEntry.getSteps().size() > 0) {

      for (int i = 0; i < stepPlateEntry.getSteps().size(); i++) {

        StepBase step = stepPlateEntry.getSteps().get(i);

        if (step.getComponents().size() == 2) {
          /*DOUBLE SELECTION*/
          detailSushiPreparationCustomView.setDoubleOptionViewBase(
              new DoubleOptionView(getActivity(), brandCode, step, i, this));
        } else if (step.getComponents().size() > 2) {
          /*TABS MULTISELECTION*/
          if (step instanceof Step) {

            // Only a Step with a non-null maximum above 1 also gets a multi-selection view; the
            // catalog list view below is added for every step with more than two components.
            if (((Step) step).getMaxComponents() != null
                && ((Step) step).getMaxComponents().intValue() > 1) {
              detailSushiPreparationCustomView.setMultipleOptionViewBase(
                  new MultiSelectionOptionView(getActivity(), brandCode, step, this, i));
            }
          }
          /*CATALOG LISTS*/
          detailSushiPreparationCustomView.setMultipleOptionViewBase(
              new MultiOptionView(getActivity(), brandCode, step, this, i));
        }
      }
    }
  }

  @Override public void onMultiOptionViewClicked(int stepId, ProductBase[] preparationsSelected,
      ComponentBase... updatedPreparations) {
    detailSushiPreparationCustomView.onMultiOptionViewItemClicked(updatedPreparations, stepId,
        preparationsSelected);
  }

  @Override public void onMultiSelectionViewClicked(int stepId, List<ProductBase[]> allPreps,
      List<ComponentBase> previousPreps) {

  }

  /**
   * Forwards the plate's ingredients with a count of 1 to the host activity, which maps them to a
   * plate and returns it as its result.
   */
  @Override public boolean onCountPlatedAdded(String category, int count,
      ProductBase[] ingredientsPlate, DetailLayersMenu.OnCountPlateAddedCallback callback) {
    if (this.callback != null) {
      this.callback.onPreparationSelected(1, ingredientsPlate);
    }
    return false;
  }

  /**
   * Adding is allowed only for a logged-in user when hosted by an AuthenticatedActivity; any other
   * host always allows it.
   */
  @Override public boolean isCorrectAddToMenu() {
    if (getActivity() instanceof AuthenticatedActivity) {
      return ((AuthenticatedActivity) getActivity()).isLogged();
    }
    return true;
  }

  @Override public void plateNotSelected() {
    Toast.makeText(getContext(), R.string.menu_detail_not_all_options_selected, Toast.LENGTH_SHORT)
        .show();
  }

  @Override public void onDoubleOptionViewClicked(ProductBase preparation, int stepId,
      boolean isOptionA) {

    detailSushiPreparationCustomView.onDoubleOptionViewItemClicked(preparation, stepId, false);
  }

  @Override public ProductBase onPreparationSelected(int numberRawElementSelected,
      ProductBase[] preparationsSelected) {
    return null;
  }

  @Override public boolean onSauceSelected(int position) {
    return false;
  }
}
