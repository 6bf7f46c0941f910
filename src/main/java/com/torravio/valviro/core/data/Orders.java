/*
 * Serializable holder for Local, TakeAway and TakeALook objects. None is created by default, so
 * each is null until its setter runs and callers must check before reading.
 */
package com.torravio.valviro.core.data;

import java.io.Serializable;

public class Orders implements Serializable {

    private Local local;

    private TakeAway takeAway;

    private TakeALook takeALook;

    public Local getLocal() {
        return local;
    }

    public TakeAway getTakeAway() {
        return takeAway;
    }

    public TakeALook getTakeALook() {
        return takeALook;
    }

    public void setLocal(Local local) {
        this.local = local;
    }

    public void setTakeAway(TakeAway takeAway) {
        this.takeAway = takeAway;
    }

    public void setTakeALook(TakeALook takeALook) {
        this.takeALook = takeALook;
    }
}
