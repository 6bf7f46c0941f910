/*
 * Dagger module that extends the ActivityModule graph so the tutorial activities can be injected.
 * It gives them a WebTutorialBasePresenter that is wired to the view passed in when the module is
 * created. The Bus and WebTutorialBuilder the presenter needs are not provided here, so they must
 * come from the graph this module is added to. An activity creates this module with itself, or
 * another WebTutorialBaseView, and adds it to the activity graph before injecting.
 */
package com.valviro.app.ui.tutorials.base;

import com.valviro.app.ui.ActivityModule;
import com.valviro.app.ui.authentication.firsttutorial.FirstTutorialActivity;
import com.valviro.app.ui.authentication.firsttutorial.FirstUpdateTutorialActivity;
import com.valviro.app.ui.authtopartner.tutorial.FirstAuthToPartnerTutorialActivity;
import com.valviro.app.ui.common.activities.tutorial.FirstTwitterRegisterTutorialActivity;
import com.valviro.app.ui.common.forms.fieldviews.builder.WebTutorialBuilder;
import com.valviro.app.ui.home.tutorial.FirstWifiTutorialActivity;
import com.valviro.app.ui.membergetmember.MemberGetMemberTutorialActivity;
import com.valviro.app.ui.news.tutorial.FirstNewsTutorialActivity;
import com.valviro.app.ui.order.tutorial.FirstOrderTutorialActivity;
import com.valviro.app.ui.payments.tutorial.FirstOneClickTutorialActivity;
import com.valviro.app.ui.payments.tutorial.FirstPayAndGoTutorialActivity;
import com.valviro.app.ui.payments.tutorial.FirstPaymentsTutorialActivity;
import com.valviro.app.ui.prepaidcard.tutorial.FirstPrepaidCardTutorialActivity;
import com.valviro.app.ui.promos.tutorial.FirstScanQRTutorialActivity;
import com.valviro.app.ui.settings.tutorial.FirstShareTutorialActivity;
import com.valviro.app.ui.shake.FirstShakeItTutorialActivity;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

/**
 * addsTo means the module is layered on an ActivityModule graph. The injects list must match the
 * keys in the generated adapter, or those activities cannot be injected.
 */
@Module(
    addsTo = ActivityModule.class,
    injects = {
        TutorialBaseActivity.class,
        FirstTutorialActivity.class,
        FirstPrepaidCardTutorialActivity.class,
        FirstPaymentsTutorialActivity.class,
        FirstOrderTutorialActivity.class,
        FirstOneClickTutorialActivity.class,
        FirstShareTutorialActivity.class,
        FirstScanQRTutorialActivity.class,
        FirstUpdateTutorialActivity.class,
        FirstNewsTutorialActivity.class,
        FirstWifiTutorialActivity.class,
        FirstTwitterRegisterTutorialActivity.class,
        FirstAuthToPartnerTutorialActivity.class,
        FirstShakeItTutorialActivity.class,
        MemberGetMemberTutorialActivity.class,
        FirstPayAndGoTutorialActivity.class,
    }
)
public class TutorialBaseModule {

    // Set once in the constructor and given to every presenter this module creates.
    private WebTutorialBaseView tutorialBaseView;

    public TutorialBaseModule(WebTutorialBaseView tutorialBaseView){
        this.tutorialBaseView = tutorialBaseView;
    }

    // There is no scope annotation, so each injection point gets its own presenter, and all of
    // them share the same view.
    @Provides
    WebTutorialBasePresenter providePresenter(Bus bus, WebTutorialBuilder builder) {
        return new WebTutorialBasePresenter(bus, tutorialBaseView, builder);
    }

}
