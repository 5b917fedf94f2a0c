// Stand-in for the watch's face engine: an image that fills the screen.
package net.ddroid.dial.render;

import android.content.Context;

import net.ddroid.dial.render.config.BackgroundConfig;
import net.ddroid.dial.render.widget.text.RenderState;

public class BackgroundImage extends Image {
    private int x;
    private int y;

    public BackgroundImage(Context context, BackgroundConfig config) {
        super(context, config);
    }

    public void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public void draw(RenderState state, int x, int y) {
        print(state, x + this.x, y + this.y, state.width, state.height, "");
    }
}
