package com.valviro.app.ui.reservations.myreservations;

import com.valviro.app.ui.ActivityModule;

import dagger.Module;

/**
 * Lets MyReservationsActivity be injected; everything it needs comes from the activity graph.
 */
@Module(addsTo = ActivityModule.class, library = true, injects = MyReservationsActivity.class)
public class MyReservationsModule {
}
