/*
 * Describes one wizard step as a serializable pair of a fragment class name and a blocking flag.
 * The flag starts at the default passed to the constructor, can be changed or reset to that
 * default, and isDirty reports whether it currently differs from it; the step's fragment is
 * created by reflection from the stored name.
 */
package com.valviro.app.ui.common.wizard;

import android.support.v4.app.Fragment;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;

public class FlowStep implements Serializable{
    public FlowStep(Class<? extends Fragment> stepType, boolean blocking) {
        this.fragmentClassName = stepType.getName();
        this.defaultBlockingState = blocking;
        this.blocking = this.defaultBlockingState;
    }

    /**
     * Only the class name is kept, and getFragmentInstance looks the class up again on every call.
     */
    private final String fragmentClassName;
    private final boolean defaultBlockingState;
    private boolean blocking;

    public boolean isBlocking() {
        return blocking;
    }

    public void setBlocking(boolean blocking) {
        this.blocking = blocking;
    }

    public Fragment getFragmentInstance(){
        // Needs a public no-argument constructor on the fragment class; any of the listed
        // reflection failures returns null instead of throwing, so callers must check the result.
        try {
            Class<?> clazz = Class.forName(fragmentClassName);
            return (Fragment)clazz.getConstructor().newInstance();
        } catch (NoSuchMethodException e) {
            return null;
        } catch (InvocationTargetException e) {
            return null;
        } catch (InstantiationException e) {
            return null;
        } catch (IllegalAccessException e) {
            return null;
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    public void setDefaultBlocking(){
        this.blocking = defaultBlockingState;
    }

    public boolean getDefaultBlockingState(){
        return this.defaultBlockingState;
    }

    public boolean isDirty(){
        return this.blocking != this.defaultBlockingState;
    }
}
