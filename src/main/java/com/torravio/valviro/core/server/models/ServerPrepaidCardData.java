/*
 * Adds nothing to PrepaidCard; it only gives that type a name in this package.
 */
package com.torravio.valviro.core.server.models;

import com.torravio.valviro.core.data.PrepaidCard;

public class ServerPrepaidCardData extends PrepaidCard {

}
