package com.valviro.app.ui.favourites_base;

import com.valviro.app.ui.common.callback.SectionImageView;

/**
 * Common view of the favourites screens: progress, refresh and server errors, plus the section
 * image their presenters load.
 */
public interface FavouritesBaseView extends SectionImageView {
}
