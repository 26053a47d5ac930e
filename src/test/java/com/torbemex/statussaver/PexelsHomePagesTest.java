/*
 * Opens the two home pages, PhotoGridFragment and VideoFragment, through PexelsTestSupport's open.
 * It checks each first tab's title and that items take their addresses from the img and vid paths
 * under stub.baseUrl(). The wallpaper page must also load a further page on a drag and replace its
 * list on a confirmed search. On both pages, the category tab's cards must each open their own
 * category screen.
 */
package com.torbemex.statussaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.pexels.MediaItem;
import app.pexels.PhotoGridFragment;
import app.pexels.VideoFragment;
import app.pexels.VideoItem;

/** The wallpaper and video home pages, their first tab from the Pexels stand-in and their CATEGORY tab. */
@RunWith(RobolectricTestRunner.class)
public class PexelsHomePagesTest extends PexelsTestSupport {
    @Test
    public void homePageWallpaperTabLoadsPagesAndSearchesAndCategoryCardsOpenTheirScreens() throws Exception {
        Screen s = open(PhotoGridFragment.class);
        assertEquals("WALLPAPER", ((TabLayout) s.activity().findViewById(R.id.tablayout)).getTabAt(0).getText());
        assertTrue(((MediaItem) s.items().get(0)).previewUrl.startsWith(stub.baseUrl() + "/img/"));
        // The fragment opened with argument 1 must also fill its list from the same image path.
        Screen nature = open(PhotoGridFragment.class, 1);
        assertTrue(((MediaItem) nature.items().get(0)).previewUrl.startsWith(stub.baseUrl() + "/img/"));

        int first = s.count();
        // A drag at the end must add items; await keeps checking until the count grows past the
        // first load.
        dragAtEnd(s);
        await("the next page", () -> s.count() > first);

        checkSearchYesReplacesList(s);

        // Ten screen classes are handed to checkCategoryTab here, and ten Video ones for the video
        // page below.
        checkCategoryTab(s.activity(), Animals.class, Birds.class, CarAndVehical.class, Drawing.class, Entertainment.class,
                Funny.class, Horror.class, Nature.class, Spiritual.class, Sport.class);
    }

    @Test
    public void videoHomePageVideosTabFillsAndCategoryCardsOpenTheirScreens() throws Exception {
        Screen s = open(VideoFragment.class);
        assertEquals("VIDEOS", ((TabLayout) s.activity().findViewById(R.id.tablayout)).getTabAt(0).getText());
        VideoItem video = (VideoItem) s.items().get(0);
        assertTrue(video.imageUrl.startsWith(stub.baseUrl() + "/img/") && video.videoUrl.startsWith(stub.baseUrl() + "/vid/"));

        checkCategoryTab(s.activity(), VideoAnimals.class, VideoBirds.class, VideoCarAndVehical.class, VideoDrawing.class,
                VideoEntertainment.class, VideoFunny.class, VideoHorrer.class, VidoeNature.class, VideoSpritual.class,
                VideoSport.class);
    }
}
