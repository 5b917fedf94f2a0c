/*
 * Checks the face provider and the frame the launcher prints for it, by calling
 * LauncherExample.launch with fixed sizes, formats, modes, times and battery levels and comparing
 * the printed lines. Each drawn element prints one line, in drawing order. A test therefore picks
 * an element by its index: 0 is the header, 5 the time text, and in colour 12 is the battery dial.
 * Every input goes through launch's own arguments, which rewrite the preference and the clock on
 * each call. FaceState, though, is a static singleton that can carry over from an earlier test.
 */
package app.watchface;

import static app.watchface.LauncherExample.launch;
import static net.ddroid.dial.render.DisplayMode.COLOR;
import static net.ddroid.dial.render.DisplayMode.GRAY_SCALE_MODE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.time.LocalDateTime;
import java.util.List;

import net.ddroid.aw.watchface.common.FaceState;
import net.ddroid.dial.render.DisplayMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WatchFaceTest {
    /**
     * Both times share the date and the minute and are twelve hours apart, so only the hour and
     * the half of the day differ. The day is a Wednesday, which is day 4 in Calendar's count.
     */
    private static final LocalDateTime MORNING = LocalDateTime.parse("2026-12-16T09:05:07");
    private static final LocalDateTime EVENING = LocalDateTime.parse("2026-12-16T21:05:07");

    /** The frame that the launcher prints for face 1 on a 320 square screen. */
    private static List<String> frame(String format, DisplayMode mode, LocalDateTime time, int battery)
            throws Exception {
        return launch("1", 320, format, mode, time, battery);
    }

    @Test
    public void findsFacesOneAndTwoOnly() throws Exception {
        WatchFaceMa36 provider = new WatchFaceMa36();
        // Faces 1 and 2 give the very same descriptor object, so both ids build the same layout.
        assertSame(WatchFaceMa36.DESCRIPTOR, provider.findSettings("1"));
        assertSame(WatchFaceMa36.DESCRIPTOR, provider.findSettings("2"));
        assertEquals("WatchFace MA36", WatchFaceMa36.DESCRIPTOR.name);
        assertEquals(WatchFaceLayout.class, WatchFaceMa36.DESCRIPTOR.layoutClass);
        assertNull(provider.findSettings("3"));
        // An unknown id returns at once with only the message, without the header line or any
        // layout being built.
        assertEquals(List.of("No face with id 7"), launch("7", 320, null, COLOR, MORNING, 64));
        assertArrayEquals(new String[]{"AUTO"}, provider.getSupportedModes());
        assertArrayEquals(new String[]{"0"}, provider.getDefaultModes());
        assertEquals("0", provider.getDefaultMode());
        assertEquals("2", provider.getSecondaryMode());
        assertEquals("2", provider.getTertiaryMode());
    }

    @Test
    public void buildsEveryLayerInOrder() throws Exception {
        // FaceState is a static singleton, so it is cleared first; the true read at the end then
        // comes from this launch and not from an earlier test.
        FaceState.getInstance().setActive(false);
        // Worked values for 09:05:07 at battery 64: 7/5 gives 1 segment bar. The minute angle is
        // 5*6 = 30 and the day angle (4-1)*360/7 = 154. The battery angle is 64*360/100 = 230 and
        // the seconds angle 7*6 = 42.
        assertEquals(List.of(
                "WatchFace MA36, 320x320, COLOR, 2026-12-16T09:05:07, battery 64",
                "BackgroundImage ra43_ro320_col_led_backlight_plane at 0,0 size 320x320",
                "ImagePlane ra43_ro320_mono_background_drawing_plane at 0,0 size 320x320",
                "TextWidget \"P\" at 60,76 size 13x14 #00000000 (not visible)",
                "TextWidget \"A\" at 60,76 size 13x14 #FF000000",
                "TextWidget \"09:05\" at 35,95 size 40x82 #FF000000",
                "TextWidget \"07\" at 238,96 size 18x38 #FF000000",
                "TextWidget \"64\" at 172,45 size 25x46 #FF000000",
                "SegmentWidget \"|\" at 92,44 size 22x38 #FF000000",
                "RotatingImage transparent at -10,-10 size 20x20 angle 30",
                "TextWidget \"30\" at 194,210 size 12x22 #FF000000",
                "DayOfWeekRotater ra43_ro320_col_dow_rotater at 52,170 size 100x100 angle 154",
                "BatteryRotater ra43_ro320_col_battery_rotater at 168,170 size 100x100 angle 230",
                "SecondsRotater ra43_ro320_col_sec_rotater at 0,0 size 320x320 angle 42"),
                launch("1", 320, "12H", COLOR, MORNING, 64));
        assertTrue(FaceState.getInstance().isActive());
    }

    @Test
    public void scalesOnlyTheThreeSquareSizes() throws Exception {
        // 960 is three times 320, and places and sizes grow about threefold, so 35,95 becomes
        // 105,285; the drawables switch to the ro960 set.
        List<String> big = launch("2", 960, "24H", COLOR, EVENING, 64);
        assertEquals("BackgroundImage ra43_ro960_col_led_backlight_plane at 0,0 size 960x960", big.get(1));
        assertEquals("TextWidget \"21:05\" at 105,285 size 120x247 #FF000000", big.get(5));
        // 280 scales by about 0.875: the time box 40x82 at 35,95 becomes 35x72 at 31,83, and the
        // 100 battery dial becomes 87.
        List<String> small = launch("1", 280, "24H", COLOR, EVENING, 64);
        assertEquals("TextWidget \"21:05\" at 31,83 size 35x72 #FF000000", small.get(5));
        assertEquals("BatteryRotater ra43_ro280_col_battery_rotater at 147,149 size 87x87 angle 230", small.get(12));
        // 400 keeps scale 1 and the drawables that 280 left, and shows no backlight or background.
        List<String> other = launch("1", 400, "24H", COLOR, EVENING, 64);
        assertEquals("BackgroundImage none at 0,0 size 400x400", other.get(1));
        // The 320 plane is centred on the middle of the 400 screen, 200,200, so its corner lands
        // at 200-160 = 40; at 320 the same sum gives 0.
        assertEquals("ImagePlane none at 40,40 size 320x320", other.get(2));
        assertEquals("TextWidget \"21:05\" at 35,95 size 40x82 #FF000000", other.get(5));
        assertEquals("BatteryRotater ra43_ro280_col_battery_rotater at 168,170 size 100x100 angle 230", other.get(12));
    }

    @Test
    public void showsTheTimeInTheChosenFormat() throws Exception {
        // At 21:05 the 12-hour hour is (21+11)%12+1 = 9. With no format the text is 9:05 with no
        // zero, and 12H pads it to 09:05.
        assertEquals("TextWidget \"9:05\" at 35,95 size 40x82 #FF000000", frame(null, COLOR, EVENING, 64).get(5));
        assertEquals("TextWidget \"09:05\" at 35,95 size 40x82 #FF000000", frame("12H", COLOR, EVENING, 64).get(5));
        assertEquals("TextWidget \"21:05\" at 35,95 size 40x82 #FF000000", frame("24H", COLOR, EVENING, 64).get(5));
        // Any other value falls back to 24-hour text.
        assertEquals("TextWidget \"21:05\" at 35,95 size 40x82 #FF000000", frame("abc", COLOR, EVENING, 64).get(5));
    }

    @Test
    public void showsOnlyTheMarkerOfTheClocksHalfOfTheDay() throws Exception {
        // Both markers are always printed in the same box, and only the colour tells which one
        // shows. So in these frames index 3 is always P and index 4 is always A.
        List<String> morning = frame("12H", COLOR, MORNING, 64);
        assertEquals("TextWidget \"P\" at 60,76 size 13x14 #00000000 (not visible)", morning.get(3));
        assertEquals("TextWidget \"A\" at 60,76 size 13x14 #FF000000", morning.get(4));
        // In gray scale the visible marker is white rather than black, and with no format set the
        // markers still follow the half of the day.
        List<String> evening = frame(null, GRAY_SCALE_MODE, EVENING, 64);
        assertEquals("TextWidget \"P\" at 60,76 size 13x14 #FFFFFFFF", evening.get(3));
        assertEquals("TextWidget \"A\" at 60,76 size 13x14 #00000000 (not visible)", evening.get(4));
        List<String> hours24 = frame("24H", COLOR, MORNING, 64);
        assertTrue(hours24.get(3).endsWith("(not visible)"));
        assertTrue(hours24.get(4).endsWith("(not visible)"));
    }

    @Test
    public void grayscaleMovesTheTimeAndHidesTheSeconds() throws Exception {
        // In gray scale the seconds text is not printed at all, so every later line sits one index
        // lower: 6 is the battery text and 12 the seconds dial.
        List<String> gray = frame("12H", GRAY_SCALE_MODE, MORNING, 64);
        assertEquals("BackgroundImage ra43_ro320_mono_led_backlight_plane at 0,0 size 320x320", gray.get(1));
        assertEquals("ImagePlane transparent at 0,0 size 320x320", gray.get(2));
        // The time moves 20 to the right, from x 35 to 55, and turns white.
        assertEquals("TextWidget \"09:05\" at 55,95 size 40x82 #FFFFFFFF", gray.get(5));
        assertEquals("TextWidget \"64\" at 172,45 size 25x46 #FFFFFFFF", gray.get(6));
        // The seconds dial keeps its place but draws the transparent mono image.
        assertEquals("SecondsRotater transparent at 0,0 size 320x320 angle 42", gray.get(12));
    }

    @Test
    public void showsTheFramesTimeAndBattery() throws Exception {
        // This is a Saturday, day 7, at 21:47:59 with battery 5. Day angle (7-1)*360/7 = 308,
        // battery 5*360/100 = 18, minute 47*6 = 282, seconds 59*6 = 354, and 59/5 = 11 bars.
        List<String> lines = frame("24H", COLOR, LocalDateTime.parse("2026-12-19T21:47:59"), 5);
        // Indices 6 to 13 run from the seconds text to the seconds dial, as in colour mode at any
        // format.
        assertEquals(List.of(
                "TextWidget \"59\" at 238,96 size 18x38 #FF000000",
                "TextWidget \"5\" at 172,45 size 25x46 #FF000000",
                "SegmentWidget \"|||||||||||\" at 92,44 size 22x38 #FF000000",
                "RotatingImage transparent at -10,-10 size 20x20 angle 282",
                "TextWidget \"282\" at 194,210 size 12x22 #FF000000",
                "DayOfWeekRotater ra43_ro320_col_dow_rotater at 52,170 size 100x100 angle 308",
                "BatteryRotater ra43_ro320_col_battery_rotater at 168,170 size 100x100 angle 18",
                "SecondsRotater ra43_ro320_col_sec_rotater at 0,0 size 320x320 angle 354"),
                lines.subList(6, 14));
    }
}
