/*
 * ActiveAndroid row for an alert. It stores the alert's code, date value, description and read
 * flag, each in the same-named column of the Alert table.
 */
package com.valviro.app.data.persist;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * One row per alert. The read flag is set only for payment alerts and stays null for the others.
 */
@Table(name = "Alert")
public class PersistAlert extends Model {

  @Column(name = "code") private int code;

  @Column(name = "date") private long date;

  @Column(name = "description") private String description;

  /**
   * A boxed Boolean so the column can hold null. Unboxing the result of isRead into a boolean for
   * an alert with no flag throws NullPointerException.
   */
  @Column(name = "read") private Boolean read;

  public PersistAlert() {
    super();
  }

  public int getCode() {
    return code;
  }

  public void setCode(int code) {
    this.code = code;
  }

  public long getDate() {
    return date;
  }

  public void setDate(long date) {
    this.date = date;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public Boolean isRead() {
    return read;
  }

  public void setRead(Boolean read) {
    this.read = read;
  }
}
