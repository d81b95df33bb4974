/*
 * Drives a settings screen that reads and writes user preferences and the logged place's state.
 * onCreateView inflates the layout and loads the logged place once into loggedPlace. It then wires
 * each row: a segmented radio group that stores a grouping choice, a switch that sends a
 * background flag to the server and then to the local database, a refresh row that logs in again,
 * and labels for the server address and app version. dialogDashboard edits visibility flags kept
 * in a preferences file named after the logged server UUID. startProgress and stopProgress form a
 * show and dismiss pair for a spinner dialog.
 */
package es.zenmefen.grupoon.controller;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import es.zenmefen.grupoon.R;
import es.zenmefen.grupoon.api.Api;
import es.zenmefen.grupoon.api.ApiCloudService;
import es.zenmefen.grupoon.api.MySharedPreferences;
import es.zenmefen.grupoon.db.Iplace.Iplace;
import es.zenmefen.grupoon.db.Utils.AppDatabase;
import es.zenmefen.grupoon.service.LoginService;
import es.zenmefen.grupoon.util.Util;

import info.hoang8f.android.segmented.SegmentedGroup;

import retrofit2.Response;

public class SettingsFragment extends Fragment {
    private static final String TAG = "SettingsFragment";

    /**
     * Snapshot of the logged place taken in onCreateView; null when no place is logged in. The
     * switch callbacks read it to pick the fallback state and write the accepted value back, so it
     * stays in step with the database row.
     */
    Iplace loggedPlace;

    /**
     * The group and its three buttons are kept as fields so updateGadgetsGroupedBy can set the
     * buttons from the stored preference.
     */
    SegmentedGroup radioGroup;
    RadioButton rbName;
    RadioButton rbType;
    RadioButton rbWidget;


    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View mainView = inflater.inflate(R.layout.activity_settings,container,false);

        // getActivity is null while the fragment is detached, so the title is only set when
        // attached.
        if(getActivity()!=null) getActivity().setTitle(R.string.action_settings);
        RelativeLayout itemDashboard = mainView.findViewById(R.id.item_dashboard);
        itemDashboard.setOnClickListener(v->{
            dialogDashboard();
        });



        final Switch switchNotifAlways = mainView.findViewById(R.id.switchNotifAlways);

        //Extraemos datos
        loggedPlace = IplaceApplication.getLoggedIplace();


        rbName = mainView.findViewById(R.id.rb_name);
        rbType = mainView.findViewById(R.id.rb_type);
        rbWidget = mainView.findViewById(R.id.rb_widget);
        radioGroup = mainView.findViewById(R.id.radio_group);

