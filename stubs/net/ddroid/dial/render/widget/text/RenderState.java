// Stand-in for the watch's face engine: one frame's mode, time, battery level and screen size,
// and the lines that its elements print.
package net.ddroid.dial.render.widget.text;

import java.util.ArrayList;
import java.util.List;

import net.ddroid.data.clock.ClockData;
import net.ddroid.dial.render.DisplayMode;

public class RenderState {
    public final ClockData.Time time;
    public final int battery;
    public final int width;
    public final int height;
    public final List<String> lines = new ArrayList<>();
    private final DisplayMode mode;

    public RenderState(DisplayMode mode, ClockData.Time time, int battery, int width, int height) {
        this.mode = mode;
        this.time = time;
        this.battery = battery;
        this.width = width;
        this.height = height;
    }

    public DisplayMode getMode() {
        return mode;
    }
}
