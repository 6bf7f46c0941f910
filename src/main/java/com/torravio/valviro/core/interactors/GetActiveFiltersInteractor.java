/*
 * Builds the list of filters for the locator from persisted brands and the services shown in the
 * filter screen, and posts it in a GetActiveFiltersEvent. execute reads both sources, and
 * prepareFilters merges them only when both are present. Brand filters come first, followed by
 * service filters, and each is converted by its own factory method. No setup call is needed before
 * execute.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.data.AndroidAccessWrapper.BrandsPersister;
import com.torravio.valviro.core.data.Brand;
import com.torravio.valviro.core.data.FilterType;
import com.torravio.valviro.core.data.LocatorFilter;
import com.torravio.valviro.core.data.UnityService;
import com.torravio.valviro.core.domain.common.ServicesProvider;
import com.torravio.valviro.core.interactors.events.GetActiveFiltersEvent;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.List;

public class GetActiveFiltersInteractor extends Interactor {
    private final BrandsPersister brandsPersister;
    private ServicesProvider servicesProvider;
    private Bus bus;

    public GetActiveFiltersInteractor(Bus bus, BrandsPersister brandsPersister, ServicesProvider servicesProvider) {
        this.bus = bus;
        this.brandsPersister = brandsPersister;
        this.servicesProvider = servicesProvider;
    }

    @Override
    public void execute() {
        List<Brand> persistedBrands = brandsPersister.getBrands();
        List<UnityService> services = servicesProvider.provideFilterFragmentServices();

        // If either source returns null, the event carries valid false and a null list. Empty
        // lists count as valid and produce an empty filter list.
        boolean valid = (persistedBrands != null && services != null);
        List<LocatorFilter> filters = valid
                ? prepareFilters(persistedBrands, services)
                : null;

        bus.post(new GetActiveFiltersEvent(valid, filters));
    }

    private List<LocatorFilter> prepareFilters(List<Brand> persistedBrands, List<UnityService> services) {
        // The capacity is the upper bound on entries. Brands whose isFilter is false are skipped,
        // so with 3 brands of which 2 are filters, plus 4 services, the capacity is 7 and the
        // final size is 6.
        final List<LocatorFilter> filters = new ArrayList<LocatorFilter>(persistedBrands.size() + services.size());

        for (Brand brand : persistedBrands) {
            if (brand.isFilter()) {
                filters.add(createFilterFromBrand(brand));
            }
        }

        // Every service is added regardless of visibility. Its visibility is copied into the
        // filter instead of excluding it.
        for (UnityService service : services) {
            filters.add(createFilterFromService(service));
        }

        return filters;
    }

    private LocatorFilter createFilterFromBrand(Brand brand) {
        LocatorFilter filter = new LocatorFilter();
        filter.setCode(brand.getCode());
        filter.setImageUrl(brand.getImageUrl());
        filter.setType(FilterType.BRAND);
        filter.setDisplayName(brand.getDisplayName());
        filter.setEnable(brand.isEnable());
        filter.setFilter(brand.isFilter());
        // Brand filters are always marked visible, whereas service filters take their visibility
        // from the service.
        filter.setVisible(true);
        return filter;
    }

    /**
     * Service filters set neither the enable flag nor the filter flag, so those keep whatever
     * LocatorFilter defaults to.
     */
    private LocatorFilter createFilterFromService(UnityService service) {
        LocatorFilter filter = new LocatorFilter();
        filter.setCode(service.getCode());
        final StringBuilder imageUrlBuilder = new StringBuilder();
        imageUrlBuilder.append("resources://").append(service.getImageResource());
        filter.setImageUrl(imageUrlBuilder.toString());
        filter.setType(FilterType.SERVICE);
        filter.setDisplayName(service.getDisplayName());
        filter.setVisible(service.isVisible());
        return filter;
    }
}
