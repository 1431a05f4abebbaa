/*
 * Declares the static-list storage operations that LocalRepository forwards to
 * StaticListRepositoryImpl; writes return Completable and reads return a Flowable of stored lists.
 */
package de.syvorix.mobile.base.data.local;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import de.syvorix.mobile.base.model.subscription.LocalStaticList;

import java.util.List;

public interface StaticListRepository
{

    public Completable saveStaticList(List<LocalStaticList> staticList);

    public Completable deleteStaticList(String id);

    public Flowable<List<LocalStaticList>> getAllStaticLists();

    public Completable synchronizeStaticLists(List<LocalStaticList> staticList);


}
