// Stand-in for the watch's face engine: the half of the day.
package net.ddroid.data.clock;

public enum AmPm {
    AM, PM
}
