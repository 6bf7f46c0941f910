/*
 * Holds integer resource identifiers for layouts, a drawable and view ids, grouped into nested
 * holder classes that, like the outer class, have private constructors and cannot be instantiated.
 */
package io.emma.android;

public final class EmmaResources {

    private EmmaResources() {
    }

    public static final class layout {
        /**
         * These fields are static but not final, so callers read their current values at runtime
         * instead of having them inlined as compile-time constants.
         */
        public static int emma_activity_webview = 2131427480;
        public static int emma_webview = 2131427481;

        private layout() {
        }
    }

    public static final class drawable {
        public static int ic_close_modal = 2131165409;

        private drawable() {
        }
    }

    public static final class id {
        public static int close_button = 2131230914;
        public static int emma_banner_id = 2131231005;
        public static int emma_main_webview = 2131231006;
        public static int emma_strip_id = 2131231007;
        public static int emma_webview = 2131231008;

        private id() {
        }
    }
}
