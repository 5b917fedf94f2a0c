/*
 * Builds the watch face's render tree. buildWidgets reads the time-format preference and calls
 * applyScreenResources to pick a scale factor and drawable IDs for the square screen size. It then
 * adds the backlight and background planes, the AM/PM markers, time, seconds and battery text, an
 * analog seconds segment widget, a rotating image with its label, and three rotater indicators to
 * one Screen. That Screen becomes the only entry of the widgets list passed to setWidgets.
 * Listener objects receive this layout plus the labels they recolor or move, and the AM/PM
 * listeners read the time through createDefaultWidgets. Every size is derived from scale, so
 * applyScreenResources has to run before any geometry is computed.
 */
package app.watchface;

import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.Typeface;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.ddroid.aw.watchface.ra43.R;
import net.ddroid.dial.render.widget.format.Time24HourFormatter;
import net.ddroid.dial.render.widget.format.SecondsFormatter;
import net.ddroid.dial.face.base.BaseFaceLayout;

public class WatchFaceLayout extends BaseFaceLayout {
    /**
     * The static drawable IDs start with the 320 px set and are overwritten by
     * applyScreenResources. Because they are static, one instance's screen size also changes them
     * for every other instance.
     */
    private static int colorBatteryRotater = R.drawable.ra43_ro320_col_battery_rotater;
    private static int monoBatteryRotater = R.drawable.ra43_ro320_mono_battery_rotater;
    private static int colorDowRotater = R.drawable.ra43_ro320_col_dow_rotater;
    private static int monoDowRotater = R.drawable.ra43_ro320_mono_dow_rotater;
    private static int colorSecRotater = R.drawable.ra43_ro320_col_sec_rotater;
    private static int transparentOverlay = R.drawable.transparent;
    /**
     * The instance drawable IDs stay 0 until applyScreenResources matches one of its three screen
     * sizes.
     */
    int ledBacklightColor = 0;
    int ledBacklightMono = 0;
    int backgroundMono = 0;
    int transparentPlane = 0;
    /**
     * Iterators of a copy-on-write list work on a snapshot, so anything iterating the list handed
     * to setWidgets is not disturbed when buildWidgets clears and refills it. After a build it
     * holds exactly one Screen.
     */
    private final List widgets = new CopyOnWriteArrayList<>();
    /**
     * Set from shared preferences in buildWidgets; null before the first build.
     */
    private String timeFormat = null;

