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

/**
 * Builds one Screen that holds every layer. Positions are designed for a 320-pixel square and
 * multiplied by scale, which is 3.0 at 960 and 0.875 at 280.
 */
public class WatchFaceLayout extends BaseFaceLayout {
    /**
     * These are static and start as the 320 drawables. A size chosen by applyScreenResources in
     * one instance is therefore seen by every instance.
     */
    private static int colorBatteryRotater = R.drawable.ra43_ro320_col_battery_rotater;
    private static int monoBatteryRotater = R.drawable.ra43_ro320_mono_battery_rotater;
    private static int colorDowRotater = R.drawable.ra43_ro320_col_dow_rotater;
    private static int monoDowRotater = R.drawable.ra43_ro320_mono_dow_rotater;
    private static int colorSecRotater = R.drawable.ra43_ro320_col_sec_rotater;
    private static int transparentOverlay = R.drawable.transparent;
    /**
     * These stay 0 unless the screen is exactly 960, 320 or 280 square.
     */
    int ledBacklightColor = 0;
    int ledBacklightMono = 0;
    int backgroundMono = 0;
    int transparentPlane = 0;
    /**
     * buildWidgets clears and refills this list. An iterator taken before a rebuild keeps reading
     * the old snapshot.
     */
    private final List widgets = new CopyOnWriteArrayList<>();
    private String timeFormat = null;

    /**
     * The image is placed through an Anchor offset from the screen centre. The label is placed
     * directly at labelX, labelY.
     */
    private void addRotatingImage(net.ddroid.dial.render.widget.text.ColorScheme colorScheme, final net.ddroid.dial.render.Screen screen,
                                  final net.ddroid.data.clock.TimeFormatter time, final int front, final int back, int indicatorWidth,
                                  int indicatorHeight, int labelX, int labelY, int anchorX, int anchorY) {
        net.ddroid.dial.render.config.ImageConfig options = new net.ddroid.dial.render.config.ImageConfig();
        // The pivot is the middle of the indicator box. For example, a width of 20 gives a centerX
        // of 10.
        options.centerX = indicatorWidth / 2;
        options.centerY = indicatorHeight / 2;

        options.colorDrawable  = front;
        options.monoDrawable  = back;
        options.scale = (float)(1f * scale);
        net.ddroid.dial.render.widget.RotatingImage rotatingImage = new net.ddroid.dial.render.widget.RotatingImage(getContext(), options);

        // ROTATING IMAGE ANCHOR
        net.ddroid.dial.render.Anchor rotatingImageAnchor = new net.ddroid.dial.render.Anchor();
        rotatingImageAnchor.setElement(rotatingImage);
        // This offset is measured from the screen centre. At 320 square, an anchorX of 0 gives
        // -160.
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
        label.setTextScale((float)(1.2));
        // The casts truncate. The box is 12x22 at 320, 36x66 at 960 and 10x19 at 280, where 10.5
        // becomes 10 and 19.25 becomes 19.
        label.setWidth((int)(12*scale));
        label.setHeight((int)(22*scale));
        label.setListener(new NoOpListener(this));
        label.setPosition(labelX, labelY);
        label.setFormatter(time);
        screen.add(label);
    }

