/*
 * Cursor adapter for suggestion rows in the search field. Each row's text and image are read from
 * the cursor at SearchPresenter's column indices and bound by hand, since no view ids are passed
 * to the base adapter. Its filter does nothing, so the shown rows change only when a cursor is
 * handed to the adapter from outside.
 */
package de.syvorix.mobile.search.ui.search;

import android.content.Context;
import android.database.Cursor;
import androidx.cursoradapter.widget.SimpleCursorAdapter;
import android.view.View;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import de.syvorix.mobile.search.R;

public final class TypeAheadAdapter extends SimpleCursorAdapter {
	
	public TypeAheadAdapter(Context context, int layout, String[] from, int flags) {
		// The cursor starts null and the target-id array is null; bindView does all binding
		// instead of the base adapter.
		super(context, layout, (Cursor) null, from, (int[]) null, flags);
		Intrinsics.checkParameterIsNotNull(context, "context");
		Intrinsics.checkParameterIsNotNull(from, "from");
	}
	
	@Override
	public Filter getFilter() {
		// performFiltering returns null and publishResults ignores it, so typing through this
		// filter never requeries or swaps the cursor.
		return (Filter) (new Filter() {
			
			@Override
			protected FilterResults performFiltering(CharSequence constraint) {
				return null;
			}
			
			@Override
			protected void publishResults(CharSequence constraint, FilterResults results) {
			}
		});
	}
	
	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		TextView textView;
		if (view != null) {
			textView = (TextView) view.findViewById(R.id.search_item_suggestion_text);
		} else {
			textView = null;
		}
		
		if (textView != null) {
			// A null cursor clears the text.
			textView.setText(cursor != null ? cursor.getString(SearchPresenter.Companion.getCOLUMN_TEXT()) : null);
		}
		
		ImageView imageView;
		if (view != null) {
			imageView = (ImageView) view.findViewById(R.id.search_item_suggestion_image);
		} else {
			imageView = null;
		}
		
		// Reads the int at the icon index (1). The value is null only when the cursor is null, so
		// that is the only case that hides the image.
		Integer drawableResId = cursor != null ? cursor.getInt(SearchPresenter.Companion.getCOLUMN_ICON()) : null;
		if (imageView != null) {
			// With no cursor the resource id falls back to 0.
			imageView.setImageResource(drawableResId != null ? drawableResId.intValue() : 0);
		}
		
		if (imageView != null) {
			// The image keeps its space when hidden, so
			// row text stays aligned.
			imageView.setVisibility(drawableResId == null ? View.INVISIBLE : View.VISIBLE);
		}
		
	}
	
	
}
