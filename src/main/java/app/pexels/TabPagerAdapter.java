package app.pexels;

import java.util.ArrayList;

public class TabPagerAdapter extends b.m.a.A {
    public final ArrayList<b.m.a.h> fragments = new ArrayList<>();
    public final ArrayList<String> titles = new ArrayList<>();


    public TabPagerAdapter(b.m.a.n fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public int a() {
        return fragments.size();
    }

    @Override
    public CharSequence a(int position) {
        return titles.get(position);
    }

}
