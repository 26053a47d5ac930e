/*
 * Supplies a tab pager from two parallel lists filled by its user: fragments.get(i) is page i and
 * titles.get(i) is its tab label. The lists must grow together, because a missing title makes
 * getPageTitle throw.
 */
package app.pexels;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class TabPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<String> titles = new ArrayList<>();


    public TabPagerAdapter(androidx.fragment.app.FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance itself; no fragment is created here.
        return fragments.get(position);
    }

}
