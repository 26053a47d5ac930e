/*
 * Supplies a RecyclerView with a fixed list of video site tiles, each with an icon, a name and a
 * background. The constructor fills sites once, in display order; onCreateViewHolder inflates a
 * tile into a SiteViewHolder that attaches a SiteClickListener, and onBindViewHolder copies the
 * entry at that position into it. Clicks read sites and activity back from this adapter.
 */
package app.pexels;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torbemex.statussaver.MainActivity;
import com.torbemex.statussaver.R;

import java.util.ArrayList;
import java.util.List;

public class VideoSitesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Hosting activity, used here for resources and by SiteClickListener for views, search and the
     * toolbar.
     */
    public MainActivity activity;

    /**
     * Entries in display order; row i shows entry i and getItemCount reports the size.
     */
    public List<SiteItem> sites;

    /**
     * Every entry uses the same background color resource; only icon, name and URL differ.
     */
    public VideoSitesAdapter(MainActivity instance) {
        activity = instance;
        sites = new ArrayList<>();
        // This name must match the exact string SiteClickListener compares against, or the tile
        // loads its URL like the rest.
        sites.add(new SiteItem(R.drawable.whatsapp, R.color.instagram, "Whatsapp", "https://web.whatsapp.com/"));
        sites.add(new SiteItem(R.drawable.favicon_instagram, R.color.instagram, "Instagram", "https://www.instagram.com"));
        sites.add(new SiteItem(R.drawable.favicon_facebook, R.color.instagram, "Facebook", "https://m.facebook.com"));
        sites.add(new SiteItem(R.drawable.favicon_twitter, R.color.instagram, "Twitter", "https://mobile.twitter.com"));
        sites.add(new SiteItem(R.drawable.favicon_dailymotion, R.color.instagram, "Dailymotion", "https://www.dailymotion.com"));
        sites.add(new SiteItem(R.drawable.fandom, R.color.instagram, "Fandom", "https://www.fandom.com/video"));
        sites.add(new SiteItem(R.drawable.internetarchive, R.color.instagram, "Internet", "https://archive.org/details/movies"));
        sites.add(new SiteItem(R.drawable.imdb, R.color.instagram, "IMDb", "https://www.imdb.com/?ref_=nv_home"));
        sites.add(new SiteItem(R.drawable.favicon_veoh, R.color.instagram, "veoh", "https://www.veoh.com"));
        sites.add(new SiteItem(R.drawable.ureon_logo3, R.color.instagram, "Utreon", "https://utreon.com/"));
        sites.add(new SiteItem(R.drawable.twitch_logo, R.color.instagram, "Twitch", "https://www.twitch.tv/"));
        sites.add(new SiteItem(R.drawable.favicon_fc2, R.color.instagram, "fc2", "https://video.fc2.com"));
        sites.add(new SiteItem(R.drawable.favicon_vlive, R.color.instagram, "Vlive", "https://m.vlive.tv"));
        sites.add(new SiteItem(R.drawable.favicon_naver, R.color.instagram, "naver", "https://m.tv.naver.com"));
        sites.add(new SiteItem(R.drawable.metacafelogo, R.color.instagram, "metacafe", "https://www.metacafe.com"));
        sites.add(new SiteItem(R.drawable.nine_gag, R.color.instagram, "9GAG", "https://9gag.com/video"));
        sites.add(new SiteItem(R.drawable.ted, R.color.instagram, "TED TALK", "https://www.ted.com/talks"));
        sites.add(new SiteItem(R.drawable.d_tube, R.color.instagram, "D.TUBE", "https://d.tube/#!/trendingvideos"));
        sites.add(new SiteItem(R.drawable.bilibililogo, R.color.instagram, "BiliBili", "https://www.bilibili.com/"));
        sites.add(new SiteItem(R.drawable.favicon_tumblr, R.color.instagram, "Tumblr", "https://www.tumblr.com"));
        sites.add(new SiteItem(R.drawable.world_start_logo, R.color.instagram, "World Star", "https://worldstarhiphop.com/videos/"));
    }
    @Override
    public int getItemCount() {
        return sites.size();
    }

    /**
     * The cast assumes a SiteViewHolder, the only type onCreateViewHolder builds.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SiteViewHolder siteViewHolder = (SiteViewHolder) holder;

        SiteItem siteItem = sites.get(position);

        Resources resources = activity.getResources();

        siteViewHolder.icon.setImageDrawable(resources.getDrawable(siteItem.iconRes));

        siteViewHolder.name.setText(siteItem.name);

        // Setting the background on each bind resets it on recycled tiles.
        SiteViewHolder.getBackground(siteViewHolder).setBackgroundResource(sites.get(position).backgroundRes);
    }

    /**
     * attachToRoot is false because RecyclerView adds the row itself; all rows share one layout
     * whatever the viewType.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_sites_item, parent, false);

        SiteViewHolder siteViewHolder = new SiteViewHolder(view);

        return siteViewHolder;
    }

    /**
     * An inner class, so a holder can reach its adapter as VideoSitesAdapter.this; views are
     * looked up once per holder.
     */
    class SiteViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;
        public TextView name;
        public LinearLayout background;

        public SiteViewHolder(View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.ivVideoSiteIcon);
            name = itemView.findViewById(R.id.ivVideoSiteName);

            background = itemView.findViewById(R.id.imageBackground);

            // One listener per holder, which reads the position at tap time, so rebinding needs no
            // new listener.
            itemView.setOnClickListener(new SiteClickListener(this, VideoSitesAdapter.this));
        }
        public static LinearLayout getBackground(SiteViewHolder holder) {
            return holder.background;
        }
    }

    /**
     * One site tile: icon and background are resource ids, name is shown and matched on tap, url
     * is loaded.
     */
    class SiteItem {
        public int iconRes;

        public String name;

        public String url;
        public int backgroundRes;

        /**
         * Arguments come as icon, background, name, url, unlike the field order.
         */
        public SiteItem(int iconRes, int backgroundRes, String name, String url) {
            this.iconRes = iconRes;
            this.name = name;
            this.url = url;
            this.backgroundRes = backgroundRes;
        }
    }
}
