// Stand-in for the watch's face engine: turns a seventh of a circle a day, from 0 on Sunday.
package net.ddroid.dial.render.plane;

import android.content.Context;

import net.ddroid.dial.render.config.RotaterConfig;
import net.ddroid.dial.render.widget.text.RenderState;

public class DayOfWeekRotater extends Rotater {
    public DayOfWeekRotater(Context context, RotaterConfig config) {
        super(context, config);
    }

    @Override
    protected int angle(RenderState state) {
        return (state.time.dayOfWeek - 1) * 360 / 7;
    }
}
