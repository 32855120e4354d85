/*
 * Downloads horoscope pages for one sign over HTTP through a shared Volley queue, cuts the wanted
 * pieces out of the returned HTML by text markers, and writes them straight into the views handed
 * to the constructor. Each of the five load methods shows the progress dialog, queues one GET
 * request and returns its fourteen-slot array at once. The response callback later fills that
 * array and the views, then dismisses the dialog. All loaders call the same parsing helpers
 * (getDescription, getLuckyOnStars, getSignCompatibility, getWordToday, getTodaysTarotCard) and
 * write to the same views, so the response handled last decides what is shown. A missing marker
 * surfaces as an exception inside the callback, which sends control to showError.
 */
package com.seltatix.horoscopeandzodiac2020.Api;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.gigamole.navigationtabstrip.NavigationTabStrip;
import com.seltatix.horoscopeandzodiac2020.R;
import com.seltatix.horoscopeandzodiac2020.Util.MySingleton;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

/**
 * Holds the target views and the site address, so one instance can serve every period; the loaders
 * differ in the URL they build, the description segment they keep and the period label they
 * format.
 */
public class GetHoroscope {

    /**
     * Used to reach the shared request queue, to resolve the tint color in setLuckyProgress and as
     * the context for Glide image loads.
     */
    Context context;

    /**
     * Receives the cleaned horoscope text on success and the error text from showError on failure.
     */
    TextView mainHoroscope;
    /**
     * Receives the period label: a Spanish long date, a Monday-to-Sunday range, a month and year,
     * or a year. Inside the callbacks it is reached as GetHoroscope.this.duration, because each
     * load method's String parameter of the same name hides it.
     */
    TextView duration;

    /**
     * Icon and name pairs for the three compatible signs; each icon is picked by
     * setSignCompatibilityImage from the parsed name, and the matching text view shows the name
     * itself.
     */
    ImageView img_love_compatibility;
    TextView txt_love_compatibility;
    ImageView img_friendship_compatibility;
    TextView txt_friendship_compatibility;
    ImageView img_occupation_compatibility;
    TextView txt_occupation_compatibility;

    /**
     * Show the quote of the day from slot 9 and its author line from slot 10, both produced by
     * getWordToday.
     */
    TextView txt_stars_todaty_title;
    TextView txt_stars_todaty_msg;

    /**
     * The card image is loaded by Glide from the address built in getTodaysTarotCard; the title
     * and text come from the same page section.
     */
    ImageView img_tarot_card;
    TextView txt_todays_tarot_title;
    TextView txt_todays_tarot_msg;

    /**
     * Five icons per category form a rating bar; setLuckyProgress leaves the leading icons in
     * their own colors and tints the trailing ones according to the category's value.
     */
    ImageView img_love_details_1,img_love_details_2,img_love_details_3,img_love_details_4,img_love_details_5;
    ImageView img_money_details_1,img_money_details_2,img_money_details_3,img_money_details_4,img_money_details_5;
    ImageView img_occupation_details_1,img_occupation_details_2,img_occupation_details_3,img_occupation_details_4,img_occupation_details_5;
    ImageView img_health_details_1,img_health_details_2,img_health_details_3,img_health_details_4,img_health_details_5;



    NavigationTabStrip navigationTabStrip;
    /* The site's address; the horoscope pages and the tarot images lie under it */
    String siteUrl = System.getProperty("horoscopo.url", "https://www.horoscopo.com");
    /**
     * Every request URL begins here; the loaders append duration and sign_name directly, so any
     * separator between them has to be part of the duration argument.
     */
    String baseUrl = siteUrl + "/horoscopos/";
    String sign = "";

    /**
     * Each loader replaces its array on every call. Slot layout: 0 main text, 1 period label, 2 to
     * 5 lucky percentages, 6 to 8 compatible sign names, 9 and 10 quote text and author, 11 to 13
     * tarot title, text and image address.
     */
    String[] dailyHoroscope,tomorrowHoroscope,weekly,monthly,yearly;

    /**
     * Only stores the references; nothing is fetched until a load method runs. The callbacks call
     * setText, setColorFilter and setImageResource on these views with no null checks, so every
     * view passed in has to exist.
     */
    public GetHoroscope(Context context, NavigationTabStrip navigationTabStrip, TextView mainHoroscope, TextView duration,
                        ImageView img_love_compatibility, ImageView img_friendship_compatibility, ImageView img_occupation_compatibility,
                        TextView txt_love_compatibility, TextView txt_friendship_compatibility,TextView txt_occupation_compatibility,
                        TextView txt_stars_todaty_title, TextView txt_stars_todaty_msg,ImageView img_tarot_card, TextView txt_todays_tarot_title
                        , TextView txt_todays_tarot_msg,
                        ImageView img_love_details_1,ImageView img_love_details_2,ImageView img_love_details_3,ImageView img_love_details_4,ImageView img_love_details_5,
                        ImageView img_money_details_1,ImageView img_money_details_2,ImageView img_money_details_3,ImageView img_money_details_4,ImageView img_money_details_5,
                        ImageView img_occupation_details_1,ImageView img_occupation_details_2,ImageView img_occupation_details_3,ImageView img_occupation_details_4,ImageView img_occupation_details_5,
                        ImageView img_health_details_1,ImageView img_health_details_2,ImageView img_health_details_3,ImageView img_health_details_4,ImageView img_health_details_5) {
        this.context = context;
        this.navigationTabStrip = navigationTabStrip;
        this.mainHoroscope = mainHoroscope;
        this.duration = duration;


        this.img_love_compatibility = img_love_compatibility;
        this.txt_love_compatibility = txt_love_compatibility;
        this.img_friendship_compatibility = img_friendship_compatibility;
        this.txt_friendship_compatibility = txt_friendship_compatibility;
        this.img_occupation_compatibility = img_occupation_compatibility;
        this.txt_occupation_compatibility = txt_occupation_compatibility;

        this.txt_stars_todaty_title = txt_stars_todaty_title;
        this.txt_stars_todaty_msg = txt_stars_todaty_msg;

        this.img_tarot_card = img_tarot_card;
        this.txt_todays_tarot_title = txt_todays_tarot_title;
        this.txt_todays_tarot_msg = txt_todays_tarot_msg;

        this.img_love_details_1 = img_love_details_1;
        this.img_love_details_2 = img_love_details_2;
        this.img_love_details_3 = img_love_details_3;
        this.img_love_details_4 = img_love_details_4;
        this.img_love_details_5 = img_love_details_5;
        this.img_money_details_1 = img_money_details_1;
        this.img_money_details_2 = img_money_details_2;
        this.img_money_details_3 = img_money_details_3;
        this.img_money_details_4 = img_money_details_4;
        this.img_money_details_5 = img_money_details_5;
        this.img_occupation_details_1 = img_occupation_details_1;
        this.img_occupation_details_2 = img_occupation_details_2;
        this.img_occupation_details_3 = img_occupation_details_3;
        this.img_occupation_details_4 = img_occupation_details_4;
        this.img_occupation_details_5 = img_occupation_details_5;
        this.img_health_details_1 = img_health_details_1;
        this.img_health_details_2 = img_health_details_2;
        this.img_health_details_3 = img_health_details_3;
        this.img_health_details_4 = img_health_details_4;
        this.img_health_details_5 = img_health_details_5;
    }

