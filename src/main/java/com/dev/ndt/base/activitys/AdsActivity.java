/*
 * Puts ad networks, game-service score uploads, startup prompts, an options menu and a double-back
 * exit around every screen that extends the abstract activity below. onCreate decides whether game
 * services run, starts the StartApp SDK once from the main screen, and shows the slider and the
 * startup prompts. onStart rebuilds the share and launcher rows and then adds banners, and
 * onResume and onPause start and stop the MM refresher and the AdMob view. Ad choices come from
 * ConfigManager, and views are found by resource names looked up at run time. finishLevel folds
 * the last level into the totals, reports leaderboards and achievements, and then clears and saves
 * the per-level values.
 */
package com.dev.ndt.base.activitys;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dev.ndt.base.AdRefreshHandler;
import com.dev.ndt.base.AppUtils;
import com.dev.ndt.base.BaseApplication;
import com.dev.ndt.base.Messages;
import com.dev.ndt.base.ResourceIds;
import com.dev.ndt.base.config.ConfigManager;
import com.dev.ndt.base.config.PrefsCache;
import com.dev.ndt.base.config.PromptDialogBuilder;
import com.dev.ndt.base.config.ToastHelper;
import com.dev.ndt.base.widget.BaseClickListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.games.Games;
import com.google.example.games.basegameutils.BaseGameActivity;
import com.google.gson.examples.android.model.CommonsConfig;
import com.google.gson.examples.android.model.GPS;
import com.google.gson.examples.android.model.GPS.Achievement;
import com.google.gson.examples.android.model.GPS.LB;
import com.google.gson.examples.android.model.OnetObject;
import com.google.gson.examples.android.model.PromoteConfig;
import com.google.gson.examples.android.model.RateConfig;
import com.google.gson.examples.android.model.ToastConfig;
import com.millennialmedia.android.MMAd;
import com.millennialmedia.android.MMAdView;
import com.millennialmedia.android.MMException;
import com.millennialmedia.android.MMInterstitial;
import com.millennialmedia.android.MMRequest;
import com.millennialmedia.android.MMSDK;
import com.millennialmedia.android.RequestListener;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.banner.Banner;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Base activity for the app's screens; subclasses supply getActivity(), whose simple class name
 * decides whether this is the launcher or the main screen.
 */
public abstract class AdsActivity extends BaseGameActivity {
    /**
     * Kept from onCreate only for non-launcher screens, so a StartApp splash sees null on a first
     * launch and on the launcher.
     */
    private Bundle savedInstanceState;
    /**
     * Pixel size of the most recent MM banner, set in loadMMBanner before showMMBanner builds its
     * layout params from it.
     */
    public int bannerWidthPx;
    public int bannerHeightPx;
    /**
     * Refresher for the MM banner built most recently; onResume starts it and onPause stops it.
     */
    private AdRefreshHandler mmAdLifecycle;
    /**
     * True once a first BACK press has been handled. On the main screen a timer clears it after 20
     * s; elsewhere nothing clears it.
     */
    private boolean exitPending;
    /**
     * Each retry counter starts at 3 and is only decremented, so each ad kind gets at most three
     * load attempts per activity instance: the failures leave 2, then 1, then 0, and at 0 no
     * further attempt is made.
     */
    private int adViewRetryCount = 3;
    private int interstitialRetryCount = 3;
    private int mmInterstitialRetryCount = 3;
    protected InterstitialAd interstitialAd;
    protected AdView adView = null;
    Banner startAppBanner = null;
    protected MMAdView mmBannerView;
    private boolean bannerDisabled = false;
    private boolean interstitialDisabled = false;
    /**
     * The menu ids below also serve as each item's order, so the items appear in the sequence 1 to
     * 6.
     */
    private int menuGroupId = 1;
    private final int storeMenuId = 1;
    private final int rateMenuId = 2;
    private final int newAppsMenuId = 3;
    private final int moreAppsMenuId = 4;
    private final int shareMenuId = 5;
    private final int contactMenuId = 6;

    /**
     * Game services are turned off when the APP_ID meta-data is blank, when no GPS config exists
     * or it is disabled, or on the fixed device checked by checkTestDevice.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkTestDevice();
        String appId = AppUtils.getMetaDataString(this, "com.google.android.gms.games.APP_ID");
        if (StringUtils.isBlank(appId) || ConfigManager.getGpsConfig() == null || !ConfigManager.getGpsConfig().isEnabled()) {
            setGameServicesDisabled(true);
        }

        // The application-wide enabled flag makes the SDK init run once per process, and only from
        // the main screen. That flag also gates the slider below, so the slider appears only after
        // the main screen has been created.
        if (isMainActivity() && !BaseApplication.getInstance().isEnabled()) {
            initStartAppSdk();
            BaseApplication.getInstance().setEnabled(true);
        }
        // The launcher screen skips screen reporting, the slider and the prompts, and leaves
        // savedInstanceState unset.
        if (!isLauncherActivity()) {
            BaseApplication.getInstance().sendScreen(AppUtils.getAppLabel(this)
                    + " " + getActivity().getClass().getSimpleName(), null, null, null);
            if (BaseApplication.getInstance().isEnabled()) {
                showStartupSlider();
            }
            // A null bundle means a fresh creation, so recreations such as a rotation do not show
            // the toasts, dialogs or interstitial again.
            if (savedInstanceState == null) {
                showStartupPrompts();
            }
            this.savedInstanceState = savedInstanceState;
        }
        Messages.logInfo("#################### " + getActivity().getClass().getSimpleName() + " ###################");
    }

    /**
     * Turns off game services when the device's ANDROID_ID equals one fixed value; any other id,
     * or a null id, leaves the setting alone.
     */
    public void checkTestDevice() {
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        if (StringUtils.equals(deviceId, "c34f7c11f0efd6c")) {
            setGameServicesDisabled(true);
        }
    }

