// Stand-in for the watch's face engine: turns a full circle a minute, 6 degrees a second.
package net.ddroid.dial.render.plane;

import android.content.Context;

import net.ddroid.dial.render.config.RotaterConfig;
import net.ddroid.dial.render.widget.text.RenderState;

public class SecondsRotater extends Rotater {
    public SecondsRotater(Context context, RotaterConfig config) {
        super(context, config);
    }

    @Override
    protected int angle(RenderState state) {
        return state.time.second * 6;
    }
}
