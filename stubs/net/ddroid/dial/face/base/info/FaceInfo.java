// Stand-in for the watch's face engine: a face's name and the layout class that builds it.
package net.ddroid.dial.face.base.info;

public class FaceInfo {
    public final String name;
    public final Class layoutClass;

    /** The three flags are the engine's; this stand-in keeps none of them. */
    public FaceInfo(String name, Class layoutClass, boolean flag1, boolean flag2, boolean flag3) {
        this.name = name;
        this.layoutClass = layoutClass;
    }
}