    private boolean isLauncherActivity() {
        return StringUtils.equals(getActivity().getClass().getSimpleName(), "LauncherActivity");
    }


    public abstract Activity getActivity();

    @Override
    public void onSignInFailed() {
    }

    @Override
    public void onSignInSucceeded() {
    }

    /**
     * Sends a positive score for the given id through the signed-in API client.
     */
    public void submitScore(String id, long score) {
        // Only positive values are submitted; a zero or negative score is dropped without notice.
        // Nothing is sent unless isSignedIn() returns true.
        if (isSignedIn() && score > 0) {
            Games.g.a(getApiClient(), id, score);
        }
    }

    /**
     * Same rule as submitScore: only positive times are sent, and only while signed in.
     */
    public void submitTime(String id, long time) {
        if (isSignedIn() && time > 0) {
            Games.j.a(getApiClient(), id, time);
        }
    }

    /**
     * Adds the last level's score and stars to the totals and counts one more cleared level.
     * uploadProgress has to run before the per-level values are zeroed, because reportAchievement
     * reads getLastStarsCollected; the zeroed values are then persisted with saveInstance.
     */
    public void finishLevel() {
        OnetObject.getInstance(this).setTotalScore(OnetObject.getInstance(this).getLastScoreCollected() + OnetObject.getInstance(this).getTotalScore());
        OnetObject.getInstance(this).setTotalStars(OnetObject.getInstance(this).getLastStarsCollected() + OnetObject.getInstance(this).getTotalStars());
        OnetObject.getInstance(this).setTotalClear(OnetObject.getInstance(this).getTotalClear() + 1);

        uploadProgress();
        OnetObject.getInstance(this).setLastScoreCollected(0);
        OnetObject.getInstance(this).setLastStarsCollected(0);
        OnetObject.getInstance(this).saveInstance(this);
    }

    /**
     * Reports every configured leaderboard and achievement while signed in.
     */
    public void uploadProgress() {
        // Leaderboard entries are skipped when null or when they lack a mode, an id or a type.
        // Achievement entries are skipped when null or when they lack a type or an id.
        if (isSignedIn()) {
            GPS gpsConfig = ConfigManager.getGpsConfig();
            if (gpsConfig.isEnabled()) {
                List<LB> lbs = gpsConfig.getLbs();
                if (lbs != null && lbs.size() > 0) {
                    for (LB lb : lbs) {
                        if (lb != null && lb.getGm() != null && !StringUtils.isBlank(lb.getId()) && lb.getLbtype() != null) {
                            reportLeaderboard(lb);
                        }
                    }
                }
                List<Achievement> acs = gpsConfig.getAcs();
                if (acs != null && acs.size() > 0) {
                    for (Achievement ac : acs) {
                        if (ac != null && ac.getAt() != null && !StringUtils.isBlank(ac.getId())) {
                            reportAchievement(ac);
                        }
                    }
                }
            }
        }
    }

    /**
     * Achievement ids go through submitScore, so they follow the same positive-value and isSignedIn() rules
     * as leaderboards.
     */
    public void reportAchievement(Achievement ac) {
        // Example for COLLECT_STAR: a non-empty record with 3 last stars submits 3, and an empty
        // record submits last stars + 1. For CLEAR_LEVEL an empty record submits 2, a record with
        // stars submits 1, and a record with 0 stars submits nothing.
        switch (ac.getAt()) {
            case COLLECT_STAR:
                if (OnetObject.getInstance(this).isEmpty()) {
                    submitScore(ac.getId(), OnetObject.getInstance(this).getLastStarsCollected() + 1);
                } else {
                    submitScore(ac.getId(), OnetObject.getInstance(this).getLastStarsCollected());
                }
                break;
            case CLEAR_LEVEL:
                if (OnetObject.getInstance(this).isEmpty()) {
                    submitScore(ac.getId(), 2);
                } else if (OnetObject.getInstance(this).getLastStarsCollected() > 0) {
                    submitScore(ac.getId(), 1);
                }
                break;
        }
    }

    /**
     * Picks the game mode's stats record, then the statistic by leaderboard type. TIME goes
     * through submitTime and SCORE and STAR through submitScore. Modes other than the four listed
     * submit nothing.
     */
    public void reportLeaderboard(LB lb) {
        switch (lb.getGm()) {
            case CLASSIC_MODE:
                switch (lb.getLbtype()) {
                    case SCORE:
                        submitScore(lb.getId(), OnetObject.getInstance(this).getClassicMode().getScores());
                        break;
                    case TIME:
                        submitTime(lb.getId(), OnetObject.getInstance(this).getClassicMode().getTime());
                        break;
                    case STAR:
                        submitScore(lb.getId(), OnetObject.getInstance(this).getClassicMode().getStars());
                        break;
                }
                break;
            case ZEN_MODE:
                switch (lb.getLbtype()) {
                    case SCORE:
                        submitScore(lb.getId(), OnetObject.getInstance(this).getZenMode().getScores());
                        break;
                    case TIME:
                        submitTime(lb.getId(), OnetObject.getInstance(this).getZenMode().getTime());
                        break;
                    case STAR:
                        submitScore(lb.getId(), OnetObject.getInstance(this).getZenMode().getStars());
                        break;
                }
                break;
            case HARD_MODE:
                switch (lb.getLbtype()) {
                    case SCORE:
                        submitScore(lb.getId(), OnetObject.getInstance(this).getHardMode().getScores());
                        break;
                    case TIME:
                        submitTime(lb.getId(), OnetObject.getInstance(this).getHardMode().getTime());
                        break;
                    case STAR:
                        submitScore(lb.getId(), OnetObject.getInstance(this).getHardMode().getStars());
                        break;
                }
                break;
            case SURVIVAL_MODE:
                switch (lb.getLbtype()) {
                    case SCORE:
                        submitScore(lb.getId(), OnetObject.getInstance(this).getSurvivalMode().getScores());
                        break;
                    case TIME:
                        submitTime(lb.getId(), OnetObject.getInstance(this).getSurvivalMode().getTime());
                        break;
                    case STAR:
                        submitScore(lb.getId(), OnetObject.getInstance(this).getSurvivalMode().getStars());
                        break;
                }
                break;
        }
    }

