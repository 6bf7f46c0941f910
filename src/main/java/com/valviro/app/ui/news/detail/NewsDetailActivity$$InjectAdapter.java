/*
 * Wires NewsDetailActivity into the dependency graph at run time. attach resolves one binding per
 * injected field by its key string, plus a members binding for BaseActivity. getDependencies
 * reports them all as members-injection dependencies. injectMembers copies each binding's value
 * into the activity's fields and then lets the BaseActivity binding fill the inherited ones. get
 * builds an activity with the no-argument constructor and injects it, so attach must have run
 * before get or injectMembers, or the binding fields are still null.
 */
package com.valviro.app.ui.news.detail;

import com.valviro.app.domain.mappers.UINewsMapper;
import com.valviro.app.ui.common.activities.BaseActivity;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;
import com.torravio.valviro.core.domain.parsers.ImageUrlParser;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binder} of {@code com.valviro.app.ui.news.detail.NewsDetailActivity} and its members.
 */
public final class NewsDetailActivity$$InjectAdapter extends Binding<NewsDetailActivity> implements MembersInjector<NewsDetailActivity>, Provider<NewsDetailActivity> {
  private Binding<NewsDetailView> newsDetailView;
  private Binding<NewsDetailPresenter> newsDetailPresenter;
  /**
   * Feeds the activity's imageLoaderWrapper field, despite the differing name.
   */
  private Binding<ImageLoaderWrapper> imageLoaderWrapperProvider;
  private Binding<ImageUrlParser> imageUrlParser;
  private Binding<UINewsMapper> uiNewsMapper;
  /**
   * Members binding of BaseActivity, used only to inject the fields the activity inherits.
   */
  private Binding<BaseActivity> supertype;

  public NewsDetailActivity$$InjectAdapter() {
    // The first key is the plain class name used when an instance is requested, the second the
    // members-injection key with the members/ prefix; false marks the binding as not a singleton,
    // and the class is recorded as what requires it.
    super("com.valviro.app.ui.news.detail.NewsDetailActivity", "members/com.valviro.app.ui.news.detail.NewsDetailActivity", false, NewsDetailActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // Each key is the fully qualified name of the field's type and is looked up by the linker
    // among the registered bindings.
    newsDetailView = (Binding<NewsDetailView>) linker.requestBinding("com.valviro.app.ui.news.detail.NewsDetailView", NewsDetailActivity.class, getClass().getClassLoader());
    newsDetailPresenter = (Binding<NewsDetailPresenter>) linker.requestBinding("com.valviro.app.ui.news.detail.NewsDetailPresenter", NewsDetailActivity.class, getClass().getClassLoader());
    imageLoaderWrapperProvider = (Binding<ImageLoaderWrapper>) linker.requestBinding("com.valviro.app.ui.utils.images.ImageLoaderWrapper", NewsDetailActivity.class, getClass().getClassLoader());
    imageUrlParser = (Binding<ImageUrlParser>) linker.requestBinding("com.torravio.valviro.core.domain.parsers.ImageUrlParser", NewsDetailActivity.class, getClass().getClassLoader());
    uiNewsMapper = (Binding<UINewsMapper>) linker.requestBinding("com.valviro.app.domain.mappers.UINewsMapper", NewsDetailActivity.class, getClass().getClassLoader());
    // The members/ prefix asks for BaseActivity's field injector rather than a way to construct a
    // BaseActivity.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.valviro.app.ui.common.activities.BaseActivity", NewsDetailActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
  * Used internally retrieve the dependencies for the injector.
  */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All six go into the members set and none into getBindings, because the activity is built
    // with a no-argument constructor and takes no constructor dependencies.
    injectMembersBindings.add(newsDetailView);
    injectMembersBindings.add(newsDetailPresenter);
    injectMembersBindings.add(imageLoaderWrapperProvider);
    injectMembersBindings.add(imageUrlParser);
    injectMembersBindings.add(uiNewsMapper);
    injectMembersBindings.add(supertype);
  }

  /**
   * Creates a new instance and injects its members.
   */
  @Override public NewsDetailActivity get() {
    NewsDetailActivity result = new NewsDetailActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Inject members of the given instance.
   */
  @Override public void injectMembers(NewsDetailActivity object) {
    // Direct assignment requires these fields to stay non-private on the activity.
    object.newsDetailView = newsDetailView.get();
    object.newsDetailPresenter = newsDetailPresenter.get();
    object.imageLoaderWrapper = imageLoaderWrapperProvider.get();
    object.imageUrlParser = imageUrlParser.get();
    object.uiNewsMapper = uiNewsMapper.get();
    // Inherited BaseActivity fields are filled after the activity's own fields.
    supertype.injectMembers(object);
  }

}
