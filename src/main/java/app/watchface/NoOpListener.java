/*
 * Listener that always returns true from shouldShow and leaves its widget untouched; the owning
 * layout is held only as a field.
 */
package app.watchface;

import net.ddroid.dial.render.widget.text.RenderState;
import net.ddroid.dial.render.widget.text.WidgetListener;

class NoOpListener implements WidgetListener {
    final WatchFaceLayout owner;

    NoOpListener(WatchFaceLayout watchFaceLayout) {
        this.owner = watchFaceLayout;
    }

    @Override
    public boolean shouldShow(RenderState context) {
        return true;
    }
}
