package app.pager;

import android.database.DataSetObservable;
import android.view.ViewGroup;

/**
 * Base for adapters that supply pages to a pager; subclasses give the page count and bracket page
 * changes between startUpdate and finishUpdate.
 */
public abstract class PageAdapter
{

    /**
     * Observers registered here are told when the adapter's data set changes.
     */
    public final DataSetObservable observable = new DataSetObservable();

    /* BEGIN ABSTRACT METHODS */

    /**
     * @return The number of pages that the adapter represents.
     */
    public abstract int getCount();

    /**
     * @param container The ViewGroup container for the adapter
     */
    public abstract void startUpdate(final ViewGroup container);

    /**
     * Destroy the page instance at the given position.
     *
     * @param container The container the page is removed from
     * @param position The position of the page
     * @param page The page object
     */
    public abstract void destroyItem(final ViewGroup container, final int position, final Object page);

    /**
     * @param container The ViewGroup container for the adapter
     */
    public abstract void finishUpdate(final ViewGroup container);

}
