/*
 * Four message kinds with no data of their own, told apart by constant.
 */
package com.torravio.valviro.core.data;

public enum MessageType {
    MESSAGE_TYPE_ALERT, MESSAGE_TYPE_INFO, MESSAGE_TYPE_SUCCESSFUL, MESSAGE_TYPE_WARNING
}
