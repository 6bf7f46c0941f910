/*
 * Implements InteractorExecutor by wrapping each Interactor in a job and queueing it on the
 * JobManager. The wrapper runs the Interactor later, on a job consumer thread and not the caller's
 * thread.
 */
package com.valviro.app.domain.interactors;

import com.torravio.valviro.core.interactors.Interactor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.JobManager;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class InteractorExecutorImp implements InteractorExecutor {
    private JobManager manager;
    private Bus bus;

    @Inject
    public InteractorExecutorImp(JobManager manager,Bus bus) {
        this.manager = manager;
        this.bus = bus;
    }

    @Override
    public void execute(Interactor interactor) {
        // Returns once the job is queued; results reach callers only through events on the bus.
        manager.addJob(generateJob(interactor));
    }

    private Job generateJob(Interactor interactor) {
        return new InteractorWrapperImp(bus, interactor);
    }
}
