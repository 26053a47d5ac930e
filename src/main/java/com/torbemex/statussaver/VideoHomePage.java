/*
 * Sets up a two-tab screen: the toolbar becomes the action bar, and a ViewPager holds a video list
 * fragment and a category fragment. The TabLayout is linked to the pager, so the tabs follow its
 * pages.
 */
package com.torbemex.statussaver;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

import app.pexels.VideoCategoryFragment;
import app.pexels.TabPagerAdapter;
import app.pexels.VideoFragment;

import com.google.android.material.tabs.TabLayout;

public class VideoHomePage extends AppCompatActivity {
    public Toolbar toolbar;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_home_page);
        toolbar = findViewById(R.id.myToolbar);
        tabLayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.myViewPager);
        setSupportActionBar(toolbar);
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        // Fragments and titles are added in the same order, so index 0 pairs VideoFragment with
        // "VIDEOS" and index 1 pairs VideoCategoryFragment with "CATEGORY".
        adapter.fragments.add(new VideoFragment());
        adapter.titles.add("VIDEOS");
        adapter.fragments.add(new VideoCategoryFragment());
        adapter.titles.add("CATEGORY");
        viewPager.setAdapter(adapter);
        // Comes after setAdapter, so the tab layout builds its tabs from pages the pager already
        // has.
        tabLayout.setupWithViewPager(viewPager);
    }
}
