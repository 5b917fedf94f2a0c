// Stand-in for the watch's face engine: the time on a 24-hour clock, as 21:05.
package net.ddroid.dial.render.widget.format;

import net.ddroid.data.clock.TimeFormatter;
import net.ddroid.dial.render.widget.text.RenderState;

public class Time24HourFormatter implements TimeFormatter {
    @Override
    public String format(RenderState state) {
        return String.format("%02d:%02d", state.time.hour, state.time.minute);
    }
}
