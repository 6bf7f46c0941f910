/*
 * Starts StatisticInAppService to record an in-app button click, passing the in-app id, its last
 * version id, the clicked button and the action's own Intent as extras.
 */
package com.oblazo.inapp.Utils;

import android.content.Context;
import android.content.Intent;

import com.oblazo.commons.models.ErrorCode;
import com.oblazo.commons.utils.ErrorUtils;
import com.oblazo.commons.utils.Log;
import com.oblazo.inapp.models.InApp;
import com.oblazo.inapp.models.InAppAction;
import com.oblazo.inapp.services.StatisticInAppService;

public class InAppSendStatistics {
    private static final String TAG = "[IND]InAppSendStatistics";
    private static Log log;

    public static void setIntent(InAppAction action, String clickedButton, InApp model, Context context) {
        log = new Log(TAG, context);
        try {
            Intent actionIntent = action.getIntent(context);
            // No service is started when the action yields no Intent, so such clicks are not
            // recorded here.
            if (actionIntent != null) {
                Intent intent = new Intent(context, StatisticInAppService.class);
                intent.putExtra("StatisticInAppService.EXTRA_INAPP_ID", model.getInAppId());
                intent.putExtra("StatisticInAppService.EXTRA_LAST_VERSION_ID", model.getLastVersionId());
                intent.putExtra("StatisticInAppService.EXTRA_CLICKED_BUTTON", clickedButton);
                intent.putExtra("StatisticInAppService.EXTRA_INTENT_ACTION", actionIntent);
                context.startService(intent);
            }
        }catch (Exception e) {
            log.e(ErrorUtils.INSTANCE.inappError(ErrorCode.GENERAL_ERROR.getErrorId(), e.getLocalizedMessage())).writeLog();
        }
    }
}
