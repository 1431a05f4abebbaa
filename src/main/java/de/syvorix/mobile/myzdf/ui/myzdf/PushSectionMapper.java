/*
 * Turns the list of registered push subscriptions into the rows of the notifications part of the
 * MyZDF list. It is an RxJava Function, so it can be applied inside a stream. It reads the
 * breaking-news and important-news ids from ConfigSettings and asks PushManager whether push is
 * supported and for fallback subscriptions. Each call builds a fresh list, and nothing is kept
 * between calls.
 */
package de.syvorix.mobile.myzdf.ui.myzdf;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import de.syvorix.mobile.base.data.settings.ConfigSettings;
import de.syvorix.mobile.base.model.common.AdapterModel;
import de.syvorix.mobile.base.model.common.AdapterModelKt;
import de.syvorix.mobile.base.model.subscription.PushSubscription;
import de.syvorix.mobile.base.push.PushManager;
import de.syvorix.mobile.myzdf.R;
import de.syvorix.mobile.myzdf.ui.myzdf.model.SubscriptionFooter;
import de.syvorix.mobile.myzdf.ui.myzdf.model.SubscriptionTitle;

import kotlin.comparisons.ComparisonsKt;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class PushSectionMapper
  implements Function<List<PushSubscription>, List<AdapterModel>>
{
  private final ConfigSettings configSettings;
  private final PushManager pushManager;
  
  public PushSectionMapper(PushManager pushManager, ConfigSettings configSettings)
  {
    Intrinsics.checkParameterIsNotNull(pushManager, "pushManager");
    Intrinsics.checkParameterIsNotNull(configSettings, "configSettings");
    this.pushManager = pushManager;
    this.configSettings = configSettings;
  }
  
  @Override
  public List<AdapterModel> apply(List<PushSubscription> registeredSubscriptions)
  {
    // Returns an empty list when push is unsupported, so the whole section disappears without the
    // config ids ever being read.
    Intrinsics.checkParameterIsNotNull(registeredSubscriptions, "registeredSubscriptions");
    List<AdapterModel> models = new ArrayList<>();
    if (!this.pushManager.isPushSupported()) {
      return models;
    }
    String breakingNewsId = this.configSettings.getPushBreakingNewsExtID();
    String importantNewsId = this.configSettings.getPushImportantNewsExtID();
    
    // Breaking and important news are always listed, using the fallback when not registered
    PushSubscription breakingNews = null;
    // Takes the first registered entry whose id matches, and the loop stops there.
    for (PushSubscription subscription : registeredSubscriptions)
    {
      if (Intrinsics.areEqual(subscription.getId(), breakingNewsId))
      {
        breakingNews = subscription;
        break;
      }
    }
    if (breakingNews == null) {
      breakingNews = this.pushManager.getFallbackSubscription(breakingNewsId);
    }
    PushSubscription importantNews = null;
    for (PushSubscription subscription : registeredSubscriptions)
    {
      if (Intrinsics.areEqual(subscription.getId(), importantNewsId))
      {
        importantNews = subscription;
        break;
      }
    }
    if (importantNews == null) {
      importantNews = this.pushManager.getFallbackSubscription(importantNewsId);
    }
    
    // Drops every entry carrying either fixed id, duplicates included, so those two subscriptions
    // never show up again among the others.
    List<PushSubscription> filtered = new ArrayList<>();
    for (PushSubscription subscription : registeredSubscriptions)
    {
      if (!Intrinsics.areEqual(subscription.getId(), breakingNewsId) && !Intrinsics.areEqual(subscription.getId(), importantNewsId)) {
        filtered.add(subscription);
      }
    }
    List<PushSubscription> otherSubscriptions = CollectionsKt.toList(filtered);
    
    // Row order is a title, breaking news, important news, then a footer whose flag says whether a
    // second block follows. Example: registered ids breaking, x named Sport and y named Kultur
    // give title, breaking, important from the fallback, footer(true), title, Kultur, Sport,
    // footer(false).
    models.add(new SubscriptionTitle(R.string.push_notificiations));
    AdapterModelKt.addPushSubscription(models, CollectionsKt.listOf(breakingNews));
    AdapterModelKt.addPushSubscription(models, CollectionsKt.listOf(importantNews));
    models.add(new SubscriptionFooter(!otherSubscriptions.isEmpty()));
    if (!otherSubscriptions.isEmpty())
    {
      models.add(new SubscriptionTitle(R.string.push_subscriptions));
      Comparator<PushSubscription> byName = new Comparator<PushSubscription>()
      {
        @Override
        public final int compare(PushSubscription first, PushSubscription second)
        {
          // compareValues orders by name and places a null name before any non-null one.
          return ComparisonsKt.compareValues((Comparable) first.getName(), (Comparable) second.getName());
        }
      };
      // sortedWith is stable, so subscriptions with equal names keep their registration order.
      AdapterModelKt.addPushSubscription(models, CollectionsKt.sortedWith((Iterable) otherSubscriptions, (Comparator) byName));
      models.add(new SubscriptionFooter(false));
    }
    return models;
  }
}
