/*
 * Declares an empty package-private class with no fields, constructors or methods.
 */
package com.oblazo.android;

class Configuration$1 {
}
