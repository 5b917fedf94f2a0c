// Stand-in for the watch's face engine: a face layout, attached by the launcher to a Context and a
// screen size, that hands its widgets to setWidgets.
package net.ddroid.dial.face.base;

import android.content.Context;

import java.util.List;

public abstract class BaseFaceLayout {
    protected int width;
    protected int height;
    protected float scale = 1f;
    private Context context;
    private List widgets;

    public void attach(Context context, int width, int height) {
        this.context = context;
        this.width = width;
        this.height = height;
    }

    public Context getContext() {
        return context;
    }

    /** A length of the 320 design at this screen's scale. */
    protected float g_scale(int value) {
        return value * scale;
    }

    public void setWidgets(List widgets) {
        this.widgets = widgets;
    }

    public List getWidgets() {
        return widgets;
    }

    public abstract List buildWidgets();

    public abstract List createDefaultWidgets();
}
