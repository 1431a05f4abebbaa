/*
 * Declares an empty final class that has no fields or methods.
 */
package de.syvorix.mobile.myzdf.ui.myzdf.delegate;

public final class MyZDFClusterBookmarkDelegateKt {
}
