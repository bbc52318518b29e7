/*
 * Immutable holder for one wallpaper's img string, as read by SQLdm.
 */
package ying.jilu.nsjd.entity;

public class WallpaperModel {
    private final String img;

    public WallpaperModel(String img) { this.img = img; }
    public String getImg() { return img; }
}