    /**
     * Sizes are matched exactly. Any other size, or a non-square screen, leaves scale and the
     * drawable fields as they were.
     */
    public void applyScreenResources() {
        if (width == 960 && height == 960) {
            scale = (float)3.0;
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
            scale = (float)1.0;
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
            scale = (float)0.875;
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
        net.ddroid.aw.watchface.common.FaceState.getInstance().setActive(true);

        SharedPreferences myPrefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        // When the preference is unset, the default is "12H_NO_ZERO_FRONT".
        timeFormat = myPrefs.getString("android_wear_wface_extra_prop_time_format_value", "12H_NO_ZERO_FRONT");

        // This must run before anything below, because every size and drawable read below comes
        // from scale and the fields it sets.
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
        net.ddroid.dial.render.config.BackgroundConfig backgroundInfo0 = new net.ddroid.dial.render.config.BackgroundConfig();
        backgroundInfo0.colorDrawable = ledBacklightColor;
        backgroundInfo0.monoDrawable = ledBacklightMono;
        net.ddroid.dial.render.BackgroundImage ledBacklight = new net.ddroid.dial.render.BackgroundImage(getContext(), backgroundInfo0);
        ledBacklight.setPosition(0,0);

        // Add background image
        screen.add(ledBacklight);

        // BACKGROUND IMAGE (BACKGROUND PLANE)
        net.ddroid.dial.render.config.ImageConfig options0 = new net.ddroid.dial.render.config.ImageConfig();
        // This is the centre of the scaled 320 design: 160 at 320, 480 at 960 and 140 at 280.
        options0.centerX =  (int)(320*scale/2);
        options0.centerY = (int)(320*scale/2);
        options0.colorDrawable  = backgroundMono;
        options0.monoDrawable  = transparentPlane;
        // Unlike the indicators, this image is given a fixed scale of 1, not scale.
        options0.scale = (float)(1f);

        net.ddroid.dial.render.plane.ImagePlane aoPlane = new net.ddroid.dial.render.plane.ImagePlane(getContext(), options0);
        net.ddroid.dial.render.Anchor af = new net.ddroid.dial.render.Anchor();
        af.setX(0);
        af.setElement(aoPlane);
        screen.add(af);

        // CREATE MAIN WIDGETS COLOR SCHEME
        net.ddroid.dial.render.widget.text.ColorScheme colorSchemeLovelyDuckling_W = new net.ddroid.dial.render.widget.text.ColorScheme();
        // Colours are ARGB. Text is opaque black in colour mode and opaque white in mono, and the
        // backgrounds are fully transparent.
        colorSchemeLovelyDuckling_W.colorText = "#FF000000";
        colorSchemeLovelyDuckling_W.colorBackground = "#00000000";
        colorSchemeLovelyDuckling_W.monoText = "#FFFFFFFF";
        colorSchemeLovelyDuckling_W.monoBackground = "#00000000";

        int analogHandOffsetX = (int)(g_scale(92));
        int analogHandOffsetY = (int)(g_scale(44));
        // The 0.80 factor shrinks the box. At 320 it is 22x38, from 22.4 and 38.4; at 960 it is
        // 67x115.
        int analogHandWidth = (int)(scale*28*0.80f);
        int analogHandHeight = (int)(scale*48*0.80f);

        int sp2AnchorX = (int)(scale*172);
        int sp2AnchorY = (int)(scale*45);

        int hand3Width = (int)(scale*32*0.80f);
        int hand3Height = (int)(scale*58*0.80f);

        int hand4XOffset = (int)(scale*55);
        int hand4YOffset = (int)(scale*95);
        // This negative offset shifts x left. Truncation goes toward zero, so at 280, -17.5
        // becomes -17.
        int hand4YOffsetMono = (int)(scale*-20);
        // At 320 this is 40 wide (from 40.15) and 82 high (from 82.5).
        int hand4Width = (int)(scale*55*0.73f);
        int hand4Height = (int)(scale*110*0.75f);

        int hand5Width = (int)(scale*18);
        int hand5Height = (int)(scale*38);
        int hand5X = (int)(scale*238);
        int hand5Y = (int)(scale*96);

        // -----------------------------------

        int portraitMarkerLabelWidth  = (int)(13*scale);
        int portraitMarkerLabelHeight = (int)(14*scale);
        int portraitMarkerLabelX      = (int)(60*scale);
        int portraitMarkerLabelY      = (int)(76*scale);

        int amLabelXOffset = (int)(66*scale);
        int amLabelYOffset = (int)(-39*scale);
        int amLabelWidth  = (int)(13*scale);
        int amLabelHeight = (int)(14*scale);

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

        // colorDefault is fully transparent in both branches. 12-hour formats make colorScheme
        // visible and hide colorHourLabel; every other format does the reverse.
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
        // The "P" and the "A" markers share one position. Their listeners keep at most one of them
        // in a visible colour.
        pmLabel.setPosition(portraitMarkerLabelX, portraitMarkerLabelY);
        pmLabel.setWidth(portraitMarkerLabelWidth);
        pmLabel.setHeight(portraitMarkerLabelHeight);

        pmLabel.setListener(new PmVisibilityListener(this, pmLabel, colorScheme, colorDefault));

        // This scheme applies only until the listener first runs and sets colorScheme or
        // colorDefault.
        pmLabel.setColors(colorSchemeLovelyDuckling_W);
        screen.add(pmLabel);

        // AM LABEL
        final net.ddroid.dial.render.widget.text.TextWidget amLabel = new net.ddroid.dial.render.widget.text.TextWidget();
        amLabel.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD));
        amLabel.setColorKeys(-10002, -10003);
        amLabel.setMargin(0.0F);
        amLabel.setFormatter(new net.ddroid.dial.render.widget.format.StaticTextFormatter("A"));
        // This is the same spot as the "P" marker.
        amLabel.setPosition(portraitMarkerLabelX, portraitMarkerLabelY);
        amLabel.setWidth(portraitMarkerLabelWidth);
        amLabel.setHeight(portraitMarkerLabelHeight);

