// Test-only: Robolectric 4.18's ShadowWallpaperManager names this Android 16 class in its method signatures, and the
// SDK 35 framework jar lacks it, so WallpaperManager could not be shadowed at all. The class only has to exist.
package android.app.wallpaper;

public final class WallpaperDescription {

    public android.util.SparseArray<android.graphics.Rect> getCropHints() {
        return new android.util.SparseArray<>();
    }
}
