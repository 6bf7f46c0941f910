/*
 * Renders one tutorial step, whose layout, caption and picture all come from the ThemeStep passed
 * in the arguments. The picture waits for both a measured image container and an image loader, and
 * loadStepImage runs when the later of the two arrives, whether layout or setImageLoader comes
 * first. An optional style resource set before the view is built re-themes the inflated layout.
 */
package com.valviro.app.ui.tutorials.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.activeandroid.util.Log;
import com.valviro.app.R;
import com.valviro.app.data.ThemeStep;
import com.valviro.app.ui.utils.ViewCompatUtil;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;
import com.valviro.app.ui.utils.typefaces.TypefaceCharSequenceGenerator;

public class ThemeStepFragment extends Fragment {
  private static final String STEP = "step";
  private static final String ACTUAL_STEP = "actualstep";

  @BindView(R.id.stepIndex) TextView index;
  @BindView(R.id.imgStep) ImageView stepImageView;
  @BindView(R.id.containerImage) FrameLayout containerImage;

  /**
   * -1 means no style, so the layout inflates with the host's theme.
   */
  private int themeResourceId = -1;
  private TypefaceCharSequenceGenerator generator;
  private ThemeStep actualStep;
  ImageLoaderWrapper imageLoader;
  /**
   * Measured container size; -1 marks that no size is pending, and loadStepImage resets both to -1
   * after starting a load.
   */
  int width = -1;
  int height = -1;

  /**
   * The step index is stored in the arguments, but onCreate reads back only the ThemeStep.
   */
  public static ThemeStepFragment newInstance(int step, ThemeStep actualStep) {
    ThemeStepFragment fragment = new ThemeStepFragment();
    Bundle args = new Bundle();
    args.putInt(STEP, step);
    args.putParcelable(ACTUAL_STEP, actualStep);
    fragment.setArguments(args);
    return fragment;
  }

  public ThemeStepFragment() {
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      this.actualStep = getArguments().getParcelable(ACTUAL_STEP);
    }
    generator = new TypefaceCharSequenceGenerator();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    if (getThemeResourceId() != -1) {
      // Create a new instance of the inflater and apply the theme to it
      LayoutInflater themeInflater = inflater.cloneInContext(new ContextThemeWrapper(getActivity(),
          getThemeResourceId()));
      inflater = themeInflater;
    }
    // The layout id comes from the step itself, so each step may use its own layout; actualStep
    // must have been set in onCreate.
    View root = inflater.inflate(actualStep.getTutoLayoutResId(), container, false);
    ButterKnife.bind(this, root);
    bindStepText();
    fillImage();
    return root;
  }

  protected int getThemeResourceId() {
    return themeResourceId;
  }

  protected void bindStepText() {
    index.setText(getString(actualStep.getTutoStepText()));
    index.setTextColor(getResources().getColor(R.color.theme_orange_step_color));
  }

  private void fillImage() {
    stepImageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override public void onGlobalLayout() {
        ViewCompatUtil.removeOnGlobalLayoutListener(containerImage.getViewTreeObserver(), this);
        width = containerImage.getWidth();
        height = containerImage.getHeight();
        Log.d("Imageview:  " + width + "x" + height);
        // Example: a 600x400 container with a loader already set loads at once; with no loader yet
        // the size is kept, and a later setImageLoader call triggers the load.
        if (imageLoader != null && width > 0 && height > 0) {
          loadStepImage();
        }
      }
    });
  }

  protected void loadStepImage() {
    if (imageLoader != null && (width != -1 && height != -1) && actualStep != null) {
      imageLoader.load(actualStep.getTutoImageResId()).into(stepImageView).apply();
      // Resetting the size makes a second setImageLoader call load nothing until a new layout pass
      // records a size.
      width = -1;
      height = -1;
    }
  }

  public void setStyleResId(int themeResourceId) {
    this.themeResourceId = themeResourceId;
  }

  public void setImageLoader(ImageLoaderWrapper imageLoader) {
    this.imageLoader = imageLoader;
    loadStepImage();
  }

  public int getBackground() {
    return actualStep.getTutoBackgroundResId();
  }
}