        amLabel.setListener(new AmVisibilityListener(this, amLabel, colorScheme, colorDefault));

        amLabel.setColors(colorSchemeLovelyDuckling_W);
        screen.add(amLabel);

        // The 24H marker is configured but never added to the screen
        net.ddroid.dial.render.widget.text.TextWidget  timeLabel = new net.ddroid.dial.render.widget.text.TextWidget();
        timeLabel.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD));
        timeLabel.setColorKeys(-10002, -10001);
        timeLabel.setMargin(0.0F);
        timeLabel.setFormatter(new net.ddroid.dial.render.widget.format.StaticTextFormatter("24"));
        timeLabel.setPosition(amLabelXOffset, amLabelYOffset);
        timeLabel.setWidth(amLabelWidth);
        timeLabel.setHeight(amLabelHeight);

        timeLabel.setListener(new AlwaysVisibleListener(this));

        timeLabel.setColors(colorHourLabel);

        net.ddroid.dial.render.widget.text.TextWidget  day = new net.ddroid.dial.render.widget.text.TextWidget();
        day.setColors(colorSchemeLovelyDuckling_W);
        day.setColorKeys(-10002, -10003);
        day.setMargin(5.0F);
        day.setFixedWidth(true);
        day.setSampleText("8");
        day.setSpacing((float)(0.1));
        day.loadFont(getContext(), "external_data/data03");
        day.setTextScale((float)(1));
        day.setWidth(hand4Width);
        day.setHeight(hand4Height);
        day.setInset( (int)(4 * scale));
        // The start position uses the non-grayscale x. At 320 that is 55 + -20 = 35, with y 95.
        // ModeOffsetListener resets it on every check.
        day.setPosition(hand4XOffset + hand4YOffsetMono, hand4YOffset);
        day.setFormatter(timeFormatter);

        day.setListener(new ModeOffsetListener(this, day, hand4XOffset, hand4YOffset, hand4YOffsetMono));
        screen.add(day);

        net.ddroid.dial.render.widget.text.TextWidget  second = new net.ddroid.dial.render.widget.text.TextWidget();
        second.setColors(colorSchemeLovelyDuckling_W);
        second.setColorKeys(-10002, -10003);
        second.setMargin(5.0F);
        second.setFixedWidth(true);
        second.setSampleText("8");
        second.setSpacing((float)(0.1));
        second.loadFont(getContext(), "external_data/data03");
        second.setTextScale((float)(1));
        second.setWidth(hand5Width);
        second.setHeight(hand5Height);

        // The seconds text is shown only in COLOR mode.
        second.setListener(new ColorModeListener(this));

        second.setPosition(hand5X, hand5Y);
        second.setFormatter(new SecondsFormatter());
        screen.add(second);

        net.ddroid.dial.render.widget.text.TextWidget  bat = new net.ddroid.dial.render.widget.text.TextWidget();
        bat.setColors(colorSchemeLovelyDuckling_W);
        bat.setColorKeys(-10002, -10003);
        bat.setMargin(5.0F);
        bat.setFixedWidth(true);
        bat.setSampleText("8");
        bat.loadFont(getContext(), "external_data/data03");
        bat.setTextScale((float)(1));
        bat.setWidth(hand3Width);
        bat.setHeight(hand3Height);
        bat.setPosition(sp2AnchorX, sp2AnchorY);
        bat.setFormatter(new net.ddroid.dial.render.widget.format.BatteryFormatter());
        screen.add(bat);

        net.ddroid.dial.render.widget.text.SegmentWidget secondLabel = new net.ddroid.dial.render.widget.text.SegmentWidget();
        secondLabel.setColors(colorSchemeLovelyDuckling_W);
        secondLabel.setPosition(analogHandOffsetX, analogHandOffsetY);

        secondLabel.setSpacing((float)(0.1));
        secondLabel.setMargin(8.0F);
        secondLabel.setWidth(analogHandWidth);
        secondLabel.setHeight(analogHandHeight);

        secondLabel.setFormatter(new net.ddroid.dial.render.widget.format.AnalogSecondsFormatter());
        screen.add(secondLabel);

        // Add a rotating image
        final int rotatingImageRadius = 20;
        int cx = (int)(scale*194);
        int cy = (int)(scale*210);
        addRotatingImage(colorSchemeLovelyDuckling_W, screen, new net.ddroid.dial.render.widget.data.RotationFormatter(), R.drawable.transparent, R.drawable.transparent, rotatingImageRadius, 20, cx, cy, 0, 0);

        screen.add(createDowIndicator());
        screen.add(createBatteryIndicator());
        screen.add(createSecondIndicator());

        // Expose the screen as the only widget
        widgets.clear();
        widgets.add(screen);

        // Only width is passed. All three supported sizes are square.
        screen.resize(width);

        // The same list is handed to setWidgets and also returned.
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

    public net.ddroid.dial.render.Anchor createBatteryIndicator() {
        // BATTERY INDICATOR
        net.ddroid.dial.render.config.RotaterConfig options2x = new net.ddroid.dial.render.config.RotaterConfig();
        options2x.colorDrawable = colorBatteryRotater;
        options2x.monoDrawable = monoBatteryRotater;
        // The pivot stays 100,100 at every size, while size follows scale: 100, 300 or 87 (from
        // 87.5).
        Point rotationOffset = new Point(100, 100);

        options2x.pivot = rotationOffset;
        options2x.size = (int)(100 * scale);
        options2x.angleOffset = 0;
        options2x.scale = scale;

        net.ddroid.dial.render.plane.BatteryRotater hourHand = new net.ddroid.dial.render.plane.BatteryRotater(getContext(), options2x);

        net.ddroid.dial.render.Anchor df = new net.ddroid.dial.render.Anchor();
        df.setElement(hourHand);

        int sp1AnchorX = (int)(218*scale);
        int sp1AnchorY = (int)(220*scale);
        // The offset is from the screen centre. It is 58,60 at 320 and 174,180 at 960.
        df.setX(sp1AnchorX - width / 2);
        df.setY(sp1AnchorY - height / 2);

        return df;
    }

    public net.ddroid.dial.render.Anchor createDowIndicator() {
        // DOW INDICATOR
        net.ddroid.dial.render.config.RotaterConfig options2 = new net.ddroid.dial.render.config.RotaterConfig();
        options2.colorDrawable = colorDowRotater;
        options2.monoDrawable = monoDowRotater;
        Point rotationOffset2 = new Point(100, 100);

        options2.pivot = rotationOffset2;
        options2.size = (int)(100 * scale);
        options2.angleOffset = 0;
        options2.scale = scale;

        net.ddroid.dial.render.plane.DayOfWeekRotater minuteHand = new net.ddroid.dial.render.plane.DayOfWeekRotater(getContext(), options2);

        net.ddroid.dial.render.Anchor df2 = new net.ddroid.dial.render.Anchor();
        df2.setElement(minuteHand);

        int sp2AnchorX = (int) (102 * scale);
        int sp2AnchorY = (int) (220 * scale);
        // This is the mirror of the battery indicator across the vertical centre line: -58,60 at
        // 320.
        df2.setX(sp2AnchorX - width / 2);
        df2.setY(sp2AnchorY - height / 2);

        return df2;
    }

    public net.ddroid.dial.render.Anchor createSecondIndicator() {
        // SECOND INDICATOR
        net.ddroid.dial.render.config.RotaterConfig options3 = new net.ddroid.dial.render.config.RotaterConfig();
        options3.colorDrawable = colorSecRotater;
        options3.monoDrawable = transparentOverlay;
        Point rotationOffset3 = new Point(320, 320);

        options3.pivot = rotationOffset3;
        // This box covers the whole 320 design, so 960 pixels at 960.
        options3.size = (int)(320 * scale);
        options3.angleOffset = 0;
        options3.scale = scale;

        net.ddroid.dial.render.plane.SecondsRotater secondHand = new net.ddroid.dial.render.plane.SecondsRotater(getContext(), options3);

        net.ddroid.dial.render.Anchor df3 = new net.ddroid.dial.render.Anchor();
        df3.setElement(secondHand);
        int sp3AnchorX = (int) (160 * scale);
        int sp3AnchorY = (int) (160 * scale);
        // 160*scale equals half the screen at all three sizes, so the offset is 0,0 and the dial
        // is centred.
        df3.setX(sp3AnchorX - width / 2);
        df3.setY(sp3AnchorY - height / 2);

        return df3;
    }

}
