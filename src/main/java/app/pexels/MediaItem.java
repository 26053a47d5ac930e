/*
 * Holds one image's three URLs: previewUrl for the grid thumbnail, and originalUrl and largeUrl
 * for the full-screen view.
 */
package app.pexels;

public class MediaItem {
    public String originalUrl;
    public String previewUrl;
    public String largeUrl;

    public MediaItem() {
    }

    public MediaItem(int id, String originalUrl, String previewUrl, String largeUrl) {
        this.originalUrl = originalUrl;
        this.previewUrl = previewUrl;
        this.largeUrl = largeUrl;
    }
}
