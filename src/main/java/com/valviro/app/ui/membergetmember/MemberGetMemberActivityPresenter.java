/*
 * Presenter for the member-get-member screen, built on SectionImagePresenter with the MGM home
 * section. loadData() shows progress, hands the stored user id to the interactor, runs it on the
 * executor and shows the stored code at once. The interactor's result arrives later as a
 * MemberGetMemberObtainedEvent on the Otto bus. The view receives the data, or reportServerError()
 * is called. The presenter is subscribed only between onResume() and onPause(), so events posted
 * while it is paused do not reach it.
 */
package com.valviro.app.ui.membergetmember;

import com.valviro.app.ui.common.presenter.SectionImagePresenter;
import com.torravio.valviro.core.data.HomeSection;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.MemberGetMemberActivityInteractor;
import com.torravio.valviro.core.interactors.SectionsImagesInteractor;
import com.torravio.valviro.core.interactors.events.MemberGetMemberObtainedEvent;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

public class MemberGetMemberActivityPresenter extends SectionImagePresenter {
    private MemberGetMemberActivityInteractor memberGetMemberActivityInteractor;
    private StringPreference userIdPreference;
    private MemberGetMemberActivityView memberGetMemberActivityView;
    private StringPreference memberGetMemberIdPreference;

    @Inject public MemberGetMemberActivityPresenter(Bus bus, InteractorExecutor executor,
                                                    MemberGetMemberActivityInteractor memberGetMemberActivityInteractor,
                                                    SectionsImagesInteractor sectionsImagesInteractor,
                                                    StringPreference userIdPreference,
                                                    MemberGetMemberActivityView memberGetMemberActivityView,
                                                    StringPreference memberGetMemberIdPreference) {

        // HomeSection.MGM tells the superclass which section image to handle for this screen.
        super(bus, executor, sectionsImagesInteractor, memberGetMemberActivityView, HomeSection.MGM);
        this.bus = bus;
        this.executor = executor;

        this.memberGetMemberActivityInteractor = memberGetMemberActivityInteractor;
        this.userIdPreference = userIdPreference;
        this.memberGetMemberActivityView = memberGetMemberActivityView;
        this.memberGetMemberIdPreference = memberGetMemberIdPreference;
    }

    /**
     * setData() must come before execute() so the interactor runs with the current user id.
     */
    public void loadData() {
        memberGetMemberActivityView.showProgress();
        String userId = userIdPreference.get();
        memberGetMemberActivityInteractor.setData(userId);
        executor.execute(memberGetMemberActivityInteractor);
        // The code comes from a local preference and does not wait for the interactor, so it
        // appears while the list is still loading.
        setCode();
    }

    private void setCode(){
        if (memberGetMemberActivityView != null
                && memberGetMemberActivityView instanceof MemberGetMemberActivityView) {
            memberGetMemberActivityView.setCode(memberGetMemberIdPreference.get());
        }
    }

    /**
     * Progress is hidden on both success and failure, and a failed response is passed to the
     * inherited error reporting.
     */
    @Subscribe public void onActivityObtained(MemberGetMemberObtainedEvent event) {
        memberGetMemberActivityView.hideProgress();
        if (event.getResponse().isSuccess()) {
            if (memberGetMemberActivityView != null
                    && memberGetMemberActivityView instanceof MemberGetMemberActivityView) {

                memberGetMemberActivityView.loadMemberGetMemberActivityData(event.getData());
            }
        } else {
            reportServerError(event);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration follows the superclass resume, and unregistration in onPause pairs with it,
        // so each resume and pause registers and unregisters once.
        bus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        bus.unregister(this);
    }
}
