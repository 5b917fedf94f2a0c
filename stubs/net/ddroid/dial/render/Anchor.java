// Stand-in for the watch's face engine: places an element at an offset from the screen centre.
package net.ddroid.dial.render;

import net.ddroid.dial.render.widget.text.RenderState;

public class Anchor implements Element {
    private Element element;
    private int x;
    private int y;

    public void setElement(Element element) {
        this.element = element;
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }

    @Override
    public void draw(RenderState state, int x, int y) {
        element.draw(state, x + state.width / 2 + this.x, y + state.height / 2 + this.y);
    }
}
