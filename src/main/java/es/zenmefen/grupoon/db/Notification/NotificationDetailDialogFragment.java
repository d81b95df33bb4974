/*
 * Shows one notification as a dialog. newInstance stores the notification in the arguments under
 * "notification", and onCreate reads it back, so it survives fragment recreation. onCreateView
 * binds the views with ButterKnife, fills the title, text, long-form date and level-tinted bell,
 * and lists the screenshot URLs. Tapping a screenshot loads it into a full-screen PhotoView
 * overlay, tapping the overlay hides it, and the close button dismisses the dialog.
 */
package es.zenmefen.grupoon.db.Notification;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;

import es.zenmefen.grupoon.R;
import es.zenmefen.grupoon.util.DateUtils;
import es.zenmefen.grupoon.util.Util;

public class NotificationDetailDialogFragment extends DialogFragment {
	private static final String TAG = NotificationDetailDialogFragment.class.getSimpleName();
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.body)
	TextView body;
	@BindView(R.id.description)
	TextView description;
	Notification notification;
	@BindView(R.id.date)
	TextView date;
	@BindView(R.id.imageBell)
	ImageView imageBell;
	@BindView(R.id.imageFullScreen)
	PhotoView imageFullScreen;
	@BindView(R.id.screen_shots_reycler_view)
	RecyclerView screenShotsRecyclerView;
	@BindView(R.id.close)
	ImageButton close;
	@BindView(R.id.toolbar_title)
	TextView toolbar_title;
	@BindView(R.id.group)
	TextView group;


	public static NotificationDetailDialogFragment newInstance(Notification notification) {
		NotificationDetailDialogFragment fragment = new NotificationDetailDialogFragment();
		Bundle args = new Bundle();
		args.putSerializable("notification", notification);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// When the argument is absent, notification stays null and onCreateView shows only the
		// toolbar title and empty fields.
		if (getArguments() != null && getArguments().getSerializable("notification") != null) {
			this.notification = (Notification) getArguments().getSerializable("notification");
		}

	}


	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.dialog_notification_detail, container, false);
		// Binding must come first, because every view field below is null until it has run.
		ButterKnife.bind(this, rootView);
		imageFullScreen.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Hiding the overlay reveals the screenshot list underneath again.
				v.setVisibility(View.GONE);
			}
		});
		close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

		toolbar_title.setText(getText(R.string.detail_notification));

		if (this.notification != null) {
			group.setText(notification.getTitle());
			body.setText(notification.getContent());
			description.setText(notification.getDescription());

			date.setText(DateUtils.getUpdateDateString(notification.getLaunchDate()));
			// The bell tint is skipped when the fragment is not attached to an activity.
			if (getActivity() != null) {
				imageBell.setColorFilter(ContextCompat.getColor(getActivity(), notification.getColorNotification()));

			}

			screenShotsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
			screenShotsRecyclerView.setAdapter(new NotificationScreenShotAdapter(Glide.with(this),
					notification.getFinalValidUrlsScreenShots(), new NotificationScreenShotAdapter
					.OnItemClickListener() {

				@Override
				public void onItemClick(String url) {

					// The full image is loaded through Util.getUrlWithHeaders as an untransformed
					// bitmap. The overlay is made visible at once, before the load completes.
					Glide.with(getActivity()).load(Util.getUrlWithHeaders(url)).asBitmap().dontTransform().into
							(imageFullScreen);
					imageFullScreen.setVisibility(View.VISIBLE);

				}
			}));
		}


		return rootView;
	}

}
