// Stand-in for the watch's face engine: a widget's ARGB colours, by display mode.
package net.ddroid.dial.render.widget.text;

public class ColorScheme {
    public String colorText;
    public String colorBackground;
    public String monoText;
    public String monoBackground;
}