    /**
     * Toasts are shown whenever a toast config exists. On the main screen with a network, the open
     * count picks a rate or promote dialog. The interstitial is shown only when neither dialog was
     * shown.
     */
    protected void showStartupPrompts() {
        boolean isActived = false;
        ToastConfig toastConfig = ConfigManager.getToastConfig();
        if (toastConfig != null) {
            ToastHelper.getInstance().showToasts(this, toastConfig);
        } else {
            Messages.logInfo("getToastConfig() null");
        }
        if (isMainActivity()) {
            PromptDialogBuilder dialogBuilder = new PromptDialogBuilder(this);
            if (dialogBuilder.isNetworkAvailable()) {
                int openCount = PrefsCache.getInstance().getOpenCount(this);
                RateConfig rateConfig = ConfigManager.getRateConfig();
                if (rateConfig != null) {
                    int openedConfig = rateConfig.getOpened();
                    // With opened = 5, an open count of 4, 9, 14 and so on shows the rate dialog,
                    // and 0, 5, 10 and so on shows the promote dialog; each of these bumps the
                    // stored count by one. With opened = 1 both conditions hold, so both dialogs
                    // are shown.
                    if (openCount % openedConfig == openedConfig - 1) {
                        dialogBuilder.showRateDialog();
                        PrefsCache.getInstance().setOpenCount(this, openCount + 1);
                        isActived = true;
                    }
                    if (openCount % openedConfig == 0) {
                        dialogBuilder.showPromoteDialog();
                        PrefsCache.getInstance().setOpenCount(this, openCount + 1);
                        isActived = true;
                    }
                } else {
                    Messages.logInfo("getRateConfig() null");
                }
            }
        }
        if (!isActived) {
            showInterstitialAds();
        }
    }

    /**
     * The slider needs both the slider flag here and the StartApp flag checked in
     * showStartAppSlider.
     */
    protected void showStartupSlider() {
        if (ConfigManager.getAdsConfig(this).isStartappSliderEnabled()) {
            showStartAppSlider();
        }
    }


    /**
     * The top slot prefers AdMob in the "flayout" frame and falls back to an MM top banner. The MM
     * bottom and StartApp bottom banners are added on their own whenever their networks are
     * enabled. A resource id of 0 means the layout lacks that container, and that banner is
     * skipped. This runs on every onStart, and each show method returns early when its banner is
     * already in place.
     */
    protected void showBannerAds() {
        if (!isBannerDisabled()) {
            if (ConfigManager.getAdsConfig(this).isAdmobEnabled()) {
                int flayoutId = AppUtils.getResourceId(this, "flayout", "id");
                if (flayoutId > 0) {
                    showAdmobBanner(ConfigManager.getAdsConfig(this).getAdmobBannerID(), Gravity.CENTER, Gravity.TOP, flayoutId);
                }

            } else if (ConfigManager.getAdsConfig(this).isMMediaEnabled()) {
                int mmBannerRelativeLayoutTopId = AppUtils.getResourceId(
                        this, "mmBannerRelativeLayoutTop", "id");
                if (mmBannerRelativeLayoutTopId > 0) {
                    showMMBanner(ConfigManager.getAdsConfig(this).getMMediaBannerID(), mmBannerRelativeLayoutTopId, RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.CENTER_HORIZONTAL);
                }
            }
            if (ConfigManager.getAdsConfig(this).isMMediaEnabled()) {
                int mmBannerRelativeLayoutBotId = AppUtils.getResourceId(
                        this, "mmBannerRelativeLayoutBot", "id");
                if (mmBannerRelativeLayoutBotId > 0) {
                    showMMBanner(ConfigManager.getAdsConfig(this).getMMediaBannerID(), mmBannerRelativeLayoutBotId, RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.CENTER_HORIZONTAL);
                }
            }
            if (ConfigManager.getAdsConfig(this).isStartappEnabled()) {
                int saBannerRelativeLayoutBotId = AppUtils.getResourceId(
                        this, "saBannerRelativeLayoutBot", "id");
                if (saBannerRelativeLayoutBotId > 0) {
                    showStartAppBanner(saBannerRelativeLayoutBotId, RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.CENTER_HORIZONTAL);
                }
            }
        }
    }

    /**
     * Only one network is tried, in the priority AdMob, then MM, then StartApp.
     */
    protected void showInterstitialAds() {
        if (!isInterstitialDisabled()) {
            if (ConfigManager.getAdsConfig(this).isAdmobEnabled()) {
                showAdmobInterstitial();
            } else if (ConfigManager.getAdsConfig(this).isMMediaEnabled()) {
                showMMInterstitial(ConfigManager.getAdsConfig(this).getMMediaInterstitialID());
            } else if (ConfigManager.getAdsConfig(this).isStartappEnabled()) {
                showStartAppInterstitial();
            }
        }
    }

