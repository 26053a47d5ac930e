/*
 * Holds a video file URL and its thumbnail image URL for display.
 */
package app.pexels;

public class VideoItem {

    public String videoUrl;
    public String imageUrl;

    public VideoItem() {
    }

    public VideoItem(int id, String url, String urlThumb) {
        videoUrl = url;
        this.imageUrl = urlThumb;
    }



}
