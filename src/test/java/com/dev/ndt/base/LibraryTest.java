/*
 * Unit tests, run under Robolectric, for the library helpers. They cover the AES string cipher and
 * its reversed-text form, the encrypted preference cache, asset decryption into files and streams,
 * and the external-storage check. They also cover the HTTP helper against the local ConfigHost,
 * manifest lookups through AppUtils, the fallback from market links to the store's web pages,
 * bitmap download and sample sizing, and network detection. setUp runs before each test: it calls
 * AppRun.reset, then takes the shared ConfigHost and the Robolectric application. Two private
 * helpers build fixtures: a context holding one encrypted asset, and a count of open file
 * descriptors read from /proc.
 */
package com.dev.ndt.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.os.Environment;

import com.dev.ndt.base.activitys.FeaturedAppActivity;
import com.dev.ndt.base.activitys.GiftActivity;
import com.dev.ndt.base.activitys.ProfileActivity;
import com.dev.ndt.base.config.PrefsCache;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The Robolectric runner supplies the application, its manifest meta-data and the shadows for
 * Environment, ConnectivityManager and Toast that these tests drive.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    /**
     * The Robolectric application, passed as the context to every AppUtils and PrefsCache call.
     */
    private Application app;
    /**
     * The shared local config host; tests register paths with serve or serveText and read the
     * paths it was asked for from host.requests.
     */
    private ConfigHost host;

    @Before
    public void setUp() throws Exception {
        // Reset comes first, so the host and the application are taken from whatever state
        // AppRun.reset leaves.
        AppRun.reset();
        host = ConfigHost.get();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void aesCipher_roundTripsAndRefusesForeignText() {
        // The ciphertext must differ from the input, and decrypt must restore it; decryptReversed
        // must also restore it from the reversed ciphertext, which shows it undoes that reversal
        // before decrypting.
        String encrypted = AesCipher.encrypt("http://127.0.0.1:8731/x");

        assertNotEquals("http://127.0.0.1:8731/x", encrypted);
        assertEquals("http://127.0.0.1:8731/x", AesCipher.decrypt(encrypted));
        assertEquals("http://127.0.0.1:8731/x", AesCipher.decryptReversed(AppUtils.reverse(encrypted)));
        // The manifest meta-data entry cfdrb holds an encrypted link, and AppUtils.decrypt turns
        // it into the DRB config path on the local host.
        assertEquals("http://127.0.0.1:8731/drb/config.json",
                AppUtils.decrypt(AppUtils.getMetaDataString(app, "com.dev.ndt.base.cfdrb")));
        // Text that encrypt did not produce comes back as null rather than as an exception.
        assertNull(AesCipher.decrypt("AAAAAAAAAAAAAAAAAAAAAA=="));
    }

    @Test
    public void prefsCache_storesStringsEncryptedAndSkipsBlankValues() {
        PrefsCache.getInstance().setJsonConfig(app, "{\"a\":1}");
        // A blank second value must leave the first one stored, since the assertions below still
        // expect the JSON object.
        PrefsCache.getInstance().setJsonConfig(app, "  ");

        // Reads the raw preference file "NDT", key "JC", to prove that what is stored is
        // ciphertext which AesCipher.decrypt reverses.
        String stored = app.getSharedPreferences("NDT", Context.MODE_PRIVATE).getString("JC", null);
        assertNotEquals("{\"a\":1}", stored);
        assertEquals("{\"a\":1}", AesCipher.decrypt(stored));
        assertEquals("{\"a\":1}", PrefsCache.getInstance().getJsonConfig(app));
    }

    /** A context whose assets hold one asset, encrypted here with the class's own key and cipher. */
    private Context withEncryptedAsset(String name, String text) throws Exception {
        // The bare "AES" name takes the provider's default mode and padding; it must match what
        // AssetDecryptor uses, or the content checks in the decryptor test fail.
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec("placeholder-key0".getBytes(), "AES"));
        // The encrypted bytes go into a temporary zip under "assets/", the layout that
        // addAssetPath reads as an asset root.
        File zip = File.createTempFile("assets", ".zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("assets/" + name));
            out.write(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        }
        // The AssetManager constructor and addAssetPath are not public SDK API and are reached by
        // reflection; the resulting manager sees only the asset written above.
        AssetManager assets = AssetManager.class.getConstructor().newInstance();
        AssetManager.class.getMethod("addAssetPath", String.class).invoke(assets, zip.getPath());
        // Only getAssets is overridden, so the cache directory, preferences and everything else
        // still come from app.
        return new ContextWrapper(app) {
            @Override
            public AssetManager getAssets() {
                return assets;
            }
        };
    }

    /**
     * Copies the whole stream into memory and decodes it as UTF-8; the stream is left open for the
     * caller.
     */
    private static String read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString("UTF-8");
    }

    @Test
    public void assetDecryptor_copiesAndOpensTheDecryptedAsset() throws Exception {
        Context context = withEncryptedAsset("levels/one.json", "{\"level\":1}");
        // The copy target lies in the app's cache directory; copyAssetToFile writes the decrypted
        // text there.
        File copy = new File(app.getCacheDir(), "one.json");

        assertTrue(AssetDecryptor.getInstance().copyAssetToFile(context, "levels/one.json", copy.getPath()));
        assertEquals("{\"level\":1}", read(new java.io.FileInputStream(copy)));
        // A missing asset gives false rather than an exception.
        assertFalse(AssetDecryptor.getInstance().copyAssetToFile(context, "missing.json", copy.getPath()));

        // openDecryptedAsset needs mounted storage, so the test mounts it and creates the
        // TempFiles folder first; with storage removed, the same call returns null.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        new File(Environment.getExternalStorageDirectory(), "TempFiles").mkdirs();
        assertEquals("{\"level\":1}", read(AssetDecryptor.getInstance().openDecryptedAsset(context, "levels/one.json")));

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        assertNull(AssetDecryptor.getInstance().openDecryptedAsset(context, "levels/one.json"));
    }

    @Test
    public void externalStorageChecker_needsMountedWritableStorage() {
        // Only MEDIA_MOUNTED counts: read-only storage and removed storage both give false.
        ExternalStorageChecker checker = new ExternalStorageChecker();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        assertTrue(checker.canReadAndWrite());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED_READ_ONLY);
        assertFalse(checker.canReadAndWrite());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        assertFalse(checker.canReadAndWrite());
    }

    @Test
    public void httpHelper_returnsBodiesAndNullOnFailures() throws Exception {
        // serveText answers with the literal text and serve answers with a stub file; each returns
        // the host, so the calls chain.
        host.serveText("/post", "one\ntwo").serveText("/bad.json", "not json").serve("/config.json", "drb/config.json");
        int closedPort;
        // Binding port 0 takes a free port, and closing the socket leaves that port with no
        // listener, so the POST below fails to connect and must yield null.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }

        // The body "one\ntwo" comes back with a newline after every line, including the last.
        assertEquals("one\ntwo\n", new HttpHelper().postRequest("http://127.0.0.1:8731/post"));
        assertNull(new HttpHelper().postRequest("http://127.0.0.1:" + closedPort + "/post"));
        // fetchJson parses the stub config, whose commons.cacheTime is 3600; a body that is not
        // JSON and a path the host does not serve both give null.
        assertEquals(3600, new HttpHelper().fetchJson("http://127.0.0.1:8731/config.json").getJSONObject("commons").getInt("cacheTime"));
        assertNull(new HttpHelper().fetchJson("http://127.0.0.1:8731/bad.json"));
        assertNull(new HttpHelper().fetchJson("http://127.0.0.1:8731/missing.json"));
    }

    @Test
    public void appUtils_readsTheManifest() {
        assertEquals("placeholder-games-app-id", AppUtils.getMetaDataString(app, "com.google.android.gms.games.APP_ID"));
        // An unknown meta-data key gives null.
        assertNull(AppUtils.getMetaDataString(app, "no.such.key"));
        assertEquals("JEWELS", AppUtils.getActivityMetaData(app, ProfileActivity.class.getName(), "type"));
        assertEquals(FeaturedAppActivity.class.getName(), AppUtils.getActivityByType(app, "featuredApp"));
        // A type that matches no activity gives an empty string, not null.
        assertEquals("", AppUtils.getActivityByType(app, "RINGTONE"));
        // Exactly one manifest activity carries the "launcher" category, and it is GiftActivity.
        assertEquals(1, AppUtils.getActivitiesByCategory(app, "launcher").size());
        assertEquals(GiftActivity.class.getName(), AppUtils.getActivitiesByCategory(app, "launcher").get(0).name);
        assertEquals(GiftActivity.class, AppUtils.loadClassByName(app, GiftActivity.class.getName()));
        assertNull(AppUtils.loadClassByName(app, "com.dev.ndt.base.NoSuchActivity"));
        assertTrue(AppUtils.isActivityResolvable(app, GiftActivity.class.getName()));
        // A class that exists but is not a declared activity is not resolvable.
        assertFalse(AppUtils.isActivityResolvable(app, "java.lang.String"));
        assertTrue(AppUtils.hasPermission(app, Manifest.permission.INTERNET));
        assertFalse(AppUtils.hasPermission(app, Manifest.permission.CAMERA));
        // The manifest's version code is 1; MainScreenTest's version dialog relies on this.
        assertEquals(1, AppUtils.getVersionCode(app));
    }

    @Test
    public void appUtils_hostsAndReverse() {
        assertEquals("example.com", AppUtils.getHost("www.example.com/list"));
        assertEquals("127.0.0.1", AppUtils.getHost("http://127.0.0.1:8731/drb/config.json"));
        assertEquals("cba", AppUtils.reverse("abc"));
    }

    @Test
    public void openInBrowserOrMarket_fallsBackToTheWebStoreOrToasts() {
        List<String> opened = new ArrayList<String>();
        // This context throws ActivityNotFoundException for the market scheme and records the data
        // of any other intent, so opened holds only the intents that were started.
        Context noMarket = new ContextWrapper(app) {
            @Override
            public void startActivity(Intent intent) {
                if ("market".equals(intent.getScheme())) {
                    throw new ActivityNotFoundException();
                }
                opened.add(intent.getDataString());
            }
        };

        // Each market link is rewritten to the store's web page with the same details or search
        // path and query; the plain http link is started as it stands, so four entries are
        // recorded.
        AppUtils.openInBrowserOrMarket(noMarket, "market://details?id=com.dev.ndt.jewels");
        AppUtils.openInBrowserOrMarket(noMarket, "market://search?q=pub:NDT");
        AppUtils.openInBrowserOrMarket(noMarket, "market://search?q=jewels");
        AppUtils.openInBrowserOrMarket(noMarket, "http://example.com/app");
        assertEquals(4, opened.size());
        assertEquals("http://play.google.com/store/apps/details?id=com.dev.ndt.jewels", opened.get(0));
        assertEquals("http://play.google.com/store/search?q=pub:NDT", opened.get(1));
        assertEquals("http://play.google.com/store/search?q=jewels", opened.get(2));

        // When every start fails, the web fallback fails too, and the helper shows a toast instead
        // of letting the exception escape.
        AppUtils.openInBrowserOrMarket(new ContextWrapper(app) {
            @Override
            public void startActivity(Intent intent) {
                throw new ActivityNotFoundException();
            }
        }, "market://details?id=x");
        assertEquals("User must install Browser or Google Play Store", ShadowToast.getTextOfLatestToast());
    }

    /** How many of this process's file descriptors are open on the file (Linux's /proc). */
    private static long openHandles(File file) throws Exception {
        // Counts the entries in /proc/self/fd whose link target equals the file's path, so it
        // works only on Linux.
        long open = 0;
        try (DirectoryStream<Path> fds = Files.newDirectoryStream(Paths.get("/proc/self/fd"))) {
            for (Path fd : fds) {
                try {
                    // The file is canonical, so its path matches the fully resolved link targets.
                    open += Files.readSymbolicLink(fd).equals(file.toPath()) ? 1 : 0;
                } catch (IOException e) {
                    // the listing's own descriptor, closed by now
                }
            }
        }
        return open;
    }

    @Test
    public void network_andBitmaps() throws Exception {
        // The icon must be served before the download, or downloadBitmap fails against the host.
        host.serve("/icons/jewels.png", "icons/jewels.png");
        assertTrue(AppUtils.isNetworkAvailable(app));
        assertNotNull(AppUtils.downloadBitmap("http://127.0.0.1:8731/icons/jewels.png", 24, 24));
        // One downloadBitmap call leads to two requests reaching the host.
        assertEquals(2, host.requests.size());
        // A canonical file URI makes downloadBitmap read from disk, and the zero descriptor count
        // afterwards proves it closed that file.
        File icon = new File("stubs/confighost/www/icons/jewels.png").getCanonicalFile();
        assertNotNull(AppUtils.downloadBitmap(icon.toURI().toString(), 24, 24));
        assertEquals(0, openHandles(icon));

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.outWidth = 2000;
        options.outHeight = 1000;
        // A 2000x1000 image asked for at 500x500 is sampled by 2, giving 1000x500; asked for at
        // its own size, it is sampled by 1.
        assertEquals(2, AppUtils.calculateInSampleSize(options, 500, 500));
        assertEquals(1, AppUtils.calculateInSampleSize(options, 2000, 1000));

        // Removing the active network makes isNetworkAvailable false.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(AppUtils.isNetworkAvailable(app));
    }
}
