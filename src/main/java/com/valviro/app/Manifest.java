/*
 * Final class in the app package with no members, so it holds nothing.
 */
package com.valviro.app;

public final class Manifest {
}
