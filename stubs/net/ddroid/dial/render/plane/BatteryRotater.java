// Stand-in for the watch's face engine: turns a full circle over the battery's 0 to 100.
package net.ddroid.dial.render.plane;

import android.content.Context;

import net.ddroid.dial.render.config.RotaterConfig;
import net.ddroid.dial.render.widget.text.RenderState;

public class BatteryRotater extends Rotater {
    public BatteryRotater(Context context, RotaterConfig config) {
        super(context, config);
    }

    @Override
    protected int angle(RenderState state) {
        return state.battery * 360 / 100;
    }
}
