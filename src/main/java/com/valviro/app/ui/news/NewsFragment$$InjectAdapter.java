package com.valviro.app.ui.news;

import com.valviro.app.ui.common.fragments.RefreshableFragment;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;
import com.torravio.valviro.core.domain.parsers.ImageUrlParser;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class NewsFragment$$InjectAdapter extends Binding<NewsFragment> implements MembersInjector<NewsFragment>, Provider<NewsFragment> {
  private Binding<NewsPresenter> inboxPresenter;
  private Binding<Provider<ImageLoaderWrapper>> imageLoader;
  private Binding<ImageUrlParser> imageUrlParser;
  private Binding<RefreshableFragment> supertype;

  public NewsFragment$$InjectAdapter() {
    // The keys match NewsFragment's class name, and false means no singleton, so each get() builds
    // a new fragment.
    super("com.valviro.app.ui.news.NewsFragment", "members/com.valviro.app.ui.news.NewsFragment", false, NewsFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependencies.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    inboxPresenter = (Binding<NewsPresenter>) linker.requestBinding("com.valviro.app.ui.news.NewsPresenter", NewsFragment.class, getClass().getClassLoader());
    imageLoader = (Binding<Provider<ImageLoaderWrapper>>) linker.requestBinding("javax.inject.Provider<com.valviro.app.ui.utils.images.ImageLoaderWrapper>", NewsFragment.class, getClass().getClassLoader());
    imageUrlParser = (Binding<ImageUrlParser>) linker.requestBinding("com.torravio.valviro.core.domain.parsers.ImageUrlParser", NewsFragment.class, getClass().getClassLoader());
    // The extra flags let the supertype binding resolve even when RefreshableFragment has no
    // injectable members of its own.
    supertype = (Binding<RefreshableFragment>) linker.requestBinding("members/com.valviro.app.ui.common.fragments.RefreshableFragment", NewsFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Return the requested dependencies for this binding.
   *
   * @param bindings set of dependency bindings for this binding.
   * @param injectMembersBindings set of injectMembers bindings for this binding.
   */
  @Override
  public void getDependencies(Set<Binding<?>> bindings, Set<Binding<?>> injectMembersBindings) {
    // Everything goes into injectMembersBindings and nothing into bindings, because the
    // constructor takes no injected arguments.
    injectMembersBindings.add(inboxPresenter);
    injectMembersBindings.add(imageLoader);
    injectMembersBindings.add(imageUrlParser);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns the fully provisioned instance satisfying the contract for
   * {@code Provider<T>}.
   */
  @Override
  public NewsFragment get() {
    NewsFragment result = new NewsFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying the contract for {@code MembersInjector<T>}.
   */
  @Override
  public void injectMembers(NewsFragment object) {
    // Subclass fields are set first, then the supertype's. Each binding key above must match the
    // declared field type.
    object.presenter = inboxPresenter.get();
    object.imageLoaderProvider = imageLoader.get();
    object.imageUrlParser = imageUrlParser.get();
    supertype.injectMembers(object);
  }

}
