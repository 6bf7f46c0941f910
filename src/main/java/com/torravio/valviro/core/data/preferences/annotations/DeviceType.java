/*
 * Picks out one binding among same-typed ones; runtime retention lets injection read it.
 */
package com.torravio.valviro.core.data.preferences.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface DeviceType {
}