    /**
     * Adds the six fixed items, each with the same star icon, and then lets the superclass add its
     * own items.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Messages.logInfo("Menu here");
        menu.add(menuGroupId, storeMenuId, storeMenuId, "Store").setIcon(android.R.drawable.btn_star_big_on);
        menu.add(menuGroupId, rateMenuId, rateMenuId, "Rate").setIcon(android.R.drawable.btn_star_big_on);
        menu.add(menuGroupId, newAppsMenuId, newAppsMenuId, "New Apps").setIcon(android.R.drawable.btn_star_big_on);
        menu.add(menuGroupId, moreAppsMenuId, moreAppsMenuId, "More Apps").setIcon(android.R.drawable.btn_star_big_on);
        menu.add(menuGroupId, shareMenuId, shareMenuId, "Share").setIcon(android.R.drawable.btn_star_big_on);
        menu.add(menuGroupId, contactMenuId, contactMenuId, "Contact Us").setIcon(android.R.drawable.btn_star_big_on);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Without a network every item is consumed with a connection-error toast, including ids this
     * class does not know. Online, unknown ids go to the superclass.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
        if (!AppUtils.isNetworkAvailable(this)) {
            Toast.makeText(this, getString(ResourceIds.StringIds.al_error_connection), Toast.LENGTH_SHORT).show();
            result = true;
        } else {
            switch (item.getItemId()) {
                case storeMenuId:
                    result = openStore();
                    break;
                case rateMenuId:
                    result = openRate();
                    break;
                case newAppsMenuId:
                    result = openPromote();
                    break;
                case moreAppsMenuId:
                    result = openFeaturedApp();
                    break;
                case shareMenuId:
                    result = shareApp();
                    break;
                case contactMenuId:
                    result = contactUs();
                    break;
                default:
                    result = super.onOptionsItemSelected(item);
                    break;
            }
        }
        return result;
    }

    /**
     * Opens the promote link only when the config is active and all five text fields are
     * non-blank. Each failed check shows the same no-connection toast. The menu item is always
     * reported as handled.
     */
    public boolean openPromote() {
        PromoteConfig promoteConfig = ConfigManager.getPromoteConfig();
        if (promoteConfig == null) {
            showNoConnectionToast();
        } else if (!promoteConfig.isActived()) {
            showNoConnectionToast();
        } else if (StringUtils.isBlank(promoteConfig.getLink()) ||
                StringUtils.isBlank(promoteConfig.getMessage()) ||
                StringUtils.isBlank(promoteConfig.getTitle()) ||
                StringUtils.isBlank(promoteConfig.getNeg()) ||
                StringUtils.isBlank(promoteConfig.getPos())) {
            showNoConnectionToast();
        } else {
            AppUtils.openInBrowserOrMarket(this, promoteConfig.getLink());
        }
        return true;
    }

    /**
     * Opens the configured store link, or shows the no-connection toast when the commons config or
     * its link is missing.
     */
    public boolean openStore() {
        CommonsConfig commonConfig = ConfigManager.getCommonsConfig();
        if (commonConfig == null) {
            showNoConnectionToast();
        } else {
            String storeLink = commonConfig.getStoreLink();
            if (StringUtils.isBlank(storeLink)) {
                showNoConnectionToast();
            } else {
                AppUtils.openInBrowserOrMarket(this, storeLink);
            }
        }
        return true;
    }

    /**
     * Opens the rate link when the rate config exists, is active and has a non-blank link;
     * otherwise the no-connection toast is shown.
     */
    public boolean openRate() {
        RateConfig rateConfig = ConfigManager.getRateConfig();
        if (rateConfig == null) {
            showNoConnectionToast();
        } else if (!rateConfig.isActived()) {
            showNoConnectionToast();
        } else {
            String link = rateConfig.getLink();
            if (StringUtils.isBlank(link)) {
                showNoConnectionToast();
            } else {
                AppUtils.openInBrowserOrMarket(this, link);
            }
        }
        return true;
    }

    /**
     * Starts the activity registered for type "featuredApp" and passes the link under the extra
     * key "fa".
     */
    public boolean openFeaturedApp() {

        Class<?> featuredAppClazz;
        CommonsConfig config = ConfigManager.getCommonsConfig();
        if (config == null) {
            showNoConnectionToast();
        } else {
            String featuredAppLink = config.getFeaturedAppLink();
            if (StringUtils.isBlank(featuredAppLink)) {
                showNoConnectionToast();
            } else {

                featuredAppClazz = AppUtils.loadClassByName(this, AppUtils.getActivityByType(this, "featuredApp"));
                Intent intent = new Intent(this, featuredAppClazz);
                intent.putExtra("fa", featuredAppLink);
                startActivity(intent);
            }
        }
        return true;
    }

