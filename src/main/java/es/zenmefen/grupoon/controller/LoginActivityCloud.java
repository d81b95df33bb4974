/*
 * Runs the entry flow: a cloud login, then the account's iPlace list, then a login on the chosen
 * iPlace, each step starting from the success callback of the one before. A stored cloud token
 * together with a stored row for the logged iPlace skips the flow entirely. Failures re-enable the
 * control that started the step and show a toast. Success opens MainActivity and closes this
 * screen.
 */
package es.zenmefen.grupoon.controller;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import es.zenmefen.grupoon.R;
import es.zenmefen.grupoon.api.ApiCloudService;
import es.zenmefen.grupoon.api.MySharedPreferences;
import es.zenmefen.grupoon.db.Iplace.Iplace;
import es.zenmefen.grupoon.db.Utils.AppDatabase;
import es.zenmefen.grupoon.service.LoginService;
import es.zenmefen.grupoon.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * The launcher: signs in to the cloud account, lists its iPlaces and logs in to the one picked.
 * With a session already stored it goes straight on to the main screen.
 */
public class LoginActivityCloud extends AppCompatActivity {

    private EditText username;
    private EditText password;
    private Button signIn;
    private ListView iplacesList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both conditions must hold: a saved cloud token, and a stored Iplace row for the logged
        // UUID. The early return skips inflating the layout, since the activity is finishing
        // anyway.
        if (MySharedPreferences.isCloudLogged() && IplaceApplication.getLoggedIplace() != null) {
            openMainScreen();
            return;
        }
        setContentView(R.layout.activity_login_cloud);
        username = findViewById(R.id.username);
        password = findViewById(R.id.password);
        signIn = findViewById(R.id.sign_in);
        iplacesList = findViewById(R.id.iplaces_list);
        signIn.setOnClickListener(v -> signIn());
    }

    private void signIn() {
        String user = username.getText().toString().trim();
        String pass = password.getText().toString();
        if (user.isEmpty() || pass.isEmpty()) {
            ToastUtil.toast(this, R.string.fill_user_and_password, false);
            return;
        }
        // The button stays disabled while requests run, to avoid duplicate logins. Only
        // signInFailed turns it back on, so after a successful sign-in it stays off while the list
        // is shown.
        signIn.setEnabled(false);
        ApiCloudService.getInstance().login(user, pass, new ApiCloudService.ApiCloudCallback() {
            @Override
            public void successful(Response response) {
                // The iPlaces are fetched only after login has saved the token this request sends.
                ApiCloudService.getInstance().getUserIplaces(new ApiCloudService.ApiCloudCallback() {
                    @Override
                    public void successful(Response response) {
                        // The list is read back from the database, where getUserIplaces has just
                        // stored the account's entries.
                        showIplaces(AppDatabase.getInstance(LoginActivityCloud.this).iplaceDao().selectAllCloud());
                    }

                    @Override
                    public void fail(Throwable throwable) {
                        signInFailed(throwable);
                    }
                });
            }

            @Override
            public void fail(Throwable throwable) {
                signInFailed(throwable);
            }
        });
    }

    // A 401 or 403 answer is a refused user or password; anything else is the connection.
    private void signInFailed(Throwable throwable) {
        signIn.setEnabled(true);
        // For example, a login answered with 401 fails with the message "401" and gets the
        // wrong-credentials toast. A timeout carries a non-numeric message and gets the connection
        // toast.
        boolean refused = "401".equals(throwable.getMessage()) || "403".equals(throwable.getMessage());
        ToastUtil.toast(this, refused ? R.string.wrong_user_or_password : R.string.could_not_connect_server, true);
    }

    private void showIplaces(List<Iplace> iplaces) {
        // names is built in the same order as iplaces, so the clicked position indexes the
        // matching Iplace.
        List<String> names = new ArrayList<>();
        for (Iplace iplace : iplaces) {
            names.add(iplace.getName());
        }
        iplacesList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        iplacesList.setVisibility(View.VISIBLE);
        iplacesList.setOnItemClickListener((parent, view, position, id) -> {
            // The list is disabled while the iPlace login runs and is re-enabled only when that
            // login fails.
            iplacesList.setEnabled(false);
            LoginService.performLoginOnIplace(iplaces.get(position), this, success -> {
                if (success) {
                    openMainScreen();
                } else {
                    iplacesList.setEnabled(true);
                    ToastUtil.toast(this, R.string.could_not_connect_iplace, true);
                }
            });
        });
    }

    private void openMainScreen() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes this screen from the back stack, so Back from the main screen does not
        // return here.
        finish();
    }
}
