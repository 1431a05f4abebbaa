package de.syvorix.mobile.base.data.local;

import a.a.b_2;
import a.a.f_2;

import de.syvorix.mobile.base.model.subscription.LocalStaticList;

import java.util.List;

/**
 * Storage for static lists. Synchronize replaces the stored set, while save inserts without
 * clearing.
 */
public interface StaticListRepository
{

    public b_2 saveStaticList(List<LocalStaticList> staticList);

    public b_2 deleteStaticList(String id);

    public f_2<List<LocalStaticList>> getAllStaticLists();

    public b_2 synchronizeStaticLists(List<LocalStaticList> staticList);


}
