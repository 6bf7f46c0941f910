/*
 * Supplies the singleton BaseWebViewPresenter for WebViewModule. attach resolves the two URL
 * preferences by their qualified keys. getDependencies reports them for graph validation. get
 * passes both values, FAQ first and Visa second, to the provides method.
 */
package com.valviro.app.ui.webviews;

import com.torravio.valviro.core.data.preferences.StringPreference;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Provider<BaseWebViewPresenter>} implementation which calls
 * a {@link com.valviro.app.ui.webviews.WebViewModule}'s @Provides
 * method to get the provided instance.
 */
public final class WebViewModule$$ModuleAdapter$ProvideBaseWebViewPresenterProvidesAdapter extends ProvidesBinding<BaseWebViewPresenter> implements Provider<BaseWebViewPresenter> {
  private final WebViewModule module;
  private Binding<StringPreference> faqsUrl;
  private Binding<StringPreference> visaUrl;

  public WebViewModule$$ModuleAdapter$ProvideBaseWebViewPresenterProvidesAdapter(WebViewModule module) {
    // singleton=true, so the graph wraps this binding and get runs once per graph; later requests
    // reuse that presenter.
    super("com.valviro.app.ui.webviews.BaseWebViewPresenter", true, "com.valviro.app.ui.webviews.WebViewModule", "provideBaseWebViewPresenter");
    this.module = module;
    // Not a library binding, so an unused presenter binding would be reported.
    setLibrary(false);
  }

  @Override public void attach(Linker linker) {
    // The qualifier distinguishes the two StringPreference keys; swapping them would swap the FAQ
    // and Visa URLs.
    faqsUrl = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.FaqsUrl()/com.torravio.valviro.core.data.preferences.StringPreference", WebViewModule.class, getClass().getClassLoader());
    visaUrl = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.VisaUrl()/com.torravio.valviro.core.data.preferences.StringPreference", WebViewModule.class, getClass().getClassLoader());
  }

  /**
   * Both preferences are needed to call get; nothing is needed for member injection.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(faqsUrl);
    getBindings.add(visaUrl);
  }

  /**
   * Order matters because both parameters have the same type.
   */
  @Override public BaseWebViewPresenter get() {
    return module.provideBaseWebViewPresenter(faqsUrl.get(), visaUrl.get());
  }
}
