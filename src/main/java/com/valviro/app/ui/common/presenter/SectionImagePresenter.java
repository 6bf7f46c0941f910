/*
 * Presenter that runs a section-images interactor and, when the resulting event arrives on the bus
 * while resumed, hands the view the image URL for the section it was built with. The request is
 * sent at most once per instance unless a subclass makes getAlwaysLoadImage return true.
 */
package com.valviro.app.ui.common.presenter;

import com.valviro.app.data.SectionsImagesData;
import com.valviro.app.ui.common.callback.SectionImageView;
import com.torravio.valviro.core.data.HomeSection;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.SectionsImagesInteractor;
import com.torravio.valviro.core.interactors.events.ImageSectionsEvent;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

public class SectionImagePresenter extends ServerPresenter{
    SectionImageView sectionImageView;
    HomeSection fromSection;
    private boolean sectionImageLoaded = false;
    private SectionsImagesInteractor sectionsImagesInteractor;

    public SectionImagePresenter(Bus bus, InteractorExecutor executor,
                                 SectionsImagesInteractor sectionsImagesInteractor,
                                 SectionImageView view, HomeSection fromSection) {
        super(view);
        // The superclass constructor only stores the view, so the inherited bus and executor are
        // set here.
        this.bus = bus;
        this.sectionImageView = view;
        this.fromSection = fromSection;
        this.executor = executor;
        this.sectionsImagesInteractor = sectionsImagesInteractor;
    }

    @Override
    public void onResume() {
        bus.register(busListener);
    }

    @Override
    public void onPause() {
        bus.unregister(busListener);
    }

    public void loadSectionImage(){
        // The loaded flag is set only after a run, so with a null interactor nothing runs and the
        // flag stays false.
        if (!sectionImageLoaded || getAlwaysLoadImage()){
            if(sectionsImagesInteractor != null){
                executor.execute(sectionsImagesInteractor);
                sectionImageLoaded = true;
            }
        }
    }

    protected boolean getAlwaysLoadImage(){
        return false;
    }

    private Object busListener = new Object() {
        @Subscribe
        public void onImageSectionsLoaded(ImageSectionsEvent imageSectionsEvent) {
            // Without a section, the event is ignored and the view gets no callback.
            if (fromSection != null){
                SectionsImagesData sectionsImagesData = new SectionsImagesData(imageSectionsEvent.getSectionImagesData().get());
                sectionImageView.onSectionImageLoaded(sectionsImagesData.getImageUrl(fromSection));
            }
        }
    };
}
