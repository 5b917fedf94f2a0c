// Stand-in for the watch's face engine: whether a face is active.
package net.ddroid.aw.watchface.common;

public class FaceState {
    private static final FaceState INSTANCE = new FaceState();
    private boolean active;

    public static FaceState getInstance() {
        return INSTANCE;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }
}
