/*
 * Downloads a compatibility page with Volley, cuts text out of its HTML using substring markers,
 * and shows that text in three TextViews. loadDailyHoroscope shows the progress dialog, queues the
 * request and returns at once. The response listener then builds the main text with getDescription
 * and putAcentos, and the title and message with getWordToday, writing each into both the shared
 * array field and its view. When a marker is missing from the page, a helper throws, and the
 * listener turns that into the error text on mainHoroscope.
 */
package com.seltatix.horoscopeandzodiac2020.Api;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.seltatix.horoscopeandzodiac2020.Util.MySingleton;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

public class GetCompatibility
{
    Context context;
    TextView mainHoroscope, txt_stars_todaty_title, txt_stars_todaty_msg;
    /**
     * The system property horoscopo.url, when set, replaces the default host; loadDailyHoroscope
     * appends its signUrl argument to this path.
     */
    String baseUrl = System.getProperty("horoscopo.url", "https://www.horoscopo.com") + "/compatibilidad/amor/";
    /**
     * The response listener writes through this field rather than a local, so a response fills
     * whichever array the most recent call created.
     */
    String[] dailyHoroscope;

    public GetCompatibility(Context context, TextView mainHoroscope, TextView txt_stars_todaty_title, TextView txt_stars_todaty_msg)
    {
        this.context = context;
        this.mainHoroscope = mainHoroscope;
        this.txt_stars_todaty_title = txt_stars_todaty_title;
        this.txt_stars_todaty_msg = txt_stars_todaty_msg;
    }

    /**
     * Returns the array at once. Its three slots stay null until the response arrives, then hold
     * body text, title and message. Each call replaces the array field, and the dialog is
     * dismissed when parsing ends or fails, or the request fails.
     */
    public String[] loadDailyHoroscope(String signUrl, final ProgressDialog progressDialog)
    {
        dailyHoroscope = new String[3];
        progressDialog.show();
        StringRequest stringRequest = new StringRequest(Request.Method.GET, baseUrl+signUrl, new Response.Listener<String>()
        {
            @Override
            public void onResponse(String response)
            {
                try
                {
                    // Double quotes are stripped because the text is later spliced into a JSON
                    // string literal.
                    String resp = getDescription(response).replace("\"", "");
                    resp = putAcentos(resp);
                    // For "Intro 2020 - Texto 2021 - Más", index 1 is "Texto ", so any text after
                    // a second year marker is dropped as well.
                    try {
                        // Keeps only the text after the first year followed by " - ". When that text
                        // is absent, index 1 is out of range and resp stays whole.
                        resp = resp.split("\\d{4} - ")[1];
                    }catch (Exception ig){}
                    String newStr = "{\n" +
                            "    \"sunsign\": \"\",\n" +
                            "    \"horoscope\": \"" + resp.replace("<br>", "\n")  + "\"\n" +
                            "}";

                    // A JSONException from this parse is caught below and shows the error text.
                    JSONObject responseObj = new JSONObject(newStr);
                    // Removes every "['" and "']" anywhere in the text, not only at its ends.
                    dailyHoroscope[0] = responseObj.getString("horoscope").replace("['", "");
                    dailyHoroscope[0] = dailyHoroscope[0].replace("']", "");
                    mainHoroscope.setText(dailyHoroscope[0]);

                    // This runs after mainHoroscope is already set, so if the quote block is
                    // missing, the catch overwrites the main text with the error message.
                    String[] cita = getWordToday(response);
                    dailyHoroscope[1] = cita[0];
                    txt_stars_todaty_title.setText(dailyHoroscope[1]);

                    dailyHoroscope[2] = cita[1];
                    txt_stars_todaty_msg.setText(dailyHoroscope[2]);
                    progressDialog.dismiss();
                }catch (Exception e){
                    e.printStackTrace();
                    mainHoroscope.setText("Some Error, Please try Later");
                    progressDialog.dismiss();
                }
            }
        }, new Response.ErrorListener()
        {
            @Override
            public void onErrorResponse(VolleyError error) {
                mainHoroscope.setText("Some Error, Please try Later");
                progressDialog.dismiss();
            }
        });
        // Access the RequestQueue through your singleton class.
        MySingleton.getInstance(context).addToRequestQueue(stringRequest);
        return dailyHoroscope;
    }

    /**
     * Replaces only the hex character references for lowercase á, é, í, ó and ú; for example,
     * "cami&#xF3;n" becomes "camión", and any other entity is left as it is. A null argument
     * throws NullPointerException.
     */
    private String putAcentos(String html)
    {
        return html.replace("&#xE1;", "á").replace("&#xE9;", "é").replace("&#xED;", "í").replace("&#xF3;", "ó").replace("&#xFA;", "ú");
    }

    /**
     * substringBetween returns null when either marker is absent, so the replace call then throws
     * and the listener shows the error text. Only the first <p> element inside the form section is
     * used.
     */
    private String getDescription(String html)
    {
        String html_clean = StringUtils.substringBetween(html, "<form name=\"compatibility\"", "<input type=\"button\"");
        String description = StringUtils.substringBetween(html_clean, "<p>", "</p>").replace("<br>", "\n");
        return description;
    }

    /**
     * Returns the text between <p> and <br><h4> at index 0 and the text inside <h4> at index 1.
     * Both are taken from the section that runs from the "Cita del día" heading to the first
     * "</div>\n</div>", with accents restored by putAcentos.
     */
    private String[] getWordToday(String html)
    {
        String html_clean = StringUtils.substringBetween(html, "<h3 class=\"big\">Cita del día</h3>", "</div>\n</div>");
        String[] word = new String[2];
        String autor = StringUtils.substringBetween(html_clean, "<p>", "<br><h4>");
        autor = putAcentos(autor);
        word[0] = autor;
        String cita = StringUtils.substringBetween(html_clean, "<h4>", "</h4>");
        word[1] = putAcentos(cita);
        return word;
    }
}
