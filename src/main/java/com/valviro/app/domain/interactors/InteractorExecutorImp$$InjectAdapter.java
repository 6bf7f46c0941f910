package com.valviro.app.domain.interactors;

import com.path.android.jobqueue.JobManager;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<InteractorExecutorImp>} implementation which satisfies  * Dagger's
 * infrastructure requirements including: - Injecting the annotated
 * fields. - Copying the {@code @Inject} annotation to the default
 * constructor. .
 */
public final class InteractorExecutorImp$$InjectAdapter extends Binding<InteractorExecutorImp>
        implements
        Provider<InteractorExecutorImp> {
    /**
     * There is no MembersInjector or supertype binding, so get() only constructs the executor.
     */
    private Binding<JobManager> manager;
    private Binding<Bus> bus;


    public InteractorExecutorImp$$InjectAdapter() {
        // The false flag means not a singleton, so every get() creates a new executor.
        super("com.valviro.app.domain.interactors.InteractorExecutorImp", "members/com.valviro.app.domain.interactors.InteractorExecutorImp", false, InteractorExecutorImp.class);
    }

    /**
     * Used internally to link bindings/providers together at run time   * according to their dependency graph.
     */
    @Override
    public void attach(Linker linker) {
        // Requested by the plain JobManager type, so whatever the graph binds to that key receives
        // the jobs.
        manager = (Binding<JobManager>) linker.requestBinding("com.path.android.jobqueue.JobManager", InteractorExecutorImp.class,getClass().getClassLoader());
        bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorExecutorImp.class,getClass().getClassLoader());
    }


    /**
     * Used internally gather the fields which must be injected whenever a   * new instance is requested.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings,Set<Binding<?>> injectMembersBindings) {
        getBindings.add(manager);
        getBindings.add(bus);
    }


    /**
     * Used internally to provide instances of {@code InteractorExecutorImp}    * with dependencies injected.
     */
    @Override
    public InteractorExecutorImp get() {
        // Arguments follow the constructor order: manager, then bus.
        InteractorExecutorImp result = new InteractorExecutorImp(manager.get(), bus.get());
        return result;
    }

}
