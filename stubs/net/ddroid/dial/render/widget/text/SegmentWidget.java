// Stand-in for the watch's face engine: text in segments, printed as a TextWidget is.
package net.ddroid.dial.render.widget.text;

public class SegmentWidget extends TextWidget {
}
