/*
 * Stateless view helpers for scroll-position checks, theme color lookup, tinting drawables by
 * multiplying their colors, a 180-degree flip animation, view center points for reveal settings
 * and screen size. The theme lookups read the foregroundColor attribute, as a resource reference
 * in findForegroundColor and as a resolved value in getMainColor.
 */
package com.valviro.app.ui.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ListView;
import android.widget.ScrollView;

import com.valviro.app.R;
import com.valviro.app.ui.animations.RevealAnimationSetting;

import org.jetbrains.annotations.Nullable;

public class ViewUtils {

  public static boolean listIsAtTop(ListView list) {
    // A list with no children counts as being at the top; otherwise only the first attached
    // child's top edge is compared with zero.
    if (list.getChildCount() == 0) return true;
    return list.getChildAt(0).getTop() == 0;
  }

  public static boolean scrollIsAtTop(ScrollView scrollView) {
    if (scrollView.getChildCount() == 0) return true;
    return scrollView.getChildAt(0).getTop() == 0;
  }

  public static void hideKeyboard(Activity activity) {
    activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
  }

  public static Drawable getDefaultColoredDrawable(Context context, int drawableId) {
    return getColoredDrawable(context.getResources().getDrawable(drawableId), findForegroundColor(context));
  }

  public static Drawable getColoredDrawable(Context context, int drawableId, int color) {
    return getColoredDrawable(context.getResources().getDrawable(drawableId), color);
  }

  public static Drawable getColoredDrawable(Drawable drawable, int color) {
    LightingColorFilter lightingColorFilter = new LightingColorFilter(color, 0);
    // mutate() keeps the filter off other drawables that share the same constant state. A
    // multiplier of color with zero added turns white pixels into color and leaves black pixels
    // black.
    drawable.mutate().setColorFilter(lightingColorFilter);
    return drawable;
  }

  public static int findForegroundColor(Context context) {
    TypedArray a = context.getTheme().obtainStyledAttributes(new int[] {
        R.attr.foregroundColor
    });
    // Falls back to black when the theme does not define the attribute as a resource. The array is
    // recycled before the color lookup because only the id is still needed.
    int attributeResourceId = a.getResourceId(0, R.color.black);
    a.recycle();
    return context.getResources().getColor(attributeResourceId);
  }

  @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
  public static void rotateView180Degrees(final View view, View toRotate) {
    // Transient state keeps adapter-backed containers from recycling the view while toRotate
    // animates, and onAnimationEnd clears it.
    view.setHasTransientState(true);
    RotateAnimation rotateAnimation = new RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
        0.5f);
    rotateAnimation.setInterpolator(new DecelerateInterpolator());
    rotateAnimation.setDuration(250L);
    rotateAnimation.setFillBefore(false);
    // fillAfter holds the 180-degree pose after the 250 ms run; the view's layout bounds are not
    // rotated.
    rotateAnimation.setFillAfter(true);
    rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {
      }

      @Override
      public void onAnimationEnd(Animation animation) {
        view.setHasTransientState(false);
      }

      @Override
      public void onAnimationRepeat(Animation animation) {
      }
    });
    toRotate.startAnimation(rotateAnimation);
  }

  public static int getCenterX(@Nullable View view) {
    // Midpoint in parent coordinates using integer division, so left 100 and right 301 give 200; a
    // null view yields 0.
    return view == null ? 0 : (view.getRight() + view.getLeft()) / 2;
  }

  public static int getCenterY(@Nullable View view) {
    return view == null ? 0 : (view.getTop() + view.getBottom()) / 2;
  }

  public static RevealAnimationSetting constructRevealSettings(View view, int width, int height) {
    return RevealAnimationSetting.with(getCenterX(view), getCenterY(view), width, height);
  }

  public static Drawable prepareIconWithColorResourceId(Context context, @DrawableRes int drawableId,
      @ColorRes int colorId) {
    return getColoredDrawable(context.getResources().getDrawable(drawableId), context.getResources().getColor(colorId));
  }

  public static Drawable prepareIconWithColor(Context context, @DrawableRes int drawableId, int color) {
    return getColoredDrawable(context.getResources().getDrawable(drawableId), color);
  }

  public static int getScreenHeight(Context context) {
    Display d = ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    Point p = new Point();
    d.getSize(p);
    return p.y;
  }

  public static int getMainColor(Activity activity) {
    try {
      TypedValue typedValue = new TypedValue();
      activity.getTheme().resolveAttribute(R.attr.foregroundColor, typedValue, true);
      // With references resolved, data holds the ARGB value when the attribute is a plain color;
      // any exception returns 0, which is fully transparent.
      return typedValue.data;
    } catch (Exception ex) {
      ex.printStackTrace();
      return 0;
    }
  }

  public static int getAccentColorFromMainColor(int color) {
    // Keeps the low 24 RGB bits and sets alpha to 0x80, about half opacity, so 0xFF3366CC becomes
    // "#803366CC"; %06X zero-pads, so 0x0000FF gives "#800000FF".
    String colorStr = String.format("#80%06X", (0xFFFFFF & color));
    return Color.parseColor(colorStr);
  }
}
