/*
 * An empty type that declares no fields or methods.
 */
package com.torravio.valviro.core.data;

public class FiscalData {
}
