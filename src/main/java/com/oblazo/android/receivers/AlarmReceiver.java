/*
 * Handles two alarm broadcasts. The plain alarm rotates log files while holding a partial wake
 * lock. The network alarm schedules a JobScheduler job that runs WifiStatusService between 30 and
 * 60 seconds later. Each action is matched on its own against the intent action.
 */
package com.oblazo.android.receivers;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;
import android.support.annotation.RequiresApi;

import com.oblazo.android.services.WifiStatusService;
import com.oblazo.android.utils.FileUtils;
import com.oblazo.commons.utils.Log;

/**
 * Class for managing alarm actions when {@link android.app.PendingIntent} is invoked
 */
public class AlarmReceiver extends BroadcastReceiver {

    private static String TAG = AlarmReceiver.class.getSimpleName();
    /**
     * TAG resolves to the simple class name, so this reads "AlarmReceiver.Action.ALARM"; whoever
     * builds the PendingIntent must use the same string.
     */
    public static final String ACTION_ALARM = TAG + ".Action.ALARM";
    public static final String ACTION_NETWORK_ALARM = TAG + ".Action.NETWORK_ALARM";

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onReceive(Context context, Intent intent) {

        Log log = new Log(TAG, context);
        String action = intent.getAction();
        if (ACTION_ALARM.equals(action)) {
            log.i("Intent: action " + intent.getAction());
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG);
            // The partial wake lock keeps the CPU running until log rotation finishes, even with
            // the screen off.
            wl.acquire();
            FileUtils.logRotation(context);
            log.i("AlarmReceiver ok");
            wl.release();
        }
        if (ACTION_NETWORK_ALARM.equals(action)) {
            ComponentName serviceComponent = new ComponentName(context, WifiStatusService.class);
            // Job id 0 is fixed, so scheduling again replaces any pending job with that id instead
            // of queuing a second one.
            JobInfo.Builder builder = new JobInfo.Builder(0, serviceComponent);
            builder.setMinimumLatency(30 * 1000); // wait at least
            builder.setOverrideDeadline(60 * 1000); // maximum delay
            JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            jobScheduler.schedule(builder.build());
        }
    }
}
