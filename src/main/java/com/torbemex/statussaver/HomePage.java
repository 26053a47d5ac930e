/*
 * Sets up the home screen as two swipeable tabs, a photo grid fragment and a category fragment,
 * under a toolbar used as the action bar. onCreate fills a TabPagerAdapter with the fragments and
 * matching titles, sets it on the ViewPager, then links the TabLayout to that pager.
 */
package com.torbemex.statussaver;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import app.pexels.CategoryFragment;
import app.pexels.PhotoGridFragment;
import app.pexels.TabPagerAdapter;

import com.google.android.material.tabs.TabLayout;

public class HomePage extends AppCompatActivity {


    public TabLayout tabLayout;
    public ViewPager viewPager;
    public Toolbar toolbar;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_page);


        toolbar = findViewById(R.id.myToolbar);
        tabLayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.myViewPager);

        setSupportActionBar(toolbar);

        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());

        PhotoGridFragment photoGrid = new PhotoGridFragment();
        // fragments and titles are filled in step, so each title shares its fragment's index.
        pagerAdapter.fragments.add(photoGrid);
        pagerAdapter.titles.add("WALLPAPER");

        CategoryFragment categoryGrid = new CategoryFragment();
        pagerAdapter.fragments.add(categoryGrid);
        pagerAdapter.titles.add("CATEGORY");

        viewPager.setAdapter(pagerAdapter);


        // Called after setAdapter so the tabs are built from the adapter already on the pager.
        tabLayout.setupWithViewPager(viewPager);
    }
}
