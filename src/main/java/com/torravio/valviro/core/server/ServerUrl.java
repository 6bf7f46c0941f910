/*
 * Runtime-retained qualifier that tells apart injected values of the same type.
 */
package com.torravio.valviro.core.server;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Retention(RetentionPolicy.RUNTIME) @Qualifier public @interface ServerUrl {
}
