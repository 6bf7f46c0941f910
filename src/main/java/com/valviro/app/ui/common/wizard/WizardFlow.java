package com.valviro.app.ui.common.wizard;

import android.support.v4.app.Fragment;

import java.io.Serializable;
import java.util.List;

/**
 * An ordered list of steps. Only the steps up to and including the first blocking one are
 * reachable.
 */
public abstract class WizardFlow implements Serializable {

    /**
     * createFlowSteps runs from this constructor, before subclass field initializers, so it must
     * not depend on subclass instance fields.
     */
    public WizardFlow(){
        flowSteps = createFlowSteps();
    }

    protected abstract List<FlowStep> createFlowSteps();

    private List<FlowStep> flowSteps;

    /**
     * Gets the number of steps up to and including the first blocking step
     *
     * @return the number of reachable steps, or the total step count if no step is blocking
     */
    public int getShortestFlow() {
        // Example: blocking flags false, false, true, false give 3. An empty list gives 0.
        int result = flowSteps.size();

        for (int i = 0; i < flowSteps.size(); i++) {
            if (flowSteps.get(i).isBlocking()) {
                result = i + 1;
                break;
            }
        }
        return result;
    }

    /**
     * Creates and returns the fragment by index
     *
     * @param position the step index
     * @return a new fragment instance, or {@code null} if it cannot be created
     */
    public Fragment getStepFragment(int position) {
        return flowSteps.get(position).getFragmentInstance();
    }

    public int getCount() {
        return flowSteps.size();
    }

    public boolean isBlockingStep(int position) {
        return flowSteps.get(position).isBlocking();
    }

    public void setBlockingStep(int position, boolean blocking) {
        flowSteps.get(position).setBlocking(blocking);
    }

    /**
     * Adjusts the flow according to the required blocking state of the current step
     *
     * @param position the current step index
     * @param value the required blocking state
     * @return - {@code true} if the change of the current step state caused a flow change
     */
    public boolean reflow(int position, boolean value) {
        // position must be within 0 to getCount() - 1. Steps after position are reset to their
        // defaults. The result is true if the current step changed or any later step was reset.
        boolean result = flowSteps.get(position).isBlocking() != value;
        flowSteps.get(position).setBlocking(value);
        for (int i = position + 1; i < flowSteps.size(); i++) {
            FlowStep step = flowSteps.get(i);
            if(step.isDirty()){
                step.setDefaultBlocking();
                result = true;
            }
        }
        return result;
    }
}
