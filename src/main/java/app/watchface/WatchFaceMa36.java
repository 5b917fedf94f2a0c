/*
 * Registers the watch face with the provider framework. DESCRIPTOR names the face and points to
 * WatchFaceLayout, and the overrides report a single AUTO supported mode with fixed default,
 * secondary and tertiary mode strings.
 */
package app.watchface;

import net.ddroid.aw.watchface.face01.WatchFaceProvider;

public class WatchFaceMa36 extends WatchFaceProvider {
    public static final net.ddroid.dial.face.base.info.FaceInfo DESCRIPTOR = new net.ddroid.dial.face.base.info.FaceInfo("WatchFace MA36", WatchFaceLayout.class, true, false, false);

    public WatchFaceMa36() {
        findSettings(primaryFaceId);
        findSettings(secondaryFaceId);
        findSettings(tertiaryFaceId);
    }

    @Override
    public net.ddroid.dial.face.base.info.FaceInfo findSettings(String id) {
        if ("1".equals(id)) {
            return DESCRIPTOR;
        } else if ("2".equals(id)) {
            return DESCRIPTOR;
        } else {
            return null;
        }
    }

    @Override
    public String[] getSupportedModes() {
        return new String[]{"AUTO"};
    }

    @Override
    public String[] getDefaultModes() {
        return new String[]{"0"};
    }

    @Override
    public String getDefaultMode() {
        return "0";
    }

    @Override
    public String getSecondaryMode() {
        // The secondary and tertiary modes both report "2", while the default mode is "0".
        return "2";
    }

    @Override
    public String getTertiaryMode() {
        return "2";
    }
}
