// Stand-in for the watch's face engine: an image whose pivot is placed by its Anchor.
package net.ddroid.dial.render.plane;

import android.content.Context;

import net.ddroid.dial.render.Image;
import net.ddroid.dial.render.config.ImageConfig;
import net.ddroid.dial.render.widget.text.RenderState;

public class ImagePlane extends Image {
    private final ImageConfig config;

    public ImagePlane(Context context, ImageConfig config) {
        super(context, config);
        this.config = config;
    }

    /** What follows the place and size in the printed line. */
    protected String extra(RenderState state) {
        return "";
    }

    @Override
    public void draw(RenderState state, int x, int y) {
        int left = (int) (config.centerX * config.scale);
        int top = (int) (config.centerY * config.scale);
        print(state, x - left, y - top, 2 * left, 2 * top, extra(state));
    }
}
