package de.syvorix.mobile.base.model.common;

import b.d.b.j;

/**
 * Models implementing this interface can be compared to find differences between old content and new content.
 */

public interface AdapterModel {
    boolean areContentsTheSame(AdapterModel newitem);

    boolean areItemsTheSame(AdapterModel newitem);

    final class DefaultImpls {
        /**
         * Content is compared on the whole models with j.a.
         */
        public static boolean areContentsTheSame(AdapterModel model, AdapterModel other) {
            j.b(other, "other");
            return j.a(model, other);
        }

        /**
         * Items are compared only by their runtime classes, not by any id field.
         */
        public static boolean areItemsTheSame(AdapterModel model, AdapterModel other) {
            j.b(other, "other");
            return j.a(model.getClass(), other.getClass());
        }
    }

}
