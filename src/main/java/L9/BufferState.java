/*
 * Variant of SourceBase that holds one BannerComponent in its buffer field.
 */
package L9;

import app.banner.BannerComponent;

public final class BufferState extends SourceBase {
    public final BannerComponent buffer;

    public BufferState(BannerComponent bannerComponent) {
        this.buffer = bannerComponent;
    }
}
