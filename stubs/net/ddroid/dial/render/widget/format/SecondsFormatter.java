// Stand-in for the watch's face engine: the seconds, as 07.
package net.ddroid.dial.render.widget.format;

import net.ddroid.data.clock.TimeFormatter;
import net.ddroid.dial.render.widget.text.RenderState;

public class SecondsFormatter implements TimeFormatter {
    @Override
    public String format(RenderState state) {
        return String.format("%02d", state.time.second);
    }
}
