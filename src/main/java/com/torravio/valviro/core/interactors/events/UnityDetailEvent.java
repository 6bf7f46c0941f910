/*
 * Holds one Unity, fixed at construction and exposed only through its getter.
 */
package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.data.Unity;

public class UnityDetailEvent {

    private final Unity unity;

    public UnityDetailEvent(Unity unity) {
        this.unity = unity;
    }

    public Unity getUnity() {
        return unity;
    }
}
