// Stand-in for the watch's face engine: decides, before each draw, whether a widget is drawn.
package net.ddroid.dial.render.widget.text;

public interface WidgetListener {
    boolean shouldShow(RenderState context);
}
