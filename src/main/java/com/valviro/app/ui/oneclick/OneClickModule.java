/*
 * Declares how the one-click screen's presenter and view are provided, extending the
 * activity-level graph. A module instance is created around a view. providesOneClickView hands
 * that view back to the graph, and provideOneClickPresenter receives it again as a parameter along
 * with preferences and interactors. The presenter is therefore wired to the same view the module
 * was built with.
 */
package com.valviro.app.ui.oneclick;

import com.valviro.app.ui.ActivityModule;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.data.preferences.annotations.OneClick;
import com.torravio.valviro.core.data.preferences.annotations.UserId;
import com.torravio.valviro.core.interactors.AddNoncePaypalInteractor;
import com.torravio.valviro.core.interactors.DeleteCreditCardInfoInteractor;
import com.torravio.valviro.core.interactors.DeleteOneClickPaymentInteractor;
import com.torravio.valviro.core.interactors.GenerateOneClickPaymentInteractor;
import com.torravio.valviro.core.interactors.GetOneClickInfoInteractor;
import com.torravio.valviro.core.interactors.GetPaypalTokenInteractor;
import com.torravio.valviro.core.interactors.HasOneClickInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.ObtainCreditCardListInteractor;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

@Module(
        library = true,
        addsTo = ActivityModule.class,
        injects = {
                OneClickConfigurationActivity.class,
        }
)
public class OneClickModule {
    // This is set once by the constructor and returned by every providesOneClickView call, so all
    // injections in this graph share one view.
    private OneClickView oneClickView;

    public OneClickModule(OneClickView oneClickView) {
        this.oneClickView = oneClickView;
    }


    @Provides
    OneClickPresenter provideOneClickPresenter(Bus bus, InteractorExecutor interactorExecutor, GenerateOneClickPaymentInteractor oneClickPaymentInteractor, @UserId StringPreference userIdPreference, @OneClick BooleanPreference oneClick, OneClickView oneClickView, HasOneClickInteractor hasOneClickInteractor, DeleteOneClickPaymentInteractor deleteOneClickPaymentInteractor, GetOneClickInfoInteractor getOneClickInfoInteractor, ObtainCreditCardListInteractor obtainCreditCardListInteractor, DeleteCreditCardInfoInteractor deleteCreditCardInfoInteractor, GetPaypalTokenInteractor getPaypalTokenInteractor, AddNoncePaypalInteractor addNoncePaypalInteractor) {
        // The presenter constructor takes its arguments in a different order than this method
        // declares them: hasOneClickInteractor comes before the @OneClick preference, and the view
        // follows the info interactor. A signature change must therefore reorder both lists.
        return new OneClickPresenter(bus, interactorExecutor, oneClickPaymentInteractor, userIdPreference, hasOneClickInteractor, oneClick, deleteOneClickPaymentInteractor, getOneClickInfoInteractor, oneClickView, obtainCreditCardListInteractor, deleteCreditCardInfoInteractor, getPaypalTokenInteractor, addNoncePaypalInteractor);
    }

    @Provides
    OneClickView providesOneClickView(){
        return oneClickView;
    }
}
