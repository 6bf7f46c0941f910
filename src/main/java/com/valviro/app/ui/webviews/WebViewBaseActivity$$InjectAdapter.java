package com.valviro.app.ui.webviews;

import com.valviro.app.ui.common.activities.BaseActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Binding} implementation which injects the members of
 * {@link com.valviro.app.ui.webviews.WebViewBaseActivity}. Constructable instances of this
 * {@link dagger.internal.Binding} class can be {@linkplain dagger.ObjectGraph#get(Class) queried}
 * from an {@code ObjectGraph} and all constructable types can be directly injected by a
 * {@link dagger.ObjectGraph}.
 */
public final class WebViewBaseActivity$$InjectAdapter extends Binding<WebViewBaseActivity> implements MembersInjector<WebViewBaseActivity>, Provider<WebViewBaseActivity> {
  private Binding<BaseWebViewPresenter> baseWebViewPresenter;
  private Binding<BaseActivity> supertype;

  public WebViewBaseActivity$$InjectAdapter() {
    // The second key carries the "members/" prefix, used when only fields are injected into an
    // existing activity; false means not a singleton.
    super("com.valviro.app.ui.webviews.WebViewBaseActivity", "members/com.valviro.app.ui.webviews.WebViewBaseActivity", false, WebViewBaseActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependencies. This method is only called by the
   * framework and should not be directly called by your code.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    baseWebViewPresenter = (Binding<BaseWebViewPresenter>) linker.requestBinding("com.valviro.app.ui.webviews.BaseWebViewPresenter", WebViewBaseActivity.class, getClass().getClassLoader());
    // The trailing flags let BaseActivity have no @Inject members of its own and keep this binding
    // from being reported as unused.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.valviro.app.ui.common.activities.BaseActivity", WebViewBaseActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection. This method is only called by the framework and
   * should not be directly called by your code.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are members-injection dependencies because they fill fields rather than constructor
    // arguments.
    injectMembersBindings.add(baseWebViewPresenter);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns an injected instance of the supplied {@code implementation}.
   * This method is only called by the
   *  framework and should not be directly called by your code. To obtain an
   * instance of this binding, call the
   * {@linkplain dagger.ObjectGraph#get(Class) get method}
   * of an {@code ObjectGraph}.
   */
  @Override
  public WebViewBaseActivity get() {
    // Builds and injects a new activity; Android normally creates activities itself, so injection
    // of a live one goes through injectMembers.
    WebViewBaseActivity result = new WebViewBaseActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Injects the members of the supplied {@code implementation}.
   * This method is only called by the
   *  framework and should not be directly called by your code.
   */
  @Override
  public void injectMembers(WebViewBaseActivity object) {
    // This class's field is set first, then BaseActivity's members.
    object.baseWebViewPresenter = baseWebViewPresenter.get();
    supertype.injectMembers(object);
  }

}
