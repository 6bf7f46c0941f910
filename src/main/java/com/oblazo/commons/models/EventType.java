/*
 * Groups the string values that name event types and permission types; with source-only retention
 * the annotation is dropped at compile time, while its constants stay usable.
 */
package com.oblazo.commons.models;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * <p>
 *     Event and permission types.
 * </p>
 */

@Retention(RetentionPolicy.SOURCE)
public @interface EventType {

    String EVENT_TYPE_ACCEPT = "accept";
    String EVENT_TYPE_ASK = "ask";
    String EVENT_TYPE_CLICK = "click";
    String EVENT_TYPE_RECEIVE = "receive";
    String EVENT_TYPE_REJECT = "reject";
    String EVENT_TYPE_UPDATE = "update";
    String PERMISSION_TYPE_LOCATION = "location";
    String PERMISSION_TYPE_TELEPHONY = "telephony";

}
