/*
 * Declares how the app's persistence mappers are built for the Dagger graph: each provider method
 * constructs one new mapper, and @Singleton keeps one instance per graph. Only the favourite-order
 * mapper takes inputs. One is a BrandsPersister that must come from another module, and the other
 * is the product mapper provided here.
 */
package com.valviro.app.domain.modules;

import com.valviro.app.domain.mappers.PersistenceAlertMapper;
import com.valviro.app.domain.mappers.PersistenceFavouriteOrderMapper;
import com.valviro.app.domain.mappers.PersistenceOrderMapper;
import com.valviro.app.domain.mappers.PersistenceProductMapper;
import com.valviro.app.domain.mappers.PersistenceUserMapper;
import com.valviro.app.domain.mappers.PersistentBrandMapper;
import com.valviro.app.domain.mappers.PersistentCampaignMapper;
import com.valviro.app.domain.mappers.PersistentEuroVIPSBillMapper;
import com.torravio.valviro.core.data.AndroidAccessWrapper.BrandsPersister;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * complete = false lets the module rely on BrandsPersister, which it does not provide itself.
 * library = true lets its bindings go unused without an error.
 */
@Module(complete = false, library = true) public
class PersistDataMappersModule {

  /**
   * Each call constructs a new mapper, and the singleton scope is what limits this to one instance
   * per graph.
   */
  @Provides @Singleton public PersistentCampaignMapper providePersistentCampaignsMapper() {
    return new PersistentCampaignMapper();
  }

  @Provides @Singleton public PersistentEuroVIPSBillMapper providePersistentEuroVIPSBillMapper() {
    return new PersistentEuroVIPSBillMapper();
  }

    @Provides @Singleton public PersistenceUserMapper providePersistenceUserMapper() {
        return new PersistenceUserMapper();
    }

    @Provides @Singleton public PersistenceAlertMapper providePersistenceAlertMapper() {
        return new PersistenceAlertMapper();
    }

    @Provides @Singleton public PersistentBrandMapper providePersistentBrandMapper() {
        return new PersistentBrandMapper();
    }

    /**
     * Overloads the no-argument method below under the same name, and the return types give the
     * two bindings separate keys. Each adapter calls its method by this name, so a rename must be
     * matched in the adapter.
     */
    @Provides @Singleton public PersistenceFavouriteOrderMapper providePersistenceOrderMapper(BrandsPersister brandsPersister, PersistenceProductMapper productMapper) {
        return new PersistenceFavouriteOrderMapper(brandsPersister, productMapper);
    }

    /**
     * This instance is also fed into the favourite-order mapper above, so both share the same
     * product mapper within a graph.
     */
    @Provides @Singleton public PersistenceProductMapper providePersistenceProductMapper() {
        return new PersistenceProductMapper();
    }

    /**
     * Shares its name with the favourite-order method above. The PersistenceOrderMapper return
     * type is what gives this method its own binding key.
     */
    @Provides @Singleton public PersistenceOrderMapper providePersistenceOrderMapper() {
        return new PersistenceOrderMapper();
    }

}
