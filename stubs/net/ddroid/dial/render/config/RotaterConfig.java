// Stand-in for the watch's face engine: a square image turned about its pivot.
package net.ddroid.dial.render.config;

import android.graphics.Point;

public class RotaterConfig extends BackgroundConfig {
    public Point pivot;
    /** The side of the drawn square. */
    public int size;
    public int angleOffset;
    public float scale = 1f;
}
