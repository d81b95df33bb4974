/*
 * Hosts one fragment at a time, switching between notifications, tasks, pumps and settings from
 * the bottom navigation, and starts on notifications. Each selection creates a fresh fragment and
 * replaces the current one. When a notification fragment calls onNotificationsReaded, the launcher
 * badge is set from the stored count of unread notifications.
 */
package es.zenmefen.grupoon.controller;

import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import es.zenmefen.grupoon.R;
import es.zenmefen.grupoon.db.Notification.NotificationFragment;
import es.zenmefen.grupoon.db.Pump.PumpFragment;
import es.zenmefen.grupoon.db.Task.TasksFragment;
import es.zenmefen.grupoon.db.Utils.AppDatabase;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * The main screen: notifications, tasks, pumps and settings of the logged iPlace, one at a time.
 */
public class MainActivity extends AppCompatActivity implements NotificationFragment.notificationsReaded {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        BottomNavigationView navigation = findViewById(R.id.navigation);
        navigation.setOnNavigationItemSelectedListener(item -> {
            showScreen(item.getItemId());
            // Returning true marks the tapped item as selected.
            return true;
        });
        // Tapping the screen already shown keeps it as it is.
        navigation.setOnNavigationItemReselectedListener(item -> {
        });
        // Only the first creation adds a screen. After a recreation the fragment manager restores
        // the current fragment itself, and replacing it here would throw away its state.
        if (savedInstanceState == null) {
            showScreen(R.id.navigation_notifications);
        }
    }

    private void showScreen(int itemId) {
        Fragment fragment;
        switch (itemId) {
            case R.id.navigation_tasks:
                fragment = TasksFragment.newInstance();
                break;
            case R.id.navigation_pumps:
                fragment = PumpFragment.newInstance();
                break;
            case R.id.navigation_settings:
                fragment = SettingsFragment.newInstance();
                break;
            // The default covers the notifications item and any other id.
            default:
                fragment = NotificationFragment.newInstance();
                break;
        }
        // Replacing the fragment in the single container drops the previous screen along with its
        // state, so coming back to a screen starts it anew.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    // The launcher badge shows the notifications still unread.
    @Override
    public void onNotificationsReaded() {
        // The count is read from the database at the moment this is called, so it reflects
        // whatever has been marked read up to then.
        ShortcutBadger.applyCount(this, AppDatabase.getInstance(this).notificationDao().getAllCountNotificationsNotRead());
    }
}
