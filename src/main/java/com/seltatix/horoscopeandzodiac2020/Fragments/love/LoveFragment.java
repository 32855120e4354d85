/*
 * Shows twelve zodiac-sign rows for the love section and, when one is tapped, passes that sign's
 * icon and localized name to the static goToHoroscopeViewAd helper with the category "love".
 * onCreateView tints the status bar, inflates the layout and binds the twelve LinearLayout fields
 * and their click listeners through ButterKnife. onDestroyView releases those bindings. The
 * drawable array and the switch in onViewClicked must keep the same sign order, because each case
 * picks its icon by position.
 */
package com.seltatix.horoscopeandzodiac2020.Fragments.love;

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

public class LoveFragment extends Fragment {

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
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView. A second unbind
     * on the same instance throws IllegalStateException, so this must be reassigned each time the
     * view is recreated.
     */
    Unbinder unbinder;

    View view;
    FacebookInterstitialAds facebookInterstitialAds;

    /**
     * Ordered to match the switch in onViewClicked, not the calendar: index 0 is aries, 1 libra, 2
     * taurus, 3 scorpio, and so on. For example, index 3 holds ic_escorpion, which only the
     * scorpioLV case uses. Reordering entries here without changing the switch would pair signs
     * with the wrong icons.
     */
    int[] imageDrawableId = {R.drawable.ic_aries, R.drawable.ic_libra, R.drawable.ic_tauro, R.drawable.ic_escorpion, R.drawable.ic_geminis, R.drawable.ic_sagitario, R.drawable.ic_cancer, R.drawable.ic_capricornio, R.drawable.ic_leo, R.drawable.ic_acuario, R.drawable.ic_virgo, R.drawable.ic_piscis};

    public LoveFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // setStatusBarColor exists only from API 21, so older devices keep their default status
        // bar. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for the window to paint the colour at
        // all. The change is made on the host activity's window, not on this fragment's view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            Window window = getActivity().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#4D6DEA"));
        }


        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        view = inflater.inflate(R.layout.fragment_love, container, false);
        // Must follow inflation. ButterKnife creates LoveFragment_ViewBinding, which finds each
        // sign row by id inside view, throws if one is missing, and attaches the listeners that
        // route to onViewClicked.
        unbinder = ButterKnife.bind(this, view);
        // The root view shares the same handler. Its clicks reach the switch, which acts only when
        // the id matches one of the twelve rows.
        view.setOnClickListener(this::onViewClicked);

        facebookInterstitialAds = new FacebookInterstitialAds();

        return view;
    }


    /**
     * Turns a row tap into a goToHoroscopeView call with the icon at that row's array index and
     * the sign's localized name. For example, a tap on libraLV passes imageDrawableId[1]
     * (R.drawable.ic_libra) and getString(R.string.libra). Ids outside the twelve cases fall
     * through with no action.
     */
    @OnClick({R.id.ariesLV, R.id.libraLV, R.id.taurasLV, R.id.scorpioLV, R.id.geminiLV, R.id.sagittariusLV, R.id.cancerLV, R.id.capricornLV, R.id.leoLV, R.id.aquariusLV, R.id.virgoLV, R.id.piscesLV})
    public void onViewClicked(View view) {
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
     * Passes the host activity and the fixed category string "love" along with the icon and title
     * to the static helper, so this section's taps are tagged by that string.
     */
    public void goToHoroscopeView(int imageDrawable, String title) {
        FacebookInterstitialAds.goToHoroscopeViewAd(getActivity(), imageDrawable, title, "love");
    }

    /**
     * Unbinding after super clears the twelve row fields and their listeners, so the fragment
     * keeps no references to the destroyed view hierarchy. The fragment itself can outlive its
     * view, for example while on the back stack.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
