/*
 * Shows a status row that reports whether notifications are active and forwards taps. The delegate
 * handles NotificationStatusItem models, inflates the row and hands its listener to each holder.
 * Bind picks the active or inactive string from the item's flag, then sets a click handler that
 * calls the listener if one was given. The nested interface has a single callback with no
 * arguments, so the receiver learns only that the row was tapped.
 */
package de.syvorix.mobile.myzdf.ui.myzdf.delegate;

import android.content.res.Resources;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import de.syvorix.mobile.base.model.common.AdapterModel;
import de.syvorix.mobile.myzdf.R;
import de.syvorix.mobile.myzdf.ui.myzdf.model.NotificationStatusItem;

import java.util.List;

public final class NotificationStatusItemDelegate extends AbsListItemAdapterDelegate<NotificationStatusItem, AdapterModel, NotificationStatusItemDelegate.ViewHolder> {
   /**
    * May be null; the holder checks before calling it, so with no listener taps do nothing.
    */
   private final NotificationStatusItemDelegate.OnNotificationStatusClickListener onNotificationStatusClickListener;

   public final NotificationStatusItemDelegate.OnNotificationStatusClickListener getOnNotificationStatusClickListener() {
      return this.onNotificationStatusClickListener;
   }

   public NotificationStatusItemDelegate(NotificationStatusItemDelegate.OnNotificationStatusClickListener onNotificationStatusClickListener) {
      super();
      this.onNotificationStatusClickListener = onNotificationStatusClickListener;
   }

   @Override
   protected boolean isForViewType(AdapterModel item, List<AdapterModel> items, int position) {
      return item instanceof NotificationStatusItem;
   }

   @Override
   protected NotificationStatusItemDelegate.ViewHolder onCreateViewHolder(ViewGroup parent) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.push_status, parent, false);
      NotificationStatusItemDelegate.OnNotificationStatusClickListener onNotificationStatusClickListener = this.onNotificationStatusClickListener;
      return new NotificationStatusItemDelegate.ViewHolder(view, onNotificationStatusClickListener);
   }

   @Override
   protected void onBindViewHolder(NotificationStatusItem item, NotificationStatusItemDelegate.ViewHolder viewHolder, List<Object> payloads) {
      viewHolder.bind(item);
   }

   public static final class ViewHolder extends RecyclerView.ViewHolder {
      private final NotificationStatusItemDelegate.OnNotificationStatusClickListener onNotificationStatusClickListener;
      /**
       * The same object as itemView, stored in its own field for the getter.
       */
      private final View view;
      private final TextView state;

      public final NotificationStatusItemDelegate.OnNotificationStatusClickListener getOnNotificationStatusClickListener() {
         return this.onNotificationStatusClickListener;
      }

      public final View getView() {
         return this.view;
      }

      public ViewHolder(View view, NotificationStatusItemDelegate.OnNotificationStatusClickListener onNotificationStatusClickListener) {
         super(view);
         this.view = view;
         this.onNotificationStatusClickListener = onNotificationStatusClickListener;
         View stateView = this.itemView.findViewById(R.id.item_push_status);
         this.state = (TextView)stateView;
      }

      public final void bind(NotificationStatusItem item) {
         View itemView = this.itemView;
         // Example: an item whose getActive() is true shows the active string, and false shows the
         // inactive one. getText keeps any styling in the string resource.
         Resources resources = itemView.getResources();
         int textRes;
         if(item.getActive()) {
            textRes = R.string.active;
         } else {
            textRes = R.string.inactive;
         }

         CharSequence notificationState = resources.getText(textRes);
         TextView state = this.state;
         state.setText(notificationState);
         // A new click handler is set on each bind and replaces the previous one. It reads the
         // holder's listener when tapped, not the item, so the same callback runs whichever item
         // is bound.
         this.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
               OnNotificationStatusClickListener listener = NotificationStatusItemDelegate.ViewHolder.this.getOnNotificationStatusClickListener();
               if(listener != null) {
                  listener.onNotificationStatusClicked();
               }

            }
         });
      }
   }

   /**
    * The callback carries no item or state with it.
    */
   public interface OnNotificationStatusClickListener {
      void onNotificationStatusClicked();
   }
}
