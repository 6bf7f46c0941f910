/*
 * Declares an empty class; the Dagger module itself is the separately defined
 * RegisterModule$Module.
 */
package com.valviro.app.ui.authentication.register;

public class RegisterModule {
}
