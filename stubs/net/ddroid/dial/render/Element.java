// Stand-in for the watch's face engine: anything a Screen or an Anchor draws.
package net.ddroid.dial.render;

import net.ddroid.dial.render.widget.text.RenderState;

public interface Element {
    /** Draws at x, y: the origin for a widget with its own position, the place for one anchored. */
    void draw(RenderState state, int x, int y);
}
