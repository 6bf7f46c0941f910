package com.valviro.app.ui.news.detail;

import com.valviro.app.ui.common.fragments.BaseFragment;
import com.valviro.app.ui.promos.ShareablePromosPresenter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binder} of {@code com.valviro.app.ui.news.detail.NewsDetailFragment} and its members.
 */
public final class NewsDetailFragment$$InjectAdapter extends Binding<NewsDetailFragment> implements MembersInjector<NewsDetailFragment>, Provider<NewsDetailFragment> {
  /**
   * Only the presenter is injected. The image loader and the URL parser reach the fragment through
   * setters instead.
   */
  private Binding<ShareablePromosPresenter> shareablePromoPresenter;
  private Binding<BaseFragment> supertype;

  public NewsDetailFragment$$InjectAdapter() {
    super("com.valviro.app.ui.news.detail.NewsDetailFragment", "members/com.valviro.app.ui.news.detail.NewsDetailFragment", false, NewsDetailFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // The key must match ShareablePromosPresenter's fully qualified name, or linking fails.
    shareablePromoPresenter = (Binding<ShareablePromosPresenter>) linker.requestBinding("com.valviro.app.ui.promos.ShareablePromosPresenter", NewsDetailFragment.class, getClass().getClassLoader());
    // mustHaveInjections is false, so BaseFragment may declare no @Inject fields.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.valviro.app.ui.common.fragments.BaseFragment", NewsDetailFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
  * Used internally retrieve the dependencies for the injector.
  */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(shareablePromoPresenter);
    injectMembersBindings.add(supertype);
  }

  /**
   * Creates a new instance and injects its members.
   */
  @Override public NewsDetailFragment get() {
    NewsDetailFragment result = new NewsDetailFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Inject members of the given instance.
   */
  @Override public void injectMembers(NewsDetailFragment object) {
    // This is a direct field write, so shareablePromosPresenter must stay non-private.
    // BaseFragment's members are injected after it.
    object.shareablePromosPresenter = shareablePromoPresenter.get();
    supertype.injectMembers(object);
  }

}
