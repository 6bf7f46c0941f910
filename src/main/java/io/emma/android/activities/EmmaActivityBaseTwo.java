/*
 * Declares an empty abstract base type with no members of its own.
 */
package io.emma.android.activities;

public abstract class EmmaActivityBaseTwo {
}
