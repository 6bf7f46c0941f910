/*
 * Base for units of work run through execute; priority defaults to MID.
 */
package com.torravio.valviro.core.interactors;

public abstract class Interactor {

  public abstract void execute();

  public InteractorPriority getPriority() {
    return InteractorPriority.MID;
  }

}
