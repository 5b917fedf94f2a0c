// Stand-in for the watch's face engine: the same text in every frame.
package net.ddroid.dial.render.widget.format;

import net.ddroid.data.clock.TimeFormatter;
import net.ddroid.dial.render.widget.text.RenderState;

public class StaticTextFormatter implements TimeFormatter {
    private final String text;

    public StaticTextFormatter(String text) {
        this.text = text;
    }

    @Override
    public String format(RenderState state) {
        return text;
    }
}
