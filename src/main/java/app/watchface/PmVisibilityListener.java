/*
 * Recolors the PM marker label each time the renderer asks whether to show it. It reads the AM/PM
 * flag from a clock taken from the owning layout and applies colorPm when the flag is PM,
 * otherwise colorDefault. It returns true in every case, so only the colors decide whether the
 * letter is seen.
 */
package app.watchface;

import net.ddroid.data.clock.AmPm;
import net.ddroid.data.clock.ClockData;
import net.ddroid.dial.render.widget.text.ColorScheme;
import net.ddroid.dial.render.widget.text.RenderState;
import net.ddroid.dial.render.widget.text.TextWidget;
import net.ddroid.dial.render.widget.text.WidgetListener;

class PmVisibilityListener implements WidgetListener {
    final WatchFaceLayout owner;
    final TextWidget pmLabel;
    final ColorScheme colorPm;
    final ColorScheme colorDefault;

    PmVisibilityListener(WatchFaceLayout watchFaceLayout, TextWidget label, ColorScheme colorPm, ColorScheme colorDefault) {
        this.owner = watchFaceLayout;
        this.pmLabel = label;
        this.colorPm = colorPm;
        this.colorDefault = colorDefault;
    }

    @Override
    public boolean shouldShow(RenderState context) {
        // createDefaultWidgets returns a fresh list whose element 0 is a ClockData, so the cast
        // succeeds and the AM/PM flag comes from that new clock.
        ClockData clock = (ClockData) owner.createDefaultWidgets().get(0);
        if (AmPm.PM == clock.getTime().amPm) {
            this.pmLabel.setColors(this.colorPm);
        } else {
            this.pmLabel.setColors(this.colorDefault);
        }
        return true;
    }
}
