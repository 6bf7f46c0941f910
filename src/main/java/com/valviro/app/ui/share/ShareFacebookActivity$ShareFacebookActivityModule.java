/*
 * Declares an empty Dagger module whose only job is to let the graph inject ShareFacebookActivity.
 */
package com.valviro.app.ui.share;

import com.valviro.app.ui.common.EmptyModule;

import dagger.Module;

@Module(
    injects = {
        ShareFacebookActivity.class
    },
    addsTo = EmptyModule.class,
	library = true
)
class ShareFacebookActivity$ShareFacebookActivityModule {
}
