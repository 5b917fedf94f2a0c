/*
 * Recolors the AM marker label each time the renderer asks whether to show it. It reads the AM/PM
 * flag from a clock taken from the owning layout and applies colorAm when the flag is AM,
 * otherwise colorDefault. It returns true in every case, so the label is never hidden; only its
 * colors change.
 */
package app.watchface;

import net.ddroid.data.clock.AmPm;
import net.ddroid.data.clock.ClockData;
import net.ddroid.dial.render.widget.text.ColorScheme;
import net.ddroid.dial.render.widget.text.RenderState;
import net.ddroid.dial.render.widget.text.TextWidget;
import net.ddroid.dial.render.widget.text.WidgetListener;

class AmVisibilityListener implements WidgetListener {
    final WatchFaceLayout owner;
    final TextWidget amLabel;
    final ColorScheme colorAm;
    final ColorScheme colorDefault;

    AmVisibilityListener(WatchFaceLayout watchFaceLayout, TextWidget label, ColorScheme colorAm, ColorScheme colorDefault) {
        this.owner = watchFaceLayout;
        this.amLabel = label;
        this.colorAm = colorAm;
        this.colorDefault = colorDefault;
    }

    @Override
    public boolean shouldShow(RenderState context) {
        // createDefaultWidgets builds a new list on every call whose first element is a ClockData,
        // so this cast holds for WatchFaceLayout as shown.
        ClockData clock = (ClockData) owner.createDefaultWidgets().get(0);
        if (AmPm.AM == clock.getTime().amPm) {
            this.amLabel.setColors(this.colorAm);
        } else {
            this.amLabel.setColors(this.colorDefault);
        }
        return true;
    }
}
