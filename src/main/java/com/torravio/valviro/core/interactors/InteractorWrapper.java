package com.torravio.valviro.core.interactors;

/**
 * Marker interface for interactors.
 */
public interface InteractorWrapper {
}
