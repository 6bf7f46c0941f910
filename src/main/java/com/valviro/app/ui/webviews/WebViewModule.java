/*
 * Declares the web-view graph. It ties one BaseWebViewPresenter per graph to the view given at
 * construction, with its two URLs injected from the parent ActivityModule graph.
 */
package com.valviro.app.ui.webviews;

import com.valviro.app.ui.ActivityModule;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.data.preferences.annotations.FaqsUrl;
import com.torravio.valviro.core.data.preferences.annotations.VisaUrl;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
    addsTo = ActivityModule.class,
    injects = { WebViewBaseActivity.class }
)
public class WebViewModule {
  // Captured at construction and handed to the presenter, so callbacks go to whichever view
  // created the module.
  private WebViewView webViewView;

  public WebViewModule(WebViewView webViewView) {
    this.webViewView = webViewView;
  }

  // @Singleton means the same presenter instance is returned for every injection within this
  // graph.
  @Singleton @Provides BaseWebViewPresenter provideBaseWebViewPresenter(@FaqsUrl StringPreference faqsUrl,
      @VisaUrl StringPreference visaUrl) {
    return new BaseWebViewPresenter(faqsUrl, visaUrl, webViewView);
  }
}
