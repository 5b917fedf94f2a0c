// Stand-in for the watch's face engine: an image from the app's drawables, printed as one line
// instead of drawn.
package net.ddroid.dial.render;

import android.content.Context;
import android.graphics.drawable.Drawable;

import net.ddroid.dial.render.config.BackgroundConfig;
import net.ddroid.dial.render.widget.text.RenderState;

public abstract class Image implements Element {
    private final Context context;
    private final BackgroundConfig config;

    protected Image(Context context, BackgroundConfig config) {
        this.context = context;
        this.config = config;
    }

    /** Loads colorDrawable in COLOR and monoDrawable otherwise, and prints it; id 0 means no image. */
    protected void print(RenderState state, int x, int y, int width, int height, String extra) {
        int id = state.getMode() == DisplayMode.COLOR ? config.colorDrawable : config.monoDrawable;
        Drawable drawable = id == 0 ? null : context.getDrawable(id);
        String name = drawable == null ? "none" : context.getResources().getResourceEntryName(id);
        state.lines.add(getClass().getSimpleName() + " " + name + " at " + x + "," + y + " size "
                + width + "x" + height + extra);
    }
}
