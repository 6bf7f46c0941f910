/*
 * Holds the text and image strings for one menu cell. The title, subtitle and background image are
 * set through the constructors and can be changed later. The two-argument constructor uses an
 * empty subtitle. The custom background image is kept separately from the background image and
 * stays null until setCustomBackgroundImage is called.
 */
package com.torravio.animatedmenu;

public class AnimatedTextCellData {
    private CharSequence title;
    private CharSequence subtitle;
    private String backgroundImage;
    private String customBackgroundImage;

    public AnimatedTextCellData(String backgroundImage, CharSequence title) {
        this(backgroundImage, title, "");
    }

    public AnimatedTextCellData(String backgroundImage, CharSequence title, CharSequence subtitle) {
        this.backgroundImage = backgroundImage;
        this.title = title;
        this.subtitle = subtitle;
    }

    public void setCustomBackgroundImage(String url) {
        customBackgroundImage = url;
    }

    public String getCustomBackgroundImage() {
        return customBackgroundImage;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public CharSequence getTitle() {
        return title;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public CharSequence getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(CharSequence subtitle) {
        this.subtitle = subtitle;
    }
}
