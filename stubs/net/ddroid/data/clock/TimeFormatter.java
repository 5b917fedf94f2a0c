// Stand-in for the watch's face engine: turns a frame's data into a widget's text.
package net.ddroid.data.clock;

import net.ddroid.dial.render.widget.text.RenderState;

public interface TimeFormatter {
    String format(RenderState state);
}
