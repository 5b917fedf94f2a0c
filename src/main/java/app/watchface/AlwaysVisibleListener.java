/*
 * Widget listener whose shouldShow returns true in every render state. It only keeps a reference
 * to the owning layout and changes nothing on any widget.
 */
package app.watchface;

import net.ddroid.dial.render.widget.text.RenderState;
import net.ddroid.dial.render.widget.text.WidgetListener;

class AlwaysVisibleListener implements WidgetListener {
    final WatchFaceLayout owner;

    AlwaysVisibleListener(WatchFaceLayout watchFaceLayout) {
        this.owner = watchFaceLayout;
    }

    @Override
    public boolean shouldShow(RenderState context) {
        return true;
    }
}
