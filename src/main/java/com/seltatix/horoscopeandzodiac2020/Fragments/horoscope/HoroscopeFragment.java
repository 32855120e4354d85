/*
 * Shows twelve zodiac-sign rows and, when one is tapped, hands that sign's icon and localized name
 * to FacebookInterstitialAds.goToHoroscopeViewAd with the period "daily". onCreateView tints the
 * status bar, inflates the layout, and binds the twelve LinearLayout fields and their click
 * handler through ButterKnife. onViewClicked maps the clicked id to an index into imageDrawableId
 * plus a string resource. onDestroyView releases the bindings through the stored Unbinder.
 */
package com.seltatix.horoscopeandzodiac2020.Fragments.horoscope;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.seltatix.horoscopeandzodiac2020.R;
import com.seltatix.horoscopeandzodiac2020.Util.FacebookInterstitialAds;

public class HoroscopeFragment extends Fragment {

    /**
     * Root of the inflated layout, kept after onCreateView returns.
     */
    View view;
    /**
     * Returned by ButterKnife.bind in onCreateView and used in onDestroyView; it is null until
     * onCreateView has run.
     */
    Unbinder unbinder;

    /**
     * Each row field is filled by ButterKnife.bind and set back to null by unbind, so these fields
     * are usable only between onCreateView and onDestroyView.
     */
    @BindView(R.id.ariesLV)
    LinearLayout ariesLV;
    @BindView(R.id.libraLV)
    LinearLayout libraLV;
    @BindView(R.id.taurasLV)
    LinearLayout taurasLV;
    @BindView(R.id.scorpioLV)
    LinearLayout scorpioLV;
    @BindView(R.id.geminiLV)
    LinearLayout geminiLV;
    @BindView(R.id.sagittariusLV)
    LinearLayout sagittariusLV;
    @BindView(R.id.cancerLV)
    LinearLayout cancerLV;
    @BindView(R.id.capricornLV)
    LinearLayout capricornLV;
    @BindView(R.id.leoLV)
    LinearLayout leoLV;
    @BindView(R.id.aquariusLV)
    LinearLayout aquariusLV;
    @BindView(R.id.virgoLV)
    LinearLayout virgoLV;
    @BindView(R.id.piscesLV)
    LinearLayout piscesLV;

    /**
     * onViewClicked reads this array by position, in the pairs aries, libra, taurus, scorpio and
     * so on rather than calendar order, so reordering it means changing every index in the switch;
     * a tap on libraLV reads index 1, R.drawable.ic_libra.
     */
    int[] imageDrawableId = {R.drawable.ic_aries, R.drawable.ic_libra,
            R.drawable.ic_tauro, R.drawable.ic_escorpion, R.drawable.ic_geminis,
            R.drawable.ic_sagitario, R.drawable.ic_cancer, R.drawable.ic_capricornio,
            R.drawable.ic_leo, R.drawable.ic_acuario, R.drawable.ic_virgo,
            R.drawable.ic_piscis};
    FacebookInterstitialAds facebookInterstitialAds;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Window.setStatusBarColor exists only from API 21, so older devices keep their default
        // bar; the flag is needed for the window to draw the colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            window.addFlags(WindowManager.LayoutParams.
                    FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#8B63E0"));
        }
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; container only supplies layout parameters.
        this.view = inflater.inflate(R.layout.fragment_horoscope, container,
                false);

        // Must follow inflation, since binding looks up the twelve rows inside view and throws if
        // any is missing.
        unbinder = ButterKnife.bind(this, view);

        // The root gets the same handler; a click whose id matches none of the cases falls through
        // the switch with no action.
        view.setOnClickListener(this::onViewClicked);
        facebookInterstitialAds = new FacebookInterstitialAds();

        return view;
    }

    /**
     * Each case pairs a row id with a fixed imageDrawableId index and that sign's string resource;
     * getString needs the fragment attached, which holds while its view can be clicked.
     */
    @OnClick({R.id.ariesLV, R.id.libraLV, R.id.taurasLV, R.id.scorpioLV,
            R.id.geminiLV, R.id.sagittariusLV, R.id.cancerLV, R.id.capricornLV,
            R.id.leoLV, R.id.aquariusLV, R.id.virgoLV, R.id.piscesLV})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ariesLV:
                goToHoroscopeView(imageDrawableId[0],
                        getString(R.string.aries));
                break;
            case R.id.libraLV:
                goToHoroscopeView(imageDrawableId[1],
                        getString(R.string.libra));
                break;
            case R.id.taurasLV:
                goToHoroscopeView(imageDrawableId[2],
                        getString(R.string.taurus));
                break;
            case R.id.scorpioLV:
                goToHoroscopeView(imageDrawableId[3],
                        getString(R.string.scorpio));
                break;
            case R.id.geminiLV:
                goToHoroscopeView(imageDrawableId[4],
                        getString(R.string.gemini));
                break;
            case R.id.sagittariusLV:
                goToHoroscopeView(imageDrawableId[5],
                        getString(R.string.sagittarius));
                break;
            case R.id.cancerLV:
                goToHoroscopeView(imageDrawableId[6],
                        getString(R.string.cancer));
                break;
            case R.id.capricornLV:
                goToHoroscopeView(imageDrawableId[7],
                        getString(R.string.capricorn));
                break;
            case R.id.leoLV:
                goToHoroscopeView(imageDrawableId[8],
                        getString(R.string.leo));
                break;
            case R.id.aquariusLV:
                goToHoroscopeView(imageDrawableId[9],
                        getString(R.string.aquarius));
                break;
            case R.id.virgoLV:
                goToHoroscopeView(imageDrawableId[10],
                        getString(R.string.virgo));
                break;
            case R.id.piscesLV:
                goToHoroscopeView(imageDrawableId[11],
                        getString(R.string.pisces));
                break;
        }
    }

    /**
     * Passes the current activity, so call this only while the fragment is attached; from this
     * class the period argument is always "daily".
     */
    public void goToHoroscopeView(int drawableId, String sign) {
        FacebookInterstitialAds.goToHoroscopeViewAd(getActivity(),
                drawableId, sign, "daily");
    }

    /**
     * Unbinding after super clears the row fields and listeners, so the fragment, which can
     * outlive its view, stops holding the old view hierarchy.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
