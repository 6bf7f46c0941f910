package com.valviro.app.ui.common.wizard;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

/**
 * Pages through the wizard steps. The page count stops at the first blocking step, so the user
 * cannot move past it.
 */
public class WizardPagerAdapter extends FragmentPagerAdapter {
    private WizardFlow wizardFlow;

    /** Currently visible fragment */
    private Fragment primaryItem;

    /** Incremented on every reflow so rebuilt pages get new fragment tags */
    private int flowVersion;

    public WizardPagerAdapter(FragmentManager fm, WizardFlow flow) {
        super(fm);
        this.wizardFlow = flow;
    }

    @Override
    public Fragment getItem(int position) {
        return wizardFlow.getStepFragment(position);
    }

    @Override
    public long getItemId(int position) {
        return ((long) flowVersion << 32) | position;
    }

    @Override
    public int getCount() {

        return wizardFlow == null ? 0 : wizardFlow.getShortestFlow();
    }

    /**
     * Keeps the current page and marks all other pages for recreation
     *
     * @param object the page fragment
     */
    @Override
    public int getItemPosition(Object object) {
        //If page is current page, do not change it
        if (object == primaryItem) {
            return POSITION_UNCHANGED;
        }
        //Otherwise mark it for update after data is changed
        return POSITION_NONE;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);

        //Keep reference to the current page to compare to it before data set is changed and
        // page to update needs to be determined
        primaryItem = (Fragment) object;
    }

    /**
     * Must not be called after clear().
     */
    public void setCurrentBlocking(int position, boolean value) {

        // After a reflow, every page except the current one is rebuilt, because getItemPosition
        // returns POSITION_NONE for them.
        if (wizardFlow.reflow(position, value)) {
            flowVersion++;
            notifyDataSetChanged();
        }

    }

    public boolean isCurrentBlocking(int position) {
        return wizardFlow.isBlockingStep(position);
    }

    /**
     * Drops the flow, so getCount returns 0 and all pages are removed.
     */
    public void clear() {
        wizardFlow = null;
        notifyDataSetChanged();
    }
}
