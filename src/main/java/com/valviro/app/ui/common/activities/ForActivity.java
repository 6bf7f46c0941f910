package com.valviro.app.ui.common.activities;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier for context used by an activity.
 */
@Qualifier @Retention(RetentionPolicy.RUNTIME) public @interface ForActivity {
}
