package de.syvorix.mobile.base.ui.common;

/** Base View interface, to be used to attach data to views */
public interface BaseView {}
