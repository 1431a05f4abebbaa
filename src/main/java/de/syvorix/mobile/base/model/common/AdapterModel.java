package de.syvorix.mobile.base.model.common;

import kotlin.jvm.internal.Intrinsics;

/**
 * Models implementing this interface can be compared to find differences between old content and new content.
 */

public interface AdapterModel {
    default boolean areContentsTheSame(AdapterModel newitem) { return DefaultImpls.areContentsTheSame(this, newitem); }

    default boolean areItemsTheSame(AdapterModel newitem) { return DefaultImpls.areItemsTheSame(this, newitem); }

    final class DefaultImpls {
        /**
         * Content is compared on the whole models with Intrinsics.a.
         */
        public static boolean areContentsTheSame(AdapterModel model, AdapterModel other) {
            Intrinsics.checkParameterIsNotNull(other, "other");
            return Intrinsics.areEqual(model, other);
        }

        /**
         * Items are compared only by their runtime classes, not by any id field.
         */
        public static boolean areItemsTheSame(AdapterModel model, AdapterModel other) {
            Intrinsics.checkParameterIsNotNull(other, "other");
            return Intrinsics.areEqual(model.getClass(), other.getClass());
        }
    }

}
