// Stand-in for the watch's face engine: a formatter's text in a box, printed as one line instead
// of drawn. Setters whose values the line doesn't use keep nothing.
package net.ddroid.dial.render.widget.text;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import net.ddroid.data.clock.TimeFormatter;
import net.ddroid.dial.render.DisplayMode;
import net.ddroid.dial.render.Element;

public class TextWidget implements Element {
    private ColorScheme colors;
    private WidgetListener listener;
    private TimeFormatter formatter;
    private int x;
    private int y;
    private int width;
    private int height;

    public void setColors(ColorScheme colors) {
        this.colors = colors;
    }

    public void setTypeface(Typeface typeface) {
    }

    /** Loads the font from the app's assets, so a missing one fails here; the line uses none. */
    public void loadFont(Context context, String path) {
        Typeface.createFromAsset(context.getAssets(), path);
    }

    public void setColorKeys(int textKey, int backgroundKey) {
    }

    public void setFixedWidth(boolean fixedWidth) {
    }

    public void setSpacing(float spacing) {
    }

    public void setTextScale(float textScale) {
    }

    public void setMargin(float margin) {
    }

    public void setSampleText(String sampleText) {
    }

    public void setInset(int inset) {
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setListener(WidgetListener listener) {
        this.listener = listener;
    }

    public void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public void setFormatter(TimeFormatter formatter) {
        this.formatter = formatter;
    }

    /** Draws nothing when the listener answers false; a colour with alpha 00 is not visible. */
    @Override
    public void draw(RenderState state, int x, int y) {
        if (listener != null && !listener.shouldShow(state)) {
            return;
        }
        String color = state.getMode() == DisplayMode.COLOR ? colors.colorText : colors.monoText;
        state.lines.add(getClass().getSimpleName() + " \"" + formatter.format(state) + "\" at "
                + (x + this.x) + "," + (y + this.y) + " size " + width + "x" + height + " " + color
                + (Color.alpha(Color.parseColor(color)) == 0 ? " (not visible)" : ""));
    }
}
