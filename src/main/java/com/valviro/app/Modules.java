package com.valviro.app;

final class Modules {

    private Modules() {
    }

    /**
     * Creates the modules of the application object graph.
     */
    static Object[] createModules(ValviRoApp app) {
        // Only ValviRoModule is registered; further modules go in this array.
        return new Object[] {
                new ValviRoModule(app)
        };
    }

}
