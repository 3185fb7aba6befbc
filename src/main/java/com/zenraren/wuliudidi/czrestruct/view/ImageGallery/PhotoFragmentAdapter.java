/*
 * Feeds a ViewPager one zoomable image page per path. getItem builds a ScaleImageFragment from a
 * path and its index, and getCount follows the list size. getItemPosition marks every page stale,
 * so removeItem can rebuild all pages after a path is dropped.
 */
package com.zenraren.wuliudidi.czrestruct.view.ImageGallery;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewGroup;

import java.util.List;

/**
 * 图片查看器的页面适配器
 */
public class PhotoFragmentAdapter extends FragmentPagerAdapter {

    /**
     * Kept so removeItem can find and remove the page fragments that the pager has already added.
     */
    private FragmentManager fm;
    /**
     * Held by reference, not copied; PhotoViewActivity passes its own list, so removeItem also
     * shrinks the caller's list.
     */
    private List<String> list_allPath;

    public PhotoFragmentAdapter(FragmentManager fm, List<String> list_allPath){
        super(fm);
        this.fm = fm;
        this.list_allPath = list_allPath;
    }

    /**
     * Removes the path first so getCount already shows the new size, then flushes the removal of
     * all page fragments before the pager is notified, so every page is rebuilt for its new position.
     */
    public void removeItem(int index) {
        list_allPath.remove(index);
        List<Fragment> fragmentList = fm.getFragments();
        FragmentTransaction transaction = fm.beginTransaction();
        for (Fragment fragment : fragmentList) {
            if (fragment instanceof ScaleImageFragment) {
                transaction.remove(fragment);
            }
        }
        transaction.commit();
        fm.executePendingTransactions();
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // Each call builds a new fragment whose arguments carry the path and the same position
        // index.
        ScaleImageFragment scaleImageFragment = new ScaleImageFragment();
        scaleImageFragment.setArguments(ScaleImageFragment.getBundleImageUrlAtPosition(list_allPath.get(position), position));
        return scaleImageFragment;
    }

    @Override
    public int getCount() {
        return list_allPath.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged discard every current page and ask getItem
        // again, so after removing index 2 the page now at index 2 shows the former third path.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }
}
