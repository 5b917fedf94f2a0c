package app.watchface;

import net.ddroid.dial.render.DisplayMode;
import net.ddroid.dial.render.widget.text.RenderState;
import net.ddroid.dial.render.widget.text.TextWidget;
import net.ddroid.dial.render.widget.text.WidgetListener;

class ModeOffsetListener implements WidgetListener {
    final WatchFaceLayout owner;
    final TextWidget day;
    final int sp2AnchorX;
    final int sp2AnchorY;
    final int hand4YOffsetMono;

    ModeOffsetListener(WatchFaceLayout watchFaceLayout, TextWidget label, int dowX, int dowY, int dowYMono) {
        this.owner = watchFaceLayout;
        this.day = label;
        this.sp2AnchorX = dowX;
        this.sp2AnchorY = dowY;
        this.hand4YOffsetMono = dowYMono;
    }

    @Override
    public boolean shouldShow(RenderState context) {
        // Grayscale uses the base position. Every other mode adds the stored offset to x only; at
        // scale 1 that is 55 + -20 = 35.
        if (context.getMode() == DisplayMode.GRAY_SCALE_MODE) {
            this.day.setPosition(this.sp2AnchorX, this.sp2AnchorY);
        } else {
            this.day.setPosition(this.sp2AnchorX + this.hand4YOffsetMono, this.sp2AnchorY);
        }
        return true;
    }
}
