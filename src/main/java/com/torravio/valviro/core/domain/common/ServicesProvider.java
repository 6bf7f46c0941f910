/*
 * Supplies a list of UnityService objects through a single method.
 */
package com.torravio.valviro.core.domain.common;

import com.torravio.valviro.core.data.UnityService;

import java.util.List;

public interface ServicesProvider {
    List<UnityService> provideFilterFragmentServices();
}
