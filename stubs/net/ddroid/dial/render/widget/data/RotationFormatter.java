// Stand-in for the watch's face engine: the rotating image's angle in degrees, 6 a minute.
package net.ddroid.dial.render.widget.data;

import net.ddroid.data.clock.TimeFormatter;
import net.ddroid.dial.render.widget.text.RenderState;

public class RotationFormatter implements TimeFormatter {
    @Override
    public String format(RenderState state) {
        return String.valueOf(state.time.minute * 6);
    }
}
