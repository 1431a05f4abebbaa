/*
 * Date subtype built from epoch milliseconds, read and written by ISO8601DateAdapter.
 */
package de.syvorix.mobile.base.model.common;

import java.util.Date;

public final class ISO8601Date extends Date {
    public ISO8601Date(long date) {
        super(date);
    }
}
