// Stand-in for the watch's face engine: the provider that the launcher asks for a face by id.
package net.ddroid.aw.watchface.face01;

import net.ddroid.dial.face.base.info.FaceInfo;

public abstract class WatchFaceProvider {
    protected final String primaryFaceId = "1";
    protected final String secondaryFaceId = "2";
    protected final String tertiaryFaceId = "3";

    /** Gives the face for an id, or null when the provider has none. */
    public abstract FaceInfo findSettings(String id);

    public abstract String[] getSupportedModes();

    public abstract String[] getDefaultModes();

    public abstract String getDefaultMode();

    public abstract String getSecondaryMode();

    public abstract String getTertiaryMode();
}
