/*
 * Visibility listener that shows its widget only while the render state reports DisplayMode.COLOR;
 * in every other mode shouldShow returns false.
 */
package app.watchface;

import net.ddroid.dial.render.DisplayMode;
import net.ddroid.dial.render.widget.text.RenderState;
import net.ddroid.dial.render.widget.text.WidgetListener;

class ColorModeListener implements WidgetListener {
    final WatchFaceLayout owner;

    ColorModeListener(WatchFaceLayout watchFaceLayout) {
        this.owner = watchFaceLayout;
    }

    @Override
    public boolean shouldShow(RenderState context) {
        return context.getMode() == DisplayMode.COLOR;
    }
}
