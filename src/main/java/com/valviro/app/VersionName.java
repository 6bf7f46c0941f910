package com.valviro.app;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/** Qualifies the application versionName. */
@Qualifier @Retention(RetentionPolicy.RUNTIME) public @interface VersionName {
}