    /**
     * Shares the rate link, so sharing needs the same active rate config as openRate. The shared
     * text is the share string, a space, and the link; the subject is the share string alone.
     */
    public boolean shareApp() {

        RateConfig rateConfig = ConfigManager.getRateConfig();
        if (rateConfig == null) {
            showNoConnectionToast();
        } else if (!rateConfig.isActived()) {
            showNoConnectionToast();
        } else {
            String link = rateConfig.getLink();
            if (StringUtils.isBlank(link)) {
                showNoConnectionToast();
            } else {

                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                String shareText = getString(ResourceIds.StringIds.al_shareText);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, shareText);
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareText + " "
                        + link);
                startActivity(Intent.createChooser(sendIntent, shareText));
            }
        }
        return true;
    }

    /**
     * Builds an email to the support address with the subject "label, <package>". If no app can
     * handle the chooser, a toast is shown instead.
     */
    public boolean contactUs() {
        CommonsConfig config = ConfigManager.getCommonsConfig();
        if (config == null) {
            showNoConnectionToast();
        } else {
            String mailto = config.getSupportEmail();
            if (StringUtils.isBlank(mailto)) {
                showNoConnectionToast();
            } else {
                Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);

                emailIntent.setType("message/rfc822");
                emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{mailto});

                // Reads the label through labelRes, which means the label must come from a string
                // resource.
                String appname = getString(getApplicationInfo().labelRes);
                String appPkg = getApplicationInfo().packageName;
                emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, appname + ", <" + appPkg + ">");

                emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, getString(ResourceIds.StringIds.al_empty));
                try {

                    startActivity(Intent.createChooser(emailIntent, "Send email ..."));
                } catch (android.content.ActivityNotFoundException ex) {
                    Toast.makeText(AdsActivity.this, "There are no email clients installed.", Toast.LENGTH_LONG).show();
                }
            }
        }
        return true;
    }

    /**
     * Used as the single fallback message whenever a config, flag or link needed by a menu action
     * is missing.
     */
    public void showNoConnectionToast() {
        Toast.makeText(this, getString(ResourceIds.StringIds.al_noconn), Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows nothing unless the StartApp splash is also enabled. The stored bundle is passed to the
     * splash.
     */
    public void showStartAppInterstitial() {
        if (ConfigManager.getAdsConfig(this).isStartappEnabled()) {
            Messages.logInfo("getStartAppInterstitial startAppAd ");
            if (ConfigManager.getAdsConfig(this).isStartappSplashEnabled()) {
                StartAppAd.showSplash(this, savedInstanceState);
            }
        }
    }

    /**
     * The final argument to init is true; the developer and app ids come from the ads config.
     */
    public void initStartAppSdk() {
        if (ConfigManager.getAdsConfig(this).isStartappEnabled()) {
            Messages.logInfo("AdsActivity onCreate StartAppAd.init DevID = " + ConfigManager.getAdsConfig(this).getStartappDevID() + " AppID = " + ConfigManager.getAdsConfig(this).getStartappAppID());
            StartAppSDK.init(this, ConfigManager.getAdsConfig(this).getStartappDevID(), ConfigManager.getAdsConfig(this).getStartappAppID(), true);
        }
    }

    public void showStartAppSlider() {
        if (ConfigManager.getAdsConfig(this).isStartappEnabled()) {
            Messages.logInfo("StartAppAd.showSlider()");
            StartAppAd.showSlider(this);
        }

    }

    /**
     * A new InterstitialAd is built on every call, and each one is shown as soon as it loads.
     * Nothing happens when offline, when AdMob is disabled, or when the unit id is blank.
     */
    public void showAdmobInterstitial() {
        String interstitialAdmobId = ConfigManager.getAdsConfig(this).getAdmobInterstitialID();
        Messages.logInfo("getInterstitialAdmob = " + interstitialAdmobId);
        if (!AppUtils.isNetworkAvailable(this)
                || !ConfigManager.getAdsConfig(this).isAdmobEnabled()
                || StringUtils.isBlank(interstitialAdmobId)
                ) {

        } else {
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(interstitialAdmobId);
            AdRequest adRequest = new AdRequest.Builder().build();

            // Begin loading your interstitial.
            interstitialAd.loadAd(adRequest);
            interstitialAd.setAdListener(new AdListener() {

                public void onAdLoaded() {
                    if (interstitialAd.isLoaded()) {
                        Messages.logInfo("interstitialAd is loaded ");
                        interstitialAd.show();
                    } else {
                        Messages.logInfo("interstitialAd isnt loaded ");
                        retryInterstitial();
                    }

                }

                @Override
                public void onAdFailedToLoad(int arg0) {
                    Messages.logInfo("interstitialAd onAdFailedToLoad ");
                    retryInterstitial();
                }

                // Each failure uses up one of the shared attempts, and the retry runs the whole
                // method again, which includes its network and config checks.
                private void retryInterstitial() {
                    interstitialRetryCount--;
                    Messages.logInfo("onFailedToReceiveAd ()");
                    if (interstitialRetryCount > 0) {
                        showAdmobInterstitial();
                    }
                }
            });
        }

    }

    /**
     * A non-null adView marks the banner as already placed, which is why onStart can call this
     * repeatedly. Both gravity values are ORed into the frame layout params, so CENTER and TOP
     * give a top-centred banner.
     */
    public void showAdmobBanner(final String adUnitId,
                                int horizontalGravity, int verticalGravity,int layoutId) {
        if (!AppUtils.isNetworkAvailable(this)
                || !ConfigManager.getAdsConfig(this).isAdmobEnabled()
                || adView != null
                ) {

            return;
        }
        Messages.logInfo("getBannerAdmob = " + adUnitId);
        if (StringUtils.isBlank(adUnitId)) {
            return;
        }
        // The size is fixed to AdSize.BANNER no matter how wide the screen is.
        adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(adUnitId);

        adView.setAdListener(new AdListener() {

            private void retryBanner() {
                adViewRetryCount--;
                Messages.logInfo("adView onFailedToReceiveAd ()");
                if (adViewRetryCount > 0) {
                    // showAdmobBanner builds a new banner only once the failed one is gone.
                    ((ViewGroup) adView.getParent()).removeView(adView);
                    adView.destroy();
                    adView = null;
                    showAdmobBanner(adUnitId, horizontalGravity, verticalGravity, layoutId);
                }
            }

            @Override
            public void onAdFailedToLoad(int arg0) {
                retryBanner();
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdLoaded() {


            }
        });
        // The frame is looked up through getActivity(), and the request is made only after the
        // view has been attached.
        FrameLayout frame = (FrameLayout) getActivity().findViewById(layoutId);
        FrameLayout.LayoutParams adViewLayoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, horizontalGravity
                | verticalGravity);
        if ((frame == null) || (adViewLayoutParams == null)) {
            Messages.logInfo("getBannerAdmob() adViewLayoutParams ||  frame == null ");
        } else {
            frame.addView(adView, adViewLayoutParams);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }

    }


    /**
     * Each call fetches into a new MMInterstitial and shows it once the request completes with an
     * ad available. Failures retry through the shared counter until it reaches 0.
     */
    public void showMMInterstitial(final String apid) {
        if (!AppUtils.isNetworkAvailable(this)
                || !ConfigManager.getAdsConfig(this).isMMediaEnabled()
                || StringUtils.isBlank(apid)) {
            return;
        }
        Messages.logInfo("getInterstitialMM = " + apid);
        final MMInterstitial interstitial = new MMInterstitial(this);
        MMRequest request = new MMRequest();
        interstitial.setMMRequest(request);
        interstitial.setApid(apid);
        interstitial.fetch();
        interstitial.setListener(new RequestListener() {

            @Override
            public void requestCompleted(MMAd arg0) {
                if (interstitial.isAdAvailable())
                    interstitial.display();
            }

            @Override
            public void requestFailed(MMAd arg0, MMException arg1) {
                retryMMInterstitial();
            }

            @Override
            public void MMAdOverlayLaunched(MMAd arg0) {
            }

            @Override
            public void MMAdRequestIsCaching(MMAd arg0) {
            }

            @Override
            public void MMAdOverlayClosed(MMAd arg0) {
            }

            @Override
            public void onSingleTap(MMAd arg0) {

            }

            private void retryMMInterstitial() {
                mmInterstitialRetryCount--;
                Messages.logInfo("getInterstitialMM onFailedToReceiveAd ()");
                if (mmInterstitialRetryCount > 0) {
                    showMMInterstitial(apid);
                }
            }
        });

    }

    /**
     * The banner is inserted at child index 0, which places it first in the container's drawing
     * order. The two int parameters are RelativeLayout rule constants, not Gravity values.
     */
    public void showStartAppBanner(int relativeLayoutId, int verticalGravity, int horizontalGravity) {
        if (!AppUtils.isNetworkAvailable(this)
                || !ConfigManager.getAdsConfig(this).isStartappEnabled()
                || startAppBanner != null
                ) {

            return;
        }
        Messages.logInfo("getBannerSA() ");

        RelativeLayout adRelativeLayout = (RelativeLayout) findViewById(relativeLayoutId);


        if (adRelativeLayout == null) {
            Messages.logInfo("getBannerSA() adRelativeLayout == null ");
        } else {
            RelativeLayout.LayoutParams startAppLP =
                    new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);
            startAppLP.addRule(verticalGravity);
            startAppLP.addRule(horizontalGravity);
            startAppBanner = new Banner(this);
            adRelativeLayout.addView(startAppBanner, 0, startAppLP);
        }
    }

    /**
     * loadMMBanner runs before the container lookup because it creates mmBannerView and sets the
     * pixel size used by the layout params.
     */
    public void showMMBanner(final String apid, int relativeLayoutId, int verticalGravity, int horizontalGravity) {
        // A container that holds its banner from an earlier onStart keeps it, with its refresher.
        View shownContainer = findViewById(relativeLayoutId);
        if ((!AppUtils.isNetworkAvailable(this))
                || !ConfigManager.getAdsConfig(this).isMMediaEnabled()
                || StringUtils.isBlank(apid)
                || (shownContainer != null && shownContainer.findViewById(MMSDK.getDefaultAdId()) != null)
                ) {

            return;
        }
        Messages.logInfo("getBannerMM APID = " + apid);
        loadMMBanner(apid);
        RelativeLayout adRelativeLayout = (RelativeLayout) findViewById(relativeLayoutId);
        if (adRelativeLayout == null) {
            Messages.logInfo("getBannerMM() adRelativeLayout == null ");
        } else {
            RelativeLayout.LayoutParams mmBannerLayoutParams = new RelativeLayout.LayoutParams(
                    bannerWidthPx, bannerHeightPx);
            mmBannerLayoutParams.addRule(verticalGravity);
            mmBannerLayoutParams.addRule(horizontalGravity);
            adRelativeLayout.addView(mmBannerView, mmBannerLayoutParams);
            // Requests the first ad once the view is attached. Later loads are handled by the
            // refresher built in loadMMBanner.
            mmBannerView.getAd();
        }
    }

    /**
     * Builds a fresh MMAdView and a fresh refresher, replacing the fields, so after a top and a
     * bottom banner the fields refer only to the bottom one. The view takes the SDK default id,
     * which is what showMMBanner searches for.
     */
    private void loadMMBanner(final String apid) {
        int bannerWidthDp;
        int bannerHeightDp;
        mmBannerView = new MMAdView(this);
        mmBannerView.setApid(apid);
        mmBannerView.setId(MMSDK.getDefaultAdId());
        // Example: at density 2.0 a screen 1440 px wide fails the 728 dp test (1456 px) and passes
        // the 480 dp test (960 px). It gets a 480x60 dp banner, which is 960x120 px.
        if (isScreenWiderThan(728)) {
            bannerWidthDp = 728;
            bannerHeightDp = 90;
        } else if (isScreenWiderThan(480)) {
            bannerWidthDp = 480;
            bannerHeightDp = 60;
        } else {
            bannerWidthDp = 320;
            bannerHeightDp = 50;
        }
        mmBannerView.setWidth(bannerWidthDp);
        mmBannerView.setHeight(bannerHeightDp);
        bannerWidthPx = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, bannerWidthDp,
                getResources().getDisplayMetrics());
        bannerHeightPx = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, bannerHeightDp,
                getResources().getDisplayMetrics());
        mmAdLifecycle = new AdRefreshHandler(mmBannerView);
        MMRequest mmRequest = new MMRequest();
        mmBannerView.setMMRequest(mmRequest);
        mmBannerView.setListener(new BannerRequestListener(apid));
    }


    /**
     * Listener attached to every MM banner. It holds the banner's apid but reacts to none of the
     * callbacks.
     */
    class BannerRequestListener implements RequestListener {

        private String apid;

        public BannerRequestListener(String apid) {
            this.apid = apid;
        }

        @Override
        public void requestFailed(MMAd arg0, MMException arg1) {
            // The refresh handler asks again in 15 s. Rebuilding the banner here would swap the
            // handler for one on a view never shown, and onPause could not stop the running one.
        }

        @Override
        public void MMAdOverlayLaunched(MMAd arg0) {
        }

        @Override
        public void MMAdRequestIsCaching(MMAd arg0) {
        }

        @Override
        public void MMAdOverlayClosed(MMAd arg0) {
        }

        @Override
        public void requestCompleted(MMAd arg0) {

        }

        @Override
        public void onSingleTap(MMAd arg0) {

        }

    }

    /**
     * Uses the activity's "name" meta-data, falling back to "New App" when it is blank.
     */
    private String getDisplayName(final String className) {
        String appName = AppUtils.getActivityMetaData(this, className, "name");
        if (StringUtils.isBlank(appName)) {
            appName = "New App";
        }
        return appName;
    }


    /**
     * True when this screen's simple class name equals the screen name the application reports.
     */
    private boolean isMainActivity() {
        return StringUtils.equals(getActivity().getClass().getSimpleName(), BaseApplication.getInstance().getScreenName());
    }

    /**
     * Rebuilds the "Try New Functions" row from launcher-category activities, clearing it first
     * because onStart calls it on every start. The header goes at index 0 and the scroll view at
     * index 1.
     */
    protected void populateLauncherList() {
        String idLinearLayoutTry = "linearLayoutTryNewFunctions";
        int linearLayoutTryId = AppUtils.getResourceId(this, idLinearLayoutTry, "id");
        if (linearLayoutTryId == 0) {
            return;
        }
        LinearLayout llLabelLauncher = (LinearLayout) findViewById(linearLayoutTryId);
        if (llLabelLauncher == null) {
            return;
        }
        List<ActivityInfo> launcherActivities = AppUtils.getActivitiesByCategory(this, "launcher");
        if ((launcherActivities == null) || launcherActivities.isEmpty()) {
            return;
        }

        if (llLabelLauncher.getChildCount() > 0) {
            llLabelLauncher.removeAllViews();
        }

        LayoutInflater layoutInflater = BaseApplication.getInstance().getLayoutInflater();
        TextView header = new TextView(this);
        header.setText("Try New Functions");
        header.setTextAppearance(this, ResourceIds.StyleIds.al_txt);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        header.setLayoutParams(layoutParams);
        llLabelLauncher.addView(header, 0);
        LinearLayout horiLin = new LinearLayout(this);
        horiLin.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT));
        horiLin.setOrientation(LinearLayout.HORIZONTAL);

        for (int i = 0; i < launcherActivities.size(); i++) {
            ActivityInfo aResolveInfo = launcherActivities.get(i);
            final String className = aResolveInfo.name;
            if (StringUtils.isBlank(className)) {
                continue;
            }
            String metaCategory = AppUtils.getActivityMetaData(this, className, "type");
            boolean ignore = false;
            // Example: a disabled list of "quiz, puzzle" hides any entry whose type meta-data is
            // "puzzle", since each item is trimmed before the comparison. Any exception here,
            // including one from a missing commons config, leaves the entry shown.
            try {
                String listAppDisabled = ConfigManager.getCommonsConfig().getListAppDisabled();
                if (!StringUtils.isBlank(listAppDisabled)) {
                    String[] listApp = StringUtils.split(listAppDisabled, ",");
                    if (listApp.length > 0) {
                        for (int j = 0; j < listApp.length; j++) {
                            if (StringUtils.equals(metaCategory, listApp[j].trim())) {
                                ignore = true;
                                break;
                            }
                        }
                    }
                }
            } catch (Exception e) {

            }
            if (ignore) {
                continue;
            }

            // The simple name is whatever follows the last dot; a name with no dot is kept whole.
            String simpleClassName = className.substring(className.lastIndexOf('.') + 1);
            String iconName = AppUtils.getActivityMetaData(this, className, "icon");
            if (StringUtils.isBlank(iconName)) {
                iconName = "ic_app_launcher";
            }
            Messages.logInfo("className " + simpleClassName);

            // The row is inflated with a null parent, which is why padding is set in code.
            RelativeLayout view = (RelativeLayout) layoutInflater.inflate(ResourceIds.LayoutIds.al_hori_launcher_row, null);
            view.setPadding(20, 0, 20, 0);
            ImageView icon = (ImageView) view.findViewById(ResourceIds.ViewIds.al_icon);
            icon.setImageResource(AppUtils.getResourceId(this, iconName, "drawable"));
            TextView nameTv = (TextView) view.findViewById(ResourceIds.ViewIds.al_name);
            nameTv.setText(getDisplayName(className));
            view.setTag(getDisplayName(className));
            horiLin.addView(view);
            // Entries for this screen or for the main screen are added and then removed again;
            // every other entry opens its activity when tapped.
            if (!StringUtils.equals(simpleClassName, getActivity().getClass().getSimpleName()) && !StringUtils.equals(simpleClassName, BaseApplication.getInstance().getScreenName())) {
                view.setOnClickListener(new BaseClickListener() {
                    @Override
                    public void onClick(View v) {
                        super.onClick(v);
                        Class<?> aClass = AppUtils.loadClassByName(AdsActivity.this, className);
                        if (aClass != null) {
                            Intent intent = new Intent(AdsActivity.this, aClass);
                            startActivity(intent);
                        }
                    }
                });
            } else {
                view.setVisibility(View.GONE);
                horiLin.removeView(view);
            }
        }
        // Hides the header when every entry was filtered out.
        if (horiLin.getChildCount() <= 0) {
            header.setVisibility(View.GONE);
        }
        HorizontalScrollView hc = new HorizontalScrollView(this);
        hc.setLayoutParams(new FrameLayout.LayoutParams(android.widget.FrameLayout.LayoutParams.WRAP_CONTENT,
                android.widget.FrameLayout.LayoutParams.WRAP_CONTENT));
        hc.addView(horiLin, 0);
        llLabelLauncher.addView(hc, 1);
    }

    /**
     * Clears the container and then adds SHARE, MORE and PICKS buttons wired to shareApp,
     * openStore and openFeaturedApp.
     */
    public void populateShareButtons() {
        String idLinearLayout = "linearLayoutShareMorePick";
        int id = AppUtils.getResourceId(this, idLinearLayout, "id");
        if (id == 0) {
            return;
        }
        LinearLayout linearLayoutShareMorePick = (LinearLayout) findViewById(id);
        if (linearLayoutShareMorePick == null) {
            return;
        }

        if (linearLayoutShareMorePick.getChildCount() > 0) {
            linearLayoutShareMorePick.removeAllViews();
        }

        Button button = new Button(this);
        button.setBackgroundResource(ResourceIds.DrawableIds.al_button_bg);
        button.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        button.setText("SHARE");
        button.setTag("SHARE");
        button.setTextAppearance(AdsActivity.this, ResourceIds.StyleIds.al_txt);
        button.setOnClickListener(new BaseClickListener() {

            @Override
            public void onClick(View v) {
                super.onClick(v);
                shareApp();
            }
        });
        linearLayoutShareMorePick.addView(button);
        button = new Button(this);
        button.setBackgroundResource(ResourceIds.DrawableIds.al_button_bg);
        button.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        button.setText("MORE");
        button.setTag("MORE");
        button.setTextAppearance(this, ResourceIds.StyleIds.al_txt);
        button.setOnClickListener(new BaseClickListener() {

            @Override
            public void onClick(View v) {
                super.onClick(v);
                openStore();
            }
        });
        linearLayoutShareMorePick.addView(button);
        button = new Button(this);
        button.setBackgroundResource(ResourceIds.DrawableIds.al_button_bg);
        button.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        button.setText("PICKS");
        button.setTag("PICKS");
        button.setTextAppearance(this, ResourceIds.StyleIds.al_txt);
        button.setOnClickListener(new BaseClickListener() {

            @Override
            public void onClick(View v) {
                super.onClick(v);
                openFeaturedApp();
            }
        });
        linearLayoutShareMorePick.addView(button);
    }

    /**
     * The share and launcher rows are built before super.onStart, and banners are added afterwards
     * on every screen but the launcher.
     */
    @Override
    protected void onStart() {
        populateShareButtons();
        populateLauncherList();
        super.onStart();
        if (!isLauncherActivity()) {
            showBannerAds();

        }
    }

    /**
     * The MM refresher is started before the superclass resumes. Since onStart runs first, a
     * refresher built while showing banners there is already started here.
     */
    @Override
    protected void onResume() {
        if (mmAdLifecycle != null) {
            mmAdLifecycle.startRefreshing();
        }
        super.onResume();
        if (adView != null)
            adView.resume();
    }

    /**
     * The refresher and the AdMob view are paused before the superclass pauses, the reverse of
     * onResume.
     */
    @Override
    protected void onPause() {
        if (mmAdLifecycle != null) {
            mmAdLifecycle.stopRefreshing();
        }
        if (adView != null)
            adView.pause();
        super.onPause();
    }

    /**
     * On the main screen the first BACK press shows a toast and opens a 20 s window in which a
     * second press exits. The rate dialog is shown on that first press only if it has never been
     * shown before, and the stored flag then keeps it from showing again. On other screens the
     * first press passes straight through and also sets the flag.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (exitPending) {
                result = super.onKeyDown(keyCode, event);
            } else {
                exitPending = true;
                if (StringUtils.equals(getActivity().getClass().getSimpleName(), BaseApplication.getInstance().getScreenName())) {
                    Toast.makeText(AdsActivity.this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
                    Handler handler = new Handler();
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            exitPending = false;
                        }
                    };
                    handler.postDelayed(runnable, 20000);
                    result = true;
                    if (!PrefsCache.getInstance().isFinalRated(this)) {
                        PromptDialogBuilder builder = new PromptDialogBuilder(this);
                        builder.showRateDialog();
                        PrefsCache.getInstance().setFinalRated(this, true);
                    }
                } else {
                    result = super.onKeyDown(keyCode, event);
                }
            }
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    /**
     * Destroys the AdMob banner. MM and StartApp views are left to the view hierarchy.
     */
    @Override
    protected void onDestroy() {
        if (adView != null)
            adView.destroy();
        super.onDestroy();
    }

    /**
     * Converts dp to pixels with the current display metrics and compares the result with the
     * screen width in pixels. An exact match counts as wider.
     */
    private boolean isScreenWiderThan(int dp) {
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
        return getResources().getDisplayMetrics().widthPixels >= px;
    }

    /**
     * The two flags below are read by showBannerAds and showInterstitialAds. A subclass must set
     * them before those run, for example before super.onStart.
     */
    public boolean isBannerDisabled() {
        return bannerDisabled;
    }

    public void setBannerDisabled(boolean bannerDisabled) {
        this.bannerDisabled = bannerDisabled;
    }

    public boolean isInterstitialDisabled() {
        return interstitialDisabled;
    }

    public void setInterstitialDisabled(boolean interstitialDisabled) {
        this.interstitialDisabled = interstitialDisabled;
    }

}
