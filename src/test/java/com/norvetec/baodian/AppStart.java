package com.norvetec.baodian;


import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import stubserver.StandInServer;
import stubserver.Store;

/**
 * The app's start (README): runs the app in Robolectric from the manifest's launcher through
 * MyApplication and prints each screen it reaches. It uses the stand-in server at the address
 * setting (-Dbaodian.server, default http://localhost:8080/) and starts one there when none is
 * running. Commands on standard input act as the user: type <id> <text>, click <id or text>,
 * scroll [up] <id or text>, back, wait <seconds>, show. The app's saved data is kept in
 * target/app-data between starts; -Dbaodian.clear=true clears it first.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    public static void main(String[] args) {
        for (Failure f : JUnitCore.runClasses(AppStart.class).getFailures()) {
            System.out.println(f.getTrace());
        }
        System.exit(0);
    }

    @Test
    public void run() throws Exception {
        URI address = URI.create(System.getProperty("baodian.server", "http://localhost:8080/"));
        System.setProperty("baodian.server", address.toString());
        try (Socket ignored = new Socket(address.getHost(), address.getPort())) {
            System.out.println("[start] using the server at " + address);
        } catch (IOException notRunning) {
            StandInServer server = new StandInServer(Store.load());
            server.start(address.getPort());
            AppRunner.useServer(server);
            System.out.println("[start] started the stand-in server at " + address);
        }
        File saved = new File("target/app-data/shared_prefs");
        File prefs = new File(AppRunner.app().getDataDir(), "shared_prefs");
        if (Boolean.getBoolean("baodian.clear")) {
            copy(new File("/nonexistent"), saved);
        }
        copy(saved, prefs);

        AppRunner app = new AppRunner();
        // The app talks to the server named above, not to the one AppRunner starts for tests.
        System.setProperty("baodian.server", address.toString());
        app.launchLauncher();
        app.settle(2500);
        System.out.println(app.screenOnce());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            String[] words = line.split("\\s+", 3);
            try {
                switch (words[0]) {
                    case "type":
                        app.type(words[1], words.length > 2 ? words[2] : "");
                        break;
                    case "click":
                        app.click(line.substring(6).trim());
                        break;
                    case "scroll":
                        boolean up = words.length > 2 && words[1].equals("up");
                        app.scroll(up ? words[2] : line.substring(7).trim(), up);
                        break;
                    case "back":
                        app.back();
                        break;
                    case "wait":
                        app.settle((long) (Double.parseDouble(words[1]) * 1000));
                        break;
                    case "show":
                    case "":
                        break;
                    default:
                        System.out.println("commands: type <id> <text> | click <id or text> | scroll [up] <id or text> | back | wait <s> | show");
                        continue;
                }
                app.settle(1500);
            } catch (AssertionError | RuntimeException e) {
                // Its first line: the screen that a failed find adds follows anyway.
                System.out.println("!! " + String.valueOf(e.getMessage()).split("\n")[0]);
            }
            System.out.println(app.screenOnce());
        }
        app.settle(300);
        copy(prefs, saved);
    }

    private static void copy(File from, File to) throws IOException {
        if (to.isDirectory()) {
            for (File f : to.listFiles()) {
                Files.delete(f.toPath());
            }
        }
        if (from.isDirectory()) {
            to.mkdirs();
            for (File f : from.listFiles()) {
                Files.copy(f.toPath(), new File(to, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
