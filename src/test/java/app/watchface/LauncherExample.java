// The launcher's part, as a short example: it loads a face, builds it and prints one frame.
// Run it with: mvn -q test -Dtest=LauncherExample -Dsize=320 -Dformat=12H -Dmode=COLOR
//     -Dtime=2026-12-16T21:05:07 -Dbattery=64 -Dface=1
package app.watchface;

import android.content.Context;
import android.os.SystemClock;
import android.preference.PreferenceManager;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import net.ddroid.dial.face.base.BaseFaceLayout;
import net.ddroid.dial.face.base.info.FaceInfo;
import net.ddroid.dial.render.DisplayMode;
import net.ddroid.dial.render.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherExample {
    @Test
    public void run() throws Exception {
        // With no time property the current local time is used; its ISO text parses back in the
        // call below.
        String time = System.getProperty("time", LocalDateTime.now().toString());
        // Unset or non-numeric size and battery fall back to 320 and 100. An unknown mode name
        // makes valueOf throw before anything is launched, and an unset format stays null.
        for (String line : launch(System.getProperty("face", "1"), Integer.getInteger("size", 320),
                System.getProperty("format"), DisplayMode.valueOf(System.getProperty("mode", "COLOR")),
                LocalDateTime.parse(time), Integer.getInteger("battery", 100))) {
            System.out.println(line);
        }
    }

    /** Gives the lines the launcher prints; an unset format leaves the preference unset. */
    static List<String> launch(String face, int size, String format, DisplayMode mode,
                               LocalDateTime time, int battery) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // commit writes before returning, so the format is in place before the layout is built.
        // Android treats a null value as removing the key.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("android_wear_wface_extra_prop_time_format_value", format).commit();
        // Converts through the default zone, so the frame shows the given hour and minute in
        // whatever zone the run uses.
        SystemClock.setCurrentTimeMillis(time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
        List<String> lines = new ArrayList<>();
        FaceInfo info = new WatchFaceMa36().findSettings(face);
        // An unknown id gives only the message line and builds no layout.
        if (info == null) {
            lines.add("No face with id " + face);
            return lines;
        }
        // Needs a no-argument constructor on the layout class; any reflection failure propagates
        // out of launch.
        BaseFaceLayout layout = (BaseFaceLayout) info.layoutClass.getDeclaredConstructor().newInstance();
        layout.attach(context, size, size);
        layout.buildWidgets();
        lines.add(info.name + ", " + size + "x" + size + ", " + mode + ", " + time + ", battery " + battery);
        // Only the first widget is drawn, and it must be a Screen or the cast throws. Its lines
        // follow the header.
        lines.addAll(((Screen) layout.getWidgets().get(0)).render(mode, battery));
        return lines;
    }
}
