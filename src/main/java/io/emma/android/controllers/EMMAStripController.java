/*
 * Shows at most one strip view at a time over the current activity. showStrip closes any open
 * strip before it creates and shows a new one. Both methods are synchronized, so the stripView
 * field cannot change in the middle of a call.
 */
package io.emma.android.controllers;

import io.emma.android.messaging.EMMAStripView;
import io.emma.android.model.EMMAStripCampaign;
import io.emma.android.utils.EMMALog;
import io.emma.android.utils.EMMAUtils;

public class EMMAStripController extends EMMABaseController {

    private EMMAStripView stripView;

    EMMAStripController(EMMAController mainController) {
        super(mainController);
    }

    public synchronized void closeStrip() {
        if (stripView != null) {
            stripView.closeStrip();
            stripView = null;
        }
    }

    public synchronized void showStrip(EMMAStripCampaign strip) {
        closeStrip();
        // No view is created when the current activity fails the runtime check, and the old strip
        // stays closed.
        if (EMMAUtils.isValidActivityAtRuntime(getMainController().getCurrentActivity())) {
            this.stripView = new EMMAStripView(getMainController(), getMainController().getCurrentActivity(), strip);
            this.stripView.show();
        } else {
            EMMALog.d("The strip will not be shown in a null context or in activity finished or destroyed");
        }
    }

    public void treatStripResponse(EMMAStripCampaign iamCampaigns) {
        // Passes the campaign to the main controller instead of showing it here.
        getMainController().showCampaign(iamCampaigns);
    }

}
