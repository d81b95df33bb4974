/*
 * Shows the logged-in server's stored notifications in a filterable list, fetches from the server
 * on pull-to-refresh, and opens a detail dialog when a row is tapped. The view model's LiveData
 * drives updates: each emission loads the list, resets the filter to "all", and starts marking
 * unread rows as read, first on the server and 3500 ms later in the local database, after which
 * the host activity is told through notificationsReaded. Filtering queries the notification DAO
 * synchronously with the logged server UUID. Row clicks are wired inside the radio group's
 * listener, so rows only respond to taps once a filter change has fired.
 */
package es.zenmefen.grupoon.db.Notification;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import es.zenmefen.grupoon.R;
import es.zenmefen.grupoon.api.Api;
import es.zenmefen.grupoon.api.ApiCloudService;
import es.zenmefen.grupoon.api.MySharedPreferences;
import es.zenmefen.grupoon.db.Utils.AppDatabase;
import es.zenmefen.grupoon.util.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class NotificationFragment extends Fragment {

    private static final String TAG = NotificationFragment.class.getSimpleName();

    private RadioGroup filterRadioGroup;
    private ImageView emptyNotificationsImageView;
    private TextView emptyNotificationsListTextView;
    private RecyclerView recyclerView;
    private NotificationAdapter mAdapter;
    private SwipeRefreshLayout swipeRefreshLayout;

    private NotificationViewModel mViewModel;
    /**
     * Host activity, set in onAttach; called once the delayed local read-marking has run.
     */
    notificationsReaded mCallback;

    /**
     * The host must implement this callback, or onAttach fails.
     */
    public interface notificationsReaded {
        void onNotificationsReaded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        Log.d(TAG, "onAttach");

        // Casting here makes a host without the interface fail as soon as the fragment is
        // attached, not later when the callback fires; the rethrown exception names the offending
        // context.
        try {
            mCallback = (notificationsReaded) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement notificationsReaded");
        }
    }

    public static NotificationFragment newInstance() {
        return new NotificationFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view model is scoped to this fragment, so it and its LiveData query survive
        // configuration changes for as long as the fragment does.
        mViewModel = ViewModelProviders.of(this).get(NotificationViewModel.class);
        // The adapter starts with a synchronous DAO read of all notifications for the logged
        // server, so it has rows before the first emission; it is built here because onCreateView
        // attaches this same instance.
        mAdapter = new NotificationAdapter(getActivity(), AppDatabase.getInstance(getActivity()).notificationDao().selectAllNotifications(MySharedPreferences.getLoggedServerUUID()));

        // With the fragment as owner, emissions arrive only while it is started, which is after
        // onCreateView has set filterRadioGroup and the other views the observer touches.
        subscribeUiUpdates();
        // Without this, onCreateOptionsMenu is never called and the filter toggle never appears.
        setHasOptionsMenu(true);
    }

    private void subscribeUiUpdates() {
        // A null emission is ignored and leaves the current list as it is; each non-null one
        // reloads the rows, restarts read-marking and recomputes the empty state.
        mViewModel.notifications.observe(this, (notifications) -> {
            if (notifications != null) {
                showNotificationsInUi(notifications);
                markAllAsReaded();
                setupListEmptyViewVisibility(mAdapter.getItemCount());
            }
        });
    }

    private void showNotificationsInUi(@NonNull List<Notification> notifications) {
        mAdapter.setData(notifications);
        // The radio listener then replaces this data with its own selectAllNotifications query, so
        // the rows shown come from that query, not from the emitted list.
        checkRadioButtonAll();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_notifications_fragment, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.action_filter:
                // The filter action toggles the radio group between shown and gone; returning true
                // consumes the event.
                if (filterRadioGroup.getVisibility() == View.GONE) {
                    filterRadioGroup.setVisibility(View.VISIBLE);
                } else {
                    filterRadioGroup.setVisibility(View.GONE);
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_notifications, container, false);

        if (getActivity() != null) getActivity().setTitle(R.string.notifications);

        swipeRefreshLayout = view.findViewById(R.id.swiperefresh);
        // The spinner is cleared in both callbacks of refreshAction, so it stops whether or not
        // the server answers.
        swipeRefreshLayout.setOnRefreshListener(() -> refreshAction());

        // Set up the RecyclerView
        recyclerView = view.findViewById(R.id.list_notifications);
        LinearLayoutManager lm = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(lm);
        // Tells the RecyclerView that adapter changes never change its own size, so it can skip
        // relayout when rows change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        emptyNotificationsListTextView = view.findViewById(R.id.empty_notification_list);
        emptyNotificationsImageView = view.findViewById(R.id.empty_notification_image);

        filterRadioGroup = view.findViewById(R.id.filter_radio_group);

        // Every checked change, including the -1 that clearCheck sends, reruns a synchronous DAO
        // query for the chosen level; -1 or an unknown id falls to the default and loads all
        // notifications.
        filterRadioGroup.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            List<Notification> notifications;
            switch (checkedId) {
                case R.id.all:
                    notifications = AppDatabase.getInstance(getActivity()).notificationDao().selectAllNotifications(MySharedPreferences.getLoggedServerUUID());
                    break;
                case R.id.info:
                    notifications = AppDatabase.getInstance(getActivity()).notificationDao().selectNotificationsInfo(MySharedPreferences.getLoggedServerUUID());
                    break;
                case R.id.warning:
                    notifications = AppDatabase.getInstance(getActivity()).notificationDao().selectNotificationsWarning(MySharedPreferences.getLoggedServerUUID());
                    break;
                case R.id.error:
                    notifications = AppDatabase.getInstance(getActivity()).notificationDao().selectNotificationsError(MySharedPreferences.getLoggedServerUUID());
                    break;
                case R.id.fatal:
                    notifications = AppDatabase.getInstance(getActivity()).notificationDao().selectNotificationsFatal(MySharedPreferences.getLoggedServerUUID());
                    break;
                default:
                    notifications = AppDatabase.getInstance(getActivity()).notificationDao().selectAllNotifications(MySharedPreferences.getLoggedServerUUID());
                    break;
            }

            mAdapter.setData(notifications);

            // The click listener is only installed here and is reset on each filter change; it
            // opens the detail dialog for the item at the tapped position in the current data.
            mAdapter.setOnItemClickListener((v, position) -> {
                // On click listener
                Notification n = mAdapter.getItem(position);
                showDetailNotification(n);
            });

            // The empty state follows the filtered count, so a level with no rows shows the empty
            // image even when other levels have rows.
            setupListEmptyViewVisibility(mAdapter.getItemCount());
        });

        return view;
    }

    private void refreshAction() {
        // Success does not touch the adapter; failure shows a could-not-connect toast before
        // stopping the spinner.
        Api.getNotifications(new ApiCloudService.ApiCloudCallback() {
            @Override
            public void successful(Response response) {
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void fail(Throwable throwable) {
                ToastUtil.toast(getContext(), R.string.could_not_connect_server, true);
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    public void showDetailNotification(Notification notification) {

        // Without an activity there is no fragment manager, so the tap does nothing.
        if (getActivity() != null) {
            FragmentManager fm = getActivity().getSupportFragmentManager();
            NotificationDetailDialogFragment fragment = NotificationDetailDialogFragment.newInstance(notification);
            FragmentTransaction ft = fm.beginTransaction();
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            // Added over the activity's content root and pushed to the back stack, so Back removes
            // the dialog and returns to this list.
            ft.add(android.R.id.content, fragment).addToBackStack(null).commit();
        }
    }

    /**
     * Zero hides the whole swipe layout, which also makes pull-to-refresh unavailable while the
     * empty image and text show; any positive count restores the list and hides them.
     */
    private void setupListEmptyViewVisibility(int notificationsCount) {
        if (notificationsCount == 0) {
            swipeRefreshLayout.setVisibility(View.GONE);
            emptyNotificationsListTextView.setVisibility(View.VISIBLE);
            emptyNotificationsImageView.setVisibility(View.VISIBLE);
        } else {
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            emptyNotificationsListTextView.setVisibility(View.GONE);
            emptyNotificationsImageView.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the unread rows once; the same list supplies the ids sent to the server and the rows
     * later marked locally.
     */
    private void markAllAsReaded() {
        List<Notification> notifications = AppDatabase.getInstance(getActivity()).notificationDao().selectNotRead(MySharedPreferences.getLoggedServerUUID());
        List<Integer> ids = new ArrayList<>();

        // With no unread rows, nothing is sent, no delayed work is scheduled and the host is not
        // notified.
        if (notifications.size() > 0) {

            for (Notification notification : notifications) {
                ids.add(notification.getIdNotification());
            }

            // All ids go in one request, e.g. unread rows 4, 7 and 9 become a body listing [4, 7,
            // 9]. The result is only logged, and local marking below is scheduled whether the
            // request succeeds or fails.
            Api.insertNotificationsReadByUser(new NotificationsUser(ids), new ApiCloudService.ApiCloudCallback() {
                @Override
                public void successful(Response response) {
                    if (response.isSuccessful()) {
                        Log.i(TAG, response.message() + "");
                    } else {
                        try {
                            // An error response logs its body, and falls back to the status code
                            // if reading the body throws.
                            Log.w(TAG, response.errorBody().string() + "");
                        } catch (IOException e) {
                            e.printStackTrace();
                            Log.w(TAG, response.code() + "");
                        }
                    }
                }

                @Override
                public void fail(Throwable t) {
                    Log.e(TAG, t.getMessage() + "");
                }
            });

            // A detached fragment has no context for the handler, so its rows stay unread locally.
            if (getContext() != null) {
                Handler handler = new Handler(this.getContext().getMainLooper());
                // Rows stay unread locally for 3500 ms; then, if this screen still shows, they are
                // marked, the list is reloaded through the all filter, and the host is told.
                handler.postDelayed(() -> {
                    // A null view means the view was destroyed during the delay, so nothing is
                    // touched.
                    if (!notifications.isEmpty() && getView() != null) {
                        for (Notification notification : notifications) {
                            // Each row is keyed by its place id together with its notification id.
                            AppDatabase.getInstance(getActivity()).notificationDao().markNotificationAsRead(notification.getIdiPlace(), notification.getIdNotification());
                        }

                        // Reloads the list through the all filter so the new read state shows
                        // before the host is told.
                        checkRadioButtonAll();
                        mCallback.onNotificationsReaded();
                    }
                }, 3500);
            }
        }
    }

    /**
     * Checking an id that is already checked emits no change, so clearing first makes sure the
     * listener runs and refreshes both the list and the row click listener.
     */
    private void checkRadioButtonAll() {
        filterRadioGroup.clearCheck();
        filterRadioGroup.check(R.id.all);
    }
}
