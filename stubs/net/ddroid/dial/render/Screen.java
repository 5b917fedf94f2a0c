// Stand-in for the watch's face engine: the face's layers, drawn in order as printed lines.
package net.ddroid.dial.render;

import java.util.ArrayList;
import java.util.List;

import net.ddroid.data.clock.ClockData;
import net.ddroid.dial.render.widget.text.RenderState;

public class Screen {
    private final List<Element> elements = new ArrayList<>();
    private int width;
    private int height;

    public Screen(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void add(Element element) {
        elements.add(element);
    }

    /** Makes the screen a square of the given side. */
    public void resize(int size) {
        width = size;
        height = size;
    }

    /** Draws one frame at the clock's time, giving one line per element drawn. */
    public List<String> render(DisplayMode mode, int battery) {
        RenderState state = new RenderState(mode, new ClockData().getTime(), battery, width, height);
        for (Element element : elements) {
            element.draw(state, 0, 0);
        }
        return state.lines;
    }
}