    /**
     * Adds two elements to screen: a RotatingImage held by an Anchor, and a bold monospace
     * TextWidget at (labelX, labelY) that renders formatter output. The image pivots at the centre
     * of its indicator box; for example, a 20x20 box pivots at (10, 10).
     */
    private void addRotatingImage(net.ddroid.dial.render.widget.text.ColorScheme colorScheme, final net.ddroid.dial.render.Screen screen,
                                  final net.ddroid.data.clock.TimeFormatter formatter, final int colorDrawable, final int monoDrawable, int indicatorWidth,
                                  int indicatorHeight, int labelX, int labelY, int anchorX, int anchorY) {
        net.ddroid.dial.render.config.ImageConfig options = new net.ddroid.dial.render.config.ImageConfig();
        options.centerX = indicatorWidth / 2;
        options.centerY = indicatorHeight / 2;

        options.colorDrawable  = colorDrawable;
        options.monoDrawable  = monoDrawable;
        // scale is the field set by applyScreenResources, so that method must run before this one.
        options.scale = scale;
        net.ddroid.dial.render.widget.RotatingImage rotatingImage = new net.ddroid.dial.render.widget.RotatingImage(getContext(), options);

        // ROTATING IMAGE ANCHOR
        net.ddroid.dial.render.Anchor rotatingImageAnchor = new net.ddroid.dial.render.Anchor();
        rotatingImageAnchor.setElement(rotatingImage);
        // Anchor positions are offsets from the screen centre. For example, anchorX 0 on a 320 px
        // wide screen gives X = -160.
        rotatingImageAnchor.setX(anchorX - width / 2);
        rotatingImageAnchor.setY(anchorY - height / 2);

        screen.add(rotatingImageAnchor);

        // ROTATING IMAGE DIGITAL LABEL
        net.ddroid.dial.render.widget.text.TextWidget label = new net.ddroid.dial.render.widget.text.TextWidget();
        label.setColors(colorScheme);
        label.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD));
        label.setColorKeys(-10002, -10003);
        label.setFixedWidth(true);
        label.setSpacing(0.0F);
        label.loadFont(getContext(), "external_data/data03");
        label.setTextScale(1.2f);
        // The label box grows with the display: 12x22 at scale 1 and 36x66 at scale 3.
        label.setWidth((int)(12*scale));
        label.setHeight((int)(22*scale));
        // With NoOpListener the label stays visible in every display mode.
        label.setListener(new NoOpListener(this));
        label.setPosition(labelX, labelY);
        label.setFormatter(formatter);
        screen.add(label);
    }

    /**
     * Picks scale and drawable IDs by exact width and height, and only the square sizes 960, 320
     * and 280 match. For any other size, scale and all IDs keep whatever values they already had,
     * which for the instance IDs is 0 on a first call.
     */
    public void applyScreenResources() {
        if (width == 960 && height == 960) {
            // 960 / 320 = 3, so every coordinate written for the 320 px design is tripled.
            scale = 3.0f;
            ledBacklightColor = R.drawable.ra43_ro960_col_led_backlight_plane;
            ledBacklightMono = R.drawable.ra43_ro960_mono_led_backlight_plane;
            backgroundMono = R.drawable.ra43_ro960_mono_background_drawing_plane;
            transparentPlane = R.drawable.transparent;
            colorBatteryRotater = R.drawable.ra43_ro960_col_battery_rotater;
            monoBatteryRotater = R.drawable.ra43_ro960_mono_battery_rotater;
            colorDowRotater = R.drawable.ra43_ro960_col_dow_rotater;
            monoDowRotater = R.drawable.ra43_ro960_mono_dow_rotater;
            colorSecRotater = R.drawable.ra43_ro960_col_sec_rotater;
            transparentOverlay = R.drawable.transparent;
        }
        if (width == 320 && height == 320) {
            scale = 1.0f;
            ledBacklightColor = R.drawable.ra43_ro320_col_led_backlight_plane;
            ledBacklightMono = R.drawable.ra43_ro320_mono_led_backlight_plane;
            backgroundMono = R.drawable.ra43_ro320_mono_background_drawing_plane;
            transparentPlane = R.drawable.transparent;
            colorBatteryRotater = R.drawable.ra43_ro320_col_battery_rotater;
            monoBatteryRotater = R.drawable.ra43_ro320_mono_battery_rotater;
            colorDowRotater = R.drawable.ra43_ro320_col_dow_rotater;
            monoDowRotater = R.drawable.ra43_ro320_mono_dow_rotater;
            colorSecRotater = R.drawable.ra43_ro320_col_sec_rotater;
            transparentOverlay = R.drawable.transparent;
        }
        if (width == 280 && height == 280) {
            // 280 / 320 = 0.875, so the 320 px design shrinks to fit.
            scale = 0.875f;
            ledBacklightColor = R.drawable.ra43_ro280_col_led_backlight_plane;
            ledBacklightMono = R.drawable.ra43_ro280_mono_led_backlight_plane;
            backgroundMono = R.drawable.ra43_ro280_mono_background_drawing_plane;
            transparentPlane = R.drawable.transparent;
            colorBatteryRotater = R.drawable.ra43_ro280_col_battery_rotater;
            monoBatteryRotater = R.drawable.ra43_ro280_mono_battery_rotater;
            colorDowRotater = R.drawable.ra43_ro280_col_dow_rotater;
            monoDowRotater = R.drawable.ra43_ro280_mono_dow_rotater;
            colorSecRotater = R.drawable.ra43_ro280_col_sec_rotater;
            transparentOverlay = R.drawable.transparent;
        }
    }

    @Override
    public List buildWidgets() {
        // Marks the shared face state active before any element is built.
        net.ddroid.aw.watchface.common.FaceState.getInstance().setActive(true);

        SharedPreferences myPrefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        // A missing preference defaults to 12H_NO_ZERO_FRONT. Any stored value other than 12H,
        // 12H_NO_ZERO_FRONT or 24H gets the 24-hour formatter and the 24-hour color setup below.
        timeFormat = myPrefs.getString("android_wear_wface_extra_prop_time_format_value", "12H_NO_ZERO_FRONT");

        // This call must come before every scale-based size below and before the indicator
        // builders at the end, which also read the rotater IDs it sets.
        applyScreenResources();

        new net.ddroid.dial.render.widget.format.Hour24Formatter();

        if ("12H".equals(timeFormat)) {
            new net.ddroid.dial.render.widget.format.Hour12Formatter();
        } else if ("12H_NO_ZERO_FRONT".equals(timeFormat)) {
            new net.ddroid.dial.render.widget.format.Hour12NoZeroFormatter();
        } else if ("24H".equals(timeFormat)) {
            new net.ddroid.dial.render.widget.format.Hour24Formatter();
        }

        final net.ddroid.dial.render.Screen screen = new net.ddroid.dial.render.Screen(width, height);

        // Draw the Base LED Backlight Bitmap in the background
        net.ddroid.dial.render.config.BackgroundConfig backlightConfig = new net.ddroid.dial.render.config.BackgroundConfig();
        // The backlight has separate color and mono drawables, both chosen by
        // applyScreenResources.
        backlightConfig.colorDrawable = ledBacklightColor;
        backlightConfig.monoDrawable = ledBacklightMono;
        net.ddroid.dial.render.BackgroundImage ledBacklight = new net.ddroid.dial.render.BackgroundImage(getContext(), backlightConfig);
        ledBacklight.setPosition(0,0);

        // Add background image
        screen.add(ledBacklight);

        // BACKGROUND IMAGE (BACKGROUND PLANE)
        net.ddroid.dial.render.config.ImageConfig backgroundConfig = new net.ddroid.dial.render.config.ImageConfig();
        // This is the centre of the 320 px design, scaled; at scale 0.875 it is 320*0.875/2 = 140.
        backgroundConfig.centerX =  (int)(320*scale/2);
        backgroundConfig.centerY = (int)(320*scale/2);
        backgroundConfig.colorDrawable  = backgroundMono;
        backgroundConfig.monoDrawable  = transparentPlane;
        backgroundConfig.scale = 1f;

        net.ddroid.dial.render.plane.ImagePlane backgroundPlane = new net.ddroid.dial.render.plane.ImagePlane(getContext(), backgroundConfig);
        net.ddroid.dial.render.Anchor backgroundAnchor = new net.ddroid.dial.render.Anchor();
        backgroundAnchor.setX(0);
        backgroundAnchor.setElement(backgroundPlane);
        screen.add(backgroundAnchor);

        // CREATE MAIN WIDGETS COLOR SCHEME
        net.ddroid.dial.render.widget.text.ColorScheme mainColorScheme = new net.ddroid.dial.render.widget.text.ColorScheme();
        // Opaque black text in color mode and opaque white in mono, each on a transparent
        // background. The time, seconds, battery and segment widgets and the rotating-image label
        // use it, and the AM/PM markers start with it.
        mainColorScheme.colorText = "#FF000000";
        mainColorScheme.colorBackground = "#00000000";
        mainColorScheme.monoText = "#FFFFFFFF";
        mainColorScheme.monoBackground = "#00000000";

        int analogHandOffsetX = (int)(g_scale(92));
        int analogHandOffsetY = (int)(g_scale(44));
        // The analog segment box is 80 percent of 28x48 design units; at scale 1, 22.4 and 38.4
        // truncate to 22 and 38.
        int analogHandWidth = (int)(scale*28*0.80f);
        int analogHandHeight = (int)(scale*48*0.80f);

        // At scale 0.875 the battery text sits at (150, 39), because 150.5 and 39.375 are
        // truncated by the int cast.
        int batteryX = (int)(scale*172);
        int batteryY = (int)(scale*45);

        int batteryWidth = (int)(scale*32*0.80f);
        int batteryHeight = (int)(scale*58*0.80f);

        int timeX = (int)(scale*55);
        int timeY = (int)(scale*95);
        // The offset is negative, for example -60 at scale 3, and moves the time left outside
        // grayscale mode.
        int timeXOffset = (int)(scale*-20);
        // The time box at scale 1 is 55*0.73 = 40.15, giving 40 wide, and 110*0.75 = 82.5, giving
        // 82 high.
        int timeWidth = (int)(scale*55*0.73f);
        int timeHeight = (int)(scale*110*0.75f);

        int secondsWidth = (int)(scale*18);
        int secondsHeight = (int)(scale*38);
        // The seconds digits sit at (238, 96) in design units, right of the time text.
        int secondsX = (int)(scale*238);
        int secondsY = (int)(scale*96);

        // -----------------------------------

        int markerLabelWidth  = (int)(13*scale);
        int markerLabelHeight = (int)(14*scale);
        int markerLabelX      = (int)(60*scale);
        int markerLabelY      = (int)(76*scale);

        int hour24LabelX = (int)(66*scale);
        // This label's Y is negative, -39 at scale 1.
        int hour24LabelY = (int)(-39*scale);
        int hour24LabelWidth  = (int)(13*scale);
        int hour24LabelHeight = (int)(14*scale);

        // Time formatter matching the selected time format
        net.ddroid.data.clock.TimeFormatter timeFormatter = new Time24HourFormatter();
        if ("12H".equals(timeFormat)) {
            timeFormatter = new net.ddroid.dial.render.widget.format.Time12HourFormatter();
        } else if ("12H_NO_ZERO_FRONT".equals(timeFormat)) {
            timeFormatter = new net.ddroid.dial.render.widget.format.Time12HourNoZeroFormatter();
        } else if ("24H".equals(timeFormat)) {
            timeFormatter = new Time24HourFormatter();
        }

        final net.ddroid.dial.render.widget.text.ColorScheme colorScheme = new net.ddroid.dial.render.widget.text.ColorScheme();
        final net.ddroid.dial.render.widget.text.ColorScheme colorDefault = new net.ddroid.dial.render.widget.text.ColorScheme();
        final net.ddroid.dial.render.widget.text.ColorScheme colorHourLabel = new net.ddroid.dial.render.widget.text.ColorScheme();

        // In the two 12-hour modes, colorScheme is the visible marker style, while colorDefault
        // and colorHourLabel are fully transparent. In every other mode only colorHourLabel is
        // visible, so both AM/PM markers stay transparent whatever the time.
        if ("12H".equals(timeFormat) || "12H_NO_ZERO_FRONT".equals(timeFormat)) {

            colorScheme.colorText = "#FF000000";
            colorScheme.colorBackground = "#00000000";
            colorScheme.monoText = "#FFFFFFFF";
            colorScheme.monoBackground = "#00000000";
            colorDefault.colorText = "#00000000";
            colorDefault.colorBackground = "#00000000";
            colorDefault.monoText = "#00000000";
            colorDefault.monoBackground = "#00000000";
            colorHourLabel.colorText = "#00000000";
            colorHourLabel.colorBackground = "#00000000";
            colorHourLabel.monoText = "#00000000";
            colorHourLabel.monoBackground = "#00000000";

        } else {

            colorScheme.colorText = "#00000000";
            colorScheme.colorBackground = "#00000000";
            colorScheme.monoText = "#00000000";
            colorScheme.monoBackground = "#00000000";
            colorDefault.colorText = "#00000000";
            colorDefault.colorBackground = "#00000000";
            colorDefault.monoText = "#00000000";
            colorDefault.monoBackground = "#00000000";
            colorHourLabel.colorText = "#FF000000";
            colorHourLabel.colorBackground = "#00000000";
            colorHourLabel.monoText = "#FFFFFFFF";
            colorHourLabel.monoBackground = "#00000000";
        }

        // PM LABEL
        final net.ddroid.dial.render.widget.text.TextWidget pmLabel = new net.ddroid.dial.render.widget.text.TextWidget();
        pmLabel.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD));
        pmLabel.setColorKeys(-10002, -10003);
        pmLabel.setMargin(0.0F);
        pmLabel.setFormatter(new net.ddroid.dial.render.widget.format.StaticTextFormatter("P"));
        // The PM and AM labels share one position and box size. On each render check their
        // listeners give the label that does not match the current half of the day the transparent
        // colorDefault, so at most one letter shows in that spot.
        pmLabel.setPosition(markerLabelX, markerLabelY);
        pmLabel.setWidth(markerLabelWidth);
        pmLabel.setHeight(markerLabelHeight);

        pmLabel.setListener(new PmVisibilityListener(this, pmLabel, colorScheme, colorDefault));

        // mainColorScheme is only the starting color; PmVisibilityListener replaces it on every
        // shouldShow call.
        pmLabel.setColors(mainColorScheme);
        screen.add(pmLabel);

        // AM LABEL
        final net.ddroid.dial.render.widget.text.TextWidget amLabel = new net.ddroid.dial.render.widget.text.TextWidget();
        amLabel.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD));
        amLabel.setColorKeys(-10002, -10003);
        amLabel.setMargin(0.0F);
        amLabel.setFormatter(new net.ddroid.dial.render.widget.format.StaticTextFormatter("A"));
        amLabel.setPosition(markerLabelX, markerLabelY);
        amLabel.setWidth(markerLabelWidth);
        amLabel.setHeight(markerLabelHeight);

        amLabel.setListener(new AmVisibilityListener(this, amLabel, colorScheme, colorDefault));

        // As with PM, this starting color is overwritten by AmVisibilityListener on each render
        // check.
        amLabel.setColors(mainColorScheme);
        screen.add(amLabel);

        // The 24H marker is configured but never added to the screen
        net.ddroid.dial.render.widget.text.TextWidget  hour24Label = new net.ddroid.dial.render.widget.text.TextWidget();
        hour24Label.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD));
        hour24Label.setColorKeys(-10002, -10001);
        hour24Label.setMargin(0.0F);
        hour24Label.setFormatter(new net.ddroid.dial.render.widget.format.StaticTextFormatter("24"));
        hour24Label.setPosition(hour24LabelX, hour24LabelY);
        hour24Label.setWidth(hour24LabelWidth);
        hour24Label.setHeight(hour24LabelHeight);

        hour24Label.setListener(new AlwaysVisibleListener(this));

        hour24Label.setColors(colorHourLabel);

        net.ddroid.dial.render.widget.text.TextWidget  timeText = new net.ddroid.dial.render.widget.text.TextWidget();
        timeText.setColors(mainColorScheme);
        timeText.setColorKeys(-10002, -10003);
        timeText.setMargin(5.0F);
        timeText.setFixedWidth(true);
        timeText.setSampleText("8");
        timeText.setSpacing(0.1f);
        timeText.loadFont(getContext(), "external_data/data03");
        timeText.setTextScale(1f);
        timeText.setWidth(timeWidth);
        timeText.setHeight(timeHeight);
        // The inset is 4 px at scale 1 and 12 px at scale 3.
        timeText.setInset( (int)(4 * scale));
        // The starting position already includes the offset. ModeOffsetListener sets the position
        // again on each render check and drops the offset in grayscale mode.
        timeText.setPosition(timeX + timeXOffset, timeY);
        timeText.setFormatter(timeFormatter);

        timeText.setListener(new ModeOffsetListener(this, timeText, timeX, timeY, timeXOffset));
        screen.add(timeText);

        net.ddroid.dial.render.widget.text.TextWidget  second = new net.ddroid.dial.render.widget.text.TextWidget();
        second.setColors(mainColorScheme);
        second.setColorKeys(-10002, -10003);
        second.setMargin(5.0F);
        second.setFixedWidth(true);
        second.setSampleText("8");
        second.setSpacing(0.1f);
        second.loadFont(getContext(), "external_data/data03");
        second.setTextScale(1f);
        second.setWidth(secondsWidth);
        second.setHeight(secondsHeight);

        // The seconds digits appear only in COLOR mode and are hidden in every other mode.
        second.setListener(new ColorModeListener(this));

        second.setPosition(secondsX, secondsY);
        second.setFormatter(new SecondsFormatter());
        screen.add(second);

        net.ddroid.dial.render.widget.text.TextWidget  bat = new net.ddroid.dial.render.widget.text.TextWidget();
        bat.setColors(mainColorScheme);
        bat.setColorKeys(-10002, -10003);
        bat.setMargin(5.0F);
        bat.setFixedWidth(true);
        bat.setSampleText("8");
        bat.loadFont(getContext(), "external_data/data03");
        bat.setTextScale(1f);
        bat.setWidth(batteryWidth);
        bat.setHeight(batteryHeight);
        // The battery text has no listener set, unlike the other text widgets here.
        bat.setPosition(batteryX, batteryY);
        bat.setFormatter(new net.ddroid.dial.render.widget.format.BatteryFormatter());
        screen.add(bat);

        net.ddroid.dial.render.widget.text.SegmentWidget secondLabel = new net.ddroid.dial.render.widget.text.SegmentWidget();
        secondLabel.setColors(mainColorScheme);
        secondLabel.setPosition(analogHandOffsetX, analogHandOffsetY);

        secondLabel.setSpacing(0.1f);
        secondLabel.setMargin(8.0F);
        secondLabel.setWidth(analogHandWidth);
        secondLabel.setHeight(analogHandHeight);

        // The segment widget draws the seconds from AnalogSecondsFormatter at the scaled analog
        // hand offset.
        secondLabel.setFormatter(new net.ddroid.dial.render.widget.format.AnalogSecondsFormatter());
        screen.add(secondLabel);

        // Add a rotating image
        final int rotatingImageSize = 20;
        int cx = (int)(scale*194);
        int cy = (int)(scale*210);
        // Both drawables are the transparent one and anchorX and anchorY are 0, so the image
        // anchor ends at (-width/2, -height/2). The label shows RotationFormatter output at (cx,
        // cy), which is (194, 210) at scale 1.
        addRotatingImage(mainColorScheme, screen, new net.ddroid.dial.render.widget.data.RotationFormatter(), R.drawable.transparent, R.drawable.transparent, rotatingImageSize, rotatingImageSize, cx, cy, 0, 0);

        // The indicators are added after all text, in this order: day of week, battery, seconds.
        screen.add(createDowIndicator());
        screen.add(createBatteryIndicator());
        screen.add(createSecondIndicator());

        // Expose the screen as the only widget
        widgets.clear();
        widgets.add(screen);

        // The Screen is resized to the layout width only after every element has been added.
        screen.resize(width);

        setWidgets(widgets);

        return widgets;
    }

    @Override
    public List createDefaultWidgets() {

        List defaults = new ArrayList();
        net.ddroid.data.clock.ClockData digitalClock = new net.ddroid.data.clock.ClockData();
        defaults.add(digitalClock);

        return defaults;
    }

    /**
     * Builds a BatteryRotater with a 100-unit base size times scale, anchored at (218, 220) in
     * design units and converted to offsets from the centre. At scale 1 on a 320 px screen, X =
     * 218 - 160 = 58 and Y = 220 - 160 = 60.
     */
    public net.ddroid.dial.render.Anchor createBatteryIndicator() {
        // BATTERY INDICATOR
        net.ddroid.dial.render.config.RotaterConfig options = new net.ddroid.dial.render.config.RotaterConfig();
        options.colorDrawable = colorBatteryRotater;
        options.monoDrawable = monoBatteryRotater;
        options.pivot = new Point(100, 100);
        options.size = (int)(100 * scale);
        options.angleOffset = 0;
        options.scale = scale;

        net.ddroid.dial.render.plane.BatteryRotater batteryRotater = new net.ddroid.dial.render.plane.BatteryRotater(getContext(), options);

        net.ddroid.dial.render.Anchor anchor = new net.ddroid.dial.render.Anchor();
        anchor.setElement(batteryRotater);

        int anchorX = (int)(218*scale);
        int anchorY = (int)(220*scale);
        anchor.setX(anchorX - width / 2);
        anchor.setY(anchorY - height / 2);

        return anchor;
    }

    /**
     * Builds the day-of-week rotater at (102, 220) in design units. At scale 1 on a 320 px screen
     * that gives X = -58 and Y = 60, the mirror of the battery indicator across the vertical
     * centre line.
     */
    public net.ddroid.dial.render.Anchor createDowIndicator() {
        // DOW INDICATOR
        net.ddroid.dial.render.config.RotaterConfig options = new net.ddroid.dial.render.config.RotaterConfig();
        options.colorDrawable = colorDowRotater;
        options.monoDrawable = monoDowRotater;
        options.pivot = new Point(100, 100);
        options.size = (int)(100 * scale);
        options.angleOffset = 0;
        options.scale = scale;

        net.ddroid.dial.render.plane.DayOfWeekRotater dowRotater = new net.ddroid.dial.render.plane.DayOfWeekRotater(getContext(), options);

        net.ddroid.dial.render.Anchor anchor = new net.ddroid.dial.render.Anchor();
        anchor.setElement(dowRotater);

        int anchorX = (int) (102 * scale);
        int anchorY = (int) (220 * scale);
        anchor.setX(anchorX - width / 2);
        anchor.setY(anchorY - height / 2);

        return anchor;
    }

    /**
     * Builds a full-face rotater sized 320 design units, with the transparent overlay as its mono
     * drawable. Its anchor at (160, 160) scaled equals the screen centre for each size
     * applyScreenResources handles, so both offsets are 0; for example, at scale 3 on 960 px, 480
     * - 480 = 0.
     */
    public net.ddroid.dial.render.Anchor createSecondIndicator() {
        // SECOND INDICATOR
        net.ddroid.dial.render.config.RotaterConfig options = new net.ddroid.dial.render.config.RotaterConfig();
        options.colorDrawable = colorSecRotater;
        options.monoDrawable = transparentOverlay;
        options.pivot = new Point(320, 320);
        options.size = (int)(320 * scale);
        options.angleOffset = 0;
        options.scale = scale;

        net.ddroid.dial.render.plane.SecondsRotater secondsRotater = new net.ddroid.dial.render.plane.SecondsRotater(getContext(), options);

        net.ddroid.dial.render.Anchor anchor = new net.ddroid.dial.render.Anchor();
        anchor.setElement(secondsRotater);
        int anchorX = (int) (160 * scale);
        int anchorY = (int) (160 * scale);
        anchor.setX(anchorX - width / 2);
        anchor.setY(anchorY - height / 2);

        return anchor;
    }

}
