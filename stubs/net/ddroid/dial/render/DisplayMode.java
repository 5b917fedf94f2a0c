// Stand-in for the watch's face engine: the display modes a frame is drawn in.
package net.ddroid.dial.render;

public enum DisplayMode {
    COLOR, GRAY_SCALE_MODE
}
