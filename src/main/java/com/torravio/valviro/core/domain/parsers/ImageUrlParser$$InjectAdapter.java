/*
 * Dagger binding that supplies ImageUrlParser through its no-argument constructor. There are no
 * dependencies to attach, and the binding is not marked as a singleton.
 */
package com.torravio.valviro.core.domain.parsers;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A {@code dagger.internal.Binding} implementation that delegates creation to the constructor
 * annotated with {@code javax.inject.Inject}.
 */
public final class ImageUrlParser$$InjectAdapter extends Binding<com.torravio.valviro.core.domain.parsers.ImageUrlParser> implements Provider<com.torravio.valviro.core.domain.parsers.ImageUrlParser> {
  /**
   * Registers the provide key and the "members/" key, passes false for the singleton flag, and
   * passes the class as its source.
   */
  public ImageUrlParser$$InjectAdapter() {
    super("com.torravio.valviro.core.domain.parsers.ImageUrlParser", "members/com.torravio.valviro.core.domain.parsers.ImageUrlParser", false, com.torravio.valviro.core.domain.parsers.ImageUrlParser.class);
  }

  /**
   * Returns a new parser on every call.
   */
  @Override
  public com.torravio.valviro.core.domain.parsers.ImageUrlParser get() {
    return new com.torravio.valviro.core.domain.parsers.ImageUrlParser();
  }
}
