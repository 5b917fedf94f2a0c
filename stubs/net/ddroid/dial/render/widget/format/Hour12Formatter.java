// Stand-in for the watch's face engine: the layout only creates and drops this formatter.
package net.ddroid.dial.render.widget.format;

public class Hour12Formatter {
}
