// Stand-in for the watch's face engine: an image that turns a full circle an hour, 6 degrees a
// minute.
package net.ddroid.dial.render.widget;

import android.content.Context;

import net.ddroid.dial.render.config.ImageConfig;
import net.ddroid.dial.render.plane.ImagePlane;
import net.ddroid.dial.render.widget.text.RenderState;

public class RotatingImage extends ImagePlane {
    public RotatingImage(Context context, ImageConfig config) {
        super(context, config);
    }

    @Override
    protected String extra(RenderState state) {
        return " angle " + state.time.minute * 6;
    }
}
