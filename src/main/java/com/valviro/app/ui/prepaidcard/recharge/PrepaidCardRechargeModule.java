/*
 * A Dagger module for the prepaid card recharge screen that holds the screen's view and builds its
 * presenter. The caller creates the module with a PrepaidCardRechargeView, which is then returned
 * whenever the graph asks for that view, including as the view argument of the presenter. The
 * presenter's other dependencies (the event bus, executor, interactors and qualified preferences)
 * are not provided here. They must resolve from the graph this module is added to.
 */
package com.valviro.app.ui.prepaidcard.recharge;

import com.valviro.app.ui.ActivityModule;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.data.preferences.annotations.CardNumber;
import com.torravio.valviro.core.data.preferences.annotations.RememberPassword;
import com.torravio.valviro.core.data.preferences.annotations.UserId;
import com.torravio.valviro.core.interactors.AddRechargeToFavoritesInteractor;
import com.torravio.valviro.core.interactors.CheckPassInteractor;
import com.torravio.valviro.core.interactors.GenerateUserPaymentInteractor;
import com.torravio.valviro.core.interactors.GetFavoritesRechargesInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.ObtainAssociatedInteractor;
import com.torravio.valviro.core.interactors.ObtainCreditCardListInteractor;
import com.torravio.valviro.core.interactors.PrepaidCardInteractor;
import com.torravio.valviro.core.interactors.RemoveRechargeFromFavoritesInteractor;
import com.torravio.valviro.core.interactors.SectionsImagesInteractor;
import com.torravio.valviro.core.interactors.UpdateCreditCardInfoInteractor;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

import javax.inject.Provider;

/**
 * addsTo ActivityModule makes this graph an extension of the activity-level graph, and library =
 * true keeps the two bindings from being reported when unused.
 */
@Module(
    addsTo = ActivityModule.class,
    library = true,
    injects = {PrepaidCardRechargeActivity.class}
)
public class PrepaidCardRechargeModule {

    // Set once by the constructor and returned by providePrepaidCardRechargeView for the module's
    // whole lifetime.
    private PrepaidCardRechargeView mPrepaidCardRechargeView;

    public PrepaidCardRechargeModule(PrepaidCardRechargeView prepaidCardRechargeView) {
        this.mPrepaidCardRechargeView = prepaidCardRechargeView;
    }

    // Each call constructs a new presenter, since there is no scope annotation. The view parameter
    // is resolved through providePrepaidCardRechargeView, so it is the instance held by this
    // module.
    @Provides PrepaidCardRechargePresenter providePrepaidCardRechargePresenter(
            Bus bus, InteractorExecutor executor, PrepaidCardInteractor prepaidCardInteractor,
            CheckPassInteractor checkPassInteractor,
            SectionsImagesInteractor sectionsImagesInteractor,
            GenerateUserPaymentInteractor generateUserPaymentInteractor,
            ObtainAssociatedInteractor obtainAssociatedInteractor,
            ObtainCreditCardListInteractor obtainCreditCardListInteractor,
            UpdateCreditCardInfoInteractor updateCreditCardInfoInteractor,
            @UserId StringPreference userIdPreference, @CardNumber StringPreference userCardPreference,
            @RememberPassword StringPreference rememberPassword, PrepaidCardRechargeView view,
            GetFavoritesRechargesInteractor rechargesFavoritesInteractor,
            AddRechargeToFavoritesInteractor addRechargeToFavoritesInteractor,
            Provider<RemoveRechargeFromFavoritesInteractor> removeRechargeFromFavoritesInteractor) {
      // Arguments are forwarded unchanged and in declaration order. The three StringPreference
      // values are distinguished only by their @UserId, @CardNumber and @RememberPassword
      // qualifiers, so swapping two of them would still compile.
      return new PrepaidCardRechargePresenter(bus, executor, prepaidCardInteractor, checkPassInteractor,
              sectionsImagesInteractor, generateUserPaymentInteractor, obtainAssociatedInteractor,
              obtainCreditCardListInteractor, updateCreditCardInfoInteractor, userIdPreference,
              userCardPreference, rememberPassword, view, rechargesFavoritesInteractor,
              addRechargeToFavoritesInteractor, removeRechargeFromFavoritesInteractor);
    }

    // Returns the stored view rather than creating one, so every request for
    // PrepaidCardRechargeView yields the same object.
    @Provides PrepaidCardRechargeView providePrepaidCardRechargeView() {
        return this.mPrepaidCardRechargeView;
    }

}
