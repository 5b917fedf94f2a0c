// Stand-in for the watch's face engine: the seconds as a bar, one segment for each 5 seconds gone.
package net.ddroid.dial.render.widget.format;

import net.ddroid.data.clock.TimeFormatter;
import net.ddroid.dial.render.widget.text.RenderState;

public class AnalogSecondsFormatter implements TimeFormatter {
    @Override
    public String format(RenderState state) {
        return "|".repeat(state.time.second / 5);
    }
}
