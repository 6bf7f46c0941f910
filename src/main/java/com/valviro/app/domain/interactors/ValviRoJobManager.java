/*
 * Configures a JobManager with its own logger and consumer thread limits. The custom logger
 * reports errors to the Android log under the JOBS tag and discards debug messages.
 */
package com.valviro.app.domain.interactors;

import android.content.Context;
import android.util.Log;

import com.path.android.jobqueue.JobManager;
import com.path.android.jobqueue.config.Configuration;
import com.path.android.jobqueue.log.CustomLogger;

public class ValviRoJobManager extends JobManager {

    public ValviRoJobManager(Context context) {
        super(context, getJobManagerConfiguration(context));
    }

    private static Configuration getJobManagerConfiguration(Context  context) {

        return new Configuration.Builder(context)
                .customLogger(new CustomLogger() {
                    private static final String TAG = "JOBS";

                    @Override
                    public boolean isDebugEnabled() {
                        // Debug logging is reported as enabled, but d has an empty body, so those
                        // messages are dropped.
                        return true;
                    }

                    @Override
                    public void d(String text, Object... args) {
                    }

                    @Override
                    public void e(Throwable t, String text, Object... args) {
                        // text is treated as a format string filled in with args before logging,
                        // and the throwable is attached so its stack trace is printed.
                        Log.e(TAG, String.format(text, args), t);
                    }

                    @Override
                    public void e(String text, Object... args) {
                        Log.e(TAG, String.format(text, args));
                    }
                })
                .minConsumerCount(1)
                .maxConsumerCount(3)
                .loadFactor(3)
                .consumerKeepAlive(120)
                .build();
    }
}
