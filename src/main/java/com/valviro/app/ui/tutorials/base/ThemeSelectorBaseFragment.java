/*
 * Shows a Theme's steps as swipeable pages, one ThemeStepFragment per step, with a step indicator
 * and a full-size background image behind them. onCreate reads the Theme from the arguments and
 * builds the step list, which the pager adapter then serves by position; onViewCreated wires the
 * indicator, the pager and the first background, in that order. The indicator and the pager drive
 * each other: a page selection moves the indicator, and a tapped step scrolls the pager.
 * Background and step images need an image loader, which setImageLoaderProvider supplies,
 * including to steps built before it arrives.
 */
package com.valviro.app.ui.tutorials.base;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.data.Theme;
import com.valviro.app.ui.common.fragments.BaseFragment;
import com.valviro.app.ui.tutorials.base.customwidgets.ThemeBaseStepIndicatorView;
import com.valviro.app.ui.tutorials.base.customwidgets.ThemeBaseStepView.TutorialStepCallback;
import com.valviro.app.ui.utils.ViewCompatUtil;
import com.valviro.app.ui.utils.images.ImageLoaderTarget;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;
import com.squareup.picasso.Picasso.LoadedFrom;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

public abstract class ThemeSelectorBaseFragment extends BaseFragment
    implements ViewPager.OnPageChangeListener, TutorialStepCallback {

  /**
   * Argument key under which the Theme parcelable is expected; onCreate builds no steps when no
   * arguments are set.
   */
  public static final String TUTO_ARG = "tuto_arg";
  /**
   * Keeps two pages on each side of the current one alive, so neighbouring steps keep their views
   * and images while swiping.
   */
  private static final int OFF_SCREEN_PAGE_LIMIT = 2;

  @BindView(R.id.tutoPager) ViewPager tutoPager;
  @BindView(R.id.stepIndicator) ThemeBaseStepIndicatorView stepIndicator;
  @BindView(R.id.container) View container;
  @BindView(R.id.steps_container) View stepsContainer;
  /**
   * Read from the arguments in onCreate; the adapter's page count and the indicator size both come
   * from its step list.
   */
  Theme theme;

  //adapter
  ScreenSlidePagerAdapter tutoPagerAdapter;

  /**
   * Loader for the container background; only setImageLoaderProvider assigns it, so setBackground
   * depends on that call having happened.
   */
  private ImageLoaderWrapper imageLoader;
  private Provider<ImageLoaderWrapper> imageLoaderProvider;

  /**
   * Applies the loaded background bitmap to the container; the activity check drops the result
   * once the fragment is detached, since the resources come from the activity.
   */
  private final ImageLoaderTarget target = new ImageLoaderTarget() {
    @Override public void onBitmapLoaded(Bitmap bitmap, LoadedFrom from) {
      if (getActivity() != null) {
        ViewCompatUtil.setBackground(container, new BitmapDrawable(
            getActivity().getApplicationContext().getResources(), bitmap));
      }
    }
  };
  /**
   * Shared with the adapter, which returns these instances by position and may replace an entry
   * with a fragment restored by the child fragment manager.
   */
  List<ThemeStepFragment> stepFragments = new ArrayList<>();
  private int actualPosition = 0;
  /**
   * Container size measured on the first layout and used to resize every background; zero until
   * that layout runs.
   */
  int containerWidth = 0;
  int containerHeight = 0;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      this.theme = getArguments().getParcelable(TUTO_ARG);
      initStepFragments();
    }
  }

  private void initStepFragments() {
    for (int i = 0; i < theme.getSteps().size(); i++) {
      stepFragments.add(createStepFragment(i));
    }
  }

  /**
   * The step argument is the step's own position in the list. Each
   * step gets its own loader from the provider if one is set already. Otherwise
   * setImageLoaderProvider supplies it later.
   */
  protected ThemeStepFragment createStepFragment(int position) {
    ThemeStepFragment step = ThemeStepFragment.newInstance(position, theme.getSteps().get(position));
    if (imageLoaderProvider != null) {
      step.setImageLoader(imageLoaderProvider.get());
    }
    return step;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View root = inflater.inflate(getLayoutResId(), container, false);
    ButterKnife.bind(this, root);
    return root;
  }

  protected abstract  @LayoutRes int getLayoutResId();

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Indicator, then pager, then background: the layout listener in initBackground reads the
    // adapter that initTutoPager creates.
    initStepIndicator();
    initTutoPager();
    initBackground();
  }

  private void initBackground() {
    container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override public void onGlobalLayout() {
        // Removed on the first callback, so the size is taken and the first background loaded once
        // rather than on every relayout.
        ViewCompatUtil.removeOnGlobalLayoutListener(container.getViewTreeObserver(), this);
        containerWidth = container.getWidth();
        containerHeight = container.getHeight();
        // The first background comes from step 0 because the pager starts on that page.
        final int backgroundResId =
            ((ThemeStepFragment) tutoPagerAdapter.getItem(0)).getBackground();
        setBackground(backgroundResId);
      }
    });
  }

  final void setBackground(int resId) {
    imageLoader.load(resId).resize(containerWidth, containerHeight).into(target).apply();
  }

  private void initTutoPager() {
    tutoPager.setOnPageChangeListener(this);
    tutoPager.setOffscreenPageLimit(OFF_SCREEN_PAGE_LIMIT);
    tutoPagerAdapter = new ScreenSlidePagerAdapter(this, getChildFragmentManager());
    tutoPager.setAdapter(tutoPagerAdapter);
  }

  @Override public void onPageScrolled(int position, float positionOffset,
      int positionOffsetPixels) {
    //not used method
  }

  private void initStepIndicator() {
    stepIndicator.setStepsNumber(theme.getSteps().size());
    stepIndicator.setCurrentStep(0);
    initStepIndicatorCallback();
    // Example: a theme with a single step hides the indicator, as there is no other step to move
    // to.
    if (theme.getSteps().size() == 1) {
      stepIndicator.setVisibility(View.GONE);
    }
  }

  private void initStepIndicatorCallback() {
    stepIndicator.setCallback(this);
  }

  @Override public void onPageSelected(int actualPosition) {
    this.actualPosition = actualPosition;
    stepIndicator.setCurrentStep(actualPosition);

    // Only step fragments carry a background; a zero or negative id keeps the current background
    // instead of loading a new one.
    if (tutoPagerAdapter.getItem(actualPosition) instanceof ThemeStepFragment) {
      final int backgroundResId =
          ((ThemeStepFragment) tutoPagerAdapter.getItem(actualPosition)).getBackground();
      if (backgroundResId > 0) {
        setBackground(backgroundResId);
      }
    }
  }

  public ThemeBaseStepIndicatorView getStepIndicator() {
    return stepIndicator;
  }

  @Override public void onStepClicked(int stepNumber) {
    // Animated jump; the pager then fires onPageSelected, which updates the indicator and the
    // background.
    tutoPager.setCurrentItem(stepNumber, true);
  }

  @Override public void onPageScrollStateChanged(int state) {
    //Not used method
  }

  public ViewPager getTutorialPager() {
    return tutoPager;
  }

  /**
   * Keeps the provider for steps built later and hands a separate loader to each step already
   * built; the fragment's own loader is taken first.
   */
  public void setImageLoaderProvider(Provider<ImageLoaderWrapper> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.imageLoader = imageLoaderProvider.get();
    for (Fragment fragment : stepFragments) {
      ((ThemeStepFragment) fragment).setImageLoader(imageLoaderProvider.get());
    }
  }

  public void applyBackgroundToStepsContainer(int backgroundStepResId) {
    stepsContainer.setBackgroundResource(backgroundStepResId);
  }

  /**
   * Serves pages from stepFragments; as a FragmentStatePagerAdapter it removes pages that leave
   * the off-screen range and saves their state.
   */
  class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {

    final ThemeSelectorBaseFragment outerFragment;

    public ScreenSlidePagerAdapter(ThemeSelectorBaseFragment outerFragment, FragmentManager fm) {
      super(fm);
      this.outerFragment = outerFragment;
    }

    @Override public Fragment getItem(int position) {
      return outerFragment.stepFragments.get(position);
    }

    /**
     * After recreation the child fragment manager hands back its restored page instead of the one
     * built in onCreate. The restored page takes that one's place in the list and gets a loader.
     */
    @Override public Object instantiateItem(ViewGroup container, int position) {
      ThemeStepFragment step = (ThemeStepFragment) super.instantiateItem(container, position);
      if (step != outerFragment.stepFragments.get(position)) {
        outerFragment.stepFragments.set(position, step);
        if (outerFragment.imageLoaderProvider != null) {
          step.setImageLoader(outerFragment.imageLoaderProvider.get());
        }
      }
      return step;
    }

    @Override public int getCount() {
      // Counts the theme's steps, which matches the list size built in onCreate.
      return outerFragment.theme.getSteps().size();
    }
  }
}
