// Stand-in for the watch's face engine: the time on a 12-hour clock, as 09:05.
package net.ddroid.dial.render.widget.format;

import net.ddroid.data.clock.TimeFormatter;
import net.ddroid.dial.render.widget.text.RenderState;

public class Time12HourFormatter implements TimeFormatter {
    @Override
    public String format(RenderState state) {
        return String.format("%02d:%02d", state.time.hour12, state.time.minute);
    }
}
