/*
 * Turns an HTML string or string resource into styled text for light-on-dark widgets. The HTML is
 * parsed into spans and the whole text is coloured white. Each bold style span is then replaced
 * with a Roboto Black typeface span, and every other style span is removed while its text is kept.
 * TypefaceButton and TypefaceButtonTransparent use this through generateText.
 */
package com.valviro.app.ui.utils.typefaces;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.support.annotation.StringRes;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.valviro.app.ui.utils.CustomTypefaceSpan;

public class TypeCharUtils {

  public static CharSequence generate(Context context, @StringRes int resId){
    return generate(context, context.getString(resId));
  }

  public static CharSequence generate(Context context, String str){

    SpannableStringBuilder msgWithoutHtmlTag;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      // The cast assumes fromHtml returns a SpannableStringBuilder; if another Spanned type came
      // back, this line would throw ClassCastException.
      msgWithoutHtmlTag = (SpannableStringBuilder) Html.fromHtml(str, Html.FROM_HTML_MODE_COMPACT);
    } else {
      msgWithoutHtmlTag = (SpannableStringBuilder) Html.fromHtml(str);
    }
    // The colour span covers the whole text at this point. Because it is exclusive at both ends,
    // text inserted at either edge later is not coloured.
    msgWithoutHtmlTag.setSpan(new ForegroundColorSpan(Color.WHITE), 0,
        msgWithoutHtmlTag.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    // The spans are copied into an array first, so removing and adding spans inside the loop does
    // not disturb the iteration.
    StyleSpan[] spans = msgWithoutHtmlTag.getSpans(0, msgWithoutHtmlTag.length(), StyleSpan.class);
    for(StyleSpan span : spans) {
      int style = span.getStyle();
      int from = msgWithoutHtmlTag.getSpanStart(span);
      int to = msgWithoutHtmlTag.getSpanEnd(span);
      // The start, end and flags must be read before removeSpan, because after removal the span no
      // longer has a position in the text.
      int flag = msgWithoutHtmlTag.getSpanFlags(span);
      msgWithoutHtmlTag.removeSpan(span);
      CustomTypefaceSpan customSpan = generateTypefaceFromStyle(context, style);
      if(customSpan != null) {
        msgWithoutHtmlTag.setSpan(customSpan, from, to, flag);
      }
    }

    return msgWithoutHtmlTag;
  }

  // Only bold spans get a custom typeface (Roboto Black); other styles are dropped
  private static CustomTypefaceSpan generateTypefaceFromStyle(Context context, int style) {
    if (style != Typeface.BOLD) {
      return null;
    }
    return new CustomTypefaceSpan("",
        Typeface.createFromAsset(context.getAssets(), RobotoTextStyle.BLACK.getFontName()));
  }
}
