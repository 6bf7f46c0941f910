/*
 * Adds no members; it is an AuthorizedData under its own type.
 */
package com.torravio.valviro.core.data;

public class AssociatedData extends AuthorizedData {

}
