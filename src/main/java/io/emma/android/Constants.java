/*
 * Collects shared string keys, numeric codes and default values as public static final fields, so
 * other classes use one name instead of repeating literals. Nothing here has behaviour or state.
 * Every field is a compile-time constant, so the compiler copies its value into each class that
 * reads it, and changing a value means recompiling those classes too.
 */
package io.emma.android;

public class Constants {
    /**
     * Each key's text is its identity. Any key renamed here no longer matches data written under
     * the old text.
     */
    public static final String PREFERENCE_NUM_SESSIONS = "kNumSessions_1";
    public static final String PREFERENCE_INSTALL_ATTR_CAMPAIGN = "EMMA_preference_attr_campaign";
    public static final String PREFERENCE_AVERAGE_SESSION_TIME = "kAverageSessionTime_1";
    public static final String INSTALL_ATTRIBUTION_SENT = "install_attribution_sent";

    /**
     * The values in this group are plain strings. Two keys that share the same text would refer to
     * the same entry, so each new key needs distinct text.
     */
    public static final String CONFIGURATION_PREFERENCES = "EMMA_configuration_preferences";
    public static final String CONFIGURATION_POWLINK_DOMAINS = "configuration_powlink_domains";
    public static final String CONFIGURATION_SHORT_POWLINK_DOMAINS = "configurations_short_powlink_domains";
    public static final String CONFIGURATION_BASE_URL = "configuration_base_url";
    public static final String CONFIGURATION_FAMILIES_POLICY_TREATMENT = "configuration_families_policy_treatment";
    public static final String CONFIGURATION_DISABLED_USER_TRACKING = "configuration_emma_disabled_user_tracking";
    public static final String CONFIGURATION_SCREEN_EVENTS = "configuration_track_screen_events";

    public static final String CONFIGURATION_API_USER = "configuration_api_user";
    public static final String CONFIGURATION_API_KEY = "configuration_api_key";
    public static final String CONFIGURATION_SESSION_KEY = "configuration_session_key";
    public static final String CONFIGURATION_QUEUE_TIME = "configuration_queue_time";

    /**
     * The URL ends with a slash, so a path joined to it by simple concatenation must not start
     * with one, or the result would contain a double slash.
     */
    public static final String DEFAULT_BASE_URL = "https://api.emma.io/ws/";


    public static final String INSTALL_DATE = "EMMA_INSTALL_DATE_KEY";

    //Actions
    public static final int kNewUser = 1;
    /**
     * The action codes skip 5, 9, 10 and 12. Code must match the exact values and cannot treat
     * them as a contiguous range or an array index.
     */
    public static final int kNewRegister = 2;
    public static final int kFirstLogin = 3;
    public static final int kUpdateUser = 4;
    public static final int kAddPurchase = 6;
    public static final int kUpdatePurchase = 7;
    public static final int kErrorWebservice = 8;
    public static final int kSetPushViewed = 11;
    public static final int kDeleteToken = 13;

    // Response status
    public static final int EMMAJSONResponse = 0;
    /**
     * Response kinds start at 0, while the error codes below start at 1. The value 1 appears in
     * both groups, so a code is only meaningful within its own group.
     */
    public static final int EMMAStatusResponse = 1;

    // Error
    public static final int EMMAErrorJSONInvalid = 1;
    /**
     * Both error codes are small positive ints. Zero is not among them.
     */
    public static final int EMMAErrorHTTP = 2;

    public static final String kEMMAUserID= "eMMa_UserID";
    public static final String kEMMAUUID = "eMMa_GoogleAID";
    public static final String KEMMAUidType = "EMMAUdidType";
    public static final String kEMMAUserMail = "eMMa_User_Mail";
    public static final String kEMMAUndefinedKey = "Undefined";
    public static final String kEMMADeviceID = "eMMa_DeviceID";
    public static final String kEMMAInternalID = "eMMa_Internal_ID";
    public static final String kEMMAInternalData = "eMMa_Internal_Data";
    public static final String kIdRequest = "eMMa_idRequest";
    public static final String kEMMAError = "error_eMMa";
    public static final String kEMMANotification ="EMMANotification";
    public static final String kEMMAPushPending = "EMMAPushPending";
    public static final String kEMMAPushOpenInterfacePending ="kEMMAPushOpenInterfacePending";
    public static final String kEMMAPushOpenFromAction="EMMAPushOpenFromAction";
    public static final String kEMMAPushActionId="EMMAPushActionId";
    public static final String kEMMALastPushId = "kEMMALastPushId";
    public static final String kEMMAFilesName="kEMMAFilesName";
    public static final String kEMMAPushOptions = "EMMA_push_options";
    //======= Internal values
    public static final String kLastTimeKey = "eMMa_LastTime_Key";

    //======= Default values for send parameters
    public static final long kEMMATimerInterval = 60 * 1000;
    /**
     * The interval above is written as 60 * 1000, which the compiler folds to 60000 in int
     * arithmetic before widening to long. This timeout is a bare 30, and no unit is stated here
     * for either value.
     */
    public static final long kEMMATimeOut = 30;

    // File name
    public static final String kPendingFileName = "pending.plist";

    /**
     * These are lowercase tokens. An equals comparison against them is case-sensitive, so "Coupon"
     * would not match COUPON.
     */
    public static final String STARTVIEW = "startview";
    public static final String COUPON = "coupon";
    public static final String COUPON_ACTION_REDEEM = "redeem";
    public static final String COUPON_ACTION_CANCEL = "cancel";
    public static final String COUPON_ACTION_VALIDREDEEM = "validredeems";
    public static final String NATIVEAD = "native_ad";
    public static final String ADBALL = "adball";
    public static final String BANNER = "banner";
    public static final String STRIP = "strip";

}
