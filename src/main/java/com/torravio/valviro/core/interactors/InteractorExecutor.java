/*
 * Runs an interactor; threading and scheduling are up to implementations.
 */
package com.torravio.valviro.core.interactors;

public interface InteractorExecutor {
  void execute(Interactor interactor);
}
