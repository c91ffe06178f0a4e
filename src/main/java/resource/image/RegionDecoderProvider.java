/*
 * Source of a BitmapRegionDecoder and an H_2 surface for a given Context, plus a config accessor.
 * close is a no-op by default, so implementations without resources need not override it.
 */
package resource.image;

import Cc.H_2;

import S0.e_2;

import android.content.Context;
import android.graphics.BitmapRegionDecoder;

import java.io.Closeable;

public interface RegionDecoderProvider extends Closeable {
    BitmapRegionDecoder createRegionDecoder(Context context);

    @Override // java.io.Closeable, java.lang.AutoCloseable
    default void close() {
    }

    e_2 getConfig();

    H_2 createSurface(Context context);
}
