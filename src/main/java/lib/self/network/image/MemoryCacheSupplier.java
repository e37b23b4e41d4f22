/*
 * Supplies Fresco's bitmap memory cache limits, replacing the defaults the superclass would
 * compute from the device with a fixed size given by the caller.
 */
package lib.self.network.image;

import android.app.ActivityManager;

import com.facebook.imagepipeline.cache.DefaultBitmapMemoryCacheParamsSupplier;
import com.facebook.imagepipeline.cache.MemoryCacheParams;

final class MemoryCacheSupplier
        extends DefaultBitmapMemoryCacheParamsSupplier {

    final int maxCacheSize;

    MemoryCacheSupplier(ActivityManager manager, int maxCacheSize) {
        super(manager);
        this.maxCacheSize = maxCacheSize;
    }

    @Override
    public MemoryCacheParams get() {
        // Caps the total cache bytes at maxCacheSize and the entry count at 256, while the
        // eviction queue size, eviction queue entries and largest single entry are left unbounded.
        return new MemoryCacheParams(
                maxCacheSize,
                256,
                Integer.MAX_VALUE,
                Integer.MAX_VALUE,
                Integer.MAX_VALUE);
    }

}
