/*
 * Adapts an Interactor to a job-queue Job: it runs the Interactor when the queue starts the job
 * and posts a cancel response on the bus if the job is cancelled.
 */
package com.valviro.app.domain.interactors;

import com.torravio.valviro.core.interactors.Interactor;
import com.torravio.valviro.core.interactors.InteractorWrapper;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;
import com.squareup.otto.Bus;

public class InteractorWrapperImp extends Job implements InteractorWrapper {

    private Bus bus;
    private Interactor interactor;

    public InteractorWrapperImp(Bus bus, Interactor interactor) {
        // The job's priority comes from the interactor when the wrapper is built, so changing it
        // on the interactor later does not affect the queued job.
        super(new Params(interactor.getPriority().getValue()));
        this.bus = bus;
        this.interactor = interactor;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() {
        interactor.execute();
    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable t) {
        // Returning false means any exception thrown by execute ends the job with no retry, and
        // the queue then calls onCancel.
        return false;
    }

    @Override
    protected void onCancel() {
        // Subscribers get ServerResponse.cancel() instead of the interactor's usual event, so they
        // can still react to a failed or cancelled job.
        bus.post(ServerResponse.cancel());
    }
}
