// Stand-in for the watch's face engine: an image's drawables, by display mode; 0 is none.
package net.ddroid.dial.render.config;

public class BackgroundConfig {
    public int colorDrawable;
    public int monoDrawable;
}
