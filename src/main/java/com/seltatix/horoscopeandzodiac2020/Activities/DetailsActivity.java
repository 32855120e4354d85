/*
 * Shows one zodiac sign's horoscope for a category chosen by the launching intent, with tabs for
 * periods, read-aloud, copy and sharing. onCreate reads the sign and category from the intent
 * extras and themes the status bar and background. It then hands every result view to a
 * GetHoroscope loader and installs a tab listener whose index-to-period mapping and request
 * prefixes depend on the category, and it loads the first tab at once. Each loader result is kept
 * in one of five per-period arrays, so returning to a tab redraws from the array instead of
 * loading again. A static TextToSpeech engine, set to Spanish once it initialises, is stopped on
 * tab change, pause, back and destroy, and speech requests go through the interstitial ad helper.
 */
package com.seltatix.horoscopeandzodiac2020.Activities;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gigamole.navigationtabstrip.NavigationTabStrip;
import com.seltatix.horoscopeandzodiac2020.Api.GetHoroscope;
import com.seltatix.horoscopeandzodiac2020.R;
import com.seltatix.horoscopeandzodiac2020.Util.FacebookInterstitialAds;
import com.seltatix.horoscopeandzodiac2020.Util.FacebookNativeBannerAds;

import java.util.Locale;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class DetailsActivity extends AppCompatActivity implements TextToSpeech.OnInitListener {

    /**
     * Sign name from the "sign" extra; it is shown as the title and passed with every request
     * prefix to the loader.
     */
    String sign = "";
    /**
     * Index of the tab most recently reported by the strip; every tab listener sets it before
     * loading or redrawing.
     */
    int selectedTab = 0;

    /**
     * Per-period caches of loader results. A null or empty array means that period has not been
     * loaded yet. Otherwise index 0 holds the horoscope text and index 1 the text for the duration
     * view, so a non-empty result must have at least two entries. Each slot is keyed by period
     * only, which works because one activity instance serves a single category.
     */
    String[] daily;
    String[] weekly;
    String[] tomorrow;
    String[] monthly;
    String[] yearly;
    /**
     * Five icons for each aspect are passed to GetHoroscope by position, in the order love, money,
     * occupation, health, 1 to 5 within each group; reordering the constructor arguments changes
     * which view receives which value.
     */
    @BindView(R.id.img_love_details_1)
    ImageView img_love_details_1;
    @BindView(R.id.img_love_details_2)
    ImageView img_love_details_2;
    @BindView(R.id.img_love_details_3)
    ImageView img_love_details_3;
    @BindView(R.id.img_love_details_4)
    ImageView img_love_details_4;
    @BindView(R.id.img_love_details_5)
    ImageView img_love_details_5;

    @BindView(R.id.img_money_details_1)
    ImageView img_money_details_1;
    @BindView(R.id.img_money_details_2)
    ImageView img_money_details_2;
    @BindView(R.id.img_money_details_3)
    ImageView img_money_details_3;
    @BindView(R.id.img_money_details_4)
    ImageView img_money_details_4;
    @BindView(R.id.img_money_details_5)
    ImageView img_money_details_5;

    @BindView(R.id.img_occupation_details_1)
    ImageView img_occupation_details_1;
    @BindView(R.id.img_occupation_details_2)
    ImageView img_occupation_details_2;
    @BindView(R.id.img_occupation_details_3)
    ImageView img_occupation_details_3;
    @BindView(R.id.img_occupation_details_4)
    ImageView img_occupation_details_4;
    @BindView(R.id.img_occupation_details_5)
    ImageView img_occupation_details_5;

    @BindView(R.id.img_health_details_1)
    ImageView img_health_details_1;
    @BindView(R.id.img_health_details_2)
    ImageView img_health_details_2;
    @BindView(R.id.img_health_details_3)
    ImageView img_health_details_3;
    @BindView(R.id.img_health_details_4)
    ImageView img_health_details_4;
    @BindView(R.id.img_health_details_5)
    ImageView img_health_details_5;
    /**
     * Read-aloud button; its shake animation is started when speech is requested and cleared
     * whenever speech is stopped from this screen.
     */
    @BindView(R.id.speak)
    MaterialIconView speak;
    /**
     * Shows index 1 of a cached result, and its text is the first value placed into the share
     * message.
     */
    @BindView(R.id.duration)
    TextView duration;
    @BindView(R.id.img_love_compatibility)
    ImageView img_love_compatibility;
    @BindView(R.id.txt_stars_todaty_title)
    TextView txt_stars_todaty_title;
    @BindView(R.id.txt_stars_todaty_msg)
    TextView txt_stars_todaty_msg;
    @BindView(R.id.img_tarot_card)
    ImageView img_tarot_card;
    @BindView(R.id.txt_todays_tarot_title)
    TextView txt_todays_tarot_title;
    @BindView(R.id.txt_todays_tarot_msg)
    TextView txt_todays_tarot_msg;
    @BindView(R.id.img_friendship_compatibility)
    ImageView img_friendship_compatibility;
    @BindView(R.id.img_occupation_compatibility)
    ImageView img_occupation_compatibility;
    @BindView(R.id.txt_love_compatibility)
    TextView txt_love_compatibility;
    @BindView(R.id.txt_friendship_compatibility)
    TextView txt_friendship_compatibility;
    @BindView(R.id.txt_occupation_compatibility)
    TextView txt_occupation_compatibility;


    /**
     * Created once in onCreate and only passed to the loader calls; this activity never shows it
     * itself.
     */
    ProgressDialog progressDialog;
    /**
     * Static, so one engine is shared by every instance of this screen; each onCreate replaces it,
     * and onDestroy shuts down whichever engine the field holds at that moment.
     */
    public static TextToSpeech tts;
    /**
     * Set only by onInit when the engine reports a failed start; until then speakOut assumes
     * speech is available.
     */
    boolean ttsError = false;
    /**
     * Holds references to all result views, so it can only be built after ButterKnife binding has
     * filled them.
     */
    GetHoroscope getHoroscope;

    /**
     * Speech requests pass through this helper: speakOut hands it the engine and the text instead
     * of calling the engine directly.
     */
    FacebookInterstitialAds facebookInterstitialAds;

    /**
     * Root content view, used as the binding target, as the view the native banner ad is loaded
     * into, and as a click source.
     */
    View view;
    /**
     * Kept so onDestroy can release the bound view references.
     */
    Unbinder unbinder;

    @BindView(R.id.textAreaScroller)
    ScrollView textAreaScroller;
    /**
     * Titles and the selection listener are set per category in onCreate, and each category maps
     * tab indexes to periods in its own way.
     */
    @BindView(R.id.tabStrip)
    NavigationTabStrip tabStrip;
    /**
     * Its background drawable is chosen from the category in onCreate.
     */
    @BindView(R.id.rl_details)
    RelativeLayout rl_details;
    @BindView(R.id.signImage)
    ImageView signImage;
    @BindView(R.id.signName)
    TextView signName;
    /**
     * Main text; speech, copy and share all read its current contents, so they follow whichever
     * tab last drew.
     */
    @BindView(R.id.horoscopeText)
    TextView horoscopeText;
    @BindView(R.id.whatsapp)
    MaterialIconView whatsapp;
    @BindView(R.id.share)
    MaterialIconView share;
    @BindView(R.id.copy)
    MaterialIconView copy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        // Binding targets the content view, so every @BindView field is filled from the
        // activity_details layout set just above; binding before setContentView would find no
        // views.
        view = getWindow().getDecorView().findViewById(android.R.id.content);
        unbinder = ButterKnife.bind(this, view);
        // Root clicks go to onViewClicked. The four action buttons get their own listeners further
        // down, which replace the ones ButterKnife set during binding because a view holds only
        // one click listener.
        view.setOnClickListener(this::onViewClicked);
        FacebookNativeBannerAds.loadNativeAd(this, view);
        facebookInterstitialAds = new FacebookInterstitialAds();


        // Both keys default to "daily" when absent, but getExtras itself must return a bundle, so
        // the launching intent has to carry extras.
        Bundle bundle = getIntent().getExtras();
        sign = bundle.getString("sign", "daily");
        String type = bundle.getString("type", "daily");


        // The category picks the status bar colour and background. Only daily, love, health and
        // chinese are themed; money, occupation or any other value keep the layout's own
        // background and status bar.
        if (type.equals("daily")) {
            // setStatusBarColor exists only from API 21, and the system-bar background flag must
            // be added for the colour to be drawn.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.parseColor("#8B63E0"));
            }
            rl_details.setBackground(getResources().getDrawable(R.drawable.main_background));
        } else if (type.equals("love")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.parseColor("#4D6DEA"));
            }
            rl_details.setBackground(getResources().getDrawable(R.drawable.love_background));
        } else if (type.equals("health")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.parseColor("#FF2C3389"));
            }
            rl_details.setBackground(getResources().getDrawable(R.drawable.health_background));
        } else if (type.equals("chinese")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.parseColor("#46349E"));
            }
            rl_details.setBackground(getResources().getDrawable(R.drawable.chinese_background));
        }


        // The image comes from the "drawable" extra, an int resource id the caller must always
        // supply, because the default 0 is not a resource id.
        signImage.setImageDrawable(getResources().getDrawable(bundle.getInt("drawable", 0)));
        // The raw "sign" extra is shown as-is; the same value is sent with every request.
        signName.setText(sign);

        // The dialog is only titled here; each load call receives it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle(getString(R.string.pleaseWait));

        // Views are passed positionally: the main text, duration, three compatibility pairs, the
        // stars and tarot views, then the four five-icon rows.
        getHoroscope = new GetHoroscope(this, tabStrip, horoscopeText, duration, img_love_compatibility
                , img_friendship_compatibility, img_occupation_compatibility, txt_love_compatibility, txt_friendship_compatibility, txt_occupation_compatibility
                , txt_stars_todaty_title, txt_stars_todaty_msg, img_tarot_card, txt_todays_tarot_title, txt_todays_tarot_msg
                , img_love_details_1, img_love_details_2, img_love_details_3, img_love_details_4, img_love_details_5
                , img_money_details_1, img_money_details_2, img_money_details_3, img_money_details_4, img_money_details_5
                , img_occupation_details_1, img_occupation_details_2, img_occupation_details_3, img_occupation_details_4, img_occupation_details_5
                , img_health_details_1, img_health_details_2, img_health_details_3, img_health_details_4, img_health_details_5);

        // An exception during construction is swallowed, leaving the field unchanged. Otherwise
        // the result of starting the engine arrives later in onInit, which sets the language or
        // raises ttsError.
        try {
            tts = new TextToSpeech(this, this);
        } catch (Exception e) {

        }

        // Each category sets its tab titles, installs a listener that maps tab index to period and
        // request prefix, then loads its first period directly. A type that matches no case leaves
        // the strip without titles and loads nothing.
        switch (type) {
            case "daily":
                // Daily category: five tabs, indexes 0 to 4 for today, tomorrow, weekly, monthly
                // and yearly, each period with its own request prefix.
                tabStrip.setTitles(getString(R.string.today), getString(R.string.tomorrow),getString(R.string.weekly), getString(R.string.monthly), getString(R.string.yearly));
                tabStrip.setTabIndex(0, true);
                tabStrip.setOnTabStripSelectedIndexListener(new NavigationTabStrip.OnTabStripSelectedIndexListener() {
                    @Override
                    public void onStartTabSelected(String title, int index) {

                        selectedTab = index;

                        // Speech of the previous tab's text is cut off and the speak button's
                        // shake is stopped before new text is shown.
                        TextToSpeech tts = getSpeakOut();
                        if (tts.isSpeaking()) {
                            tts.stop();
                            speak.clearAnimation();
                        }

                        // Example: the first visit to tab 1 finds tomorrow null, so the loader is
                        // called with "general-diaria-manana-" and the sign, and its return value
                        // is kept. A second visit to tab 1 skips the loader and redraws
                        // tomorrow[0] and tomorrow[1].
                        switch (index) {
                            case 0:
                                tabStrip.setTabIndex(0);
                                // A null or empty cache triggers a load. The return value is
                                // stored as it comes, so an empty result makes the next visit load
                                // again.
                                if (daily == null || daily.length == 0) {
                                    daily = getHoroscope.loadDailyHoroscope("general-diaria-", sign, progressDialog);
                                } else {
                                    // Cached path: index 0 goes to the main text and index 1 to
                                    // the duration label.
                                    horoscopeText.setText(daily[0]);
                                    duration.setText(daily[1]);
                                }
                                break;
                            case 1:
                                tabStrip.setTabIndex(1);
                                if (tomorrow == null || tomorrow.length == 0) {
                                    tomorrow = getHoroscope.loadTomorrowHoroscope("general-diaria-manana-", sign, progressDialog);
                                } else {
                                    horoscopeText.setText(tomorrow[0]);
                                    duration.setText(tomorrow[1]);
                                }
                                break;
                            case 2:
                                tabStrip.setTabIndex(2);
                                if (weekly == null || weekly.length == 0) {
                                    weekly = getHoroscope.loadWeeklyHoroscope("general-semanal-", sign, progressDialog);
                                } else {
                                    horoscopeText.setText(weekly[0]);
                                    duration.setText(weekly[1]);
                                }
                                break;
                            case 3:
                                tabStrip.setTabIndex(3);
                                if (monthly == null || monthly.length == 0) {
                                    monthly = getHoroscope.loadMonthlyHoroscope("mensual-", sign, progressDialog);
                                } else {
                                    horoscopeText.setText(monthly[0]);
                                    duration.setText(monthly[1]);
                                }
                                break;
                            case 4:
                                tabStrip.setTabIndex(4);
                                if (yearly == null || yearly.length == 0) {
                                    yearly = getHoroscope.loadYearlyHoroscope("general-anual-", sign, progressDialog);
                                } else {
                                    horoscopeText.setText(yearly[0]);
                                    duration.setText(yearly[1]);
                                }
                                break;
                            // Reached only if the strip reports an index with no case here.
                            default:
                                horoscopeText.setText("Some Error, Please try Later");
                        }
                    }

                    @Override
                    public void onEndTabSelected(String title, int index) {

                    }
                });

                // Loads tab 0 directly, because the initial setTabIndex above ran before this
                // listener was registered.
                daily = getHoroscope.loadDailyHoroscope("general-diaria-", sign, progressDialog);
                break;
            case "love":
                // Love uses the same five-tab layout as daily, with "amor-" prefixes in place of
                // the daily ones.
                tabStrip.setTitles(getString(R.string.today), getString(R.string.tomorrow),getString(R.string.weekly), getString(R.string.monthly), getString(R.string.yearly));
                tabStrip.setTabIndex(0, true);
                tabStrip.setOnTabStripSelectedIndexListener(new NavigationTabStrip.OnTabStripSelectedIndexListener() {
                    @Override
                    public void onStartTabSelected(String title, int index) {

                        selectedTab = index;

                        TextToSpeech tts = getSpeakOut();
                        if (tts.isSpeaking()) {
                            tts.stop();
                            speak.clearAnimation();
                        }

                        switch (index) {
                            case 0:
                                tabStrip.setTabIndex(0);
                                if (daily == null || daily.length == 0) {
                                    daily = getHoroscope.loadDailyHoroscope("amor-diaria-", sign, progressDialog);
                                } else {
                                    horoscopeText.setText(daily[0]);
                                    duration.setText(daily[1]);
                                }
                                break;
                            case 1:
                                tabStrip.setTabIndex(1);
                                if (tomorrow == null || tomorrow.length == 0) {
                                    tomorrow = getHoroscope.loadTomorrowHoroscope("amor-diaria-manana-", sign, progressDialog);
                                } else {
                                    horoscopeText.setText(tomorrow[0]);
                                    duration.setText(tomorrow[1]);
                                }
                                break;
                            case 2:
                                tabStrip.setTabIndex(2);
                                if (weekly == null || weekly.length == 0) {
                                    weekly = getHoroscope.loadWeeklyHoroscope("amor-semanal-", sign, progressDialog);
                                } else {
                                    horoscopeText.setText(weekly[0]);
                                    duration.setText(weekly[1]);
                                }
                                break;
                            case 3:
                                tabStrip.setTabIndex(3);
                                if (monthly == null || monthly.length == 0) {
                                    monthly = getHoroscope.loadMonthlyHoroscope("amor-mensual-", sign, progressDialog);
                                } else {
                                    horoscopeText.setText(monthly[0]);
                                    duration.setText(monthly[1]);
                                }
                                break;
                            case 4:
                                tabStrip.setTabIndex(4);
                                if (yearly == null || yearly.length == 0) {
                                    yearly = getHoroscope.loadYearlyHoroscope("amor-anual-", sign, progressDialog);
                                } else {
                                    horoscopeText.setText(yearly[0]);
                                    duration.setText(yearly[1]);
                                }
                                break;
                            default:
                                horoscopeText.setText("Some Error, Please try Later");
                        }
                    }

                    @Override
                    public void onEndTabSelected(String title, int index) {

                    }
                });

                // Initial load for the love category's today tab.
                daily = getHoroscope.loadDailyHoroscope("amor-diaria-", sign, progressDialog);

                break;
            case "health":
                // Health has a single monthly tab at index 0, so the cache in use is monthly, not
                // daily.
                tabStrip.setTitles(new String[]{getString(R.string.monthly)});
                tabStrip.setTabIndex(0, true);
                tabStrip.setOnTabStripSelectedIndexListener(new NavigationTabStrip.OnTabStripSelectedIndexListener() {
                    @Override
                    public void onStartTabSelected(String title, int index) {

                        selectedTab = index;

                        TextToSpeech tts = getSpeakOut();
                        if (tts.isSpeaking()) {
                            tts.stop();
                            speak.clearAnimation();
                        }

                        switch (index) {
                            case 0:
                                tabStrip.setTabIndex(0);
                                if (monthly == null || monthly.length == 0) {
                                    monthly = getHoroscope.loadMonthlyHoroscope("bienestar-mensual-", sign, progressDialog);
                                } else {
                                    horoscopeText.setText(monthly[0]);
                                    duration.setText(monthly[1]);
                                }
                                break;
                            default:
                                horoscopeText.setText("Some Error, Please try Later");
                        }
                    }

                    @Override
                    public void onEndTabSelected(String title, int index) {

                    }
                });

                // Fills monthly at once, the cache of the only tab.
                monthly = getHoroscope.loadMonthlyHoroscope("bienestar-mensual-", sign, progressDialog);

                break;
            case "money":
                // Money has two tabs: index 0 is weekly and index 1 is yearly, unlike the five-tab
                // order. For example, tapping the second tab fills yearly using "dinero-anual-".
                tabStrip.setTitles(new String[]{getString(R.string.weekly), getString(R.string.yearly)});
                tabStrip.setTabIndex(0, true);
                tabStrip.setOnTabStripSelectedIndexListener(new NavigationTabStrip.OnTabStripSelectedIndexListener() {
                    @Override
                    public void onStartTabSelected(String title, int index) {

                        selectedTab = index;

                        TextToSpeech tts = getSpeakOut();
                        if (tts.isSpeaking()) {
                            tts.stop();
                            speak.clearAnimation();
                        }

                        switch (index) {
                            case 0:
                                tabStrip.setTabIndex(0);
                                if (weekly == null || weekly.length == 0) {
                                    weekly = getHoroscope.loadWeeklyHoroscope("dinero-semanal-", sign, progressDialog);
                                } else {
                                    horoscopeText.setText(weekly[0]);
                                    duration.setText(weekly[1]);
                                }
                                break;
                            case 1:
                                tabStrip.setTabIndex(1);
                                if (yearly == null || yearly.length == 0) {
                                    yearly = getHoroscope.loadYearlyHoroscope("dinero-anual-", sign, progressDialog);
                                } else {
                                    horoscopeText.setText(yearly[0]);
                                    duration.setText(yearly[1]);
                                }
                                break;
                            default:
                                horoscopeText.setText("Some Error, Please try Later");
                        }
                    }

                    @Override
                    public void onEndTabSelected(String title, int index) {

                    }
                });

                // The initial load targets weekly because that is tab 0 in this category.
                weekly = getHoroscope.loadWeeklyHoroscope("dinero-semanal-", sign, progressDialog);

                break;
            case "occupation":
                // Occupation shows four tabs, indexes 0 to 3 for today, tomorrow, weekly and
                // monthly, with "profesion-" prefixes.
                tabStrip.setTitles(getString(R.string.today), getString(R.string.tomorrow),getString(R.string.weekly), getString(R.string.monthly));
                tabStrip.setTabIndex(0, true);
                tabStrip.setOnTabStripSelectedIndexListener(new NavigationTabStrip.OnTabStripSelectedIndexListener() {
                    @Override
                    public void onStartTabSelected(String title, int index) {

                        selectedTab = index;

                        TextToSpeech tts = getSpeakOut();
                        if (tts.isSpeaking()) {
                            tts.stop();
                            speak.clearAnimation();
                        }

                        switch (index) {
                            case 0:
                                tabStrip.setTabIndex(0);
                                if (daily == null || daily.length == 0) {
                                    daily = getHoroscope.loadDailyHoroscope("profesion-diaria-", sign, progressDialog);
                                } else {
                                    horoscopeText.setText(daily[0]);
                                    duration.setText(daily[1]);
                                }
                                break;
                            case 1:
                                tabStrip.setTabIndex(1);
                                if (tomorrow == null || tomorrow.length == 0) {
                                    tomorrow = getHoroscope.loadTomorrowHoroscope("profesion-diaria-manana-", sign, progressDialog);
                                } else {
                                    horoscopeText.setText(tomorrow[0]);
                                    duration.setText(tomorrow[1]);
                                }
                                break;
                            case 2:
                                tabStrip.setTabIndex(2);
                                if (weekly == null || weekly.length == 0) {
                                    weekly = getHoroscope.loadWeeklyHoroscope("profesion-semanal-", sign, progressDialog);
                                } else {
                                    horoscopeText.setText(weekly[0]);
                                    duration.setText(weekly[1]);
                                }
                                break;
                            case 3:
                                tabStrip.setTabIndex(3);
                                if (monthly == null || monthly.length == 0) {
                                    monthly = getHoroscope.loadMonthlyHoroscope("profesion-mensual-", sign, progressDialog);
                                } else {
                                    horoscopeText.setText(monthly[0]);
                                    duration.setText(monthly[1]);
                                }
                                break;
                            default:
                                horoscopeText.setText("Some Error, Please try Later");
                        }
                    }

                    @Override
                    public void onEndTabSelected(String title, int index) {

                    }
                });

                // Initial load for the occupation category's today tab.
                daily = getHoroscope.loadDailyHoroscope("profesion-diaria-", sign, progressDialog);

                break;

            case "chinese":
                // Chinese shows the same four titles as occupation; its today tab uses the bare
                // "chinos-" prefix while the other periods add a period part.
                tabStrip.setTitles(getString(R.string.today), getString(R.string.tomorrow),getString(R.string.weekly), getString(R.string.monthly));
                tabStrip.setTabIndex(0, true);
                tabStrip.setOnTabStripSelectedIndexListener(new NavigationTabStrip.OnTabStripSelectedIndexListener() {
                    @Override
                    public void onStartTabSelected(String title, int index) {

                        selectedTab = index;

                        TextToSpeech tts = getSpeakOut();
                        if (tts.isSpeaking()) {
                            tts.stop();
                            speak.clearAnimation();
                        }

                        switch (index) {
                            case 0:
                                tabStrip.setTabIndex(0);
                                if (daily == null || daily.length == 0) {
                                    daily = getHoroscope.loadDailyHoroscope("chinos-", sign, progressDialog);
                                } else {
                                    horoscopeText.setText(daily[0]);
                                    duration.setText(daily[1]);
                                }
                                break;
                            case 1:
                                tabStrip.setTabIndex(1);
                                if (tomorrow == null || tomorrow.length == 0) {
                                    tomorrow = getHoroscope.loadTomorrowHoroscope("chinos-diaria-manana-", sign, progressDialog);
                                } else {
                                    horoscopeText.setText(tomorrow[0]);
                                    duration.setText(tomorrow[1]);
                                }
                                break;
                            case 2:
                                tabStrip.setTabIndex(2);
                                if (weekly == null || weekly.length == 0) {
                                    weekly = getHoroscope.loadWeeklyHoroscope("chinos-semanal-", sign, progressDialog);
                                } else {
                                    horoscopeText.setText(weekly[0]);
                                    duration.setText(weekly[1]);
                                }
                                break;
                            case 3:
                                tabStrip.setTabIndex(3);
                                if (monthly == null || monthly.length == 0) {
                                    monthly = getHoroscope.loadMonthlyHoroscope("chinos-mensual-", sign, progressDialog);
                                } else {
                                    horoscopeText.setText(monthly[0]);
                                    duration.setText(monthly[1]);
                                }
                                break;
                            case 4:
                                tabStrip.setTabIndex(4);
                                if (yearly == null || yearly.length == 0) {
                                    yearly = getHoroscope.loadYearlyHoroscope("chinos-anual-", sign, progressDialog);
                                } else {
                                    horoscopeText.setText(yearly[0]);
                                    duration.setText(yearly[1]);
                                }
                                break;
                            default:
                                horoscopeText.setText("Some Error, Please try Later");
                        }
                    }

                    @Override
                    public void onEndTabSelected(String title, int index) {

                    }
                });

                // Initial load for the chinese category's today tab.
                daily = getHoroscope.loadDailyHoroscope("chinos-", sign, progressDialog);

                break;

        }

        // Speak toggles. If the engine is speaking, speech stops and the shake is cleared;
        // otherwise the visible text goes to speakOut and the shake animation starts.
        speak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TextToSpeech tts = getSpeakOut();
                if (tts.isSpeaking()) {
                    tts.stop();
                    speak.clearAnimation();
                } else {
                    speakOut(horoscopeText.getText().toString());
                    Animation animation = AnimationUtils.loadAnimation(DetailsActivity.this, R.anim.shake_btn_animation);
                    speak.startAnimation(animation);
                }
            }
        });

        whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The simple_share format receives the duration text, the horoscope text and a
                // store link built from this package name, in that order, so the string resource
                // must take three arguments in that order.
                String shareContent = String.format(DetailsActivity.this.getResources().getString(R.string.simple_share), duration.getText(), horoscopeText.getText(), "play.google.com/store/apps/details?id=" + getPackageName());

                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // Limiting the intent to one package skips the chooser. If that app is absent,
                // startActivity throws ActivityNotFoundException, which is shown as a toast
                // instead of ending the activity.
                sendIntent.setPackage("com.whatsapp");
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareContent);
                try {
                    startActivity(sendIntent);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(DetailsActivity.this, "Whatsapp Not Installed", Toast.LENGTH_SHORT).show();
                }
            }
        });

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the same three-part message as the WhatsApp button, but sends it to a
                // chooser so any app that accepts plain text can receive it.
                String shareContent = String.format(DetailsActivity.this.getResources().getString(R.string.simple_share), duration.getText(), horoscopeText.getText(), "play.google.com/store/apps/details?id=" + getPackageName());

                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_title));
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareContent);
                startActivity(Intent.createChooser(shareIntent, getString(R.string.share_using)));
            }
        });

        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies only the horoscope text, without the duration or link that the share
                // buttons add; "Horoscope" is the clip's label.
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Horoscope", horoscopeText.getText());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(DetailsActivity.this, "Copied To Clipboard", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Views are released here, and speech on the shared static engine is stopped and the engine
     * shut down so that neither outlives the screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding clears the ButterKnife-bound fields, so no view field may be used after this
        // point.
        unbinder.unbind();
        if (tts != null && tts.isSpeaking()) {
            tts.stop();
        }
        if (tts != null) {
            tts.shutdown();
        }
    }

    /**
     * Bound by ButterKnife to the four buttons and set on the root view in onCreate. The button
     * listeners set later replace the bound ones, and the only case just breaks, so a call here
     * changes nothing.
     */
    @OnClick({R.id.speak, R.id.whatsapp, R.id.share, R.id.copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.speak:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The superclass runs first, then any running speech is stopped.
        super.onBackPressed();
        if (tts != null && tts.isSpeaking()) {
            tts.stop();
        }
    }

    @Override
    public void onPause() {
        // Speech is stopped before the superclass pause, so it does not keep reading once another
        // screen covers this one or the app goes to the background.
        if (tts != null && tts.isSpeaking()) {
            tts.stop();
        }
        super.onPause();
    }

    /**
     * Speaks the given text unless onInit has reported failure, in which case a toast is shown.
     * Before onInit arrives ttsError is still false, so the request is passed to the ad helper
     * together with the shared engine.
     */
    public void speakOut(String text) {
        if (ttsError) {
            Toast.makeText(this, "Your phone does not support Speaking", Toast.LENGTH_SHORT).show();
        } else {
            facebookInterstitialAds.goToSpeakText(this, tts, text);
        }
    }

    /**
     * Returns the static engine; the tab and speak listeners use it to check for and stop speech.
     */
    public TextToSpeech getSpeakOut() {
        return tts;
    }

    /**
     * Called by the engine after its construction in onCreate. On success the language is set to
     * Spanish (Spain); any other status raises ttsError, so later speakOut calls show a toast
     * instead.
     */
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            tts.setLanguage(new Locale("es", "ES"));
        } else {
            ttsError = true;
        }
    }
}
