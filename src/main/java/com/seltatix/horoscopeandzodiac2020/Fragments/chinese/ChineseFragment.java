/*
 * Shows twelve tappable layouts and opens a sign screen for the one chosen. onCreateView tints the
 * status bar on API 21 and later, inflates fragment_chinese, and binds the layouts and the click
 * method through ButterKnife. Each tap is mapped by position to a drawable and a string resource,
 * which are passed with the literal "chinese" to the static goToHoroscopeViewAd helper.
 * onDestroyView releases the bindings that onCreateView made.
 */
package com.seltatix.horoscopeandzodiac2020.Fragments.chinese;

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

public class ChineseFragment extends Fragment
{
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

    View view;
    Unbinder unbinder;
    FacebookInterstitialAds facebookInterstitialAds;

    /**
     * Order matters: onViewClicked picks indexes 0 to 11 by case position and pairs each drawable
     * with the string resource of the same name.
     */
    int[] chineseImageDrawableId = new int[] {R.drawable.rata,R.drawable.buey,R.drawable.tigre,R.drawable.liebre,R.drawable.dragon,R.drawable.serpiente,R.drawable.caballo,R.drawable.cabra,R.drawable.mono,R.drawable.gallo,R.drawable.perro,R.drawable.cerdo};

    /**
     * A fragment needs a public no-argument constructor so the framework can re-create it from
     * saved state.
     */
    public ChineseFragment()
    {

    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // setStatusBarColor exists only from API 21, and the colour is drawn only while
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set on the window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            // getActivity is non-null here because onCreateView runs only after the fragment is
            // attached.
            Window window = getActivity().getWindow();

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // finally change the color
            window.setStatusBarColor(Color.parseColor("#46349E"));
        }
        view = inflater.inflate(R.layout.fragment_chinese, container, false);
        // ButterKnife.bind finds ChineseFragment_ViewBinding, fills the twelve fields and wires
        // their clicks; the returned Unbinder has to be kept so onDestroyView can release them.
        unbinder = ButterKnife.bind(this, view);
        // Taps on the root view also reach onViewClicked, but the switch acts only on the twelve
        // listed ids, so any other id falls through with no effect.
        view.setOnClickListener(this::onViewClicked);
        facebookInterstitialAds = new FacebookInterstitialAds();
        return view;
    }

    @OnClick({R.id.ariesLV, R.id.libraLV, R.id.taurasLV, R.id.scorpioLV, R.id.geminiLV, R.id.sagittariusLV, R.id.cancerLV, R.id.capricornLV, R.id.leoLV, R.id.aquariusLV, R.id.virgoLV, R.id.piscesLV})
    public void onViewClicked(View view)
    {
        // The layout ids map to the animals in array order; for example, libraLV gives index 1, so
        // R.drawable.buey is paired with R.string.buey.
        switch (view.getId())
        {
            case R.id.ariesLV:
                goToHoroscopeView(chineseImageDrawableId[0], getString(R.string.rata));
                break;
            case R.id.libraLV:
                goToHoroscopeView(chineseImageDrawableId[1], getString(R.string.buey));
                break;
            case R.id.taurasLV:
                goToHoroscopeView(chineseImageDrawableId[2], getString(R.string.tigre));
                break;
            case R.id.scorpioLV:
                goToHoroscopeView(chineseImageDrawableId[3], getString(R.string.liebre));
                break;
            case R.id.geminiLV:
                goToHoroscopeView(chineseImageDrawableId[4], getString(R.string.dragon));
                break;
            case R.id.sagittariusLV:
                goToHoroscopeView(chineseImageDrawableId[5], getString(R.string.serpiente));
                break;
            case R.id.cancerLV:
                goToHoroscopeView(chineseImageDrawableId[6], getString(R.string.caballo));
                break;
            case R.id.capricornLV:
                goToHoroscopeView(chineseImageDrawableId[7], getString(R.string.cabra));
                break;
            case R.id.leoLV:
                goToHoroscopeView(chineseImageDrawableId[8], getString(R.string.mono));
                break;
            case R.id.aquariusLV:
                goToHoroscopeView(chineseImageDrawableId[9], getString(R.string.gallo));
                break;
            case R.id.virgoLV:
                goToHoroscopeView(chineseImageDrawableId[10], getString(R.string.perro));
                break;
            case R.id.piscesLV:
                goToHoroscopeView(chineseImageDrawableId[11], getString(R.string.cerdo));
                break;
        }
    }

    public void goToHoroscopeView(int signIconDrawableId, String signName)
    {
        // All navigation is delegated to the static helper, and the fragment keeps no record of
        // which sign was chosen.
        FacebookInterstitialAds.goToHoroscopeViewAd(getActivity(), signIconDrawableId, signName, "chinese");
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Unbind has to run once per bind. A second call throws IllegalStateException, and
        // skipping it leaves the fragment holding views from a destroyed hierarchy.
        unbinder.unbind();
    }
}
