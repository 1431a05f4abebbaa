/*
 * Immutable row of type-ahead results shown by the search view, holding an id, display text and a
 * drawable resource id. Both strings are rejected when null.
 */
package de.syvorix.mobile.search.model;

import kotlin.jvm.internal.Intrinsics;

public final class CursorSearchResult {
	
	private final String id;
	private final String text;
	private final int icon;
	
	public CursorSearchResult(String id, String text, int icon) {
		Intrinsics.checkParameterIsNotNull(id, "id");
		Intrinsics.checkParameterIsNotNull(text, "text");
		this.id = id;
		this.text = text;
		this.icon = icon;
	}
	
	public final String getId() {
		return id;
	}
	
	public final String getText() {
		return text;
	}
	
	public final int getIcon() {
		return icon;
	}
	
}
