/*
 * Declares the Dagger module for the create-fiscal-data screen. It provides three objects: a form
 * built from field and validator builders, a view taken from the host activity, and a presenter
 * that wires the form and view together with the bus, interactor executor, favourite-adding
 * interactor, user-id preference and mapper. Its other inputs, such as Bus and AppCompatActivity,
 * are not provided here and must be resolvable from the graph this module is added to.
 */
package com.valviro.app.ui.fiscaldata.create;

import android.support.v7.app.AppCompatActivity;

import com.valviro.app.domain.mappers.UICreateFiscalDataMapper;
import com.valviro.app.domain.validators.builder.FieldValidatorBuilder;
import com.valviro.app.ui.ActivityModule;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldBuilder;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldViewBuilder;
import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.data.preferences.annotations.UserId;
import com.torravio.valviro.core.interactors.AddFiscalDataToFavoriteInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

/**
 * addsTo ties this module to a graph built from ActivityModule, and library = true suppresses
 * unused-binding reports for its providers.
 */
@Module(
        addsTo = ActivityModule.class,
        injects = {
                CreateFiscalDataActivity.class
        },
        library = true
)
public class CreateFiscalDataModule {

    // Dagger instantiates the module through this constructor via the adapter's newModule, so it
    // must stay public and take no arguments.
    public CreateFiscalDataModule() {
    }


    // The form and view parameters are satisfied by the other two provider methods in this class,
    // so a presenter always gets the module's own form and the activity-backed view.
    @Provides CreateFiscalDataPresenter provideCreatePersonalDataPresenter(
                                                                                  Bus bus,
                                                                                  InteractorExecutor interactorExecutor,
                                                                                  AddFiscalDataToFavoriteInteractor addFiscalDataToFavoriteInteractor,
                                                                                  @UserId StringPreference userIdPreference,
                                                                                  UICreateFiscalDataMapper uiCreateFiscalDataMapper,
                                                                                  CreateFiscalDataForm createFiscalDataForm,
                                                                                  CreateFiscalDataView createFiscalDataView) {
        return new CreateFiscalDataPresenter(bus, interactorExecutor, addFiscalDataToFavoriteInteractor, userIdPreference, uiCreateFiscalDataMapper, createFiscalDataForm, createFiscalDataView);
    }

    // Called once per request because the binding is not a singleton, so two presenters would not
    // share a form.
    @Provides CreateFiscalDataForm provideCreateFiscalDataForm(ResourcesAccess resourcesAccess,
                                                                     FieldViewBuilder fieldViewBuilder,
                                                                     FieldValidatorBuilder fieldValidatorBuilder,
                                                                     FieldBuilder fieldBuilder) {
        return new CreateFiscalDataForm(resourcesAccess, fieldViewBuilder, fieldValidatorBuilder, fieldBuilder);
    }

    // The hosting activity is expected to implement CreateFiscalDataView.
    @Provides CreateFiscalDataView provideCreateFiscalDataView(AppCompatActivity activity) {
        // If the bound activity does not implement CreateFiscalDataView, this cast throws
        // ClassCastException when the view or the presenter is first requested.
        return (CreateFiscalDataView) activity;
    }
}
