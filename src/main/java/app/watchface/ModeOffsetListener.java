/*
 * Moves the time text on each render check. In grayscale mode the text sits at the base (x, y); in
 * every other mode it shifts horizontally by xOffset. The widget is always shown.
 */
package app.watchface;

import net.ddroid.dial.render.DisplayMode;
import net.ddroid.dial.render.widget.text.RenderState;
import net.ddroid.dial.render.widget.text.TextWidget;
import net.ddroid.dial.render.widget.text.WidgetListener;

class ModeOffsetListener implements WidgetListener {
    final WatchFaceLayout owner;
    final TextWidget timeText;
    final int x;
    final int y;
    final int xOffset;

    ModeOffsetListener(WatchFaceLayout watchFaceLayout, TextWidget label, int x, int y, int xOffset) {
        this.owner = watchFaceLayout;
        this.timeText = label;
        this.x = x;
        this.y = y;
        this.xOffset = xOffset;
    }

    @Override
    public boolean shouldShow(RenderState context) {
        if (context.getMode() == DisplayMode.GRAY_SCALE_MODE) {
            this.timeText.setPosition(this.x, this.y);
        } else {
            // Example with the values from WatchFaceLayout at scale 1: x=55 and xOffset=-20, so in
            // color mode the text is placed at (35, 95).
            this.timeText.setPosition(this.x + this.xOffset, this.y);
        }
        return true;
    }
}
