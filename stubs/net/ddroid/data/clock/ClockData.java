// Stand-in for the watch's face engine: the watch's clock, read when it is created.
package net.ddroid.data.clock;

import android.icu.util.Calendar;

public class ClockData {
    private final Time time;

    /** Reads Android's clock, so Robolectric's SystemClock sets it. */
    public ClockData() {
        Calendar calendar = Calendar.getInstance();
        time = new Time(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),
                calendar.get(Calendar.SECOND), calendar.get(Calendar.DAY_OF_WEEK));
    }

    public Time getTime() {
        return time;
    }

    public static class Time {
        public final int hour;
        /** The hour on a 12-hour dial, 1 to 12. */
        public final int hour12;
        public final int minute;
        public final int second;
        /** 1 is Sunday and 7 is Saturday. */
        public final int dayOfWeek;
        public final AmPm amPm;

        Time(int hour, int minute, int second, int dayOfWeek) {
            this.hour = hour;
            this.hour12 = (hour + 11) % 12 + 1;
            this.minute = minute;
            this.second = second;
            this.dayOfWeek = dayOfWeek;
            this.amPm = hour < 12 ? AmPm.AM : AmPm.PM;
        }
    }
}
