package de.syvorix.mobile.base.ui.common;

/** Exception for errors parsing the content. */
public final class ContentErrorException extends Exception {}