    /**
     * Queues a request for baseUrl + duration + sign_name and returns dailyHoroscope immediately,
     * before any slot is set. The slots and views fill in later on the callback, so a caller
     * reading the array at once sees only nulls. The callback reads the field when the response is
     * handled, so it writes into whatever array the field holds at that moment.
     */
    public String[] loadDailyHoroscope(String duration, String sign_name, ProgressDialog mProgress){
        dailyHoroscope = new String[14];

        // Shown before the request is queued. It is dismissed when the parse ends, or fails, or
        // the request fails.
        mProgress.show();
        // With a duration of "x/" and a sign_name of "y", the address is baseUrl followed by
        // "x/y"; no separator is added between the two parts.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, baseUrl+duration+sign_name,
        new Response.Listener<String>() {
            @Override
            public void onResponse(String resultData) {
                try {
                    // getDescription yields the first paragraph of the horoscope box with <br>
                    // already turned into newlines; a missing marker leads to a
                    // NullPointerException, which the outer catch turns into showError.
                    String desc = getDescription(resultData); // get description from web
                    // Entities for the five lowercase accented vowels are restored, then every
                    // double quote is removed so the text can sit inside the quoted JSON value
                    // built below.
                    String updatedDesc = putAcentos(desc).replace("\"", "");
                    // Keeps only the text between the first year followed by " - " and the next one,
                    // so "A 2026 - B" gives "B". When the marker is absent, the split yields one
                    // element, arr[1] throws, and the whole description is kept.
                    try{
                        String[] arr = updatedDesc.split("\\d{4} - ");
                        updatedDesc = arr[1];

                    }catch (Exception e){

                    }

                    // Each value is the highlight count times 20 written as text, so
                    // Float.parseFloat below always receives a whole number such as "0" or "60".
                    String[] lucky = getLuckyOnStars(resultData); // 0 -> love , 1 -> money, 2 -> occupation, 3 -> health
                    dailyHoroscope[2] = lucky[0];
                    dailyHoroscope[3] = lucky[1];
                    dailyHoroscope[4] = lucky[2];
                    dailyHoroscope[5] = lucky[3];

                    // A category with two highlights arrives as "40", gives rate 2, and keeps
                    // icons 1 and 2 in their own colors while icons 3 to 5 are tinted.
                    setLuckyProgress(Float.parseFloat(dailyHoroscope[2]), img_love_details_1,  img_love_details_2, img_love_details_3,  img_love_details_4, img_love_details_5);
                    setLuckyProgress(Float.parseFloat(dailyHoroscope[3]), img_money_details_1,  img_money_details_2, img_money_details_3,  img_money_details_4, img_money_details_5);
                    setLuckyProgress(Float.parseFloat(dailyHoroscope[4]), img_occupation_details_1,  img_occupation_details_2, img_occupation_details_3,  img_occupation_details_4, img_occupation_details_5);
                    setLuckyProgress(Float.parseFloat(dailyHoroscope[5]), img_health_details_1,  img_health_details_2, img_health_details_3,  img_health_details_4, img_health_details_5);


                    // getSignCompatibility throws when any of its sections is missing, which ends
                    // the parse here after the rating icons above have already been updated.
                    String[] compa = getSignCompatibility(resultData); // 0 - love, 1 - amistad , 2 - profesion
                    dailyHoroscope[6] = compa[0]; // love
                    // The icon is chosen from the name before the name is shown; an unrecognised
                    // name still appears as text, next to the default icon.
                    setSignCompatibilityImage(dailyHoroscope[6],img_love_compatibility);
                    txt_love_compatibility.setText(dailyHoroscope[6]);

                    dailyHoroscope[7] = compa[1]; // amistad
                    setSignCompatibilityImage(dailyHoroscope[7],img_friendship_compatibility);
                    txt_friendship_compatibility.setText(dailyHoroscope[7]);

                    dailyHoroscope[8] = compa[2]; // profesion
                    setSignCompatibilityImage(dailyHoroscope[8],img_occupation_compatibility);
                    txt_occupation_compatibility.setText(dailyHoroscope[8]);


                    // Slot 9 holds the quote text and slot 10 the author line; they go to the
                    // title view and the message view respectively.
                    String[] compaToday = getWordToday(resultData); // 0 -> msg, 1 -> author
                    dailyHoroscope[9] = compaToday[0];
                    txt_stars_todaty_title.setText(dailyHoroscope[9]);
                    dailyHoroscope[10] = compaToday[1];
                    txt_stars_todaty_msg.setText(dailyHoroscope[10]);

                    // Slot 13 holds siteUrl followed by the src path found in the tarot section,
                    // which is what Glide loads below.
                    String[] compaTarotCards = getTodaysTarotCard(resultData); // 0 -> title, 1 -> description, 2 -> link
                    dailyHoroscope[11] = compaTarotCards[0];
                    txt_todays_tarot_title.setText(dailyHoroscope[11]);
                    dailyHoroscope[12] = compaTarotCards[1];
                    txt_todays_tarot_msg.setText(dailyHoroscope[12]);
                    dailyHoroscope[13] = compaTarotCards[2];

                    // Glide loads the card asynchronously into img_tarot_card, so the remaining
                    // steps run without waiting for the image.
                    Glide.with(context).load(dailyHoroscope[13]).into(img_tarot_card);

                    // Formats day name, day, month name and year in Spanish; Java's Spanish day
                    // names are lowercase, so only the first character is uppercased when the JSON
                    // is built.
                    SimpleDateFormat sdf = new SimpleDateFormat("EEEE dd 'de' MMMM 'del' yyyy", new Locale("es", "ES"));
                    String currentDate = sdf.format(new Date());

                    // The JSON text is assembled by hand and parsed straight back; getString then
                    // returns the description with JSON escapes resolved, and a parse failure goes
                    // to the outer catch.
                    String jsonData = "{\n" +
                            "    \"sunsign\": \""+sign_name+"\",\n" +
                            "    \"date\": \""+currentDate.substring(0, 1).toUpperCase() + currentDate.substring(1)+"\",\n" +
                            "    \"horoscope\": \""+updatedDesc.replace("<br>","\n")+"\"\n" +
                            "}";

                    JSONObject json = new JSONObject(jsonData);
                    dailyHoroscope[0] = json.getString("horoscope");
                    // Leftover list brackets of the form [' and '] are removed from the text
                    // before it is shown.
                    dailyHoroscope[0] = dailyHoroscope[0].replace("['","");
                    dailyHoroscope[0] = dailyHoroscope[0].replace("']","");
                    dailyHoroscope[1] = json.getString("date");

                    mainHoroscope.setText(dailyHoroscope[0]);
                    GetHoroscope.this.duration.setText(dailyHoroscope[1]);

                    // Dismissing last keeps the dialog up until every view has been filled; any
                    // exception before this point dismisses it through showError instead.
                    mProgress.dismiss();
                }catch(Exception e){
                    // The stack trace is written to standard error before the error text replaces
                    // the main horoscope.
                    e.printStackTrace();
                    showError(mProgress);
                }
            }
        }, new Response.ErrorListener() {
            // A network or HTTP error shows an error text in place of the horoscope and dismisses
            // the progress dialog. The array slots stay unchanged.
            @Override
            public void onErrorResponse(VolleyError error) {
                showError(mProgress);
            }
        });
        // Add the request to the RequestQueue.
        MySingleton.getInstance(context).addToRequestQueue(stringRequest);
        // The same array object receives the values later, unless another daily load replaces the
        // field before the response arrives.
        return dailyHoroscope;
    }


    /**
     * Same flow as the daily loader, writing into tomorrowHoroscope; only the date label differs,
     * being one day after the device's current date.
     */
    public String[] loadTomorrowHoroscope(String duration, String sign_name, ProgressDialog mProgress){
        tomorrowHoroscope = new String[14];

        mProgress.show();
        StringRequest stringRequest = new StringRequest(Request.Method.GET, baseUrl + duration + sign_name,
                new Response.Listener<String>() {
            @Override
            public void onResponse(String resultData) {
                try {
                    String desc = getDescription(resultData); // get description from web
                    String updatedDesc = putAcentos(desc).replace("\"", "");
                    try{
                        String[] arr = updatedDesc.split("\\d{4} - ");
                        updatedDesc = arr[1];
                    }catch (Exception e){

                    }

                    String[] lucky = getLuckyOnStars(resultData); // 0 -> love , 1 -> money, 2 -> occupation, 3 -> health
                    tomorrowHoroscope[2] = lucky[0];
                    tomorrowHoroscope[3] = lucky[1];
                    tomorrowHoroscope[4] = lucky[2];
                    tomorrowHoroscope[5] = lucky[3];

                    // The rating icons are shared with every other loader, so they show the values
                    // of whichever page was handled last.
                    setLuckyProgress(Float.parseFloat(tomorrowHoroscope[2]), img_love_details_1,  img_love_details_2, img_love_details_3,  img_love_details_4, img_love_details_5);
                    setLuckyProgress(Float.parseFloat(tomorrowHoroscope[3]), img_money_details_1,  img_money_details_2, img_money_details_3,  img_money_details_4, img_money_details_5);
                    setLuckyProgress(Float.parseFloat(tomorrowHoroscope[4]), img_occupation_details_1,  img_occupation_details_2, img_occupation_details_3,  img_occupation_details_4, img_occupation_details_5);
                    setLuckyProgress(Float.parseFloat(tomorrowHoroscope[5]), img_health_details_1,  img_health_details_2, img_health_details_3,  img_health_details_4, img_health_details_5);

                    String[] compa = getSignCompatibility(resultData); // 0 - love, 1 - amistad , 2 - profesion
                    tomorrowHoroscope[6] = compa[0]; // love
                    setSignCompatibilityImage(tomorrowHoroscope[6],img_love_compatibility);
                    txt_love_compatibility.setText(tomorrowHoroscope[6]);

                    tomorrowHoroscope[7] = compa[1]; // amistad
                    setSignCompatibilityImage(tomorrowHoroscope[7],img_friendship_compatibility);
                    txt_friendship_compatibility.setText(tomorrowHoroscope[7]);

                    tomorrowHoroscope[8] = compa[2]; // profesion
                    setSignCompatibilityImage(tomorrowHoroscope[8],img_occupation_compatibility);
                    txt_occupation_compatibility.setText(tomorrowHoroscope[8]);


                    String[] compaToday = getWordToday(resultData); // 0 -> msg, 1 -> author
                    tomorrowHoroscope[9] = compaToday[0];
                    txt_stars_todaty_title.setText(tomorrowHoroscope[9]);
                    tomorrowHoroscope[10] = compaToday[1];
                    txt_stars_todaty_msg.setText(tomorrowHoroscope[10]);


                    String[] compaTarotCards = getTodaysTarotCard(resultData); // 0 -> title, 1 -> description, 2 -> link
                    tomorrowHoroscope[11] = compaTarotCards[0];
                    txt_todays_tarot_title.setText(tomorrowHoroscope[11]);
                    tomorrowHoroscope[12] = compaTarotCards[1];
                    txt_todays_tarot_msg.setText(tomorrowHoroscope[12]);
                    tomorrowHoroscope[13] = compaTarotCards[2];
                    Glide.with(context).load(tomorrowHoroscope[13]).into(img_tarot_card);

                    
                    
                    // Same Spanish long format as the daily label, applied to tomorrow's date
                    // instead of today's.
                    SimpleDateFormat sdf = new SimpleDateFormat("EEEE dd 'de' MMMM 'del' yyyy", new Locale("es", "ES"));
                    Calendar calendar = Calendar.getInstance();
                    // Adding to DAY_OF_YEAR rolls over month and year ends, so the last day of a
                    // year moves to the first day of the next one.
                    calendar.add(Calendar.DAY_OF_YEAR, 1);

                    String currentDate = sdf.format(calendar.getTime());


                    String jsonData = "{\n" +
                            "    \"sunsign\": \""+sign_name+"\",\n" +
                            "    \"date\": \""+currentDate.substring(0, 1).toUpperCase() + currentDate.substring(1)+"\",\n" +
                            "    \"horoscope\": \""+updatedDesc.replace("<br>","\n")+"\"\n" +
                            "}";

                    JSONObject json = new JSONObject(jsonData);
                    tomorrowHoroscope[0] = json.getString("horoscope");
                    tomorrowHoroscope[0] = tomorrowHoroscope[0].replace("['","");
                    tomorrowHoroscope[0] = tomorrowHoroscope[0].replace("']","");
                    tomorrowHoroscope[1] = json.getString("date");

                    mainHoroscope.setText(tomorrowHoroscope[0]);
                    // Any á entity left in the label is replaced with a plain a before display;
                    // the daily loader shows its label without this step.
                    GetHoroscope.this.duration.setText(tomorrowHoroscope[1].replace("&#xE1;","a"));
                    mProgress.dismiss();
                }catch(Exception e){
                    e.printStackTrace();
                    showError(mProgress);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                showError(mProgress);
            }
        });
        // Add the request to the RequestQueue.
        MySingleton.getInstance(context).addToRequestQueue(stringRequest);
        return tomorrowHoroscope;
    }


    /**
     * Same flow as the daily loader, filling weekly; it keeps the description segment after the
     * second year marker and labels the page with the current week's range.
     */
    public String[] loadWeeklyHoroscope(String duration, String sign_name, ProgressDialog mProgress){
        weekly = new String[14];

        mProgress.show();
        StringRequest stringRequest = new StringRequest(Request.Method.GET, baseUrl + duration + sign_name,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String resultData) {
                        try {
                            String desc = getDescription(resultData); // get description from web
                            String updatedDesc = putAcentos(desc).replace("\"", "");
                            try{
                                String[] arr = updatedDesc.split("\\d{4} - ");
                                // Takes the segment after the second year and " - ", unlike the
                                // other periods, so "A 2026 - B 2026 - C" gives "C". With fewer than
                                // two markers, arr[2] throws and the whole description is kept.
                                updatedDesc = arr[2];

                            }catch (Exception e){

                            }

                            String[] lucky = getLuckyOnStars(resultData); // 0 -> love , 1 -> money, 2 -> occupation, 3 -> health
                            weekly[2] = lucky[0];
                            weekly[3] = lucky[1];
                            weekly[4] = lucky[2];
                            weekly[5] = lucky[3];

                            setLuckyProgress(Float.parseFloat(weekly[2]), img_love_details_1,  img_love_details_2, img_love_details_3,  img_love_details_4, img_love_details_5);
                            setLuckyProgress(Float.parseFloat(weekly[3]), img_money_details_1,  img_money_details_2, img_money_details_3,  img_money_details_4, img_money_details_5);
                            setLuckyProgress(Float.parseFloat(weekly[4]), img_occupation_details_1,  img_occupation_details_2, img_occupation_details_3,  img_occupation_details_4, img_occupation_details_5);
                            setLuckyProgress(Float.parseFloat(weekly[5]), img_health_details_1,  img_health_details_2, img_health_details_3,  img_health_details_4, img_health_details_5);

                            String[] compa = getSignCompatibility(resultData); // 0 - love, 1 - amistad , 2 - profesion
                            weekly[6] = compa[0]; // love
                            setSignCompatibilityImage(weekly[6],img_love_compatibility);
                            txt_love_compatibility.setText(weekly[6]);

                            weekly[7] = compa[1]; // amistad
                            setSignCompatibilityImage(weekly[7],img_friendship_compatibility);
                            txt_friendship_compatibility.setText(weekly[7]);

                            weekly[8] = compa[2]; // profesion
                            setSignCompatibilityImage(weekly[8],img_occupation_compatibility);
                            txt_occupation_compatibility.setText(weekly[8]);
                            
                            String[] compaToday = getWordToday(resultData); // 0 -> msg, 1 -> author
                            weekly[9] = compaToday[0];
                            txt_stars_todaty_title.setText(weekly[9]);
                            weekly[10] = compaToday[1];
                            txt_stars_todaty_msg.setText(weekly[10] );

                            String[] compaTarotCards = getTodaysTarotCard(resultData); // 0 -> title, 1 -> description, 2 -> link
                            weekly[11] = compaTarotCards[0];
                            txt_todays_tarot_title.setText(weekly[11]);
                            weekly[12] = compaTarotCards[1];
                            txt_todays_tarot_msg.setText(weekly[12]);
                            weekly[13] = compaTarotCards[2];
                            // Every loader targets the same image view, so a later card load into
                            // it replaces the earlier one.
                            Glide.with(context).load(weekly[13]).into(img_tarot_card);

                            // Start is the Monday of the current calendar week. End is six days
                            // after it, so the range runs Monday to Sunday whatever day the
                            // default locale starts its weeks on.
                            Calendar calendar = Calendar.getInstance();
                            calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);

                            Date startDate = calendar.getTime();

                            // DAY_OF_MONTH rolls over into the next month or year as needed.
                            calendar.add(Calendar.DAY_OF_MONTH, 6);
                            Date endDate = calendar.getTime();

                            // A purely numeric pattern, so the label has the form dd-MM-yyyy -
                            // dd-MM-yyyy with no month names; start and end are joined with " - "
                            // below.
                            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
                            String formatedStartDate = sdf.format(startDate);
                            String formatedEndDate = sdf.format(endDate);
                            String currentDate = formatedStartDate+" - "+formatedEndDate;

                            // The label goes under the key "week" here and is read back with the
                            // same key further down; a differing key would make getString throw
                            // into the outer catch.
                            String jsonData = "{\n" +
                                    "    \"sunsign\": \""+sign_name+"\",\n" +
                                    "    \"week\": \""+currentDate+"\",\n" +
                                    "    \"horoscope\": \""+updatedDesc.replace("<br>","\n")+"\"\n" +
                                    "}";

                            JSONObject json = new JSONObject(jsonData);
                            weekly[0] = json.getString("horoscope");
                            weekly[0] = weekly[0].replace("['","");
                            weekly[0] = weekly[0].replace("']","");

                            weekly[1] = json.getString("week");

                            mainHoroscope.setText(weekly[0]);
                            GetHoroscope.this.duration.setText(weekly[1]);
                            mProgress.dismiss();
                        }catch(Exception e){
                            e.printStackTrace();
                            showError(mProgress);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                showError(mProgress);
            }
        });
        // Add the request to the RequestQueue.
        MySingleton.getInstance(context).addToRequestQueue(stringRequest);
        return weekly;
    }


    /**
     * Same flow as the daily loader, filling monthly; the label is the Spanish month name and year
     * of the device's current date, with its first letter uppercased.
     */
    public String[] loadMonthlyHoroscope(String duration, String sign_name, ProgressDialog mProgress){
        monthly = new String[14];

        mProgress.show();
        StringRequest stringRequest = new StringRequest(Request.Method.GET, baseUrl + duration + sign_name,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String resultData) {
                        try {
                            String desc = getDescription(resultData); // get description from web
                            String updatedDesc = putAcentos(desc).replace("\"", "");
                            try{
                                String[] arr = updatedDesc.split("\\d{4} - ");
                                updatedDesc = arr[1];

                            }catch (Exception e){

                            }

                            String[] lucky = getLuckyOnStars(resultData); // 0 -> love , 1 -> money, 2 -> occupation, 3 -> health
                            monthly[2] = lucky[0];
                            monthly[3] = lucky[1];
                            monthly[4] = lucky[2];
                            monthly[5] = lucky[3];

                            setLuckyProgress(Float.parseFloat(monthly[2]), img_love_details_1,  img_love_details_2, img_love_details_3,  img_love_details_4, img_love_details_5);
                            setLuckyProgress(Float.parseFloat(monthly[3]), img_money_details_1,  img_money_details_2, img_money_details_3,  img_money_details_4, img_money_details_5);
                            setLuckyProgress(Float.parseFloat(monthly[4]), img_occupation_details_1,  img_occupation_details_2, img_occupation_details_3,  img_occupation_details_4, img_occupation_details_5);
                            setLuckyProgress(Float.parseFloat(monthly[5]), img_health_details_1,  img_health_details_2, img_health_details_3,  img_health_details_4, img_health_details_5);

                            String[] compa = getSignCompatibility(resultData); // 0 - love, 1 - amistad , 2 - profesion
                            monthly[6] = compa[0]; // love
                            setSignCompatibilityImage(monthly[6],img_love_compatibility);
                            txt_love_compatibility.setText(monthly[6]);

                            monthly[7] = compa[1]; // amistad
                            setSignCompatibilityImage(monthly[7],img_friendship_compatibility);
                            txt_friendship_compatibility.setText(monthly[7]);

                            monthly[8] = compa[2]; // profesion
                            setSignCompatibilityImage(monthly[8],img_occupation_compatibility);
                            txt_occupation_compatibility.setText(monthly[8]);

                            String[] compaToday = getWordToday(resultData); // 0 -> msg, 1 -> author
                            monthly[9] = compaToday[0];
                            txt_stars_todaty_title.setText(monthly[9]);
                            monthly[10] = compaToday[1];
                            txt_stars_todaty_msg.setText(monthly[10] );

                            String[] compaTarotCards = getTodaysTarotCard(resultData); // 0 -> title, 1 -> description, 2 -> link
                            monthly[11] = compaTarotCards[0];
                            txt_todays_tarot_title.setText(monthly[11]);
                            monthly[12] = compaTarotCards[1];
                            txt_todays_tarot_msg.setText(monthly[12]);
                            monthly[13] = compaTarotCards[2];
                            Glide.with(context).load(monthly[13]).into(img_tarot_card);

                            SimpleDateFormat sdf = new SimpleDateFormat("MMMM yyyy", new Locale("es", "ES"));
                            String currentDate = sdf.format(new Date());

                            String jsonData = "{\n" +
                                    "    \"sunsign\": \""+sign_name+"\",\n" +
                                    "    \"month\": \""+currentDate.substring(0, 1).toUpperCase() + currentDate.substring(1)+"\",\n" +
                                    "    \"horoscope\": \""+updatedDesc.replace("<br>","\n")+"\"\n" +
                                    "}";

                            // The value is read back with the key "month", matching the key
                            // written just above.
                            JSONObject json = new JSONObject(jsonData);
                            monthly[0] = json.getString("horoscope");
                            monthly[0] = monthly[0].replace("['","");
                            monthly[0] = monthly[0].replace("']","");

                            monthly[1] = json.getString("month");

                            mainHoroscope.setText(monthly[0]);
                            GetHoroscope.this.duration.setText(monthly[1]);
                            mProgress.dismiss();
                        }catch(Exception e){
                            e.printStackTrace();
                            showError(mProgress);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                showError(mProgress);
            }
        });
        // Add the request to the RequestQueue.
        MySingleton.getInstance(context).addToRequestQueue(stringRequest);
        return monthly;
    }


    /**
     * Same parsing as the daily loader, filling yearly, but the address differs: the current year
     * and a hyphen sit between duration and sign_name.
     */
    public String[] loadYearlyHoroscope(String duration, String sign_name, ProgressDialog mProgress){
        yearly = new String[14];

        mProgress.show();
        // The year is taken from the device clock when the request is queued; the label is
        // formatted again when the response arrives.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String currentYear = sdf.format(new Date());


        // With a duration of "d" and a sign_name of "s", the address ends in "d", then the
        // four-digit year, then "-s".
        String url = baseUrl + duration + currentYear + "-" + sign_name;
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String resultData) {
                        try {
                            String desc = getDescription(resultData); // get description from web
                            String updatedDesc = putAcentos(desc).replace("\"", "");
                            try{
                                String[] arr = updatedDesc.split("\\d{4} - ");
                                updatedDesc = arr[1];
                            }catch (Exception e){

                            }

                            String[] lucky = getLuckyOnStars(resultData); // 0 -> love , 1 -> money, 2 -> occupation, 3 -> health
                            yearly[2] = lucky[0];
                            yearly[3] = lucky[1];
                            yearly[4] = lucky[2];
                            yearly[5] = lucky[3];

                            setLuckyProgress(Float.parseFloat(yearly[2]), img_love_details_1,  img_love_details_2, img_love_details_3,  img_love_details_4, img_love_details_5);
                            setLuckyProgress(Float.parseFloat(yearly[3]), img_money_details_1,  img_money_details_2, img_money_details_3,  img_money_details_4, img_money_details_5);
                            setLuckyProgress(Float.parseFloat(yearly[4]), img_occupation_details_1,  img_occupation_details_2, img_occupation_details_3,  img_occupation_details_4, img_occupation_details_5);
                            setLuckyProgress(Float.parseFloat(yearly[5]), img_health_details_1,  img_health_details_2, img_health_details_3,  img_health_details_4, img_health_details_5);

                            String[] compa = getSignCompatibility(resultData); // 0 - love, 1 - amistad , 2 - profesion
                            yearly[6] = compa[0]; // love
                            setSignCompatibilityImage(yearly[6],img_love_compatibility);
                            txt_love_compatibility.setText(yearly[6]);

                            yearly[7] = compa[1]; // amistad
                            setSignCompatibilityImage(yearly[7],img_friendship_compatibility);
                            txt_friendship_compatibility.setText(yearly[7]);

                            yearly[8] = compa[2]; // profesion
                            setSignCompatibilityImage(yearly[8],img_occupation_compatibility);
                            txt_occupation_compatibility.setText(yearly[8]);


                            String[] compaToday = getWordToday(resultData); // 0 -> msg, 1 -> author
                            yearly[9] = compaToday[0];
                            txt_stars_todaty_title.setText(yearly[9]);
                            yearly[10] = compaToday[1];
                            txt_stars_todaty_msg.setText(yearly[10] );

                            String[] compaTarotCards = getTodaysTarotCard(resultData); // 0 -> title, 1 -> description, 2 -> link
                            yearly[11] = compaTarotCards[0];
                            txt_todays_tarot_title.setText(yearly[11]);
                            yearly[12] = compaTarotCards[1];
                            txt_todays_tarot_msg.setText(yearly[12]);
                            yearly[13] = compaTarotCards[2];
                            Glide.with(context).load(yearly[13]).into(img_tarot_card);

                            // A second year lookup, made when the response is handled and separate
                            // from the one used to build the URL.
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
                            String currentDate = sdf.format(new Date());

                            String jsonData = "{\n" +
                                    "    \"sunsign\": \""+sign_name+"\",\n" +
                                    "    \"year\": \""+currentDate+"\",\n" +
                                    "    \"horoscope\": \""+updatedDesc.replace("<br>","\n")+"\"\n" +
                                    "}";

                            JSONObject json = new JSONObject(jsonData);
                            yearly[0] = json.getString("horoscope");
                            yearly[0] = yearly[0].replace("['","");
                            yearly[0] = yearly[0].replace("']","");

                            yearly[1] = json.getString("year");

                            mainHoroscope.setText(yearly[0]);
                            GetHoroscope.this.duration.setText(yearly[1]);
                            mProgress.dismiss();

                        }catch(Exception e){
                            e.printStackTrace();
                            showError(mProgress);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                showError(mProgress);
            }
        });
        // Add the request to the RequestQueue.
        MySingleton.getInstance(context).addToRequestQueue(stringRequest);
        return yearly;
    }

    /**
     * Ends a load that failed, in the request or in the parse: the error text takes the
     * horoscope's place and the progress dialog goes.
     */
    private void showError(ProgressDialog mProgress){
        // Only the main text is replaced; the compatibility, quote, tarot and rating views keep
        // whatever they showed before.
        mainHoroscope.setText("Some Error, Please try Later");
        mProgress.dismiss();
    }

    /**
     * Shows a 0 to 100 value as five icons. The first `rate` icons keep their drawable colors and
     * the rest are tinted with bottomBarTextColor. For example, 60 gives rate 3, so only img_4 and
     * img_5 are tinted; rate 0 tints all five. Rate 5 or more matches no branch and tints nothing.
     */
    private void setLuckyProgress(Float value, ImageView img_1, ImageView img_2, ImageView img_3, ImageView img_4, ImageView img_5){

        // Integer truncation of value/20: values 0 to 19 give 0, 20 to 39 give 1, and so on up to
        // 100, which gives 5.
        int rate = (int) (value/20);

        // Tints left by an earlier page are cleared first.
        img_1.clearColorFilter();
        img_2.clearColorFilter();
        img_3.clearColorFilter();
        img_4.clearColorFilter();
        img_5.clearColorFilter();

        if(rate==0){
            // SRC_IN replaces every visible pixel of the icon with the tint color, keeping only
            // its shape.
            img_1.setColorFilter(ContextCompat.getColor(context, R.color.bottomBarTextColor), PorterDuff.Mode.SRC_IN);
            img_2.setColorFilter(ContextCompat.getColor(context, R.color.bottomBarTextColor), PorterDuff.Mode.SRC_IN);
            img_3.setColorFilter(ContextCompat.getColor(context, R.color.bottomBarTextColor), PorterDuff.Mode.SRC_IN);
            img_4.setColorFilter(ContextCompat.getColor(context, R.color.bottomBarTextColor), PorterDuff.Mode.SRC_IN);
            img_5.setColorFilter(ContextCompat.getColor(context, R.color.bottomBarTextColor), PorterDuff.Mode.SRC_IN);
        }else if(rate==1){
            img_2.setColorFilter(ContextCompat.getColor(context, R.color.bottomBarTextColor), PorterDuff.Mode.SRC_IN);
            img_3.setColorFilter(ContextCompat.getColor(context, R.color.bottomBarTextColor), PorterDuff.Mode.SRC_IN);
            img_4.setColorFilter(ContextCompat.getColor(context, R.color.bottomBarTextColor), PorterDuff.Mode.SRC_IN);
            img_5.setColorFilter(ContextCompat.getColor(context, R.color.bottomBarTextColor), PorterDuff.Mode.SRC_IN);
        }else if(rate==2){
            img_3.setColorFilter(ContextCompat.getColor(context, R.color.bottomBarTextColor), PorterDuff.Mode.SRC_IN);
            img_4.setColorFilter(ContextCompat.getColor(context, R.color.bottomBarTextColor), PorterDuff.Mode.SRC_IN);
            img_5.setColorFilter(ContextCompat.getColor(context, R.color.bottomBarTextColor), PorterDuff.Mode.SRC_IN);
        }else if(rate==3){
            img_4.setColorFilter(ContextCompat.getColor(context, R.color.bottomBarTextColor), PorterDuff.Mode.SRC_IN);
            img_5.setColorFilter(ContextCompat.getColor(context, R.color.bottomBarTextColor), PorterDuff.Mode.SRC_IN);
        }else if(rate==4){
            img_5.setColorFilter(ContextCompat.getColor(context, R.color.bottomBarTextColor), PorterDuff.Mode.SRC_IN);
        }

    }

    /**
     * Turns the hex entities of the five lowercase accented vowels into their characters; any
     * other entity stays as written. A null desc throws a NullPointerException, which is how
     * missing sections reach the callers' catch blocks.
     */
    private String putAcentos(String desc){
        return  desc.replace("&#xE1;","á")
                .replace("&#xE9;","é")
                .replace("&#xED;","í")
                .replace("&#xF3;","ó")
                .replace("&#xFA;","ú");
    }

    /**
     * Narrows to the text between the first horoscope-box and the following more-horoscopes, then
     * takes the first <p> paragraph inside it. substringBetween returns null when a marker is
     * missing, and the chained replace then throws.
     */
    private String getDescription(String data){
        String horoscopeDetails = StringUtils.substringBetween(data, "horoscope-box", "more-horoscopes");
        String desc = StringUtils.substringBetween(horoscopeDetails, "<p>", "</p>").replace("<br>","\n"); // get horoscope details from website
        return desc;
    }

    /**
     * Counts occurrences of highlight in four lists of the Tu suerte en estrellas section, read
     * under the Amor, Animo, Finanzas and Profesión headings into slots 0 to 3, and stores the
     * count times 20 as text. countMatches gives 0 for a missing list, so absent markers yield "0"
     * rather than an exception; four highlights give "80".
     */
    private String[] getLuckyOnStars(String data){
        String[] lucky = new String[4];
        String sub_data = StringUtils.substringBetween(data, "Tu suerte en estrellas", "ad-container");
        String sub_data_love = StringUtils.substringBetween(sub_data, "<h4>Amor</h4>", "</ul>");
        int love = StringUtils.countMatches(sub_data_love, "highlight");
        lucky[0] = String.valueOf(love*20);

        String sub_data_animo = StringUtils.substringBetween(sub_data, "<h4>Animo</h4>", "</ul>");
        int money = StringUtils.countMatches(sub_data_animo, "highlight");
        lucky[1] = String.valueOf(money*20);

        String sub_data_finanzas = StringUtils.substringBetween(sub_data, "<h4>Finanzas</h4>", "</ul>");
        int occupation = StringUtils.countMatches(sub_data_finanzas, "highlight");
        lucky[2] = String.valueOf(occupation*20);

        String sub_data_profesion = StringUtils.substringBetween(sub_data, "<h4>Profesión</h4>", "</ul>");
        int health = StringUtils.countMatches(sub_data_profesion, "highlight");
        lucky[3] = String.valueOf(health*20);

        return lucky;
    }

    /**
     * Each sign name is the text between "</i> " and "</a>". It is passed through putAcentos so
     * that it matches the accented cases in setSignCompatibilityImage. A missing section gives
     * null, and putAcentos then throws.
     */
    private String[] getSignCompatibility(String data){
        String[] compatibility = new String[3];
        String compa_love = "";
        String compa_amistad = "";
        String compa_occupation = "";
        // The section runs from Tus Signos Compatibles to Las estrellas hoy; the lists inside it
        // are located by their h4 headings.
        String sub_data = StringUtils.substringBetween(data, "Tus Signos Compatibles", "Las estrellas hoy");
        String sub_data_love = StringUtils.substringBetween(sub_data, "<h4>Amor</h4>", "</ul>");
        String sub_data_amistad = StringUtils.substringBetween(sub_data, "<h4>Amistad</h4>", "</ul>");
        String sub_data_trabajo = StringUtils.substringBetween(sub_data, "<h4>Profesión</h4>", "</ul>");

        // the love sign is the first linked sign of the whole section
        compa_love = putAcentos(StringUtils.substringBetween(sub_data, "</i> ", "</a>"));
        // The friendship and profession names each come from the first link text inside their own
        // list.
        compa_amistad = putAcentos(StringUtils.substringBetween(sub_data_amistad, "</i> ", "</a>"));
        compa_occupation = putAcentos(StringUtils.substringBetween(sub_data_trabajo, "</i> ", "</a>"));
        compatibility[0] = compa_love;
        compatibility[1] = compa_amistad;
        compatibility[2] = compa_occupation;
        return compatibility;
    }


    /**
     * The quote is the text between the first <p> and <br><h4> of the Cita del día section, and
     * the author line is the first h4 heading there; both get their accents restored. A missing
     * section or marker makes putAcentos throw.
     */
    private String[] getWordToday(String data){
        String[] compaToday = new String[2];
        String compa_msg = "";
        String sub_data = StringUtils.substringBetween(data, "<h3 class=\"big\">Cita del día</h3>", "<h3 class=\"big\">Compatibilidad de amor</h3>");
        compa_msg = putAcentos(StringUtils.substringBetween(sub_data, "<p>", "<br><h4>"));
        String temp = StringUtils.substringBetween(sub_data, "<h4>", "</h4>");
        compaToday[1] = putAcentos(temp);
        compaToday[0] = compa_msg;

        return compaToday;
    }

    /**
     * Reads the Las estrellas hoy section: slot 0 is its first h4 title, and slot 1 the paragraph
     * text after a year and an en dash, or the whole paragraph when that marker is absent. The
     * title is returned without accent restoration.
     */
    private String[] getStarsToday(String data){
        String[] compaStars = new String[2];
        String compa_msg = "";
        String compa_title = "";
        String sub_data = StringUtils.substringBetween(data, "<h3 class=\"big\">Las estrellas hoy</h3>", "Tu suerte en estrellas");
        compa_title = StringUtils.substringBetween(sub_data, "<h4>", "</h4>");
        String temp = StringUtils.substringBetween(sub_data, "<p>", "</p>");
        try {
            // The pattern uses an en dash, while the main description is split on a plain hyphen.
            String[] arr = temp.split("\\d{4} – ");
            compa_msg = putAcentos(arr[1]);
        }catch (Exception e){
            compa_msg = putAcentos(temp);
        }
        compaStars[0] = compa_title;
        compaStars[1] = compa_msg;

        return compaStars;
    }

    /**
     * Cuts the section between module-tarot and Leer más, then takes the title from its big h3,
     * the text from the paragraph with the hide-s hide-xs classes and the image path from the
     * first img src. The path is appended to siteUrl, so a path such as /img/x.png becomes siteUrl
     * + "/img/x.png"; a missing src gives siteUrl followed by the text null.
     */
    private String[] getTodaysTarotCard(String data){
        String[] tarot_card = new String[3];
        String tarot_title = "";
        String tarot_msg = "";
        String tarot_link = "";
        String sub_data = StringUtils.substringBetween(data, "module-tarot", "Leer más");
        tarot_title = StringUtils.substringBetween(sub_data, "<h3 class=\"big\">", "</h3>");
        String temp = StringUtils.substringBetween(sub_data, "<p class=\"hide-s hide-xs\">", "</p>");
        tarot_link = StringUtils.substringBetween(sub_data, "<img src=\"", "\" class");
        tarot_link = siteUrl + tarot_link;
        try {
            // Keeps the text after the first year and " – " (en dash) up to the next one. If the
            // paragraph itself is missing, temp.split throws, and the putAcentos call in the catch
            // throws again, out of the method.
            String[] arr = temp.split("\\d{4} – ");
            tarot_msg = putAcentos(arr[1]);
        }catch (Exception e){
            // The fallback keeps the whole paragraph, with accents restored, when no year and en
            // dash precede the text.
            tarot_msg = putAcentos(temp);
        }
        tarot_card[0] = tarot_title;
        tarot_card[1] = tarot_msg;
        tarot_card[2] = tarot_link;

        return tarot_card;
    }

    /**
     * Matches the exact, case-sensitive Spanish sign name to one of twelve drawables; accented
     * names match only after putAcentos has restored the accents. Any other text, including a name
     * with surrounding spaces, falls to the default and shows the Aries icon, and a null sign
     * throws from the switch.
     */
    public void setSignCompatibilityImage(String sign, ImageView view){
        switch (sign){
            case "Aries":
                view.setImageResource(R.drawable.ic_002_aries);
                break;
            case "Leo":
                view.setImageResource(R.drawable.ic_009_leo);
                break;
            case "Virgo":
                view.setImageResource(R.drawable.ic_025_virgo);
                break;
            case "Libra":
                view.setImageResource(R.drawable.ic_010_libra);
                break;
            case "Sagitario":
                view.setImageResource(R.drawable.ic_018_sagittarius);
                break;
            case "Capricornio":
                view.setImageResource(R.drawable.ic_004_capricorn);
                break;
            case "Acuario":
                view.setImageResource(R.drawable.ic_001_aquarius);
                break;
            case "Piscis":
                view.setImageResource(R.drawable.ic_016_pisces);
                break;
            case "Géminis":
                view.setImageResource(R.drawable.ic_007_gemini);
                break;
            case "Cáncer":
                view.setImageResource(R.drawable.ic_003_cancer);
                break;
            case "Escorpión":
                view.setImageResource(R.drawable.ic_020_scorpio);
                break;
            case "Tauro":
                view.setImageResource(R.drawable.ic_022_taurus);
                break;
            default:
                view.setImageResource(R.drawable.ic_002_aries);
        }

    }
}
