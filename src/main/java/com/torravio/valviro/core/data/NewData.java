/*
 * Holds one news item: its code, short and long texts, two image references, a link, a start and
 * end date, and a seen flag. Every field is mutable and unchecked; nothing here compares dateStart
 * with dateEnd or with the current time, so an item outside its window, or with the two dates
 * swapped, is stored as given.
 */
package com.torravio.valviro.core.data;

import java.util.Date;

public class NewData {

    private String newCode;
    private String title;
    private String description;
    private String longDescription;
    private String imageHome;
    private String imageList;
    private String url;
    /**
     * The dates are java.util.Date, which is mutable, and the getters return the stored instance,
     * so changing a returned date changes this item.
     */
    private Date dateStart;
    private Date dateEnd;
    /**
     * Seen starts false until set.
     */
    private boolean seen;

    public String getNewCode() {
        return newCode;
    }

    public void setNewCode(String newCode) {
        this.newCode = newCode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    public String getImageHome() {
        return imageHome;
    }

    public void setImageHome(String imageHome) {
        this.imageHome = imageHome;
    }

    public String getImageList() {
        return imageList;
    }

    public void setImageList(String imageList) {
        this.imageList = imageList;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Date getDateStart() {
        return dateStart;
    }

    public void setDateStart(Date dateStart) {
        this.dateStart = dateStart;
    }

    public Date getDateEnd() {
        return dateEnd;
    }

    public void setDateEnd(Date dateEnd) {
        this.dateEnd = dateEnd;
    }

    public boolean isSeen() {
        return seen;
    }

    public void setSeen(boolean seen) {
        this.seen = seen;
    }
}
