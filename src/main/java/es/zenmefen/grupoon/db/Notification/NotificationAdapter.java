/*
 * Shows a list of notifications in a RecyclerView, one item_notificacion row each. Each view
 * holder fills its row from the Notification getters: date, title, escaped body, description, an
 * icon tinted by level, a screenshot marker shown only when at least one valid screenshot URL
 * exists, and a background chosen by read state. Row taps go to the single listener set on the
 * adapter, together with the holder's adapter position. setData swaps the whole list and redraws
 * every row.
 */
package es.zenmefen.grupoon.db.Notification;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import es.zenmefen.grupoon.R;
import es.zenmefen.grupoon.util.DateUtils;
import es.zenmefen.grupoon.util.RecyclerItemClickListener;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationsViewHolder> {
	private List<Notification> notifications;
	private Context mContext;

	private RecyclerItemClickListener.OnItemClickListener mItemClickListener;

	public NotificationAdapter(Context context, List<Notification> notifications) {
		this.notifications = notifications;
		mContext = context;
	}

	/**
	 * Keeps the caller's list reference, so later changes to that list show up only after another
	 * notify call. notifyDataSetChanged rebinds all rows without item animations.
	 */
	public void setData(List<Notification> notifications) {
		this.notifications = notifications;
		notifyDataSetChanged();
	}

	@NonNull
	@Override
	public NotificationAdapter.NotificationsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notificacion, parent, false);
		return new NotificationAdapter.NotificationsViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull NotificationAdapter.NotificationsViewHolder holder, final int position) {
		holder.bindNotification(notifications.get(position));
	}

	@Override
	public int getItemCount() {
		// A null list counts as zero rows, so the adapter can be created before any data arrives.
		return notifications != null ? notifications.size() : 0;
	}

	public Notification getItem(int position) {
		// No bounds check is done; the position must be valid for the current list.
		return notifications.get(position);
	}

	public class NotificationsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

		private TextView date;
		private TextView group;
		private TextView description;
		private TextView body;
		private ImageView icon;
		private ImageView imageScreenShots;
		private LinearLayout item;

		public NotificationsViewHolder(View itemView) {
			super(itemView);
			item = itemView.findViewById(R.id.content_notification);
			date = itemView.findViewById(R.id.date);
			description = itemView.findViewById(R.id.description);
			body = itemView.findViewById(R.id.body);
			group = itemView.findViewById(R.id.group);
			icon = itemView.findViewById(R.id.icon);
			imageScreenShots = itemView.findViewById(R.id.imageScreenShots);
			itemView.setOnClickListener(this);


		}

		public void bindNotification(Notification notification) {
			date.setText(DateUtils.getShortDateString(notification.getLaunchDate()));
			body.setText(notification.getContent());
			group.setText(notification.getTitle());
			// Builds every absolute screenshot URL on each bind, only to decide whether the marker
			// is shown.
			imageScreenShots.setVisibility(notification.getFinalValidUrlsScreenShots().isEmpty() ? View.GONE
					: View.VISIBLE);
			icon.setColorFilter(ContextCompat.getColor(itemView.getContext(), notification.getColorNotification()));
			description.setText(notification.getDescription());

			// Null read counts as unread, matching the DAO's "read = 0 OR read IS NULL" queries.
			if (notification.getRead() != null && notification.getRead()) {
				itemView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.colorWhite));
			} else {
				itemView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color
						.colorPrimaryLightTranslucent));
			}

		}

		@Override
		public void onClick(View v) {
			// The listener is read at click time, so it may be set after the holders exist.
			// getAdapterPosition can be RecyclerView.NO_POSITION (-1) while a change is pending,
			// and that value is passed through unchanged.
			if (mItemClickListener != null) {
				mItemClickListener.onItemClick(v, getAdapterPosition());
			}
		}
	}

	public void setOnItemClickListener(RecyclerItemClickListener.OnItemClickListener listener) {
		mItemClickListener = listener;
	}
}
