/*
 * Groups the logic, server and persistence mapper modules, so a single include brings in all
 * three.
 */
package com.valviro.app.domain.modules;

import dagger.Module;

@Module(library = true, complete = false, includes ={
    LogicDataMappersModule.class,
    ServerDataMappersModule.class,
    PersistDataMappersModule.class
})

public class DataMappersModule {
}
