package com.torravio.valviro.core.server;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/** Qualifies the RestAdapter and ApiClient that hand the body back as a plain String. */
@Qualifier @Retention(RetentionPolicy.RUNTIME) public @interface Raw {
}
