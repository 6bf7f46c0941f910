/*
 * Supplies the fixed list of unity services shown in the filter screen. Each entry pairs an enum
 * value with an icon and a label resolved from resources through the injected context.
 */
package com.valviro.app.domain.common;

import android.content.Context;

import com.valviro.app.R;
import com.torravio.valviro.core.data.UnityService;
import com.torravio.valviro.core.data.UnityServiceEnum;
import com.torravio.valviro.core.domain.common.ServicesProvider;

import java.util.Arrays;
import java.util.List;

public class ServicesProviderImpl implements ServicesProvider {

    private Context context;

    public ServicesProviderImpl(Context context) {
        this.context = context;
    }

    @Override
    public List<UnityService> provideFilterFragmentServices() {
        return getBaseServices();
    }

    private List<UnityService> getBaseServices() {
        // Builds a new fixed-size list on each call, with labels resolved in the context's current
        // locale. Only the reservations entry passes a fourth argument, false. The other entries
        // use the three-argument constructor.
        return Arrays.asList(
                new UnityService(UnityServiceEnum.APP_RESERVES,
                        R.drawable.ic_reservation_calendar,
                        context.getString(R.string.service_reservation),
                        false),
                new UnityService(UnityServiceEnum.ACCESIBILITY,
                        R.drawable.ic_accesibility,
                        context.getString(R.string.service_accesibility)),
                new UnityService(UnityServiceEnum.TERRACE,
                        R.drawable.ic_terrace,
                        context.getString(R.string.service_terrace)),
                new UnityService(UnityServiceEnum.TAKEAWAY,
                        R.drawable.ic_takeout,
                        context.getString(R.string.service_takeaway)),
                new UnityService(UnityServiceEnum.CELIACUS,
                        R.drawable.ic_celiac_disease,
                        context.getString(R.string.service_celiac)));

    }

}
