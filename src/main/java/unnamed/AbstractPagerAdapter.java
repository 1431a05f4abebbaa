/*
 * Declares what a paged view adapter must supply for a ViewPager: creating and destroying page
 * objects, matching views to those objects, page titles, update start and finish, the primary
 * item, and saving or restoring state. Every subclass carries one DataSetObservable for observers.
 */
package unnamed;

import android.database.DataSetObservable;
import android.os.Parcelable;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public abstract class AbstractPagerAdapter {
    /**
     * Final and created with the adapter, so observers registered here stay attached for the
     * adapter's whole life.
     */
    public final DataSetObservable dataSetObservable = new DataSetObservable();

    public final void notifyChanged() {
        synchronized (this) {}
    }

    public abstract CharSequence getPageTitle(int i);

    public abstract Object instantiatePage(ViewPager viewPager, int i);

    public abstract boolean isViewFromObject(View view, Object obj);

    public abstract void restoreState(Parcelable parcelable, ClassLoader classLoader);

    public abstract Parcelable saveState();

    public abstract void setPrimaryItem(int i, Object obj);

    public abstract void startUpdate();

    public abstract void destroyPage(ViewPager viewPager, Object obj);

    public abstract void finishUpdate(ViewPager viewPager);
}