        // The listener is registered before updateGadgetsGroupedBy runs, so checking a button
        // there may save again the value just read. A checkedId outside the three cases saves
        // nothing.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId){
                case R.id.rb_name:
                    MySharedPreferences.saveGadgetsGroupedBy("name");
                    break;
                case R.id.rb_type:
                    MySharedPreferences.saveGadgetsGroupedBy("type");
                    break;
                case R.id.rb_widget:
                    MySharedPreferences.saveGadgetsGroupedBy("widget");
                    break;
            }
        });
        // Shows the stored grouping choice in the group.
        updateGadgetsGroupedBy();


        TextView labelIplaceDetail = mainView.findViewById(R.id.label_iplace_detail);
        LinearLayout layout = mainView.findViewById(R.id.container_layout);


        if (loggedPlace != null) {
            // A null keepBackground is shown as off. This runs before the listener below is
            // attached, so loading the screen does not call the server.
            switchNotifAlways.setChecked(loggedPlace.getKeepBackground() != null ? loggedPlace.getKeepBackground() : false);
            labelIplaceDetail.setText(loggedPlace.getName());
        }

        // The new value goes to the server first. The local row and the in-memory place change
        // only when the call succeeds, so the stored flag follows what the server accepted.
        switchNotifAlways.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Api.setSmartphoneStatus(isChecked, new ApiCloudService.ApiCloudCallback() {
                @Override
                public void successful(Response response) {
                    // Writes 1 or 0 into the place row keyed by the logged server UUID.
                    AppDatabase.getInstance(getActivity()).iplaceDao().updateKeepBackground(isChecked ? 1 : 0, MySharedPreferences.getLoggedServerUUID());
                    if (loggedPlace != null) loggedPlace.setKeepBackground(isChecked);
                }

                @Override
                public void fail(Throwable throwable) {
                    // If the fragment has been detached by the time the call fails, nothing is
                    // reverted and no message is shown.
                    if(getActivity()!=null) getActivity().runOnUiThread(()->{
                        // The switch reverts to the last value the server accepted (off with no
                        // logged place). If the state changes, setChecked fires the listener
                        // again, which sends that value to the server.
                        switchNotifAlways.setChecked(loggedPlace != null && Boolean.TRUE.equals(loggedPlace.getKeepBackground()));
                        Snackbar.make(layout,getString(R.string.could_not_connect_server),Snackbar.LENGTH_SHORT).show();
                    });
                }
            });
        });

        TextView itemRefreshAllName = mainView.findViewById(R.id.item_refresh_all_name);
        itemRefreshAllName.setOnClickListener(v -> {
            // The sync flag is set on the loaded place before logging in again, and the login
            // result is ignored. With no logged place there is nothing to refresh.
            if (loggedPlace == null) return;
            loggedPlace.setNeedSync(true);
            // The callback is empty, so no progress or result is reported on this screen.
            LoginService.performLoginOnIplace(loggedPlace, getActivity(), result -> {
            });
        });

        TextView labelIplaceVersionDetail = mainView.findViewById(R.id.label_iplace_version_detail);
        TextView labelIplaceIpDetail = mainView.findViewById(R.id.label_iplace_ip_detail);
        // The stored fastest server URL is passed through Util.removePrefixHttpHttpsFromURL. An
        // empty result shows the unavailable text, and that check comes first. Otherwise, when
        // that server is the cloud one, the address is replaced by a cloud-connected label.
        String ipDetail = Util.removePrefixHttpHttpsFromURL(MySharedPreferences.getLoggedFastestServerURL());
        if (ipDetail.isEmpty()) {
            ipDetail = getString(R.string.connection_unavaliable);
        } else if (MySharedPreferences.isFastestServerURLConnectedToCloud())
            ipDetail = getString(R.string.cloud_connected);
        labelIplaceIpDetail.setText(ipDetail);

        LinearLayout item_sound_notification = mainView.findViewById(R.id.item_sound_notification);
        item_sound_notification.setOnClickListener(v->{
            // Opens the system application-details settings screen for the package given in the
            // URI.
            startActivity(new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:es.zenmefen.iPetrolCloud")));
        });




        // getPackageInfo can throw when the package is not found; the broad catch keeps the screen
        // usable and leaves the version label as laid out.
        try {
            if(getActivity()!=null) {
                PackageInfo pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
                labelIplaceVersionDetail.setText(pInfo.versionName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }




        return mainView;
    }


    /**
     * For each of the three known values it checks one button and unchecks the other two. Any
     * other stored value leaves the buttons as they are.
     */
    private void updateGadgetsGroupedBy() {
        String groupedBy = MySharedPreferences.getGadgetsGroupedBy();

        switch (groupedBy){
            case "name":
                rbName.setChecked(true);
                rbType.setChecked(false);
                rbWidget.setChecked(false);
                break;
            case "type":
                rbName.setChecked(false);
                rbType.setChecked(true);
                rbWidget.setChecked(false);
                break;
            case "widget":
                rbName.setChecked(false);
                rbType.setChecked(false);
                rbWidget.setChecked(true);
                break;
        }
    }





    /**
     * Shows nine checkboxes, each mirroring one boolean in the per-server preferences file. A
     * missing key defaults to true, so a dashboard section stays visible until it is switched off.
     * Changes are saved only on OK; cancel or back discards them.
     */
    public void dialogDashboard() {
        View dialogView = View.inflate(getActivity(), R.layout.dialog_settings_dashboard, null);


        CheckBox checkBoxErroneous = dialogView.findViewById(R.id.checkBoxErroneous);
        CheckBox checkBoxLights = dialogView.findViewById(R.id.checkBoxLights);
        CheckBox checkBoxPlugs = dialogView.findViewById(R.id.checkBoxPlugs);
        CheckBox checkBoxNetwork = dialogView.findViewById(R.id.checkBoxNetwork);
        CheckBox checkBoxWeather = dialogView.findViewById(R.id.checkBoxWeather);
        CheckBox checkBoxClimatization = dialogView.findViewById(R.id.checkBoxClimatization);
        CheckBox checkBoxBlinds = dialogView.findViewById(R.id.checkBoxBlinds);
        CheckBox checkBoxSecurity = dialogView.findViewById(R.id.checkBoxSecurity);
        CheckBox checkBoxState = dialogView.findViewById(R.id.checkBoxState);

        // With no activity attached, no dialog is shown at all.
        if (getActivity() != null) {
            // Because the file is named by the logged server UUID, each server keeps its own set
            // of flags.
            SharedPreferences prefs = getActivity().getSharedPreferences(MySharedPreferences.getLoggedServerUUID(), Context.MODE_PRIVATE);

            checkBoxLights.setChecked(prefs.getBoolean("lightsDashboardVisible", true));
            checkBoxErroneous.setChecked(prefs.getBoolean("erroneousDashboardVisible", true));
            checkBoxPlugs.setChecked(prefs.getBoolean("switchsDashboardVisible", true));
            checkBoxNetwork.setChecked(prefs.getBoolean("networkDashboardVisible", true));
            checkBoxWeather.setChecked(prefs.getBoolean("weatherDashboardVisible", true));
            checkBoxClimatization.setChecked(prefs.getBoolean("climaDashboardVisible", true));
            checkBoxBlinds.setChecked(prefs.getBoolean("blindsDashboardVisible", true));
            checkBoxSecurity.setChecked(prefs.getBoolean("securityDashboardVisible", true));
            checkBoxState.setChecked(prefs.getBoolean("statesDashboardVisible", true));


            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
            alertDialogBuilder.setView(dialogView);
            alertDialogBuilder.setTitle("Dashboard");
            alertDialogBuilder.setCancelable(true);
            alertDialogBuilder.setPositiveButton(getResources().getString(R.string.check_ok), (dialog, which) -> {

                // The preferences are fetched again at click time, using the UUID current at that
                // moment.
                SharedPreferences prefs1 = getActivity().getSharedPreferences(MySharedPreferences.getLoggedServerUUID(), Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs1.edit();

                // Each key must match the one read above for the same checkbox. The order of the
                // puts does not matter, since apply saves them together.
                editor.putBoolean("switchsDashboardVisible", checkBoxPlugs.isChecked());
                editor.putBoolean("erroneousDashboardVisible", checkBoxErroneous.isChecked());
                editor.putBoolean("lightsDashboardVisible", checkBoxLights.isChecked());
                editor.putBoolean("networkDashboardVisible", checkBoxNetwork.isChecked());
                editor.putBoolean("securityDashboardVisible", checkBoxSecurity.isChecked());
                editor.putBoolean("weatherDashboardVisible", checkBoxWeather.isChecked());
                editor.putBoolean("blindsDashboardVisible", checkBoxBlinds.isChecked());
                editor.putBoolean("climaDashboardVisible", checkBoxClimatization.isChecked());
                editor.putBoolean("statesDashboardVisible", checkBoxState.isChecked());
                editor.apply();
            });
            alertDialogBuilder.setNegativeButton(getResources().getString(R.string.cancel), (dialog, which) -> dialog.dismiss());
            alertDialogBuilder.show();
        }
    }
    /**
     * Shows an indeterminate spinner that the user cannot dismiss. The caller keeps the returned
     * dialog and passes it to stopProgress. setCancelable(false) still takes effect although it is
     * called after show.
     */
    public ProgressDialog startProgress() {
        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(this.getString(R.string.load));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(true);
        progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progressbar_custom));
        progressDialog.show();
        progressDialog.setCancelable(false);
        return progressDialog;
    }

    /**
     * Accepts a null dialog and can be called from any thread. The dismiss is posted to the UI
     * thread and skipped if the dialog is no longer showing or the fragment has no activity.
     */
    public void stopProgress(final ProgressDialog progressDialog) {
        if (progressDialog != null && getActivity() != null)
            getActivity().runOnUiThread(() -> {
                if (progressDialog.isShowing()) {
                    try {
                        // dismiss can throw once the window is gone; the error is logged and
                        // ignored.
                        progressDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i(TAG, "Progress Error");
                    }
                }
            });
    }
}
