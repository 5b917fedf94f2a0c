// Stand-in for the watch's face engine: a square image centred on its Anchor and turned by the
// frame's data.
package net.ddroid.dial.render.plane;

import android.content.Context;

import net.ddroid.dial.render.Image;
import net.ddroid.dial.render.config.RotaterConfig;
import net.ddroid.dial.render.widget.text.RenderState;

public abstract class Rotater extends Image {
    private final RotaterConfig config;

    protected Rotater(Context context, RotaterConfig config) {
        super(context, config);
        this.config = config;
    }

    /** The angle in degrees, before angleOffset. */
    protected abstract int angle(RenderState state);

    @Override
    public void draw(RenderState state, int x, int y) {
        int size = config.size;
        print(state, x - size / 2, y - size / 2, size, size,
                " angle " + (angle(state) + config.angleOffset));
    }
}
