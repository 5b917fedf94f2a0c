// Stand-in for the watch's face engine: an image whose pivot is the middle of its box.
package net.ddroid.dial.render.config;

public class ImageConfig extends BackgroundConfig {
    public int centerX;
    public int centerY;
    public float scale = 1f;
}
