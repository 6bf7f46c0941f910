package com.valviro.app.data;

/**
 * A row of the tutorial list: a title and its description.
 */
public class TutorialListItem {
  private String title;
  private String description;

  public TutorialListItem(String title, String description) {
    this.title = title;
    this.description = description;
  }

  public String getTitle() {
    return title;
  }
}
