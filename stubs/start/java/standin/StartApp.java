/*
 * The start command of the README (not part of the test run): runs the app under Robolectric,
 * its host, as a phone's launcher would. It starts the stand-in server (StandInServer), points
 * the app's cloud and cloud tunnel settings at it, launches LoginActivityCloud and prints what the screen shows.
 * Then it plays the steps given in -Dsteps, separated by ';', printing the screen after each:
 *   type <hint>=<text>   types into the field showing that hint
 *   tap <text>           taps the view showing that text (button, list row, tab, switch, ...)
 *   tap #<id>            taps the first view with that id (e.g. #imageView, a screenshot)
 *   wait <seconds>       lets that much time pass in the app
 *   back                 presses Back
 */
package standin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import es.zenmefen.grupoon.api.MySharedPreferences;
import es.zenmefen.grupoon.controller.LoginActivityCloud;

import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartApp {

    private Activity activity;
    private String lastToast;
    private String opened;

    @Test
    public void start() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/start").toAbsolutePath());
        System.out.println("stand-in server at " + server.getUrl() + " (cloud account demo / demo)");
        MySharedPreferences.saveCloudApiURL(server.getUrl() + "/capi/");
        MySharedPreferences.saveCloudTunnelURL(server.getTunnelUrl());
        activity = Robolectric.buildActivity(LoginActivityCloud.class).setup().get();
        settle();
        print("start");
        for (String step : System.getProperty("steps", "").split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            play(step);
            settle();
            print(step);
        }
        server.stop();
    }

    private void play(String step) {
        String argument = step.contains(" ") ? step.substring(step.indexOf(' ') + 1) : "";
        if (step.startsWith("type ")) {
            // Typing sets the field's whole text at once, with no focus change or key events; on a
            // phone the field takes focus and the keyboard feeds it key by key.
            String[] hintAndText = argument.split("=", 2);
            ((EditText) find(hintAndText[0], true)).setText(hintAndText[1]);
        } else if (step.startsWith("tap ")) {
            tap(find(argument, false));
        } else if (step.startsWith("wait ")) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.parseLong(argument)));
        } else if (step.equals("back")) {
            // Back always goes straight to the activity's onBackPressed, even while a dialog is
            // showing; on a phone a showing dialog gets the Back key first.
            activity.onBackPressed();
        } else {
            throw new IllegalArgumentException("unknown step: " + step);
        }
    }

    private static void tap(View view) {
        if (view.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
            return;
        }
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
    }

    // The front window first: a dialog over the activity, then the activity.
    private View find(String label, boolean byHint) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View found = dialog != null && dialog.isShowing() ? find(dialog.getWindow().getDecorView(), label, byHint) : null;
        if (found == null) found = find(activity.getWindow().getDecorView(), label, byHint);
        if (found == null) throw new IllegalArgumentException("nothing on screen shows \"" + label + "\"");
        return found;
    }

    private View find(View view, String label, boolean byHint) {
        if (!view.isShown()) return null;
        if (label.startsWith("#") && view.getId() > 0 && view.getResources().getResourceEntryName(view.getId()).equals(label.substring(1))) return view;
        if (view instanceof TextView) {
            CharSequence text = byHint ? ((TextView) view).getHint() : ((TextView) view).getText();
            if (text != null && text.toString().equals(label)) return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label, byHint);
                if (found != null) return found;
            }
        }
        return null;
    }

    // Lets the app's server calls and database observers finish, and follows a started activity.
    private void settle() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null && started.getComponent() != null) {
                // The old activity is only dropped, not paused or stopped as on a phone. When the
                // new one finishes, nothing brings back the one below it, so the finished screen
                // keeps being printed.
                activity = Robolectric.buildActivity(classOf(started), started).setup().get();
            } else if (started != null) {
                // An intent with no component is only recorded and printed as "opens"; on a phone
                // it would open whatever app handles its action and data.
                opened = started.getAction() + " " + started.getData();
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private void print(String step) {
        System.out.println("\n== after: " + step + " -> " + activity.getClass().getSimpleName() + ": " + activity.getTitle());
        printTexts(activity.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("  -- dialog --");
            printTexts(dialog.getWindow().getDecorView());
        }
        if (opened != null) System.out.println("  opens: " + opened);
        opened = null;
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) System.out.println("  toast: " + toast);
        lastToast = toast;
    }

    private static void printTexts(View view) {
        if (!view.isShown()) return;
        if (view instanceof EditText) {
            System.out.println("  <" + ((EditText) view).getHint() + ": " + ((EditText) view).getText() + ">");
        } else if (view instanceof CompoundButton) {
            System.out.println("  (" + (((CompoundButton) view).isChecked() ? "x" : " ") + ") " + ((CompoundButton) view).getText());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println((view.isClickable() ? "  [" : "  ") + ((TextView) view).getText() + (view.isClickable() ? "]" : ""));
        } else if (view.isClickable() && !(view instanceof ViewGroup) && view.getId() > 0) {
            System.out.println("  [#" + view.getResources().getResourceEntryName(view.getId()) + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
