package com.valviro.app.ui;

/**
 * Debug hook told about the app's activities; the app uses none.
 */
public enum ActivityHierarchyServer {
  NONE
}
