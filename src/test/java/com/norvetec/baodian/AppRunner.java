package com.norvetec.baodian;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import stubserver.StandInServer;
import stubserver.Store;

/**
 * Runs the app in Robolectric as a user meets it: activities that the app starts are built and
 * resumed, finished ones are destroyed, time passes on the main looper while the app's background
 * requests reach the stand-in server. Used by the tests and by AppStart.
 */
public class AppRunner {
    private static StandInServer server;
    private static String address;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Intent> outside = new ArrayList<>();
    private int toastsSeen;
    private String lastToast;
    private int toastsPrinted;

    /** Starts the stand-in server on a free port (once per sandbox) and resets the app's singletons. */
    public AppRunner() {
        server();
        // Tests with another @Config run in another sandbox with its own server: the app talks to this one.
        if (address != null) {
            System.setProperty("baodian.server", address);
        }
        resetSingletons();
        ShadowToast.reset();
        // The user allows what the app asks for at its start.
        shadowOf(app()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE");
    }

    public static StandInServer server() {
        if (server == null) {
            try {
                server = new StandInServer(Store.load());
                int port = server.start(0);
                address = "http://localhost:" + port + "/";
                System.setProperty("baodian.server", address);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        return server;
    }

    /** Uses a server that is already running (AppStart). */
    public static void useServer(StandInServer running) {
        server = running;
    }

    /**
     * The server's next answer to the call comes from once (one that throws: an HTTP 500, as a
     * dropped request reaches the app); later calls get the usual answer. True once it has answered.
     */
    @SuppressWarnings("unchecked")
    public static AtomicBoolean answerOnce(String call, StandInServer.Handler once) throws Exception {
        Field routes = StandInServer.class.getDeclaredField("routes");
        routes.setAccessible(true);
        StandInServer.Handler usual = ((Map<String, StandInServer.Handler>) routes.get(server())).get("/api/" + call);
        AtomicBoolean answered = new AtomicBoolean();
        server().route(call, req -> answered.getAndSet(true) ? usual.handle(req) : once.handle(req));
        return answered;
    }

    /**
     * The app keeps its state in singletons (a static field of the class's own type); a new test
     * starts with none of them, as a new process would.
     */
    public static void resetSingletons() {
        try {
            Class<?> tasks = Class.forName("com.norvetec.baodian.network.async.AsyncTaskManager");
            Field f = tasks.getDeclaredField("instance");
            f.setAccessible(true);
            Object manager = f.get(null);
            if (manager != null) {
                tasks.getMethod("cancelRequest").invoke(manager);
            }
            // The requests' answers come back through EventBus' default instance. A new process has a
            // fresh one; one kept from an earlier test may hold a main-thread delivery that was
            // dropped with that test's looper, and then delivers nothing more.
            Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            Path classes = new File("target/classes").toPath();
            try (Stream<Path> files = Files.walk(classes.resolve("com/norvetec/baodian"))) {
                for (Path p : (Iterable<Path>) files::iterator) {
                    String name = classes.relativize(p).toString();
                    if (!name.endsWith(".class")) {
                        continue;
                    }
                    Class<?> c;
                    try {
                        c = Class.forName(name.replace('/', '.').replace(".class", ""), false, AppRunner.class.getClassLoader());
                    } catch (Throwable e) {
                        continue;
                    }
                    for (Field field : c.getDeclaredFields()) {
                        int m = field.getModifiers();
                        if (Modifier.isStatic(m) && !Modifier.isFinal(m) && field.getType() == c) {
                            field.setAccessible(true);
                            field.set(null, null);
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A user registered on the server with the password (kept when the phone is registered already)
     * and, when appEName is given, with that class chosen through the server's pushNewSubject.
     */
    public static Store.User register(String phone, String password, String appEName) {
        try {
            Store store = server().store;
            Store.User user = store.byPhone(phone) != null ? store.byPhone(phone)
                    : store.addUser(phone, com.blankj.utilcode.util.EncryptUtils.encryptMD5ToString(password));
            com.google.gson.JsonObject subject = appEName == null ? null : store.subject(appEName);
            if (subject != null) {
                server().call("pushNewSubject", java.util.Map.of("appID", subject.get("AppID").getAsString(),
                        "appVn", subject.get("vn").getAsString(), "guid", user.guid));
            }
            return user;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A user who has signed in before: registered (see register), the app has the login saved, as
     * after a password login. The app is then started from its launcher.
     */
    public Store.User signIn(String phone, String password, String appEName) {
        Store.User user = register(phone, password, appEName);
        com.norvetec.baodian.utils.PreferenceHelper prefs = com.norvetec.baodian.utils.PreferenceHelper.getInstance(app());
        prefs.putString("USER_ID", phone);
        prefs.putString("USER_PSD", com.blankj.utilcode.util.EncryptUtils.encryptMD5ToString(password));
        launchLauncher();
        return user;
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The manifest's MAIN/LAUNCHER activity, started as the launcher starts it. */
    public Activity launchLauncher() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app().getPackageName());
        List<ResolveInfo> found = app().getPackageManager().queryIntentActivities(intent, 0);
        intent.setComponent(new ComponentName(app().getPackageName(), found.get(0).activityInfo.name));
        return start(intent);
    }

    public <T extends Activity> T launch(Class<T> cls) {
        return launch(new Intent(app(), cls));
    }

    @SuppressWarnings("unchecked")
    public <T extends Activity> T launch(Intent intent) {
        return (T) start(intent);
    }

    private Activity start(Intent intent) {
        try {
            ComponentName component = intent.getComponent();
            if (component == null) {
                component = intent.resolveActivity(app().getPackageManager());
            }
            if (component == null) {
                // For another app (the dialer, a browser): nothing of this app opens.
                outside.add(intent);
                return null;
            }
            Class<? extends Activity> cls = Class.forName(component.getClassName()).asSubclass(Activity.class);
            if (!stack.isEmpty()) {
                ActivityController<? extends Activity> below = top(stack);
                if (!below.get().isFinishing()) {
                    below.pause();
                }
            }
            // The started activity gets its own copy of the extras, as on a device (they cross
            // processes parcelled), not the objects the starter still holds.
            android.os.Parcel parcel = android.os.Parcel.obtain();
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            Intent copy = Intent.CREATOR.createFromParcel(parcel);
            parcel.recycle();
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, copy);
            stack.add(c);
            c.setup();
            settle(100);
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    private static ActivityController<? extends Activity> top(List<ActivityController<? extends Activity>> s) {
        return s.get(s.size() - 1);
    }

    /** The intents the app sent to other apps (e.g. ACTION_DIAL), in order. */
    public List<Intent> outsideIntents() {
        return outside;
    }

    public Activity top() {
        return stack.isEmpty() ? null : top(stack).get();
    }

    /**
     * Lets the given time pass, both for the app's background requests (real time) and for its main
     * looper (the app's timers): the main looper runs, started activities open, finished ones close.
     */
    public void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        long looperEnd = SystemClock.uptimeMillis() + millis;
        do {
            tick();
        } while (System.currentTimeMillis() < end || SystemClock.uptimeMillis() < looperEnd);
    }

    /**
     * Lets time pass until the condition holds (at most 20 s, of real time and of the main
     * looper's: a slow machine gets as far on the app's timers); true if it did.
     */
    public boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        long looperEnd = SystemClock.uptimeMillis() + 20000;
        while (System.currentTimeMillis() < end || SystemClock.uptimeMillis() < looperEnd) {
            tick();
            if (condition.getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    /** Closes the system message that the main screen pops up once it has loaded. */
    public void closeSystemMessage() {
        if (!waitForText("[dial_btn_know] 我知道了")) {
            throw new AssertionError("no system message\n" + screen());
        }
        click("dial_btn_know");
    }

    /** Waits until the screen shows the text anywhere (activity, dialogs, toasts). */
    public boolean waitForText(String text) {
        return waitFor(() -> screen().contains(text));
    }

    /** Waits until no dialog shows, e.g. a screen's loading dialog once its data is in. */
    public boolean waitForNoDialog() {
        return waitFor(() -> dialogs().isEmpty());
    }

    public boolean waitForActivity(Class<? extends Activity> cls) {
        return waitFor(() -> cls.isInstance(top()));
    }

    private void tick() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        Intent next;
        while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
            start(next);
        }
        boolean removed = false;
        Activity finished = null;
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (c.get().isFinishing() || c.get().isDestroyed()) {
                stack.remove(i);
                if (!c.get().isDestroyed()) {
                    c.pause().stop().destroy();
                }
                removed = true;
                finished = finished == null ? c.get() : finished;
            }
        }
        if (removed && !stack.isEmpty()) {
            top(stack).restart().start();
            deliverResult(top(stack).get(), finished);
            top(stack).resume();
        }
        int count = ShadowToast.shownToastCount();
        if (count != toastsSeen) {
            toastsSeen = count;
            lastToast = ShadowToast.getTextOfLatestToast();
        }
    }

    /**
     * As Android does before the activity below resumes: the result the finished activity set goes
     * to the activity that started it with startActivityForResult (onActivityResult).
     */
    private static void deliverResult(Activity below, Activity finished) {
        try {
            shadowOf(below).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        } catch (NullPointerException e) {
            // "No intent matches": started with startActivity, nobody waits for a result
            if (e.getMessage() == null || !e.getMessage().startsWith("No intent matches")) {
                throw e;
            }
        }
    }

    /** The dialogs now showing over the top activity, the last shown first. */
    public List<Dialog> dialogs() {
        List<Dialog> showing = new ArrayList<>();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && overTop(shown.get(i))) {
                showing.add(shown.get(i));
            }
        }
        return showing;
    }

    /** A dialog of an activity that another one covers is not on screen. */
    private boolean overTop(Dialog d) {
        android.content.Context c = d.getContext();
        while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) {
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return !(c instanceof Activity) || c == top();
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        for (Dialog d : dialogs()) {
            roots.add(d.getWindow().getDecorView());
        }
        if (top() != null) {
            roots.add(top().getWindow().getDecorView());
        }
        return roots;
    }

    /** A shown view by id name (e.g. "login_btn") or by its text; dialogs are searched first. */
    public View find(String idOrText) {
        View v = findOrNull(idOrText);
        if (v == null) {
            throw new AssertionError("not on screen: " + idOrText + "\n" + screen());
        }
        return v;
    }

    /** The shown view by id name or text, or null when none is shown. */
    public View findOrNull(String idOrText) {
        for (View root : roots()) {
            View v = search(root, idOrText);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    private static View search(View v, String key) {
        if (!shown(v)) {
            return null;
        }
        if (v.getId() != View.NO_ID && key.equals(idName(v))) {
            return v;
        }
        if (v instanceof TextView && key.contentEquals(((TextView) v).getText().toString().trim())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = search(g.getChildAt(i), key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean shown(View v) {
        return v.getVisibility() == View.VISIBLE;
    }

    private static String idName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Taps the view as a user does: the tap goes to the view or the nearest parent that is
     * clickable, a row of a list is clicked as the list's item. A disabled or unclickable view does
     * nothing, and says so.
     */
    public void click(String idOrText) {
        tap(find(idOrText), idOrText);
    }

    /** Taps a view that the test found itself (e.g. in one row of several alike), as click does. */
    public void tap(View v) {
        tap(v, idName(v));
    }

    private void tap(View target, String name) {
        while (!target.isClickable() && target.getParent() instanceof View) {
            if (target.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) target.getParent();
                int position = list.getPositionForView(target);
                list.performItemClick(target, position, list.getItemIdAtPosition(position));
                settle(200);
                return;
            }
            target = (View) target.getParent();
        }
        if (!target.isClickable() || !target.isEnabled()) {
            throw new AssertionError((target.isClickable() ? "disabled: " : "not clickable: ") + name);
        }
        target.performClick();
        settle(200);
    }

    /**
     * Swipes on the view as a user does to reach the rows below it (or, with up, above it): the
     * nearest list or scroll view at or around it that can move that way moves by most of its height.
     */
    public void scroll(String idOrText, boolean up) {
        int direction = up ? -1 : 1;
        View v = find(idOrText);
        while (!v.canScrollVertically(direction) && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        if (!v.canScrollVertically(direction)) {
            throw new AssertionError("nothing more to scroll to: " + idOrText);
        }
        int by = direction * v.getHeight() * 3 / 4;
        if (v instanceof AbsListView) {
            ((AbsListView) v).scrollListBy(by);
        } else {
            v.scrollBy(0, by);
        }
        settle(200);
    }

    /** Types into the text field with the id, or into the one inside it (e.g. the SMS code boxes, phone_code). */
    public void type(String id, String text) {
        EditText v = editText(find(id));
        v.requestFocus();
        v.setText(text);
        settle(100);
    }

    private static EditText editText(View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Turns the device: the top activity is recreated, its saved state (and its fragments) restored. */
    public void rotate() {
        top(stack).recreate();
        settle(200);
    }

    public void back() {
        if (!dialogs().isEmpty() && dialogs().get(0).isShowing()) {
            dialogs().get(0).onBackPressed();
        } else {
            // The Back key, as the device sends it: activities that override onKeyDown see it.
            top().dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
            top().dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        }
        settle(200);
    }

    public String lastToast() {
        return lastToast;
    }

    /** What the screen shows: the activity, its texts with their ids, dialogs and the last toast. */
    public String screen() {
        return screen(lastToast);
    }

    /** As screen(), but a toast only on the first screen after it was shown, as the start prints them. */
    public String screenOnce() {
        String s = screen(toastsSeen == toastsPrinted ? null : lastToast);
        toastsPrinted = toastsSeen;
        return s;
    }

    private String screen(String toast) {
        StringBuilder out = new StringBuilder();
        out.append("== ").append(top() == null ? "(no activity)" : top().getClass().getSimpleName()).append('\n');
        List<Dialog> ds = dialogs();
        for (int i = ds.size() - 1; i >= 0; i--) {
            out.append("-- dialog\n");
            dump(ds.get(i).getWindow().getDecorView(), out);
        }
        if (!ds.isEmpty()) {
            out.append("-- under the dialog\n");
        }
        if (top() != null) {
            dump(top().getWindow().getDecorView(), out);
        }
        if (toast != null) {
            out.append("-- toast: ").append(toast).append('\n');
        }
        return out.toString();
    }

    private static void dump(View v, StringBuilder out) {
        if (!shown(v)) {
            return;
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            String text = t.getText().toString().trim();
            String id = v.getId() == View.NO_ID ? null : idName(v);
            if (text.isEmpty() && t instanceof EditText && t.getHint() != null) {
                text = "(" + t.getHint() + ")";
            }
            if (!text.isEmpty() || t instanceof EditText) {
                out.append(id == null ? "" : "[" + id + "] ").append(text.replace('\n', ' '))
                        .append(v.isEnabled() ? "" : " (disabled)").append('\n');
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), out);
            }
        }
    }
}
