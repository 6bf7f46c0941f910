/*
 * Callbacks through which the settings presenter pushes legal terms text and triggers the share
 * tutorial.
 */
package com.valviro.app.ui.settings;

import com.valviro.app.ui.common.callback.ServerView;

public interface SettingsView extends ServerView {
  void legalTermsObtained(String legalTerms);
  void showShareTutorial();
}
