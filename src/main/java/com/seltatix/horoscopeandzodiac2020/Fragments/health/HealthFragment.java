/*
 * Builds the health screen as a grid of twelve zodiac rows and, when a row is tapped, passes that
 * sign's icon, its localized name and the fixed category "health" to
 * FacebookInterstitialAds.goToHoroscopeViewAd. onCreateView sets the status bar colour, inflates
 * the layout and lets ButterKnife bind the rows and their click handlers. onViewClicked turns a
 * row's id into an index into imageDrawableId, and onDestroyView releases those bindings again.
 */
package com.seltatix.horoscopeandzodiac2020.Fragments.health;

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

public class HealthFragment extends Fragment {
    /**
     * Each of these twelve row fields is filled when ButterKnife.bind runs in onCreateView and set
     * back to null by unbinder.unbind in onDestroyView, so read them only while the view exists.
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
    Unbinder unbinder;
    /**
     * Position matters: index n here must match the sign handled with imageDrawableId[n] in
     * onViewClicked (0 aries, 1 libra, 2 taurus and so on). Reordering this array without changing
     * the switch would pair a sign's title with another sign's icon.
     */
    int[] imageDrawableId = {R.drawable.ic_aries, R.drawable.ic_libra, R.drawable.ic_tauro, R.drawable.ic_escorpion, R.drawable.ic_geminis, R.drawable.ic_sagitario, R.drawable.ic_cancer, R.drawable.ic_capricornio, R.drawable.ic_leo, R.drawable.ic_acuario, R.drawable.ic_virgo, R.drawable.ic_piscis};
    View view;
    FacebookInterstitialAds facebookInterstitialAds;

    public HealthFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // setStatusBarColor exists only from API 21, and the status bar colour is drawn only once
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, so the flag comes first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#FF2C3389"));
        }

        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_health, container, false);
        // Binding needs the inflated view, so it must follow inflate; the returned Unbinder is
        // kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        // Taps on the root layout go through the same handler; when the root's id matches no case,
        // the switch does nothing.
        view.setOnClickListener(this::onViewClicked);
        facebookInterstitialAds = new FacebookInterstitialAds();
        return view;
    }

        @OnClick({R.id.ariesLV, R.id.libraLV, R.id.taurasLV, R.id.scorpioLV, R.id.geminiLV, R.id.sagittariusLV,
                R.id.cancerLV, R.id.capricornLV, R.id.leoLV, R.id.aquariusLV, R.id.virgoLV, R.id.piscesLV})
        public void onViewClicked (View view){
            // Rows are told apart by view id. For example, a tap on taurasLV reaches the third
            // case and opens imageDrawableId[2] with the string R.string.taurus.
            switch (view.getId()) {
                case R.id.ariesLV:
                    goToHoroscopeView(imageDrawableId[0], getString(R.string.aries));
                    break;
                case R.id.libraLV:
                    goToHoroscopeView(imageDrawableId[1], getString(R.string.libra));
                    break;
                case R.id.taurasLV:
                    goToHoroscopeView(imageDrawableId[2], getString(R.string.taurus));
                    break;
                case R.id.scorpioLV:
                    goToHoroscopeView(imageDrawableId[3], getString(R.string.scorpio));
                    break;
                case R.id.geminiLV:
                    goToHoroscopeView(imageDrawableId[4], getString(R.string.gemini));
                    break;
                case R.id.sagittariusLV:
                    goToHoroscopeView(imageDrawableId[5], getString(R.string.sagittarius));
                    break;
                case R.id.cancerLV:
                    goToHoroscopeView(imageDrawableId[6], getString(R.string.cancer));
                    break;
                case R.id.capricornLV:
                    goToHoroscopeView(imageDrawableId[7], getString(R.string.capricorn));
                    break;
                case R.id.leoLV:
                    goToHoroscopeView(imageDrawableId[8], getString(R.string.leo));
                    break;
                case R.id.aquariusLV:
                    goToHoroscopeView(imageDrawableId[9], getString(R.string.aquarius));
                    break;
                case R.id.virgoLV:
                    goToHoroscopeView(imageDrawableId[10], getString(R.string.virgo));
                    break;
                case R.id.piscesLV:
                    goToHoroscopeView(imageDrawableId[11], getString(R.string.pisces));
                    break;
            }
        }

        /**
         * Called only from onViewClicked here, with an icon resource id and an already localized
         * title.
         */
        public void goToHoroscopeView ( int imageId, String title){
            // The static method is given the host activity, so this must run while the fragment is
            // attached; "health" tags the request with this screen's category.
            FacebookInterstitialAds.goToHoroscopeViewAd(getActivity(), imageId, title, "health");
        }

        @Override
        public void onDestroyView () {
            super.onDestroyView();
            // Clears the bound row fields and their click listeners so the destroyed view tree is
            // not held. ButterKnife's unbind throws if called a second time.
            unbinder.unbind();
        }

    }
