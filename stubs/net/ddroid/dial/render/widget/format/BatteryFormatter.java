// Stand-in for the watch's face engine: the battery level in percent, as 64.
package net.ddroid.dial.render.widget.format;

import net.ddroid.data.clock.TimeFormatter;
import net.ddroid.dial.render.widget.text.RenderState;

public class BatteryFormatter implements TimeFormatter {
    @Override
    public String format(RenderState state) {
        return String.valueOf(state.battery);
    }
}
